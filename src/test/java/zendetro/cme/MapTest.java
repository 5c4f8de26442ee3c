/*
 * Tests the three map kinds, plain, grid and vector, each kept per region. All three are added for
 * region 5, read back, changed and then deleted one kind at a time. A region holds one map of each
 * kind at once, and changing or deleting a region that was never added returns false. Adding a
 * second plain map for the same region throws.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zendetro.cme.manager.MapManager;
import zendetro.cme.manager.MapManagerImpl;
import zendetro.cme.query.MapQueryer;
import zendetro.cme.query.MapQueryerImpl;
import zendetro.datatype.MapInfo;

public class MapTest {

	private final MapManager manager = new MapManagerImpl();
	private final MapQueryer queryer = new MapQueryerImpl();

	/**
	 * Builds a MapInfo from a region ID and a directory, so the same region ID can be given to all
	 * three kinds.
	 */
	private static MapInfo map(int regionID, String modelFileDirectory) {
		MapInfo mapInfo = new MapInfo();
		mapInfo.setRegionID(regionID);
		mapInfo.setModelFileDirectory(modelFileDirectory);
		return mapInfo;
	}

	@Test
	public void plainGridAndVectorMapsAreAddedChangedReadAndDeleted() {
		assertTrue(manager.addMapInfo(map(5, "/maps/plain")));
		assertTrue(manager.addGridMapInfo(map(5, "/maps/grid")));
		assertTrue(manager.addVectorMapInfo(map(5, "/maps/vector")));
		assertEquals("/maps/plain", queryer.getMapInfo(5).getModelFileDirectory());
		assertEquals("/maps/grid", queryer.getGridMapInfo(5).getModelFileDirectory());
		// The vector map read back carries its region ID as well as its directory.
		assertEquals(5, queryer.getVectorMapInfo(5).getRegionID());
		assertEquals("/maps/vector", queryer.getVectorMapInfo(5).getModelFileDirectory());

		// Each update takes the region ID and a new directory, and replaces only that kind's
		// directory.
		assertTrue(manager.updateMapInfo(5, "/maps/plain2"));
		assertTrue(manager.updateGridMapInfo(5, "/maps/grid2"));
		assertTrue(manager.updateVectorMapInfo(5, "/maps/vector2"));
		assertEquals("/maps/plain2", queryer.getMapInfo(5).getModelFileDirectory());
		assertEquals("/maps/grid2", queryer.getGridMapInfo(5).getModelFileDirectory());
		assertEquals("/maps/vector2", queryer.getVectorMapInfo(5).getModelFileDirectory());

		assertTrue(manager.deleteMapInfo(5));
		// Deleting the plain map leaves the grid map of the same region in place, which shows each
		// kind is stored and deleted on its own.
		assertEquals("/maps/grid2", queryer.getGridMapInfo(5).getModelFileDirectory());
		assertTrue(manager.deleteGridMapInfo(5));
		assertTrue(manager.deleteVectorMapInfo(5));
		assertNull(queryer.getMapInfo(5));
		assertNull(queryer.getGridMapInfo(5));
		assertNull(queryer.getVectorMapInfo(5));
	}

	@Test
	public void changesOfUnknownRegionsGiveFalse() {
		// Region 99 is never added, so each update and delete, of every kind, returns false.
		assertFalse(manager.updateMapInfo(99, "/none"));
		assertFalse(manager.updateGridMapInfo(99, "/none"));
		assertFalse(manager.updateVectorMapInfo(99, "/none"));
		assertFalse(manager.deleteMapInfo(99));
		assertFalse(manager.deleteGridMapInfo(99));
		assertFalse(manager.deleteVectorMapInfo(99));
	}

	@Test
	public void aFailedAddGivesItsConnectionBack() {
		assertTrue(manager.addMapInfo(map(6, "/maps/first")));
		// A second plain map for region 6 must throw a PersistenceException rather than return
		// false, and must give its connection back. The delete that follows shows the first map
		// stayed.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> manager.addMapInfo(map(6, "/maps/second")));
		assertTrue(manager.deleteMapInfo(6));
	}
}
