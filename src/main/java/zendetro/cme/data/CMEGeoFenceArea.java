/*
 * Flat form of a geo-fence. It keeps the fence's own ID, name and type beside contentID,
 * contentName, contentType and contentDescription, the same four values that GeoFenceArea holds
 * inside a nested ContentInfo. CMEGFPolygonArea extends it with its boundary as text, so a shape
 * and its content sit together in one object of plain fields.
 */
package zendetro.cme.data;

/**
 * One geo-fence row as stored: ID, name, type and the four content columns.
 */
public class CMEGeoFenceArea {

	private int geoFenceID;

	private String geoFenceName;

	private String geoFenceType;

	/**
	 * Holds the linked content's ID. As an int it reads 0 when it was never set.
	 */
	private int contentID;

	private String contentName;

	private String contentType;

	private String contentDescription;

	public CMEGeoFenceArea() {

	}

	public int getGeoFenceID() {
		return geoFenceID;
	}

	public void setGeoFenceID(int geoFenceID) {
		this.geoFenceID = geoFenceID;
	}

	public String getGeoFenceName() {
		return geoFenceName;
	}

	public void setGeoFenceName(String geoFenceName) {
		this.geoFenceName = geoFenceName;
	}

	public String getGeoFenceType() {
		return geoFenceType;
	}

	public void setGeoFenceType(String geoFenceType) {
		this.geoFenceType = geoFenceType;
	}

	public int getContentID() {
		return contentID;
	}

	public void setContentID(int contentID) {
		this.contentID = contentID;
	}

	public String getContentName() {
		return contentName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentDescription() {
		return contentDescription;
	}

	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}
}
