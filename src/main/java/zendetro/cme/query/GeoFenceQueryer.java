/*
 * Declares geofence area lookups for three shapes (rectangle, circle and polygon). Each shape's
 * method is overloaded to find an area by name or by integer ID and returns that shape's own
 * datatype.
 */
package zendetro.cme.query;

import zendetro.datatype.GFCircleArea;
import zendetro.datatype.GFPolygonArea;
import zendetro.datatype.GFRectangleArea;

public interface GeoFenceQueryer {
    public GFRectangleArea getGFRectangleArea(String areaName);
    public GFRectangleArea getGFRectangleArea(int areaID);
    public GFCircleArea getGFCircleArea(String areaName);
    public GFCircleArea getGFCircleArea(int areaID);
    public GFPolygonArea getGFPolygonArea(String areaName);
    public GFPolygonArea getGFPolygonArea(int areaID);
}
