/*
 * Reads one geofence at a time, by name or by integer ID. It returns the shape-specific area
 * object for a rectangle, circle or polygon, matching the shape's add and delete methods in
 * GeoFenceManagerDao.
 */
package zendetro.cme.dao;

import zendetro.cme.data.CMEGFCircleArea;
import zendetro.cme.data.CMEGFPolygonArea;
import zendetro.cme.data.CMEGFRectangleArea;

public interface GeoFenceQueryerDao {
    public CMEGFRectangleArea getGFRectangleAreaByName(String geoFenceName);
    public CMEGFRectangleArea getGFRectangleAreaByID(int geoFenceID);

    public CMEGFCircleArea getGFCircleAreaByName(String geoFenceName);
    public CMEGFCircleArea getGFCircleAreaByID(int geoFenceID);

    public CMEGFPolygonArea getGFPolygonAreaByName(String geoFenceName);
    public CMEGFPolygonArea getGFPolygonAreaByID(int geoFenceID);
}
