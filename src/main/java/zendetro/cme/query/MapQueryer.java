/*
 * Declares three lookups of map information, each keyed by an int region ID.
 */
package zendetro.cme.query;

import zendetro.datatype.MapInfo;

/**
 * 
 * Interface for Map resource context
 *
 */
public interface MapQueryer {
	
	public MapInfo getMapInfo(int regionID);
	
	public MapInfo getGridMapInfo(int regionID);
	
	public MapInfo getVectorMapInfo(int regionID);
	
}
