package zendetro.datatype;

/**
 * A region, by its ID.
 */
public class RegionInfo {

	private int regionID;

	public RegionInfo() {

	}

	public int getRegionID() {
		return regionID;
	}

	public void setRegionID(int regionID) {
		this.regionID = regionID;
	}
}
