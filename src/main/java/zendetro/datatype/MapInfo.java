package zendetro.datatype;

/**
 * A map of one region: the directory of its model files.
 */
public class MapInfo {

	private int regionID;

	private String modelFileDirectory;

	public MapInfo() {

	}

	public int getRegionID() {
		return regionID;
	}

	public void setRegionID(int regionID) {
		this.regionID = regionID;
	}

	public String getModelFileDirectory() {
		return modelFileDirectory;
	}

	public void setModelFileDirectory(String modelFileDirectory) {
		this.modelFileDirectory = modelFileDirectory;
	}
}
