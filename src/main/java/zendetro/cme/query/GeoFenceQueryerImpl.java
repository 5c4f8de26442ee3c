package zendetro.cme.query;

import java.util.LinkedList;
import java.util.List;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.GeoFenceQueryerDao;
import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.data.CMEGFCircleArea;
import zendetro.cme.data.CMEGFPolygonArea;
import zendetro.cme.data.CMEGFRectangleArea;
import zendetro.datatype.ContentInfo;
import zendetro.datatype.GFCircleArea;
import zendetro.datatype.GFPolygonArea;
import zendetro.datatype.GFRectangleArea;
import zendetro.datatype.TwoDCoordinate;

/**
 * 
 * Query implementation for geo-fence resource context (contextualized with geo-fences).
 * 
 * Loads rectangle, circle and polygon geo-fence areas from the database and
 * rebuilds them, together with their content info, as geo-fence data types.
 *
 */
public class GeoFenceQueryerImpl extends LocationQuery implements GeoFenceQueryer{

	/**
	 * @param geoFenceName, Geospatial area name by String
	 * @return GFRectangleArea
	 */
	@Override
	public GFRectangleArea getGFRectangleArea(String geoFenceName){
		// Each call opens its own session and closes it at the end, so nothing is cached from one
		// lookup to the next.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		// The mapper returns one row, so a name shared by two geo-fences makes MyBatis throw
		// TooManyResultsException at the lookup.
		GeoFenceQueryerDao geoFenceQDao = session.getMapper(GeoFenceQueryerDao.class);
		
		//get data from database
		CMEGFRectangleArea cmeGFRectangleArea = geoFenceQDao.getGFRectangleAreaByName(geoFenceName);
		// A name with no row gives null, and so does this lookup.
		if (cmeGFRectangleArea == null) return null;
		
		// convert (string)upperLeftCoordinate and bottomRightCoordinate to TwoDCoordinate
		TwoDCoordinate upperLeftCoordinate = new TwoDCoordinate();
		// Only the coordinate returned by createFromStrings is kept.
		upperLeftCoordinate = upperLeftCoordinate.createFromStrings(cmeGFRectangleArea.getUpperLeftCoordinate());
		TwoDCoordinate bottomRightCoordinate = new TwoDCoordinate();
		// The bottom-right value is the one returned here; the new TwoDCoordinate() on the line
		// above is replaced.
		bottomRightCoordinate = upperLeftCoordinate.createFromStrings(cmeGFRectangleArea.getBottomRightCoordinate());
		
		//re-create gfRectangleArea
		ContentInfo contentInfo = new ContentInfo();
		// The content fields come from the same row and go into a new ContentInfo that is attached
		// to the area below.
		contentInfo.setContentID(cmeGFRectangleArea.getContentID());
		contentInfo.setContentName(cmeGFRectangleArea.getContentName());
		contentInfo.setContentType(cmeGFRectangleArea.getContentType());
		contentInfo.setContentDescription(cmeGFRectangleArea.getContentDescription());
		
		// ID, name and type are copied unchanged; only the two corner strings needed parsing.
		GFRectangleArea gfRectangleArea = new GFRectangleArea();
		gfRectangleArea.setGeoFenceID(cmeGFRectangleArea.getGeoFenceID());
		gfRectangleArea.setContentInfo(contentInfo);
		gfRectangleArea.setGeoFenceName(cmeGFRectangleArea.getGeoFenceName());
		gfRectangleArea.setGeoFenceType(cmeGFRectangleArea.getGeoFenceType());
		gfRectangleArea.setUpperLeftCoordinate(upperLeftCoordinate);
		gfRectangleArea.setBottomRightCoordinate(bottomRightCoordinate);
		
		// Only a select ran in this session, so commit has nothing to write; close then releases
		// the session.
		session.commit();
		return gfRectangleArea;
		}
	}
	/**
	 * @param geoFenceID, Geospatial area ID by int
	 * @return GFRectangleArea
	 */
	@Override
	public GFRectangleArea getGFRectangleArea(int geoFenceID){
		// Same steps as the name lookup, keyed by geoFenceID; an ID with no row gives null.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceQueryerDao geoFenceQDao = session.getMapper(GeoFenceQueryerDao.class);
		
		//get data from database
		CMEGFRectangleArea cmeGFRectangleArea = geoFenceQDao.getGFRectangleAreaByID(geoFenceID);
		if (cmeGFRectangleArea == null) return null;
		
		// convert (string)upperLeftCoordinate and bottomRightCoordinate to TwoDCoordinate
		TwoDCoordinate upperLeftCoordinate = new TwoDCoordinate();
		upperLeftCoordinate = upperLeftCoordinate.createFromStrings(cmeGFRectangleArea.getUpperLeftCoordinate());
		TwoDCoordinate bottomRightCoordinate = new TwoDCoordinate();
		bottomRightCoordinate = upperLeftCoordinate.createFromStrings(cmeGFRectangleArea.getBottomRightCoordinate());
		
		//re-create gfRectangleArea
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(cmeGFRectangleArea.getContentID());
		contentInfo.setContentName(cmeGFRectangleArea.getContentName());
		contentInfo.setContentType(cmeGFRectangleArea.getContentType());
		contentInfo.setContentDescription(cmeGFRectangleArea.getContentDescription());
		
		GFRectangleArea gfRectangleArea = new GFRectangleArea();
		gfRectangleArea.setGeoFenceID(cmeGFRectangleArea.getGeoFenceID());
		gfRectangleArea.setContentInfo(contentInfo);
		gfRectangleArea.setGeoFenceName(cmeGFRectangleArea.getGeoFenceName());
		gfRectangleArea.setGeoFenceType(cmeGFRectangleArea.getGeoFenceType());
		gfRectangleArea.setUpperLeftCoordinate(upperLeftCoordinate);
		gfRectangleArea.setBottomRightCoordinate(bottomRightCoordinate);
		
		session.commit();
		return gfRectangleArea;
		}
	}
	/**
	 * @param geoFenceName, Geospatial area name by String
	 * @return GFCircleArea
	 */
	@Override
	public GFCircleArea getGFCircleArea(String geoFenceName){
		// Each call uses its own session; a name matching two rows makes the single-row lookup
		// throw TooManyResultsException.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceQueryerDao geoFenceQDao = session.getMapper(GeoFenceQueryerDao.class);
		
		//get data from database
		CMEGFCircleArea cmeGFCircleArea = geoFenceQDao.getGFCircleAreaByName(geoFenceName);
		if (cmeGFCircleArea == null) return null;
		
		// convert (string)centerCoordinate to TwoDCoordinate
		TwoDCoordinate centerCoordinate = new TwoDCoordinate();
		// Only the returned coordinate is kept.
		centerCoordinate = centerCoordinate.createFromStrings(cmeGFCircleArea.getCenterCoordinate());
		
		//re-create gfCircleArea
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(cmeGFCircleArea.getContentID());
		contentInfo.setContentName(cmeGFCircleArea.getContentName());
		contentInfo.setContentType(cmeGFCircleArea.getContentType());
		contentInfo.setContentDescription(cmeGFCircleArea.getContentDescription());
		GFCircleArea gfCircleArea = new GFCircleArea();
		gfCircleArea.setGeoFenceID(cmeGFCircleArea.getGeoFenceID());
		gfCircleArea.setContentInfo(contentInfo);
		gfCircleArea.setGeoFenceName(cmeGFCircleArea.getGeoFenceName());
		gfCircleArea.setGeoFenceType(cmeGFCircleArea.getGeoFenceType());
		gfCircleArea.setCenterCoordinate(centerCoordinate);
		// The radius is copied as stored; only the center needed converting from its string.
		gfCircleArea.setRadius(cmeGFCircleArea.getRadius());
		
		session.commit();
		return gfCircleArea;
		}
	}
	/**
	 * @param geoFenceID, Geospatial area ID by int
	 * @return GFCircleArea
	 */
	@Override
	public GFCircleArea getGFCircleArea(int geoFenceID){
		// Same steps as the name lookup, keyed by geoFenceID; an ID with no row gives null.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceQueryerDao geoFenceQDao = session.getMapper(GeoFenceQueryerDao.class);
		
		//get data from database
		CMEGFCircleArea cmeGFCircleArea = geoFenceQDao.getGFCircleAreaByID(geoFenceID);
		if (cmeGFCircleArea == null) return null;
		
		// convert (string)centerCoordinate to TwoDCoordinate
		TwoDCoordinate centerCoordinate = new TwoDCoordinate();
		centerCoordinate = centerCoordinate.createFromStrings(cmeGFCircleArea.getCenterCoordinate());
		
		//re-create gfCircleArea
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(cmeGFCircleArea.getContentID());
		contentInfo.setContentName(cmeGFCircleArea.getContentName());
		contentInfo.setContentType(cmeGFCircleArea.getContentType());
		contentInfo.setContentDescription(cmeGFCircleArea.getContentDescription());
		GFCircleArea gfCircleArea = new GFCircleArea();
		gfCircleArea.setGeoFenceID(cmeGFCircleArea.getGeoFenceID());
		gfCircleArea.setContentInfo(contentInfo);
		gfCircleArea.setGeoFenceName(cmeGFCircleArea.getGeoFenceName());
		gfCircleArea.setGeoFenceType(cmeGFCircleArea.getGeoFenceType());
		gfCircleArea.setCenterCoordinate(centerCoordinate);
		gfCircleArea.setRadius(cmeGFCircleArea.getRadius());
		
		session.commit();
		return gfCircleArea;
		}
	}
	/**
	 * @param geoFenceName, Geospatial area name by String
	 * @return GFPolygonArea
	 */
	@Override
	public GFPolygonArea getGFPolygonArea(String geoFenceName){
		// Each call uses its own session; a name matching two rows makes the single-row lookup
		// throw TooManyResultsException.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceQueryerDao geoFenceQDao = session.getMapper(GeoFenceQueryerDao.class);
		
		//get data from database
		CMEGFPolygonArea cmeGFPolygonArea = geoFenceQDao.getGFPolygonAreaByName(geoFenceName);
		if (cmeGFPolygonArea == null) return null;
		
		//convert String boundary (coordinates separated by ';') to List of TwoDCoordinate
		String stringBoundary = cmeGFPolygonArea.getBoundary();
		// A boundary of three ';'-separated parts gives three coordinates. A trailing ';' adds
		// none, since String.split drops trailing empty parts.
		String[] tempCoordinate = stringBoundary.split(";");
		// LinkedList keeps insertion order, so the vertices stay in the order they were stored.
		List<TwoDCoordinate> boundary = new LinkedList<TwoDCoordinate>();
		TwoDCoordinate coordinate = new TwoDCoordinate();
		for(String s:tempCoordinate){
			// Only the returned coordinate is added to the list; the list gets one entry per part.
			coordinate = coordinate.createFromStrings(s);
			boundary.add(coordinate);
		}
		
		//re-create gfPolygonArea
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(cmeGFPolygonArea.getContentID());
		contentInfo.setContentName(cmeGFPolygonArea.getContentName());
		contentInfo.setContentType(cmeGFPolygonArea.getContentType());
		contentInfo.setContentDescription(cmeGFPolygonArea.getContentDescription());
		GFPolygonArea gfPolygonArea = new GFPolygonArea();
		gfPolygonArea.setGeoFenceID(cmeGFPolygonArea.getGeoFenceID());
		gfPolygonArea.setContentInfo(contentInfo);
		gfPolygonArea.setGeoFenceName(cmeGFPolygonArea.getGeoFenceName());
		gfPolygonArea.setGeoFenceType(cmeGFPolygonArea.getGeoFenceType());
		gfPolygonArea.setBoundary(boundary);
		
		session.commit();
		return gfPolygonArea;
		}
	}
	/**
	 * @param geoFenceID, Geospatial area ID by int
	 * @return GFPolygonArea
	 */
	@Override
	public GFPolygonArea getGFPolygonArea(int geoFenceID){
		// Same steps as the name lookup, keyed by geoFenceID; an ID with no row gives null.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		GeoFenceQueryerDao geoFenceQDao = session.getMapper(GeoFenceQueryerDao.class);
		
		//get data from database
		CMEGFPolygonArea cmeGFPolygonArea = geoFenceQDao.getGFPolygonAreaByID(geoFenceID);
		if (cmeGFPolygonArea == null) return null;
		
		//convert String boundary (coordinates separated by ';') to List of TwoDCoordinate
		String stringBoundary = cmeGFPolygonArea.getBoundary();
		// Three ';'-separated parts give three coordinates in stored order. Trailing empty parts
		// are dropped by split.
		String[] tempCoordinate = stringBoundary.split(";");
		List<TwoDCoordinate> boundary = new LinkedList<TwoDCoordinate>();
		TwoDCoordinate coordinate = new TwoDCoordinate();
		for(String s:tempCoordinate){
			coordinate = coordinate.createFromStrings(s);
			boundary.add(coordinate);
		}
		
		//re-create gfPolygonArea
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(cmeGFPolygonArea.getContentID());
		contentInfo.setContentName(cmeGFPolygonArea.getContentName());
		contentInfo.setContentType(cmeGFPolygonArea.getContentType());
		contentInfo.setContentDescription(cmeGFPolygonArea.getContentDescription());
		GFPolygonArea gfPolygonArea = new GFPolygonArea();
		gfPolygonArea.setGeoFenceID(cmeGFPolygonArea.getGeoFenceID());
		gfPolygonArea.setContentInfo(contentInfo);
		gfPolygonArea.setGeoFenceName(cmeGFPolygonArea.getGeoFenceName());
		gfPolygonArea.setGeoFenceType(cmeGFPolygonArea.getGeoFenceType());
		gfPolygonArea.setBoundary(boundary);
		
		session.commit();
		return gfPolygonArea;
		}
	}
}
