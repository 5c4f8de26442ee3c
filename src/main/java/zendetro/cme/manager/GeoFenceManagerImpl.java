/*
 * Stores and removes polygon, rectangle and circle geofences through a GeoFenceManagerDao mapper,
 * each call opening its own session, running one statement, committing and returning true when the
 * row count is positive. Add methods flatten each shape to strings before the call: coordinates
 * through toString, a polygon boundary joined into one string, and the attached content info split
 * into its id, name, type and description. Delete methods come in pairs, by numeric ID and by
 * name, each mapping to its own mapper method.
 */
package zendetro.cme.manager;

import java.util.Iterator;
import java.util.List;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.GeoFenceManagerDao;
import zendetro.cme.dao.MybatisInitialization;
import zendetro.datatype.GFCircleArea;
import zendetro.datatype.GFPolygonArea;
import zendetro.datatype.GFRectangleArea;
import zendetro.datatype.TwoDCoordinate;

public class GeoFenceManagerImpl extends AbstractManager implements GeoFenceManager{
	@Override
	public boolean addGFPolygonArea(GFPolygonArea gfPolygonArea) {
		boolean flag = false;
		// The session is closed by try-with-resources on every exit, including when building the
		// boundary or the insert throws.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		// boundary points are stored as one string, each point followed by ";"
		String boundary = "";
		// A null boundary list throws NullPointerException here; an empty one leaves boundary as
		// the empty string.
		List<TwoDCoordinate> list = gfPolygonArea.getBoundary();
		Iterator<TwoDCoordinate> it = list.iterator();
		while(it.hasNext()){
			// With two points whose toString gives A and B, the loop yields "A;B;", ending in the
			// separator.
			boundary += it.next().toString();
			boundary += ";";
		}
		// getContentInfo is read four times; if it returns null, NullPointerException is thrown
		// before any insert.
		int result = geoFenceMDao.addGFPolygonArea(gfPolygonArea.getGeoFenceName(), 
												   gfPolygonArea.getGeoFenceType(), 
												   boundary, 
												   gfPolygonArea.getContentInfo().getContentID(), 
												   gfPolygonArea.getContentInfo().getContentName(), 
												   gfPolygonArea.getContentInfo().getContentType(), 
												   gfPolygonArea.getContentInfo().getContentDescription());
		// Committed before the count is checked, so a zero-row result is committed as well.
		session.commit();
		// For example, one inserted row gives 1 and true; 0 gives false.
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Deletes by numeric ID through deleteGFPolygonAreaByID; an ID with no row returns false.
	 */
	@Override
	public boolean deleteGFPolygonArea(int geoFenceID) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		int result = geoFenceMDao.deleteGFPolygonAreaByID(geoFenceID);
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Name-based overload, routed to deleteGFPolygonAreaByName.
	 */
	@Override
	public boolean deleteGFPolygonArea(String geoFenceName) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		int result = geoFenceMDao.deleteGFPolygonAreaByName(geoFenceName);
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}
	
	@Override
	public boolean addGFRectangleArea(GFRectangleArea gfRectangleArea) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		// Both corners are converted with toString here; a null corner throws NullPointerException
		// before the mapper is reached.
		String upperLeftCoordinate = gfRectangleArea.getUpperLeftCoordinate().toString();
		String bottomRightCoordinate = gfRectangleArea.getBottomRightCoordinate().toString();
		int result = geoFenceMDao.addGFRectangleArea(gfRectangleArea.getGeoFenceName(), 
												     gfRectangleArea.getGeoFenceType(), 
												     upperLeftCoordinate, 
												     bottomRightCoordinate, 
												     gfRectangleArea.getContentInfo().getContentID(), 
												     gfRectangleArea.getContentInfo().getContentName(), 
												     gfRectangleArea.getContentInfo().getContentType(), 
												     gfRectangleArea.getContentInfo().getContentDescription());
		
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * ID-based delete for rectangles, false when no row matched.
	 */
	@Override
	public boolean deleteRectangleAreaInfo(int geoFenceID) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		int result = geoFenceMDao.deleteRectangleAreaInfoByID(geoFenceID);
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Name-based counterpart of the rectangle delete.
	 */
	@Override
	public boolean deleteRectangleAreaInfo(String geoFenceName) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		int result = geoFenceMDao.deleteRectangleAreaInfoByName(geoFenceName);
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	@Override
	public boolean addGFCircleArea(GFCircleArea gfCircleArea) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		// The center goes in as its toString text and the radius as a raw double; a null center or
		// content info throws before the insert.
		int result = geoFenceMDao.addGFCircleArea(gfCircleArea.getGeoFenceName(), 
												  gfCircleArea.getGeoFenceType(), 
												  gfCircleArea.getCenterCoordinate().toString(), 
												  gfCircleArea.getRadius(), 
												  gfCircleArea.getContentInfo().getContentID(),
												  gfCircleArea.getContentInfo().getContentName(),
												  gfCircleArea.getContentInfo().getContentType(),
												  gfCircleArea.getContentInfo().getContentDescription());
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * ID-based circle delete, false when nothing matched.
	 */
	@Override
	public boolean deleteGFCircleArea(int geoFenceID) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		int result = geoFenceMDao.deleteGFCircleAreaByID(geoFenceID);
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Name-based circle delete via deleteGFCircleAreaByName.
	 */
	@Override
	public boolean deleteGFCircleArea(String geoFenceName) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceManagerDao geoFenceMDao = session.getMapper(GeoFenceManagerDao.class);
		int result = geoFenceMDao.deleteGFCircleAreaByName(geoFenceName);
		session.commit();
		if(result > 0){
			flag = true;
			return flag;
		}else{
			return flag;
		}
		}
	}
}
