/*
 * Plain holder for an anchor. Each setter stores its value as given, and each getter returns it,
 * with no checks. regionID ties the anchor to a region, as RefNodeInfo's regionID does for a
 * reference node.
 */
package zendetro.datatype;

/**
 * An anchor of a region: name, coordinate, MAC and network type.
 */
public class AnchorInfo {

	private int anchorID;

	private int regionID;

	private String anchorName;

	/**
	 * Keeps the TwoDCoordinate reference itself, not a copy, so later changes to that coordinate
	 * also change what this anchor reports.
	 */
	private TwoDCoordinate anchorCoordinate;

	private String anchorMAC;

	private String anchorNetworkType;

	public AnchorInfo() {

	}

	public int getAnchorID() {
		return anchorID;
	}

	public void setAnchorID(int anchorID) {
		this.anchorID = anchorID;
	}

	public int getRegionID() {
		return regionID;
	}

	public void setRegionID(int regionID) {
		this.regionID = regionID;
	}

	public String getAnchorName() {
		return anchorName;
	}

	public void setAnchorName(String anchorName) {
		this.anchorName = anchorName;
	}

	public TwoDCoordinate getAnchorCoordinate() {
		return anchorCoordinate;
	}

	public void setAnchorCoordinate(TwoDCoordinate anchorCoordinate) {
		this.anchorCoordinate = anchorCoordinate;
	}

	public String getAnchorMAC() {
		return anchorMAC;
	}

	public void setAnchorMAC(String anchorMAC) {
		this.anchorMAC = anchorMAC;
	}

	public String getAnchorNetworkType() {
		return anchorNetworkType;
	}

	public void setAnchorNetworkType(String anchorNetworkType) {
		this.anchorNetworkType = anchorNetworkType;
	}
}
