/*
 * Checks the positioning records: anchors, reference nodes with their signal readings,
 * fingerprints built from those readings, tags and mobile terminals. Each test writes through the
 * manager and checks the result through the queryer; many records are reachable both by numeric ID
 * and by MAC string. Nodes and readings must exist before the region, MAC and fingerprint queries
 * can be checked, so each test adds its anchors first, then nodes, then readings. Most tests use
 * their own region and ID range (2, 3 and 4; 2xx to 5xx) so rows from one test do not change the
 * list sizes asserted in another. Unknown keys are expected to give false on writes, null on
 * single lookups and empty lists on list queries.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import zendetro.cme.manager.SensorContextManager;
import zendetro.cme.manager.SensorContextManagerImpl;
import zendetro.cme.query.SensorContextQueryer;
import zendetro.cme.query.SensorContextQueryerImpl;
import zendetro.datatype.AnchorInfo;
import zendetro.datatype.Fingerprint;
import zendetro.datatype.MobileTerminalInfo;
import zendetro.datatype.RefNodeInfo;
import zendetro.datatype.RefNodeRSSI;
import zendetro.datatype.TagInfo;
import zendetro.datatype.TwoDCoordinate;

public class SensorContextTest {

	private final SensorContextManager manager = new SensorContextManagerImpl();
	private final SensorContextQueryer queryer = new SensorContextQueryerImpl();

	/**
	 * A delta of 0 demands exact equality; every coordinate used here is a whole number or a half,
	 * which a double holds exactly.
	 */
	private static void assertPoint(double x, double y, TwoDCoordinate point) {
		assertEquals(x, point.getX(), 0);
		assertEquals(y, point.getY(), 0);
	}

	@Test
	public void referenceNodesAndTheirReadingsAreKept() {
		// Anchor 201 carries MAC "AA:01" in region 2; the readings below refer to it by ID, and
		// the MAC lookup later reaches the nodes through it.
		assertTrue(manager.addAnchorInfo(201, 2, "a", new TwoDCoordinate(0, 0), "AA:01", "wifi"));
		assertTrue(manager.addRefNodeInfo(211, 2, new TwoDCoordinate(1, 2)));
		RefNodeInfo refNodeInfo = new RefNodeInfo();
		refNodeInfo.setRefNodeID(212);
		refNodeInfo.setRegionID(2);
		refNodeInfo.setRefNodeCoordinate(new TwoDCoordinate(3, 4));
		assertTrue(manager.addRefNodeInfo(refNodeInfo));
		// Arguments are node ID, anchor ID and RSSI value; node 211 reads anchor 201 at -40.
		assertTrue(manager.addRefNodeRSSI(211, 201, -40));
		RefNodeRSSI refNodeRSSI = new RefNodeRSSI();
		refNodeRSSI.setRefNodeID(212);
		refNodeRSSI.setAnchorID(201);
		refNodeRSSI.setRssi(-70);
		assertTrue(manager.addRefNodeRSSI(refNodeRSSI));

		RefNodeInfo config = queryer.getRefNodeConfig(212);
		assertEquals(2, config.getRegionID());
		assertPoint(3, 4, config.getRefNodeCoordinate());
		// Updates take effect in place: node 211 moves from (1, 2) to (1.5, 2.5), and its reading
		// of anchor 201 moves from -40 to -45 on the next call.
		assertTrue(manager.updateRefNodeCoordinate(211, new TwoDCoordinate(1.5, 2.5)));
		assertPoint(1.5, 2.5, queryer.getRefNodeCoordinate(211));
		assertTrue(manager.updateRefNodeRSSI(211, 201, -45));
		// getRefNodeRSSI yields an Integer, null for an unknown pair, so the expected value is
		// boxed too, which keeps the comparison on equals.
		assertEquals(Integer.valueOf(-45), queryer.getRefNodeRSSI(211, 201));

		// The asserts rely on order: node 211 first, then node 212 at (3, 4).
		List<RefNodeInfo> nodes = queryer.getRefNodeInfoByRegion(2);
		assertEquals(2, nodes.size());
		assertEquals(211, nodes.get(0).getRefNodeID());
		assertPoint(3, 4, nodes.get(1).getRefNodeCoordinate());
		// One reading per node-anchor pair in region 2: 211's updated -45 first, then 212's
		// reading of anchor 201.
		List<RefNodeRSSI> readings = queryer.getRefNodeRSSIByRegion(2);
		assertEquals(2, readings.size());
		assertEquals(-45, readings.get(0).getRssi());
		assertEquals(212, readings.get(1).getRefNodeID());
		assertEquals(201, readings.get(1).getAnchorID());
		// Both nodes hold a reading of anchor 201, whose MAC is "AA:01", so the MAC lookup yields
		// the two nodes.
		assertEquals(2, queryer.getRefNodeInfoByAnchorMAC("AA:01").size());

		assertTrue(manager.deleteRefNodeInfo(211));
		// After node 211 is deleted, only node 212 is left in region 2.
		assertEquals(1, queryer.getRefNodeInfoByRegion(2).size());
	}

	@Test
	public void fingerprintsGiveOneReadingAtItsNodesCoordinate() {
		assertTrue(manager.addAnchorInfo(301, 3, "f", new TwoDCoordinate(0, 0), "FF:01", "ble"));
		assertTrue(manager.addAnchorInfo(302, 3, "g", new TwoDCoordinate(9, 9), "FF:02", "ble"));
		assertTrue(manager.addRefNodeInfo(311, 3, new TwoDCoordinate(5, 6)));
		assertTrue(manager.addRefNodeInfo(312, 3, new TwoDCoordinate(7, 8)));
		// Readings: node 311 reads anchor 301 at -50; node 312 reads anchor 301 at -60 and anchor
		// 302 at -65.
		assertTrue(manager.addRefNodeRSSI(311, 301, -50));
		assertTrue(manager.addRefNodeRSSI(312, 301, -60));
		assertTrue(manager.addRefNodeRSSI(312, 302, -65));

		// A fingerprint comes from each node with a reading of the anchor with this MAC. Example:
		// "FF:01" is anchor 301, read by 311 at -50 and 312 at -60, giving two fingerprints at (5,
		// 6) and (7, 8), each keyed by the MAC.
		List<Fingerprint> fingerprints = queryer.getFingerprint("FF:01");
		assertEquals(2, fingerprints.size());
		assertEquals(Integer.valueOf(-50), fingerprints.get(0).getAccessPoints().get("FF:01"));
		assertPoint(5, 6, fingerprints.get(0).getCoordinate());
		assertEquals(Integer.valueOf(-60), fingerprints.get(1).getAccessPoints().get("FF:01"));
		assertPoint(7, 8, fingerprints.get(1).getCoordinate());

		// By region there is one fingerprint per reading, not per node: region 3 has three
		// readings, so node 312 appears twice, and its "FF:02" entry at -65 comes third at (7, 8).
		List<Fingerprint> inRegion = queryer.getFingerprintsByRegion(3);
		assertEquals(3, inRegion.size());
		assertEquals(Integer.valueOf(-65), inRegion.get(2).getAccessPoints().get("FF:02"));
		assertPoint(7, 8, inRegion.get(2).getCoordinate());
	}

	@Test
	public void anchorsAreChangedReadAndDeletedByIDAndByMAC() {
		assertTrue(manager.addAnchorInfo(401, 4, "door", new TwoDCoordinate(1, 1), "BB:01", "wifi"));
		AnchorInfo anchorInfo = new AnchorInfo();
		anchorInfo.setAnchorID(402);
		anchorInfo.setRegionID(4);
		anchorInfo.setAnchorName("desk");
		anchorInfo.setAnchorCoordinate(new TwoDCoordinate(2, 2));
		anchorInfo.setAnchorMAC("BB:02");
		anchorInfo.setAnchorNetworkType("ble");
		assertTrue(manager.addAnchorInfo(anchorInfo));

		assertTrue(manager.updateAnchorName(401, "gate"));
		// Anchor 401 is updated by ID and anchor 402 by its MAC "BB:02"; the reads below cross
		// both paths.
		assertTrue(manager.updateAnchorCoordinate(401, new TwoDCoordinate(1.5, 1)));
		assertTrue(manager.updateAnchorNetworkType(401, "uwb"));
		assertTrue(manager.updateAnchorName("BB:02", "table"));
		assertTrue(manager.updateAnchorCoordinate("BB:02", new TwoDCoordinate(2.5, 2)));
		assertTrue(manager.updateAnchorNetworkType("BB:02", "zigbee"));

		AnchorInfo config = queryer.getAnchorConfig(401);
		assertEquals("gate", config.getAnchorName());
		// The MAC was never updated, so it still reads "BB:01" after the name, coordinate and
		// network type changed.
		assertEquals("BB:01", config.getAnchorMAC());
		assertEquals("uwb", config.getAnchorNetworkType());
		assertPoint(1.5, 1, config.getAnchorCoordinate());
		assertEquals(402, queryer.getAnchorConfig("BB:02").getAnchorID());
		assertEquals("gate", queryer.getAnchorName(401));
		assertEquals("table", queryer.getAnchorName("BB:02"));
		assertPoint(1.5, 1, queryer.getAnchorCoordinate(401));
		assertPoint(2.5, 2, queryer.getAnchorCoordinate("BB:02"));
		assertEquals("uwb", queryer.getAnchorNetworkType(401));
		assertEquals("zigbee", queryer.getAnchorNetworkType("BB:02"));
		assertEquals("BB:02", queryer.getAnchorMAC(402));
		// The region is reached from an anchor's MAC: "BB:01" belongs to anchor 401 in region 4.
		assertEquals(4, queryer.getRegionInfoByAnchorMAC("BB:01").getRegionID());
		List<AnchorInfo> anchors = queryer.getAnchorsInfoByRegion(4);
		assertEquals(2, anchors.size());
		assertEquals("table", anchors.get(1).getAnchorName());
		// Anchors from other tests (201, 301, 302) may already be stored, so the total is recorded
		// rather than fixed and only a floor of 2 is checked.
		int all = queryer.getAllAnchorsInfo().size();
		assertTrue(all >= 2);

		assertTrue(manager.deleteAnchorInfo(401));
		assertTrue(manager.deleteAnchorInfo("BB:02"));
		// Deleting one anchor by ID and one by MAC lowers the recorded total by exactly 2.
		assertEquals(all - 2, queryer.getAllAnchorsInfo().size());
		assertTrue(queryer.getAnchorsInfoByRegion(4).isEmpty());
	}

	@Test
	public void tagsAreChangedReadAndDeletedByIDAndByMAC() {
		assertTrue(manager.addTagInfo(501, "badge", "CC:01", "ble", "visitor badge"));
		TagInfo tagInfo = new TagInfo();
		tagInfo.setTagID(502);
		tagInfo.setTagName("cart tag");
		tagInfo.setTagMAC("CC:02");
		tagInfo.setTagNetworkType("uwb");
		tagInfo.setDescription("on the cart");
		assertTrue(manager.addTagInfo(tagInfo));

		assertTrue(manager.updateTagName(501, "staff badge"));
		assertTrue(manager.updateTagNetworkType(501, "wifi"));
		assertTrue(manager.updateTagName("CC:02", "trolley tag"));
		assertTrue(manager.updateTagNetworkType("CC:02", "zigbee"));

		TagInfo config = queryer.getTagConfig(501);
		assertEquals("staff badge", config.getTagName());
		assertEquals("CC:01", config.getTagMAC());
		assertEquals("visitor badge", config.getDescription());
		assertEquals(502, queryer.getTagConfig("CC:02").getTagID());
		assertEquals("staff badge", queryer.getTagName(501));
		assertEquals("trolley tag", queryer.getTagName("CC:02"));
		assertEquals("wifi", queryer.getTagNetworkType(501));
		assertEquals("zigbee", queryer.getTagNetworkType("CC:02"));
		assertEquals("CC:02", queryer.getTagMAC(502));
		List<TagInfo> tags = queryer.getTagInfos();
		// Exactly two tags are expected, so this holds only while no other tag rows exist; both
		// are deleted below, leaving the list empty.
		assertEquals(2, tags.size());
		assertEquals("on the cart", tags.get(1).getDescription());

		assertTrue(manager.deleteTagInfo(501));
		assertTrue(manager.deleteTagInfo("CC:02"));
		assertTrue(queryer.getTagInfos().isEmpty());
	}

	@Test
	public void mobileTerminalsAreAddedChangedReadAndDeleted() {
		MobileTerminalInfo terminal = new MobileTerminalInfo();
		terminal.setMobileTerminalMAC("DD:01");
		terminal.setDescription("phone");
		assertTrue(manager.addMobileTerminalInfo(terminal));
		// The same object is reused after the first add, so that add must already have stored
		// "DD:01" and "phone"; the update below finds "DD:01" only if it did.
		terminal.setMobileTerminalMAC("DD:02");
		terminal.setDescription("tablet");
		assertTrue(manager.addMobileTerminalInfo(terminal));

		assertTrue(manager.updateMobileTerminalDescription("DD:01", "work phone"));
		assertEquals("work phone", queryer.getMobileTerminalInfo("DD:01").getDescription());
		List<MobileTerminalInfo> terminals = queryer.getMobileTerminalsInfo();
		assertEquals(2, terminals.size());
		assertEquals("tablet", terminals.get(1).getDescription());

		assertTrue(manager.deleteMobileTerminalInfo("DD:01"));
		assertTrue(manager.deleteMobileTerminalInfo("DD:02"));
		assertNull(queryer.getMobileTerminalInfo("DD:01"));
	}

	@Test
	public void unknownIDsAndMACsChangeNothingAndFindNothing() {
		assertFalse(manager.updateRefNodeCoordinate(999, new TwoDCoordinate(0, 0)));
		assertFalse(manager.updateRefNodeRSSI(999, 999, -1));
		assertFalse(manager.deleteRefNodeInfo(999));
		assertFalse(manager.updateAnchorName(999, "none"));
		assertFalse(manager.updateAnchorNetworkType("00:00", "none"));
		assertFalse(manager.deleteAnchorInfo(999));
		assertFalse(manager.deleteAnchorInfo("00:00"));
		assertFalse(manager.updateTagName("00:00", "none"));
		assertFalse(manager.deleteTagInfo(999));
		assertFalse(manager.deleteTagInfo("00:00"));
		assertFalse(manager.updateMobileTerminalDescription("00:00", "none"));
		assertFalse(manager.deleteMobileTerminalInfo("00:00"));

		assertNull(queryer.getRefNodeConfig(999));
		assertNull(queryer.getAnchorConfig("00:00"));
		assertNull(queryer.getTagConfig(999));
		assertNull(queryer.getRegionInfoByAnchorMAC("00:00"));
		assertNull(queryer.getRefNodeRSSI(999, 999));
		assertNull(queryer.getRefNodeCoordinate(999));
		assertNull(queryer.getAnchorCoordinate(999));
		assertNull(queryer.getAnchorCoordinate("00:00"));
		// List queries give empty lists, not null, for unknown regions and MACs, so callers can
		// iterate without a null check.
		assertTrue(queryer.getRefNodeInfoByRegion(999).isEmpty());
		assertTrue(queryer.getRefNodeInfoByAnchorMAC("00:00").isEmpty());
		assertTrue(queryer.getFingerprint("00:00").isEmpty());
		assertTrue(queryer.getFingerprintsByRegion(999).isEmpty());
	}

	@Test
	public void aFailedAddGivesItsConnectionBack() {
		assertTrue(manager.addRefNodeInfo(213, 3, new TwoDCoordinate(0, 1)));
		// Node 213 already exists, so this second add with the same ID is the call expected to
		// fail.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> manager.addRefNodeInfo(213, 3, new TwoDCoordinate(5, 6)));
		assertTrue(manager.deleteRefNodeInfo(213));
	}
}
