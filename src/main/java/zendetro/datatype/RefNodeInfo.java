/*
 * Plain holder that ties a reference node to a region and a point. RefNodeRSSI refers to a node by
 * the same refNodeID.
 */
package zendetro.datatype;

/**
 * A reference node of a region and its coordinate.
 */
public class RefNodeInfo {

	private int refNodeID;

	private int regionID;

	/**
	 * Kept by reference, not copied, so later edits to that coordinate show here.
	 */
	private TwoDCoordinate refNodeCoordinate;

	public RefNodeInfo() {

	}

	public int getRefNodeID() {
		return refNodeID;
	}

	public void setRefNodeID(int refNodeID) {
		this.refNodeID = refNodeID;
	}

	public int getRegionID() {
		return regionID;
	}

	public void setRegionID(int regionID) {
		this.regionID = regionID;
	}

	public TwoDCoordinate getRefNodeCoordinate() {
		return refNodeCoordinate;
	}

	public void setRefNodeCoordinate(TwoDCoordinate refNodeCoordinate) {
		this.refNodeCoordinate = refNodeCoordinate;
	}
}
