/*
 * Fields shared by every fence shape. Being abstract, this class is made only through a subclass
 * such as GFCircleArea, GFRectangleArea or GFPolygonArea, and each subclass adds its own geometry.
 */
package zendetro.datatype;

/**
 * What every geo-fence shape holds beside its geometry: ID, name, type and the linked content.
 */
public abstract class GeoFenceArea {

	private int geoFenceID;

	private String geoFenceName;

	private String geoFenceType;

	/**
	 * Kept by reference, and the getter returns the same ContentInfo object. Edits made through
	 * the returned object therefore change this fence's content.
	 */
	private ContentInfo contentInfo;

	public GeoFenceArea() {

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

	public ContentInfo getContentInfo() {
		return contentInfo;
	}

	public void setContentInfo(ContentInfo contentInfo) {
		this.contentInfo = contentInfo;
	}
}
