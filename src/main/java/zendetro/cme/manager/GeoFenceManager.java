/*
 * Contract for adding geofences of three shapes and deleting each shape either by numeric ID or by
 * name, every call reporting success as a boolean.
 */
package zendetro.cme.manager;

import zendetro.datatype.GFCircleArea;
import zendetro.datatype.GFPolygonArea;
import zendetro.datatype.GFRectangleArea;

public interface GeoFenceManager {
	//Polygon
	boolean addGFPolygonArea(GFPolygonArea gfPolygonArea);
	
	boolean deleteGFPolygonArea(int geoFenceID);
	
	boolean deleteGFPolygonArea(String geoFenceName);
	//Rectangle
	boolean addGFRectangleArea(GFRectangleArea gfRectangleArea);
	
	/**
	 * Rectangle deletes are named differently from the polygon and circle ones.
	 */
	boolean deleteRectangleAreaInfo(int geoFenceID);
	
	boolean deleteRectangleAreaInfo(String geoFenceName);
	//Circle
	boolean addGFCircleArea(GFCircleArea gfCircleArea);
	
	boolean deleteGFCircleArea(int geoFenceID);
	
	boolean deleteGFCircleArea(String geoFenceName);
	
}
