/*
 * Reads back the rows SensorContextManagerDao writes, plus region and fingerprint views. Single
 * lookups take an integer ID or a MAC string and return one field or a whole info object. The list
 * methods gather reference nodes, RSSI rows, anchors or fingerprints for a region or MAC, and
 * getTagInfos, getAllAnchorsInfo and getMobileTerminalsInfo return every row of their kind.
 */
package zendetro.cme.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import zendetro.cme.data.CMEFingerprint;
import zendetro.datatype.AnchorInfo;
import zendetro.datatype.MobileTerminalInfo;
import zendetro.datatype.RefNodeInfo;
import zendetro.datatype.RefNodeRSSI;
import zendetro.datatype.RegionInfo;
import zendetro.datatype.TagInfo;

public interface SensorContextQueryerDao {
    public RefNodeInfo getRefNodeConfig(int refNodeID);
    /**
     * The result is an Integer, so a missing row gives null.
     */
    public Integer getRefNodeRSSI(@Param("refNodeID") int refNodeID, @Param("anchorID") int anchorID);
    /**
     * Returns a whole RefNodeInfo rather than a coordinate string, as do the anchor coordinate
     * lookups.
     */
    public RefNodeInfo getRefNodeCoordinate(int refNodeID);
    public List<RefNodeInfo> getRefNodeInfoByRegion(int regionID);
    /**
     * The return type is primitive int, so when no row matches, MyBatis throws instead of yielding
     * a value, unlike getRefNodeRSSI's Integer. The anchor ID is passed as a String here.
     */
    public int getRefNodeIDByAnchorID(String anchorID);
    public List<RefNodeRSSI> getRefNodeRSSIByRegion(int regionID);
    public List<RefNodeInfo> getRefNodeInfoByAnchorMAC(String anchorMAC);
    public TagInfo getTagConfigByID(int tagID);
    public TagInfo getTagConfigByMAC(String tagMAC);
    public String getTagNameByID(int tagID);
    public String getTagNameByMAC(String tagMAC);
    public String getTagNetworkTypeByMAC(String tagMAC);
    public String getTagNetworkTypeByID(int tagID);
    public String getTagMAC(int tagID);
    public List<TagInfo> getTagInfos();
    public AnchorInfo getAnchorConfigByMAC(String anchorMAC);
    public AnchorInfo getAnchorConfigByID(int anchorID);
    public String getAnchorNameByID(int anchorID);
    public String getAnchorNameByMAC(String anchorMAC);
    public AnchorInfo getAnchorCoordinateByID(int anchorID);
    public AnchorInfo getAnchorCoordinateByMAC(String anchorMAC);
    public String getAnchorMAC(int anchorID);
    public String getAnchorNetworkTypeByID(int anchorID);
    public String getAnchorNetworkTypeByMAC(String anchorMAC);
    /**
     * Reaches a region through one anchor's MAC.
     */
    public RegionInfo getRegionInfoByAnchorMAC(String mac);
    public List<AnchorInfo> getAnchorsInfoByRegion(int regionID);
    public List<AnchorInfo> getAllAnchorsInfo();
    /**
     * Returns a list of fingerprints for one MAC, while getFingerprintsByRegion collects them for
     * a whole region.
     */
    public List<CMEFingerprint> getFingerprint(String mac);
    public List<CMEFingerprint> getFingerprintsByRegion(int regionID);
    public MobileTerminalInfo getMobileTerminalInfo(String mobileTerminalMAC);
    public List<MobileTerminalInfo> getMobileTerminalsInfo();
}
