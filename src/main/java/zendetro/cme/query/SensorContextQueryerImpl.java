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
 * Every method follows the same steps: open a fresh SqlSession, get the SensorContextQueryerDao
 * mapper, run one query, commit, close. Sessions are never reused between calls, so no MyBatis
 * first-level cache or transaction spans two lookups. Two calls may see different data if the
 * tables change in between.
 */
public class SensorContextQueryerImpl extends EntityQuery implements
		SensorContextQueryer {

	@Override
	public RefNodeInfo getRefNodeConfig(int refNodeID) {

		RefNodeInfo refNodeInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		refNodeInfo = sensorContextQDao.getRefNodeConfig(refNodeID);
		// Commit comes before close because MyBatis rolls back uncommitted work on close. Dropping
		// the commit would discard anything the session changed.
		session.commit();
		session.close();
		return refNodeInfo;
	}

	@Override
	public int getRefNodeRSSI(int refNodeID, int anchorID) {

		int refNodeRSSI;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		// No value is reserved for a missing reading; the result is held as a primitive int.
		refNodeRSSI = sensorContextQDao.getRefNodeRSSI(refNodeID, anchorID);
		session.commit();
		session.close();
		return refNodeRSSI;
	}

	@Override
	public TwoDCoordinate getRefNodeCoordinate(int refNodeID) {
		
		RefNodeInfo refNodeInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		// If no node has this ID, the mapper gives null and the getter call below throws
		// NullPointerException.
		refNodeInfo = sensorContextQDao.getRefNodeCoordinate(refNodeID);
		TwoDCoordinate coordinate = new TwoDCoordinate();
		coordinate = refNodeInfo.getRefNodeCoordinate();
		session.commit();
		session.close();
		return coordinate;
	}

	@Override
	public List<RefNodeInfo> getRefNodeInfoByRegion(int regionID) {

		List<RefNodeInfo> list = null;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		// List results are passed through as the mapper returns them; a region with no nodes gives
		// an empty list.
		list = sensorContextQDao.getRefNodeInfoByRegion(regionID);
		session.commit();
		session.close();
		return list;
	}

	@Override
	public List<RefNodeRSSI> getRefNodeRSSIByRegion(int regionID) {

		List<RefNodeRSSI> list = null;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getRefNodeRSSIByRegion(regionID);
		session.commit();
		session.close();
		return list;
	}
	
	@Override
	public List<RefNodeInfo> getRefNodeInfoByAnchorMAC(String anchorMAC) {

		List<RefNodeInfo> list = null;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getRefNodeInfoByAnchorMAC(anchorMAC);
		session.commit();
		session.close();
		return list;
	}

	@Override
	public TagInfo getTagConfig(int tagID) {
		TagInfo tagInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		// The ID and MAC overloads use separate mapper queries (ByID, ByMAC), so a change to one
		// SQL statement does not reach the other.
		tagInfo = sensorContextQDao.getTagConfigByID(tagID);
		session.commit();
		session.close();
		return tagInfo;
	}
	
	@Override
	public TagInfo getTagConfig(String tagMAC) {
		TagInfo tagInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		tagInfo = sensorContextQDao.getTagConfigByMAC(tagMAC);
		session.commit();
		session.close();
		return tagInfo;
	}

	@Override
	public String getTagName(int tagID) {
		String tagName;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		tagName = sensorContextQDao.getTagNameByID(tagID);
		session.commit();
		session.close();
		return tagName;
	}
	
	@Override
	public String getTagName(String tagMAC) {
		String tagName;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		tagName = sensorContextQDao.getTagNameByMAC(tagMAC);
		session.commit();
		session.close();
		return tagName;
	}

	@Override
	public String getTagNetworkType(String tagMAC) {
		String tagNetworkType;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		tagNetworkType = sensorContextQDao.getTagNetworkTypeByMAC(tagMAC);
		session.commit();
		session.close();
		return tagNetworkType;
	}

	@Override
	public String getTagNetworkType(int tagID) {
		String tagNetworkType;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		tagNetworkType = sensorContextQDao.getTagNetworkTypeByID(tagID);
		session.commit();
		session.close();
		return tagNetworkType;
	}

	@Override
	public String getTagMAC(int tagID) {
		
		String tagMAC;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		tagMAC = sensorContextQDao.getTagMAC(tagID);
		session.commit();
		session.close();
		return tagMAC;
	}

	@Override
	public List<TagInfo> getTagInfos() {
		List<TagInfo> list;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getTagInfos();
		session.commit();
		session.close();
		return list;
	}

	@Override
	public AnchorInfo getAnchorConfig(String anchorMAC) {
		AnchorInfo anchorInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorInfo = sensorContextQDao.getAnchorConfigByMAC(anchorMAC);
		session.commit();
		session.close();
		return anchorInfo;
	}
	
	@Override
	public AnchorInfo getAnchorConfig(int anchorID) {
		AnchorInfo anchorInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorInfo = sensorContextQDao.getAnchorConfigByID(anchorID);
		session.commit();
		session.close();
		return anchorInfo;
	}
	
	@Override
	public String getAnchorName(int anchorID) {
		String anchorName;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorName = sensorContextQDao.getAnchorNameByID(anchorID);
		session.commit();
		session.close();
		return anchorName;
	}
	
	@Override
	public String getAnchorName(String anchorMAC) {
		String anchorName;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorName = sensorContextQDao.getAnchorNameByMAC(anchorMAC);
		session.commit();
		session.close();
		return anchorName;
	}
	
	@Override
	public TwoDCoordinate getAnchorCoordinate(int anchorID) {
		AnchorInfo anchorInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorInfo = sensorContextQDao.getAnchorCoordinateByID(anchorID);
		// Reads the coordinate from the loaded anchor; a null result for an unknown ID throws
		// NullPointerException here.
		TwoDCoordinate coordinate = anchorInfo.getAnchorCoordinate();
		session.commit();
		session.close();
		return coordinate;
	}
	
	@Override
	public TwoDCoordinate getAnchorCoordinate(String anchorMAC) {
		AnchorInfo anchorInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorInfo = sensorContextQDao.getAnchorCoordinateByMAC(anchorMAC);
		// Same as the ID lookup: an unknown MAC gives null and this call throws
		// NullPointerException.
		TwoDCoordinate coordinate = anchorInfo.getAnchorCoordinate();
		session.commit();
		session.close();
		return coordinate;
	}

	@Override
	public String getAnchorMAC(int anchorID) {
		String anchorMAC;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorMAC = sensorContextQDao.getAnchorMAC(anchorID);
		session.commit();
		session.close();
		return anchorMAC;
	}
	
	@Override
	public String getAnchorNetworkType(int anchorID) {
		String anchorNetworkType;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorNetworkType = sensorContextQDao.getAnchorNetworkTypeByID(anchorID);
		session.commit();
		session.close();
		return anchorNetworkType;
	}
	
	@Override
	public String getAnchorNetworkType(String anchorMAC) {
		String anchorNetworkType;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		anchorNetworkType = sensorContextQDao.getAnchorNetworkTypeByMAC(anchorMAC);
		session.commit();
		session.close();
		return anchorNetworkType;
	}

	@Override
	public RegionInfo getRegionInfoByAnchorMAC(String anchorMAC) {
		RegionInfo regionInfo;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		// Finds the region through the anchor MAC; a MAC with no matching region row gives null.
		regionInfo = sensorContextQDao.getRegionInfoByAnchorMAC(anchorMAC);
		session.commit();
		session.close();
		return regionInfo;
	}

	@Override
	public List<AnchorInfo> getAnchorsInfoByRegion(int regionID) {
		List<AnchorInfo> list;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getAnchorsInfoByRegion(regionID);
		session.commit();
		session.close();
		return list;
	}
	
	@Override
	public List<AnchorInfo> getAllAnchorsInfo() {
		List<AnchorInfo> list;
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getAllAnchorsInfo();
		session.commit();
		session.close();
		return list;
	}

	@Override
	public List<Fingerprint> getFingerprint(String anchorMAC) {
		
		SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session
				.getMapper(SensorContextQueryerDao.class);
		// The mapper returns rows as CMEFingerprint, which the loop converts to the public
		// Fingerprint type before the session closes.
		List<CMEFingerprint> templist = sensorContextQDao.getFingerprint(anchorMAC);
		
		// LinkedList keeps the mapper's row order; an empty query result gives an empty list, not
		// null.
		List<Fingerprint> list = new LinkedList<>();
		// Rows are not merged: each row becomes its own Fingerprint with exactly one access point.
		// Example: three rows at coordinates (1,2), (1,2) and (3,4) give three fingerprints, two
		// of them at (1,2).
		for (CMEFingerprint cmeFingerprint: templist) {
			Fingerprint fingerprint = new Fingerprint();
			// The anchor MAC is the access point key and the row's rssi is its value.
			fingerprint.putAccessPoint(cmeFingerprint.getAnchorMAC(), cmeFingerprint.getRssi());
			fingerprint.setCoordinate(cmeFingerprint.getCoordinate());
			
			list.add(fingerprint);
		}
		session.commit();
		session.close();
		return list;
	}

	@Override
	public List<Fingerprint> getFingerprintsByRegion(int regionID) {
		SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session
				.getMapper(SensorContextQueryerDao.class);
		// Same conversion as getFingerprint, but across every anchor of the region. Readings of
		// different anchors at one coordinate still end up in separate fingerprints.
		List<CMEFingerprint> templist = sensorContextQDao.getFingerprintsByRegion(regionID);
		
		List<Fingerprint> list = new LinkedList<>();
		for (CMEFingerprint cmeFingerprint: templist) {
			Fingerprint fingerprint = new Fingerprint();
			fingerprint.putAccessPoint(cmeFingerprint.getAnchorMAC(), cmeFingerprint.getRssi());
			fingerprint.setCoordinate(cmeFingerprint.getCoordinate());
			
			list.add(fingerprint);
		}
		session.commit();
		session.close();
		return list;
	}

	@Override
	public MobileTerminalInfo getMobileTerminalInfo(String mobileTerminalMAC) {
		MobileTerminalInfo mobileTerminalInfo = null;
		SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session
				.getMapper(SensorContextQueryerDao.class);
		// Returns null when no terminal matches the MAC, since the mapper result is passed through
		// unchanged.
		mobileTerminalInfo = sensorContextQDao.getMobileTerminalInfo(mobileTerminalMAC);
		session.commit();
		session.close();
		return mobileTerminalInfo;
	}

	@Override
	public List<MobileTerminalInfo> getMobileTerminalsInfo() {
		List<MobileTerminalInfo> list;
		SqlSession session = MybatisInitialization.getInstance()
				.getSqlSession();
		SensorContextQueryerDao sensorContextQDao = (SensorContextQueryerDao) session
				.getMapper(SensorContextQueryerDao.class);
		list = sensorContextQDao.getMobileTerminalsInfo();
		session.commit();
		session.close();
		return list;
	}
	
}
