/*
 * Writes the positioning records: reference nodes with a region and coordinate, signal strength
 * (RSSI) readings, anchors, tags and mobile terminals. An RSSI value belongs to a pair of
 * reference node and anchor, so adding or updating one needs both IDs. Anchors and tags can be
 * changed or removed by integer ID or by MAC string, and mobile terminals only by MAC. Each int
 * result is the row count MyBatis reports. SensorContextQueryerDao reads these rows back, grouped
 * by region or MAC.
 */
package zendetro.cme.dao;

import org.apache.ibatis.annotations.Param;

import zendetro.datatype.MobileTerminalInfo;

public interface SensorContextManagerDao {
    public int addRefNodeInfo(@Param("refNodeID") int refNodeID,
                              @Param("regionID") int regionID,
                              @Param("refNodeCoordinate") String refNodeCoordinate);
    /**
     * Stores one reading for one node–anchor pair, so a node heard by several anchors needs one
     * call per anchor.
     */
    public int addRefNodeRSSI(@Param("refNodeID") int refNodeID,
                              @Param("anchorID") int anchorID,
                              @Param("rssi") int rssi);
    public int updateRefNodeCoordinate(@Param("refNodeID") int refNodeID,
                                       @Param("newRefNodeCoordinate") String newRefNodeCoordinate);
    /**
     * Both IDs are needed to pick the row. The value binds as newRSSI, not as the rssi name the
     * insert uses.
     */
    public int updateRefNodeRSSI(@Param("refNodeID") int refNodeID,
                                 @Param("anchorID") int anchorID,
                                 @Param("newRSSI") int newRSSI);
    /**
     * Takes only the node ID as a single unannotated argument.
     */
    public int deleteRefNodeInfo(int refNodeID);

    /**
     * An anchor carries both an integer ID and a MAC, and the later setters accept either key to
     * locate it.
     */
    public int addAnchorInfo(@Param("anchorID") int anchorID,
                             @Param("regionID") int regionID,
                             @Param("anchorName") String anchorName,
                             @Param("anchorCoordinate") String anchorCoordinate,
                             @Param("anchorMAC") String anchorMAC,
                             @Param("anchorNetworkType") String anchorNetworkType);
    public int updateAnchorNameByID(@Param("anchorID") int anchorID,
                                    @Param("newAnchorName") String newAnchorName);
    public int updateAnchorNameByMAC(@Param("anchorMAC") String anchorMAC,
                                     @Param("newAnchorName") String newAnchorName);
    public int updateAnchorCoordinateByID(@Param("anchorID") int anchorID,
                                          @Param("newAnchorCoordinate") String newAnchorCoordinate);
    public int updateAnchorCoordinateByMAC(@Param("anchorMAC") String anchorMAC,
                                           @Param("newAnchorCoordinate") String newAnchorCoordinate);
    /**
     * The Java parameter is newAnchorNetworkType, but the statement sees it as newNetworkType, the
     * same binding name the MAC variant uses.
     */
    public int updateAnchorNetworkTypeByID(@Param("anchorID") int anchorID,
                                           @Param("newNetworkType") String newAnchorNetworkType);
    public int updateAnchorNetworkTypeByMAC(@Param("anchorMAC") String anchorMAC,
                                            @Param("newNetworkType") String newAnchorNetworkType);
    public int deleteAnchorInfoByID(int anchorID);
    public int deleteAnchorInfoByMAC(String anchorMAC);

    /**
     * A tag is inserted with no region, unlike reference nodes and anchors.
     */
    public int addTagInfo(@Param("tagID") int tagID,
                          @Param("tagName") String tagName,
                          @Param("tagMAC") String tagMAC,
                          @Param("tagNetworkType") String tagNetworkType,
                          @Param("description") String description);
    public int updateTagNameByID(@Param("tagID") int tagID,
                                 @Param("newTagName") String newTagName);
    public int updateTagNameByMAC(@Param("tagMAC") String tagMAC,
                                  @Param("newTagName") String newTagName);
    public int updateTagNetworkTypeByID(@Param("tagID") int tagID,
                                        @Param("newTagNetworkType") String newTagNetworkType);
    public int updateTagNetworkTypeByMAC(@Param("tagMAC") String tagMAC,
                                         @Param("newTagNetworkType") String newTagNetworkType);
    public int deleteTagInfoByID(int tagID);
    /**
     * A single unannotated argument, so the name mac does not matter to the binding.
     */
    public int deleteTagInfoByMAC(String mac);

    /**
     * The mapped insert reads the MobileTerminalInfo fields by property name.
     */
    public int addMobileTerminalInfo(MobileTerminalInfo mobileTerminalInfo);
    public int updateMobileTerminalDescription(@Param("mobileTerminalMAC") String mobileTerminalMAC,
                                                @Param("newDescription") String newDescription);
    public int deleteMobileTerminalInfo(String mobileTerminalMAC);

}
