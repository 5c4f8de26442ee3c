/*
 * Writes reference-node, RSSI, anchor, tag and mobile-terminal records to the database through a
 * MyBatis mapper and reports each outcome as a boolean. Every method follows the same path: open a
 * new SqlSession from the MybatisInitialization singleton in try-with-resources, get a
 * SensorContextManagerDao mapper from it, make one mapper call, commit, and return whether the
 * reported count was above zero. The methods share only that singleton, so they can be called in
 * any order, and each call is its own transaction.
 */
package zendetro.cme.manager;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.SensorContextManagerDao;
import zendetro.datatype.AnchorInfo;
import zendetro.datatype.MobileTerminalInfo;
import zendetro.datatype.RefNodeInfo;
import zendetro.datatype.RefNodeRSSI;
import zendetro.datatype.TagInfo;
import zendetro.datatype.TwoDCoordinate;

/**
 * This class is the implementation of Sensor Context database management.
 */
public class SensorContextManagerImpl extends AbstractManager
                                      implements SensorContextManager {
    
    /**
     * No session is opened here; each method opens and closes its own, so constructing an instance
     * does no database work in this class.
     */
    public SensorContextManagerImpl() {
        super();
    }
    
    /**
     * Stores a reference node with its region and position. The coordinate reaches the mapper as
     * the string from TwoDCoordinate.toString(), so the stored form follows that method's format.
     * A null coordinate throws NullPointerException before the mapper is called.
     */
    public boolean addRefNodeInfo(int refNodeID,
            					  int regionID,
                                  TwoDCoordinate refNodeCoordinate) {
        // try-with-resources closes the session on every path, including when the mapper or commit
        // throws. Nothing is caught, so a database error reaches the caller as an exception rather
        // than as false.
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        String coordinate = refNodeCoordinate.toString();
        int result = sensorContextMDao.addRefNodeInfo(refNodeID, regionID, coordinate);
        // Commit must come before close. Closing a session that is not auto-committing discards
        // uncommitted changes, so leaving the try block before this line would lose the insert.
        session.commit();
        // The mapper's int is the count of affected rows: 1 inserted row gives true and 0 gives
        // false. The commit above runs in both cases.
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Same insert as the overload above, with the three values read from refNodeInfo. A null
     * refNodeInfo, or a null coordinate inside it, throws NullPointerException before the mapper
     * is reached.
     */
    public boolean addRefNodeInfo(RefNodeInfo refNodeInfo) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addRefNodeInfo(refNodeInfo.getRefNodeID(), 
        		                            refNodeInfo.getRegionID(),
        		                            refNodeInfo.getRefNodeCoordinate().toString());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Stores the RSSI measured between a reference node and an anchor. The three ints go to the
     * mapper unchanged, with no range check on rssi here.
     */
    public boolean addRefNodeRSSI(int refNodeID, int anchorID, int rssi){
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addRefNodeRSSI(refNodeID, anchorID, rssi);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * The node ID, anchor ID and RSSI of refNodeRSSI go to the same mapper method as the int
     * overload.
     */
    public boolean addRefNodeRSSI(RefNodeRSSI refNodeRSSI) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addRefNodeRSSI(refNodeRSSI.getRefNodeID(), 
        			 refNodeRSSI.getAnchorID(), refNodeRSSI.getRssi());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Replaces the stored position of refNodeID with the toString() form of the new coordinate. An
     * ID that matches no row gives a count of 0, so the method returns false rather than throwing.
     */
    public boolean updateRefNodeCoordinate(int refNodeID, 
    		                               TwoDCoordinate newRefNodeCoordinate) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateRefNodeCoordinate(refNodeID, newRefNodeCoordinate.toString());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Both refNodeID and anchorID go to the mapper to pick the row. A pair with no stored value
     * gives a count of 0 and false.
     */
    public boolean updateRefNodeRSSI(int refNodeID,
    								 int anchorID, 
    								 int newRSSI) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateRefNodeRSSI(refNodeID, anchorID, newRSSI);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Removes a reference node by ID. Deleting an ID that is already gone changes no rows and
     * returns false, so repeating a call that succeeded gives false.
     */
    public boolean deleteRefNodeInfo(int refNodeID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.deleteRefNodeInfo(refNodeID);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Stores an anchor's ID, region, name, position, MAC and network type in one mapper call. Only
     * the coordinate is converted, via toString(). The strings are passed as given, with no null
     * or blank check here.
     */
    public boolean addAnchorInfo(int anchorID,
    		                     int regionID,
                                 String anchorName,
                                 TwoDCoordinate anchorCoordinate,
                                 String anchorMAC,
                                 String anchorNetworkType) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addAnchorInfo(anchorID, regionID, anchorName,
        		                           anchorCoordinate.toString(),
        		                           anchorMAC, anchorNetworkType);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Object form of addAnchorInfo, reading the six values from anchorInfo's getters.
     * getAnchorCoordinate() must not be null, because toString() is called on it.
     */
    public boolean addAnchorInfo(AnchorInfo anchorInfo) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addAnchorInfo(anchorInfo.getAnchorID(),
        		                                      anchorInfo.getRegionID(),
        		                                      anchorInfo.getAnchorName(),
        		                                      anchorInfo.getAnchorCoordinate().toString(),
        		                                      anchorInfo.getAnchorMAC(),
        		                                      anchorInfo.getAnchorNetworkType());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * updateAnchorName, updateAnchorCoordinate, updateAnchorNetworkType and deleteAnchorInfo each
     * have two overloads. An int argument selects the ByID mapper method and a String selects the
     * ByMAC one, so the Java argument type decides how the anchor is identified.
     */
    public boolean updateAnchorName(int anchorID, String newAnchorName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateAnchorNameByID(anchorID, newAnchorName);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Identifies the anchor by MAC. Any count above zero gives true, so a count of 1 or of 2 both
     * return true.
     */
    public boolean updateAnchorName(String anchorMAC,
    								String newAnchorName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateAnchorNameByMAC(anchorMAC, newAnchorName);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * The new coordinate is converted with toString(), as in addAnchorInfo, so it is stored in the
     * same form as the one written there.
     */
    public boolean updateAnchorCoordinate(int anchorID, TwoDCoordinate newAnchorCoordinate) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateAnchorCoordinateByID(anchorID, newAnchorCoordinate.toString());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Same coordinate conversion as the ID form, keyed by MAC. A null newAnchorCoordinate throws
     * before the mapper call.
     */
    public boolean updateAnchorCoordinate(String anchorMAC,
    									 TwoDCoordinate newAnchorCoordinate) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateAnchorCoordinateByMAC(anchorMAC, newAnchorCoordinate.toString());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Sets the network type for the anchor with this ID. The string is not validated here.
     */
    public boolean updateAnchorNetworkType(int anchorID, String newNetworkType) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateAnchorNetworkTypeByID(anchorID, newNetworkType);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * MAC-keyed form of the network-type update. It returns false when the mapper reports no
     * changed row.
     */
    public boolean updateAnchorNetworkType(String anchorMAC,
    									   String newNetworkType) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateAnchorNetworkTypeByMAC(anchorMAC, newNetworkType);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Deletes through deleteAnchorInfoByID and returns false when no anchor had that ID.
     */
    public boolean deleteAnchorInfo(int anchorID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.deleteAnchorInfoByID(anchorID);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Deletes through deleteAnchorInfoByMAC. A MAC with no stored anchor gives a count of 0 and
     * false.
     */
    public boolean deleteAnchorInfo(String anchorMAC) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.deleteAnchorInfoByMAC(anchorMAC);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Stores a tag. Unlike anchors and reference nodes, tags carry no region or coordinate, so all
     * five values pass straight to the mapper without conversion.
     */
    public boolean addTagInfo(int tagID, String tagName,
    		                 String tagMAC, String tagNetworkType, 
    		                 String description) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addTagInfo(tagID, tagName, tagMAC, tagNetworkType, description);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Reads the same five values from tagInfo's getters, in the order ID, name, MAC, network type,
     * description. That order must match the parameter order of the mapper's addTagInfo.
     */
    public boolean addTagInfo(TagInfo tagInfo) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addTagInfo(tagInfo.getTagID(), tagInfo.getTagName(), 
        							tagInfo.getTagMAC(), tagInfo.getTagNetworkType(),
        							tagInfo.getDescription());
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * As with anchors, the int and String overloads of updateTagName, updateTagNetworkType and
     * deleteTagInfo go to the ByID and ByMAC mapper methods respectively.
     */
    public boolean updateTagName(int tagID, String newTagName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateTagNameByID(tagID, newTagName);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Renames the tag found by MAC and returns true when at least one row is reported changed.
     */
    public boolean updateTagName(String tagMAC, String newTagName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateTagNameByMAC(tagMAC, newTagName);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Sets the network type of the tag with this ID. An unknown ID returns false.
     */
    public boolean updateTagNetworkType(int tagID,
    									String newTagNetworkType) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateTagNetworkTypeByID(tagID, newTagNetworkType);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * MAC-keyed form of the network-type update, with the same result rule.
     */
    public boolean updateTagNetworkType(String tagMAC, 
    									String newTagNetworkType) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateTagNetworkTypeByMAC(tagMAC, newTagNetworkType);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Deletes the tag by ID. A second delete of the same ID returns false.
     */
    public boolean deleteTagInfo(int tagID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.deleteTagInfoByID(tagID);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Deletes the tag by MAC through deleteTagInfoByMAC.
     */
    public boolean deleteTagInfo(String tagMAC) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.deleteTagInfoByMAC(tagMAC);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Unlike the other add methods, this one hands the whole MobileTerminalInfo object to the
     * mapper. The mapper's mapping, not this method, decides which of its properties are written.
     */
    public boolean addMobileTerminalInfo(MobileTerminalInfo mobileTerminalInfo) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.addMobileTerminalInfo(mobileTerminalInfo);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Mobile terminals are addressed only by MAC; this class has no ID-based overload for them.
     */
    public boolean updateMobileTerminalDescription(String mobileTerminalMAC,
    										       String newDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.updateMobileTerminalDescription(mobileTerminalMAC,
        		                                                         newDescription); 
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
    
    /**
     * Deletes by MAC. A MAC with no stored terminal gives a count of 0 and false.
     */
    public boolean deleteMobileTerminalInfo(String mobileTerminalMAC) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        SensorContextManagerDao sensorContextMDao = session.getMapper(SensorContextManagerDao.class);
        int result = sensorContextMDao.deleteMobileTerminalInfo(mobileTerminalMAC);
        session.commit();
        if (result > 0) {
        	return true;
        }
        return false;
        }
    }
}
