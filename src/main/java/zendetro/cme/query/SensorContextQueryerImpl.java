/*
 * Answers sensor-context lookups about reference nodes, tags, anchors, regions, fingerprints and
 * mobile terminals by handing each call to the SensorContextQueryerDao MyBatis mapper. Every
 * method follows the same path: it opens a SqlSession from MybatisInitialization in a
 * try-with-resources block, gets the mapper bound to that session, runs one mapper query, commits
 * and returns. No session is kept between calls. Most results pass through unchanged. The three
 * coordinate lookups pull a coordinate out of the loaded info object, and the two fingerprint
 * lookups convert CMEFingerprint rows into Fingerprint objects.
 */
package zendetro.cme.query;

import java.util.LinkedList;
import java.util.List;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.SensorContextQueryerDao;
import zendetro.cme.data.CMEFingerprint;
import zendetro.datatype.AnchorInfo;
import zendetro.datatype.Fingerprint;
import zendetro.datatype.MobileTerminalInfo;
import zendetro.datatype.RefNodeInfo;
import zendetro.datatype.RefNodeRSSI;
import zendetro.datatype.RegionInfo;
import zendetro.datatype.TagInfo;
import zendetro.datatype.TwoDCoordinate;

/**
 * ID and MAC overloads of the same lookup go to separate mapper queries. For example,
 * getTagConfig(int) uses getTagConfigByID and getTagConfig(String) uses getTagConfigByMAC, so
 * changing one overload's query leaves the other untouched.
 */
public class SensorContextQueryerImpl extends EntityQuery implements
		SensorContextQueryer {

	@Override
	public RefNodeInfo getRefNodeConfig(int refNodeID) {

		RefNodeInfo refNodeInfo;
		// try-with-resources closes the session when the block ends. That happens on the normal
		// return and also when the mapper throws, in which case the commit below is skipped.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		refNodeInfo = sensorContextQDao.getRefNodeConfig(refNodeID);
		// The commit follows a read that writes nothing. It runs before the return, so the session
		// is committed and then closed before the caller receives refNodeInfo.
		session.commit();
		return refNodeInfo;
		}
	}

	@Override
	public Integer getRefNodeRSSI(int refNodeID, int anchorID) {

		Integer refNodeRSSI;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		// A missing reading gives null, which is returned as it is.
		refNodeRSSI = sensorContextQDao.getRefNodeRSSI(refNodeID, anchorID);
		session.commit();
		return refNodeRSSI;
		}
	}

	/**
	 * Loads the whole RefNodeInfo through the mapper's getRefNodeCoordinate query and hands back
	 * only its coordinate part.
	 */
	@Override
	public TwoDCoordinate getRefNodeCoordinate(int refNodeID) {
		
		RefNodeInfo refNodeInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		// If no node has this ID, the mapper gives null and so does this lookup.
		refNodeInfo = sensorContextQDao.getRefNodeCoordinate(refNodeID);
		TwoDCoordinate coordinate = refNodeInfo == null ? null : refNodeInfo.getRefNodeCoordinate();
		// The null check comes before the commit, so an unknown ID still commits and closes the
		// session normally.
		session.commit();
		return coordinate;
		}
	}

	@Override
	public List<RefNodeInfo> getRefNodeInfoByRegion(int regionID) {

		List<RefNodeInfo> list = null;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		// The list from the mapper is returned as it stands; this method adds no filtering or
		// ordering of its own.
		list = sensorContextQDao.getRefNodeInfoByRegion(regionID);
		session.commit();
		return list;
		}
	}

	@Override
	public List<RefNodeRSSI> getRefNodeRSSIByRegion(int regionID) {

		List<RefNodeRSSI> list = null;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		// Same path as getRefNodeInfoByRegion, but each element is a RefNodeRSSI rather than a
		// RefNodeInfo.
		list = sensorContextQDao.getRefNodeRSSIByRegion(regionID);
		session.commit();
		return list;
		}
	}
	
	/**
	 * Looks nodes up by the MAC string of an anchor instead of by region ID.
	 */
	@Override
	public List<RefNodeInfo> getRefNodeInfoByAnchorMAC(String anchorMAC) {

		List<RefNodeInfo> list = null;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getRefNodeInfoByAnchorMAC(anchorMAC);
		session.commit();
		return list;
		}
	}

	/**
	 * Numeric-ID overload; it uses the mapper's getTagConfigByID query.
	 */
	@Override
	public TagInfo getTagConfig(int tagID) {
		TagInfo tagInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagInfo = sensorContextQDao.getTagConfigByID(tagID);
		session.commit();
		return tagInfo;
		}
	}
	
	/**
	 * MAC-string overload of getTagConfig; it uses getTagConfigByMAC.
	 */
	@Override
	public TagInfo getTagConfig(String tagMAC) {
		TagInfo tagInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagInfo = sensorContextQDao.getTagConfigByMAC(tagMAC);
		session.commit();
		return tagInfo;
		}
	}

	/**
	 * Fetches only the name field by tag ID, through its own query and session.
	 */
	@Override
	public String getTagName(int tagID) {
		String tagName;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagName = sensorContextQDao.getTagNameByID(tagID);
		session.commit();
		return tagName;
		}
	}
	
	@Override
	public String getTagName(String tagMAC) {
		String tagName;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagName = sensorContextQDao.getTagNameByMAC(tagMAC);
		session.commit();
		return tagName;
		}
	}

	/**
	 * MAC overload; the ID overload below uses getTagNetworkTypeByID instead.
	 */
	@Override
	public String getTagNetworkType(String tagMAC) {
		String tagNetworkType;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagNetworkType = sensorContextQDao.getTagNetworkTypeByMAC(tagMAC);
		session.commit();
		return tagNetworkType;
		}
	}

	@Override
	public String getTagNetworkType(int tagID) {
		String tagNetworkType;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagNetworkType = sensorContextQDao.getTagNetworkTypeByID(tagID);
		session.commit();
		return tagNetworkType;
		}
	}

	/**
	 * Turns a numeric tag ID into the tag's MAC string, the key taken by the MAC overloads above.
	 */
	@Override
	public String getTagMAC(int tagID) {
		
		String tagMAC;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		tagMAC = sensorContextQDao.getTagMAC(tagID);
		session.commit();
		return tagMAC;
		}
	}

	/**
	 * Takes no filter and returns the mapper's getTagInfos result directly.
	 */
	@Override
	public List<TagInfo> getTagInfos() {
		List<TagInfo> list;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getTagInfos();
		session.commit();
		return list;
		}
	}

	/**
	 * MAC overload; the ID overload below uses getAnchorConfigByID.
	 */
	@Override
	public AnchorInfo getAnchorConfig(String anchorMAC) {
		AnchorInfo anchorInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorInfo = sensorContextQDao.getAnchorConfigByMAC(anchorMAC);
		session.commit();
		return anchorInfo;
		}
	}
	
	@Override
	public AnchorInfo getAnchorConfig(int anchorID) {
		AnchorInfo anchorInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorInfo = sensorContextQDao.getAnchorConfigByID(anchorID);
		session.commit();
		return anchorInfo;
		}
	}
	
	/**
	 * Returns only the anchor name through the ID-keyed query; the next overload keys on MAC.
	 */
	@Override
	public String getAnchorName(int anchorID) {
		String anchorName;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorName = sensorContextQDao.getAnchorNameByID(anchorID);
		session.commit();
		return anchorName;
		}
	}
	
	@Override
	public String getAnchorName(String anchorMAC) {
		String anchorName;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorName = sensorContextQDao.getAnchorNameByMAC(anchorMAC);
		session.commit();
		return anchorName;
		}
	}
	
	@Override
	public TwoDCoordinate getAnchorCoordinate(int anchorID) {
		AnchorInfo anchorInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		// The mapper's coordinate query yields a full AnchorInfo rather than a bare coordinate.
		anchorInfo = sensorContextQDao.getAnchorCoordinateByID(anchorID);
		// Reads the coordinate from the loaded anchor; an unknown ID gives null.
		TwoDCoordinate coordinate = anchorInfo == null ? null : anchorInfo.getAnchorCoordinate();
		session.commit();
		return coordinate;
		}
	}
	
	@Override
	public TwoDCoordinate getAnchorCoordinate(String anchorMAC) {
		AnchorInfo anchorInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		// MAC-keyed counterpart of the query above; it also yields an AnchorInfo.
		anchorInfo = sensorContextQDao.getAnchorCoordinateByMAC(anchorMAC);
		// Same as the ID lookup: an unknown MAC gives null.
		TwoDCoordinate coordinate = anchorInfo == null ? null : anchorInfo.getAnchorCoordinate();
		session.commit();
		return coordinate;
		}
	}

	/**
	 * Turns a numeric anchor ID into the anchor's MAC string, the key taken by
	 * getAnchorConfig(String) and the other MAC overloads.
	 */
	@Override
	public String getAnchorMAC(int anchorID) {
		String anchorMAC;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorMAC = sensorContextQDao.getAnchorMAC(anchorID);
		session.commit();
		return anchorMAC;
		}
	}
	
	/**
	 * ID overload; the next method does the same lookup keyed by MAC.
	 */
	@Override
	public String getAnchorNetworkType(int anchorID) {
		String anchorNetworkType;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorNetworkType = sensorContextQDao.getAnchorNetworkTypeByID(anchorID);
		session.commit();
		return anchorNetworkType;
		}
	}
	
	@Override
	public String getAnchorNetworkType(String anchorMAC) {
		String anchorNetworkType;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		anchorNetworkType = sensorContextQDao.getAnchorNetworkTypeByMAC(anchorMAC);
		session.commit();
		return anchorNetworkType;
		}
	}

	/**
	 * Finds a region from one of its anchors' MAC strings rather than from a region ID.
	 */
	@Override
	public RegionInfo getRegionInfoByAnchorMAC(String anchorMAC) {
		RegionInfo regionInfo;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		regionInfo = sensorContextQDao.getRegionInfoByAnchorMAC(anchorMAC);
		session.commit();
		return regionInfo;
		}
	}

	/**
	 * Returns the anchors of one region as the mapper lists them.
	 */
	@Override
	public List<AnchorInfo> getAnchorsInfoByRegion(int regionID) {
		List<AnchorInfo> list;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getAnchorsInfoByRegion(regionID);
		session.commit();
		return list;
		}
	}
	
	/**
	 * Takes no filter, unlike getAnchorsInfoByRegion, and returns the mapper's list directly.
	 */
	@Override
	public List<AnchorInfo> getAllAnchorsInfo() {
		List<AnchorInfo> list;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getAllAnchorsInfo();
		session.commit();
		return list;
		}
	}

	@Override
	public List<Fingerprint> getFingerprint(String anchorMAC) {
		
		try (SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session
				.getMapper(SensorContextQueryerDao.class);
		// Rows come back as CMEFingerprint objects and are converted before they leave this
		// method.
		List<CMEFingerprint> templist = sensorContextQDao.getFingerprint(anchorMAC);
		
		// The result list starts empty and is filled by the loop, so a query with no rows returns
		// an empty list.
		List<Fingerprint> list = new LinkedList<>();
		// Each row becomes its own Fingerprint, holding one access point entry (the row's anchor
		// MAC and RSSI, added with putAccessPoint) plus the row's coordinate. Rows are not merged:
		// rows (A, -60, p) and (B, -72, p) give two Fingerprints at p, not one with two entries.
		for (CMEFingerprint cmeFingerprint: templist) {
			Fingerprint fingerprint = new Fingerprint();
			fingerprint.putAccessPoint(cmeFingerprint.getAnchorMAC(), cmeFingerprint.getRssi());
			fingerprint.setCoordinate(cmeFingerprint.getCoordinate());
			
			list.add(fingerprint);
		}
		// The commit runs only after every row has been converted; if a conversion throws, the
		// session is closed without this commit.
		session.commit();
		return list;
		}
	}

	/**
	 * Uses the same row-to-Fingerprint conversion as getFingerprint, but selects rows by region ID
	 * instead of anchor MAC.
	 */
	@Override
	public List<Fingerprint> getFingerprintsByRegion(int regionID) {
		try (SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session
				.getMapper(SensorContextQueryerDao.class);
		List<CMEFingerprint> templist = sensorContextQDao.getFingerprintsByRegion(regionID);
		
		List<Fingerprint> list = new LinkedList<>();
		for (CMEFingerprint cmeFingerprint: templist) {
			Fingerprint fingerprint = new Fingerprint();
			fingerprint.putAccessPoint(cmeFingerprint.getAnchorMAC(), cmeFingerprint.getRssi());
			fingerprint.setCoordinate(cmeFingerprint.getCoordinate());
			
			list.add(fingerprint);
		}
		session.commit();
		return list;
		}
	}

	@Override
	public MobileTerminalInfo getMobileTerminalInfo(String mobileTerminalMAC) {
		MobileTerminalInfo mobileTerminalInfo = null;
		try (SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session
				.getMapper(SensorContextQueryerDao.class);
		// Looks a single terminal up by its MAC string and returns the mapper's object as it
		// stands.
		mobileTerminalInfo = sensorContextQDao.getMobileTerminalInfo(mobileTerminalMAC);
		session.commit();
		return mobileTerminalInfo;
		}
	}

	/**
	 * Takes no filter and returns the mapper's list of terminals directly.
	 */
	@Override
	public List<MobileTerminalInfo> getMobileTerminalsInfo() {
		List<MobileTerminalInfo> list;
		try (SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession()) {
		SensorContextQueryerDao sensorContextQDao = session
				.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getMobileTerminalsInfo();
		session.commit();
		return list;
		}
	}
	
}
