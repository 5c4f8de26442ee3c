package zendetro.cme.query;

import java.util.List;

import zendetro.datatype.AnchorInfo;
import zendetro.datatype.Fingerprint;
import zendetro.datatype.MobileTerminalInfo;
import zendetro.datatype.RefNodeInfo;
import zendetro.datatype.RefNodeRSSI;
import zendetro.datatype.RegionInfo;
import zendetro.datatype.TagInfo;
import zendetro.datatype.TwoDCoordinate;

/**
 * Read-only lookups of sensor setup data: reference nodes, tags, anchors, regions, fingerprints
 * and mobile terminals. Tags and anchors can be looked up by integer ID or by MAC string.
 */
public interface SensorContextQueryer {

	public RefNodeInfo getRefNodeConfig(int refNodeID);
	
	/**
	 * Returns null for a missing reading.
	 */
	public Integer getRefNodeRSSI(int refNodeID, int anchorID);
	
	/**
	 * Returns only the position, not the rest of the node configuration.
	 */
	public TwoDCoordinate getRefNodeCoordinate(int refNodeID);
	
	/**
	 * 
	 * Function: get all reference nodes' info in a region.
	 * 
	 * @Param regionID
	 * @return List<RefNodeInfo>
	 */
	public List<RefNodeInfo> getRefNodeInfoByRegion(int regionID);
	
	/**
	 * 
	 * Function: get all reference nodes' RSSI in a region.
	 * 
	 * @Param regionID
	 * @return List<RefNodeRSSI>
	 */
	public List<RefNodeRSSI> getRefNodeRSSIByRegion(int regionID);
	
	/**
	 * get refnodes by anchorMAC
	 * 
	 * @Param anchorMAC
	 * @return List<RefNodeInfo>
	 */
	public List<RefNodeInfo> getRefNodeInfoByAnchorMAC(String anchorMAC);

	public TagInfo getTagConfig(int tagID);
	
	public TagInfo getTagConfig(String tagMAC);

	public String getTagName(int tagID);
	
	public String getTagName(String tagMAC);
	
	public String getTagNetworkType(String tagMAC);
	
	public String getTagNetworkType(int tagID);
	
	public String getTagMAC(int tagID);
	
	public List<TagInfo> getTagInfos();
	
	public AnchorInfo getAnchorConfig(String anchorMAC);
	
	public AnchorInfo getAnchorConfig(int anchorID);

	public String getAnchorName(int anchorID);
	
	public String getAnchorName(String anchorMAC);
	
	/**
	 * Returns only the position part of the anchor's configuration.
	 */
	public TwoDCoordinate getAnchorCoordinate(int anchorID);
	
	public TwoDCoordinate getAnchorCoordinate(String anchorMAC);
	
	public String getAnchorMAC(int anchorID);

	public String getAnchorNetworkType(int anchorID);
	
	public String getAnchorNetworkType(String anchorMAC);
	
	public RegionInfo getRegionInfoByAnchorMAC(String anchorMAC);
	
	/**
	 * get all anchors in this region
	 * 
	 * @Param regionID
	 * @return List<AnchorInfo>
	 */
	public List<AnchorInfo> getAnchorsInfoByRegion(int regionID);
	
	/**
	 * get all anchors info
	 * 
	 * @return List<AnchorInfo>
	 */
	public List<AnchorInfo> getAllAnchorsInfo();
	
	/**
	 * Returns the fingerprints stored under one anchor MAC, one per stored reading.
	 */
	public List<Fingerprint> getFingerprint(String anchorMAC);
	
	public List<Fingerprint> getFingerprintsByRegion(int regionID);

	/**
	 * @param mobileTerminalMAC
	 * @return MobileTerminalInfo
	 */
	public MobileTerminalInfo getMobileTerminalInfo(String mobileTerminalMAC);
	
	/**
	 * @return List<MobileTerminalInfo>
	 */
	public List<MobileTerminalInfo> getMobileTerminalsInfo();
}
