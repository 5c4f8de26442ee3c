/*
 * Tests device and asset records end to end. Each change goes through DeviceContextManager and
 * each check reads back through DeviceContextQueryer, so both must see the same stored data. The
 * tests use fixed IDs and codes against the database, and each removes the rows it adds by its
 * last step, so a rerun can add the same keys again. Changes to unknown keys return false, and
 * lookups of them return null rather than throwing.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zendetro.cme.manager.DeviceContextManager;
import zendetro.cme.manager.DeviceContextManagerImpl;
import zendetro.cme.query.DeviceContextQueryer;
import zendetro.cme.query.DeviceContextQueryerImpl;
import zendetro.datatype.AssetInfo;
import zendetro.datatype.DeviceInfo;

public class DeviceContextTest {

	private final DeviceContextManager manager = new DeviceContextManagerImpl();
	private final DeviceContextQueryer queryer = new DeviceContextQueryerImpl();

	@Test
	public void devicesAreAddedChangedReadAndDeleted() {
		assertTrue(manager.addDeviceInfo(101, "lift-1", "lift", "north lift"));
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setDeviceID(102);
		deviceInfo.setDeviceName("door-1");
		deviceInfo.setDeviceType("door");
		deviceInfo.setDeviceDescription("main door");
		// The object form of addDeviceInfo takes the same four values as the argument form used
		// for device 101.
		assertTrue(manager.addDeviceInfo(deviceInfo));
		assertEquals("door", queryer.getDeviceType(102));

		// Moves device 101 to key 103. The name lookup under 101 then gives null, and every later
		// call must use 103.
		assertTrue(manager.updateDeviceID(101, 103));
		assertNull(queryer.getDeviceName(101));
		assertTrue(manager.updateDeviceType(103, "elevator"));
		assertTrue(manager.updateDeviceName(103, "lift-2"));
		assertTrue(manager.updateDeviceDescription(103, "south lift"));
		assertEquals("lift-2", queryer.getDeviceName(103));
		assertEquals("elevator", queryer.getDeviceType(103));
		assertEquals("south lift", queryer.getDeviceDescription(103));
		// getDeviceID looks up by name and returns a boxed Integer, hence Integer.valueOf. An
		// unknown name gives null.
		assertEquals(Integer.valueOf(103), queryer.getDeviceID("lift-2"));

		// Both devices are deleted so that IDs 102 and 103 are free for the next run.
		assertTrue(manager.deleteDeviceInfo(103));
		assertTrue(manager.deleteDeviceInfo(102));
		assertNull(queryer.getDeviceName(103));
	}

	@Test
	public void assetsAreAddedChangedReadAndDeleted() {
		AssetInfo assetInfo = new AssetInfo();
		assetInfo.setAssetCode("A-1");
		assetInfo.setAssetName("trolley");
		assetInfo.setAssetDescription("blue trolley");
		assertTrue(manager.addAssetInfo(assetInfo));

		// updateAssetCode finds the asset by its name, trolley. The name and description updates
		// below find it by its new code, A-2.
		assertTrue(manager.updateAssetCode("trolley", "A-2"));
		assertEquals("A-2", queryer.getAssetCode("trolley"));
		assertTrue(manager.updateAssetName("A-2", "cart"));
		assertTrue(manager.updateAssetDescription("A-2", "red cart"));
		assertEquals("cart", queryer.getAssetName("A-2"));
		assertEquals("red cart", queryer.getAssetDescription("A-2"));

		assertTrue(manager.deleteAssetInfo("A-2"));
		assertNull(queryer.getAssetName("A-2"));
	}

	@Test
	public void changesOfUnknownDevicesAndAssetsGiveFalseAndLookupsNull() {
		// IDs 9901 and 9902 and the code no-code are never added, so each update and delete
		// returns false instead of throwing.
		assertFalse(manager.updateDeviceID(9901, 9902));
		assertFalse(manager.updateDeviceName(9901, "none"));
		assertFalse(manager.deleteDeviceInfo(9901));
		assertFalse(manager.updateAssetCode("no such asset", "X"));
		assertFalse(manager.updateAssetName("no-code", "none"));
		assertFalse(manager.deleteAssetInfo("no-code"));
		assertNull(queryer.getDeviceType(9901));
		assertNull(queryer.getAssetDescription("no-code"));
		assertNull(queryer.getDeviceID("no such device"));
	}

	@Test
	public void aFailedAddGivesItsConnectionBack() {
		assertTrue(manager.addDeviceInfo(104, "gate-1", "gate", "east gate"));
		// A second add with ID 104 must throw a PersistenceException rather than return false. The
		// pool's active connection count must then match its count before the call.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> manager.addDeviceInfo(104, "gate-2", "gate", "west gate"));
		// Deleting 104 still returns true, which shows the failed add left the first row in place.
		assertTrue(manager.deleteDeviceInfo(104));
	}
}
