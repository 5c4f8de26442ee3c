/*
 * Reads a MapInfo for a plain, grid or vector map by its integer ID.
 */
package zendetro.cme.dao;

import zendetro.datatype.MapInfo;

public interface MapQueryerDao {
    public MapInfo getMapInfo(int mapID);

    public MapInfo getGridMapInfo(int gridMapID);

    public MapInfo getVectorMapInfo(int vectorMapID);
}
