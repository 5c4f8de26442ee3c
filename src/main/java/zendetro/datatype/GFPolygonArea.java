package zendetro.datatype;

import java.util.List;

/**
 * Polygon fence given by its boundary points, in order.
 */
public class GFPolygonArea extends GeoFenceArea {

	private List<TwoDCoordinate> boundary;

	public GFPolygonArea() {

	}

	public List<TwoDCoordinate> getBoundary() {
		return boundary;
	}

	public void setBoundary(List<TwoDCoordinate> boundary) {
		this.boundary = boundary;
	}
}
