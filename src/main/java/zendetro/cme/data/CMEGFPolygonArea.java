package zendetro.cme.data;

/**
 * Polygon fence whose boundary is held as text: each point's coordinate followed by ';'.
 */
public class CMEGFPolygonArea extends CMEGeoFenceArea {

	private String boundary;

	public CMEGFPolygonArea() {

	}

	public String getBoundary() {
		return boundary;
	}

	public void setBoundary(String boundary) {
		this.boundary = boundary;
	}
}
