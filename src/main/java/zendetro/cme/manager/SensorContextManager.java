package zendetro.cme.manager;

import zendetro.datatype.AnchorInfo;
import zendetro.datatype.MobileTerminalInfo;
import zendetro.datatype.RefNodeInfo;
import zendetro.datatype.RefNodeRSSI;
import zendetro.datatype.TagInfo;
import zendetro.datatype.TwoDCoordinate;

/**
 * The interface for SensorContextManager
 */
public interface SensorContextManager {
	
	/**
	 * Add a piece of reference node information record to the database;
	 * @param refNodeID
	 * @param regionID
	 * @param coordinate
	 * @return True if addition succeeded
	 */
	public boolean addRefNodeInfo(int refNodeID, int regionID, TwoDCoordinate coordinate);
	
	/**
	 * Add a piece of reference node information record in terms of rowRefNodeInfo
	 * @param refNodeInfo
	 * @return True if addition succeeded
	 */
	public boolean addRefNodeInfo(RefNodeInfo refNodeInfo);
	
	/**
	 * Add a piece of reference node RSSI record to the database;
	 * @param refNodeID
	 * @param anchorID
	 * @param rssi
	 * @return True if addition succeeded
	 */
	public boolean addRefNodeRSSI(int refNodeID, int anchorID, int rssi);
	
	/**
	 * Add a piece of reference node RSSI record in terms of rowRefNodeRSSI to the database;
	 * @param refNodeRSSI
	 * @return
	 */
	public boolean addRefNodeRSSI(RefNodeRSSI refNodeRSSI);
	
	/**
	 * change the coordinate field identified by refNodeID in table rowRefNode;
	 * @param refNodeID
	 * @param newCoordinate
	 * @return 
	 */
	public boolean updateRefNodeCoordinate(int refNodeID, TwoDCoordinate newCoordinate);
	
	/**
	 * change the RSSI field identified by refNodeID and anchorID in table rowRefNodeRSSI;
	 * @param refNodeID
	 * @param anchorID
	 * @param newRSSI
	 * @return
	 */
	public boolean updateRefNodeRSSI(int refNodeID, int anchorID, int newRSSI);
	
	/**
	 * remove the record in table rowRefNode identified by refNodeID
	 * @param refNodeID
	 * @return
	 */
	public boolean deleteRefNodeInfo(int refNodeID);
	
	/**
	 * Add a piece of anchor information record to the database.
	 * @param anchorID
	 * @param regionID
	 * @param anchorName
	 * @param coordinate
	 * @param anchorMAC
	 * @param anchorNetworkType
	 * @return True if addition succeeded
	 */
	public boolean addAnchorInfo(int anchorID, 
										  int regionID, String anchorName, TwoDCoordinate coordinate, 
										  String anchorMAC, String anchorNetworkType);
	
	/**
	 * Add a piece of anchor information record to the database.
	 * @param anchorInfo
	 * @return
	 */
	public boolean addAnchorInfo(AnchorInfo anchorInfo);
	
	/**
	 * change the anchorName field identified by anchorID in table rowAnchor;
	 * @param anchorID
	 * @param newAnchorName
	 * @return
	 */
	public boolean updateAnchorName(int anchorID, String newAnchorName);
	
	/**
	 * change the anchorName field identified by anchorMAC in table rowAnchor;
	 * @param anchorMAC
	 * @param newAnchorName
	 * @return
	 */
	public boolean updateAnchorName(String anchorMAC, String newAnchorName);
	
	/**
	 * change the coordinate field identified by anchorID in table rowAnchor;
	 * @param anchorID
	 * @param newCoordinate
	 * @return
	 */
	public boolean updateAnchorCoordinate(int anchorID, TwoDCoordinate newCoordinate);
	
	/**
	 * change the coordinate field identified by anchorMAC in table rowAnchor;
	 * @param anchorMAC
	 * @param newCoordinate
	 * @return
	 */
	public boolean updateAnchorCoordinate(String anchorMAC, TwoDCoordinate newCoordinate);
	
	/**
	 * change the networkType field identified by anchorID in table rowAnchor;
	 * @param anchorID
	 * @param newNetworkType
	 * @return
	 */
	public boolean updateAnchorNetworkType(int anchorID, String newNetworkType);
	
	/**
	 * change the networkType field identified by anchorMAC in table rowAnchor;
	 * @param anchorMAC
	 * @param newNetworkType
	 * @return
	 */
	public boolean updateAnchorNetworkType(String anchorMAC, String newNetworkType);
	
	/**
	 * remove the record in table rowAnchor identified by anchorID
	 * @param anchorID
	 * @return
	 */
	public boolean deleteAnchorInfo(int anchorID);
	
	/**
	 * remove the record in table rowAnchor identified by anchorMAC
	 * @param anchorMAC
	 * @return
	 */
	public boolean deleteAnchorInfo(String anchorMAC);
	
	/**
	 * Add a piece of tag information record to the database.
	 * @param tagID
	 * @param tagName
	 * @param tagMAC
	 * @param tagNetworkType
	 * @param description
	 * @return
	 */
	public boolean addTagInfo(int tagID, String tagName, String tagMAC, String tagNetworkType, String description);
	
	/**
	 * Add a piece of tag information record to the database.
	 * @param tagInfo
	 * @return
	 */
	public boolean addTagInfo(TagInfo tagInfo);
	
	/**
	 * change the tagName field identified by tagID in table rowTag;
	 * @param tagID
	 * @param newTagName
	 * @return
	 */
	public boolean updateTagName(int tagID, String newTagName);
	
	/**
	 * change the tagName field identified by tagMAC in table rowTag;
	 * @param tagMAC
	 * @param newTagName
	 * @return
	 */
	public boolean updateTagName(String tagMAC, String newTagName);
	
	/**
	 * change the networkType field identified by tagID in table rowTag;
	 * @param tagID
	 * @param newNetworkType
	 * @return
	 */
	public boolean updateTagNetworkType(int tagID, String newNetworkType);
	
	/**
	 * change the networkType field identified by tagMAC in table rowTag;
	 * @param tagMAC
	 * @param newNetworkType
	 * @return
	 */
	public boolean updateTagNetworkType(String tagMAC, String newNetworkType);
	
	/**
	 * remove the record in table rowTag identified by tagID
	 * @param tagID
	 * @return
	 */
	public boolean deleteTagInfo(int tagID);
	
	/**
	 * remove the record in table rowTag identified by tagMAC
	 * @param tagMAC
	 * @return
	 */
	public boolean deleteTagInfo(String tagMAC);
	
	/**
	 * Add a piece of sensor mobile terminal information record to the database;
	 * @param mobileTerminalInfo
	 * @return
	 */
	public boolean addMobileTerminalInfo(MobileTerminalInfo mobileTerminalInfo);
	
	/**
	 * change the description field identified by mobileTerminalMAC in table rowSensorMobileTerminal;
	 * @param mobileTerminalMAC
	 * @param newDescription
	 * @return
	 */
	public boolean updateMobileTerminalDescription(String mobileTerminalMAC, String newDescription);
	
	/**
	 * remove the record in table rowSensorMobileTerminal identified by mobileTerminalMAC
	 * @param mobileTerminalMAC
	 * @return
	 */
	public boolean deleteMobileTerminalInfo(String mobileTerminalMAC);
	
}
