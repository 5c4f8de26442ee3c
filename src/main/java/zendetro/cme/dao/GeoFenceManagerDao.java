/*
 * Writes geofence areas in three shapes: polygon, rectangle and circle. Each area is stored with
 * its geometry plus the ID, name, type and description of the content tied to the fence. The add
 * methods name every argument with @Param, so the mapped statements bind fields by those names.
 * Removals take one key, either the fence's integer ID or its name. GeoFenceQueryerDao reads the
 * same three shapes back by the same two keys.
 */
package zendetro.cme.dao;

import org.apache.ibatis.annotations.Param;

public interface GeoFenceManagerDao {
    /**
     * The whole polygon outline travels as the single boundary string, while a rectangle passes
     * two corner strings and a circle passes a centre and a radius.
     */
    public int addGFPolygonArea(@Param("geoFenceName") String geoFenceName,
                                      @Param("geoFenceType") String geoFenceType,
                                      @Param("boundary") String boundary,
                                      @Param("contentID") int contentID,
                                      @Param("contentName") String contentName,
                                      @Param("contentType") String contentType,
                                      @Param("contentDescription") String contentDescription);
    /**
     * A single unannotated argument, so MyBatis binds it to the statement's one parameter whatever
     * name the SQL uses.
     */
    public int deleteGFPolygonAreaByID(int geoFenceID);
    public int deleteGFPolygonAreaByName(String geoFenceName);

    public int addGFRectangleArea(@Param("geoFenceName") String geoFenceName,
                                        @Param("geoFenceType") String geoFenceType,
                                        @Param("upperLeftCoordinate") String upperLeftCoordinate,
                                        @Param("bottomRightCoordinate") String bottomRightCoordinate,
                                        @Param("contentID") int contentID,
                                        @Param("contentName") String contentName,
                                        @Param("contentType") String contentType,
                                        @Param("contentDescription") String contentDescription);
    /**
     * Rectangle removals are named deleteRectangleAreaInfo… rather than deleteGF…, and MyBatis
     * finds the mapped statement by this exact method name.
     */
    public int deleteRectangleAreaInfoByID(int geoFenceID);
    public int deleteRectangleAreaInfoByName(String geoFenceName);

    /**
     * The radius is the only numeric geometry argument, a double. The centre is a coordinate
     * string like the rectangle's corners.
     */
    public int addGFCircleArea(@Param("geoFenceName") String geoFenceName,
                                     @Param("geoFenceType") String geoFenceType,
                                     @Param("centerCoordinate") String centerCoordinate,
                                     @Param("radius") double radius,
                                     @Param("contentID") int contentID,
                                     @Param("contentName") String contentName,
                                     @Param("contentType") String contentType,
                                     @Param("contentDescription") String contentDescription);
    public int deleteGFCircleAreaByID(int geoFenceID);
    public int deleteGFCircleAreaByName(String geoFenceName);
}
