/*
 * Plain holder for content. GeoFenceArea keeps one of these objects, while CMEGeoFenceArea carries
 * the same four values as separate flat fields.
 */
package zendetro.datatype;

/**
 * A piece of media content: its ID, name, type and description.
 */
public class ContentInfo {

	/**
	 * An int, so content never given an ID reads 0, as it does in CMEGeoFenceArea's contentID.
	 */
	private int contentID;

	private String contentName;

	private String contentType;

	private String contentDescription;

	public ContentInfo() {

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
