package zendetro.datatype;

/**
 * The RSSI of one anchor as read at one reference node.
 */
public class RefNodeRSSI {

	private int refNodeID;

	private int anchorID;

	private int rssi;

	public RefNodeRSSI() {

	}

	public int getRefNodeID() {
		return refNodeID;
	}

	public void setRefNodeID(int refNodeID) {
		this.refNodeID = refNodeID;
	}

	public int getAnchorID() {
		return anchorID;
	}

	public void setAnchorID(int anchorID) {
		this.anchorID = anchorID;
	}

	public int getRssi() {
		return rssi;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}
}
