/*
 * Plain holder for a tag. Each setter stores its value as given, and each getter returns it
 * unchanged.
 */
package zendetro.datatype;

/**
 * A tag: name, MAC, network type and description.
 */
public class TagInfo {

	/**
	 * Numeric key of the tag. It reads 0 when never set, even though tagMAC is also held.
	 */
	private int tagID;

	private String tagName;

	private String tagMAC;

	private String tagNetworkType;

	private String description;

	public TagInfo() {

	}

	public int getTagID() {
		return tagID;
	}

	public void setTagID(int tagID) {
		this.tagID = tagID;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getTagMAC() {
		return tagMAC;
	}

	public void setTagMAC(String tagMAC) {
		this.tagMAC = tagMAC;
	}

	public String getTagNetworkType() {
		return tagNetworkType;
	}

	public void setTagNetworkType(String tagNetworkType) {
		this.tagNetworkType = tagNetworkType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
