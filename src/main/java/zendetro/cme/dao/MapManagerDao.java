/*
 * Writes plain, grid and vector map records, each inserted from a MapInfo. An update replaces the
 * stored info with one string keyed by the map's integer ID, and a delete takes that ID.
 */
package zendetro.cme.dao;

import zendetro.datatype.MapInfo;

public interface MapManagerDao {
    public int addMapInfo(MapInfo mapInfo);
    public int updateMapInfo(int mapID, String newMapInfo);
    public int deleteMapInfo(int mapID);

    public int addGridMapInfo(MapInfo gridMapInfo);
    public int updateGridMapInfo(int gridMapID, String newGridMapInfo);
    public int deleteGridMapInfo(int gridMapID);

    public int addVectorMapInfo(MapInfo vectorMapInfo);
    public int updateVectorMapInfo(int vectorMapID, String newVectorMapInfo);
    public int deleteVectorMapInfo(int vectorMapID);
}
