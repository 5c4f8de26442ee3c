/*
 * Contract for map, grid map and vector map records: each family adds from a MapInfo, replaces its
 * text by integer ID, and deletes by ID.
 */
package zendetro.cme.manager;

import zendetro.datatype.MapInfo;

public interface MapManager {
	//MapInfo
	boolean addMapInfo(MapInfo mapInfo);
	boolean updateMapInfo(int mapID, String newMapInfo);
	boolean deleteMapInfo(int mapID);
	//GridMapInfo
	boolean addGridMapInfo(MapInfo gridMapInfo);
	boolean updateGridMapInfo(int gridMapID, String newGridMapInfo);
	boolean deleteGridMapInfo(int gridMapID);
	//VectorMapInfo
	boolean addVectorMapInfo(MapInfo vectorMapInfo);
	boolean updateVectorMapInfo(int vectorMapID, String newVectorMapInfo);
	boolean deleteVectorMapInfo(int vectorMapID);
}
