/*
 * Checks services, user subscriptions to services, per-user query history and backup sets.
 * Subscriptions need a real user ID, so addUser creates the user through the user manager and
 * reads the assigned ID back before any subscription is written. Services and subscriptions are
 * reached both by numeric IDs and by names, and both paths are mixed within each test. Service
 * lists are searched by ID rather than by position, since service rows from other tests can be
 * present. Writes that match no row are expected to give false.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import zendetro.cme.data.BackupSet;
import zendetro.cme.manager.UserContextManager;
import zendetro.cme.manager.UserContextManagerImpl;
import zendetro.cme.manager.VirtualContextManager;
import zendetro.cme.manager.VirtualContextManagerImpl;
import zendetro.cme.query.UserContextQueryerImpl;
import zendetro.cme.query.VirtualContextQueryer;
import zendetro.cme.query.VirtualContextQueryerImpl;
import zendetro.datatype.ServiceInfo;
import zendetro.datatype.UserInfo;

public class VirtualContextTest {

	private final VirtualContextManager manager = new VirtualContextManagerImpl();
	private final VirtualContextQueryer queryer = new VirtualContextQueryerImpl();

	private static ServiceInfo service(int serviceID, String serviceName) {
		ServiceInfo serviceInfo = new ServiceInfo();
		serviceInfo.setServiceID(serviceID);
		serviceInfo.setServiceName(serviceName);
		serviceInfo.setServiceURL("http://services/" + serviceName);
		serviceInfo.setServiceDescription(serviceName + " service");
		return serviceInfo;
	}

	/**
	 * Only the user name is set; the ID comes from the queryer and is unboxed, which works here
	 * because the add has just been asserted.
	 */
	private static int addUser(String userName) {
		UserContextManager users = new UserContextManagerImpl();
		UserInfo userInfo = new UserInfo();
		userInfo.setUserName(userName);
		assertTrue(users.addUserInfo(userInfo));
		return new UserContextQueryerImpl().getUserID(userName);
	}

	/**
	 * Linear search by service ID, returning null when absent; this lets checks ignore the order
	 * and extra rows of getAllServices.
	 */
	private static ServiceInfo find(List<ServiceInfo> services, int serviceID) {
		for (ServiceInfo serviceInfo : services) {
			if (serviceInfo.getServiceID() == serviceID) {
				return serviceInfo;
			}
		}
		return null;
	}

	@Test
	public void servicesAreAddedChangedReadAndDeleted() {
		// The argument order is ID, name, URL, description, matching what the reads below return
		// for service 601.
		assertTrue(manager.addServiceInfo(601, "parking", "http://services/parking", "find a space"));
		assertTrue(manager.addServiceInfo(service(602, "guide")));
		assertTrue(manager.updateServiceDescription(601, "reserve a space"));
		assertTrue(manager.updateServiceDescription("guide", "museum guide"));
		List<ServiceInfo> services = queryer.getAllServices();
		assertEquals("reserve a space", find(services, 601).getServiceDescription());
		assertEquals("http://services/parking", find(services, 601).getServiceURL());
		assertEquals("museum guide", find(services, 602).getServiceDescription());
		assertEquals("guide", find(services, 602).getServiceName());

		assertTrue(manager.deleteServiceInfo(601));
		assertTrue(manager.deleteServiceInfo("guide"));
		services = queryer.getAllServices();
		assertNull(find(services, 601));
		assertNull(find(services, 602));
	}

	@Test
	public void subscriptionsAreKeptByIDsAndByNames() {
		int userID = addUser("carol");
		assertTrue(manager.addServiceInfo(service(701, "map")));
		assertTrue(manager.addServiceInfo(service(702, "alert")));
		// The same kind of subscription is added two ways: by user and service IDs, then by user
		// name and service name ("carol", "alert" resolves to 702).
		assertTrue(manager.addSubscribedServiceInfo(userID, 701, "daily"));
		assertTrue(manager.addSubscribedServiceInfo("carol", "alert", "weekly"));

		List<ServiceInfo> byID = queryer.getSubscribedServicesRecord(userID);
		assertEquals(2, byID.size());
		// The order checked is map (701) first, then alert (702).
		assertEquals("map", byID.get(0).getServiceName());
		assertEquals("alert", byID.get(1).getServiceName());
		assertEquals(2, queryer.getSubscribedServicesRecord("carol").size());

		assertTrue(manager.updateSubscribedServiceDescription(userID, 701, "hourly"));
		assertTrue(manager.updateSubscribedServiceDescription("carol", "alert", "monthly"));
		// Removing the ID-based subscription leaves only 702 in the list read back by name.
		assertTrue(manager.deleteSubscribedService(userID, 701));
		List<ServiceInfo> byName = queryer.getSubscribedServicesRecord("carol");
		assertEquals(1, byName.size());
		assertEquals(702, byName.get(0).getServiceID());
		assertTrue(manager.deleteSubscribedService("carol", "alert"));
		assertTrue(queryer.getSubscribedServicesRecord(userID).isEmpty());
	}

	@Test
	public void queryHistoryKeepsTheNewestRecordOfAUser() {
		assertTrue(manager.addQueryerHistoryInfo(801, "where is gate 3"));
		// User 801 gets two records; the query is expected to return only the newest, "route to
		// gate 4".
		assertTrue(manager.addQueryerHistoryInfo(801, "route to gate 4"));
		assertTrue(manager.addQueryerHistoryInfo(802, "nearest exit"));
		assertEquals("route to gate 4", queryer.getQueryerHistoryRecord(801));
		// Deleting removes every record of 801, since afterwards none is found, while 802's record
		// stays.
		assertTrue(manager.deleteQueryHistoryInfo(801));
		assertNull(queryer.getQueryerHistoryRecord(801));
		assertEquals("nearest exit", queryer.getQueryerHistoryRecord(802));
	}

	@Test
	public void theNewestBackupSetIsReadBack() {
		Date start = new Date(1750000000111L);
		Date end = new Date(1750000360222L);
		// The first set is dated at the epoch, Date(0), so the second, added later with later
		// dates, is the one read back.
		assertTrue(manager.addBackupSet(new BackupSet(new Date(0), "daily", new Date(0), "done", "old")));
		assertTrue(manager.addBackupSet(new BackupSet(start, "hourly", end, "running", "cme")));
		BackupSet backupSet = queryer.getBackupSet();
		assertEquals(start, backupSet.getStartTime());
		assertEquals("hourly", backupSet.getGap());
		assertEquals(end, backupSet.getTime());
		assertEquals("running", backupSet.getCurrentState());
		assertEquals("cme", backupSet.getDbName());
	}

	@Test
	public void changesThatMatchNoRowGiveFalse() {
		addUser("dave");
		assertTrue(manager.addServiceInfo(service(901, "lights")));
		// Subscribing by names gives false when either name resolves to nothing, and no row is
		// added, as the empty list below shows.
		assertFalse(manager.addSubscribedServiceInfo("nobody", "lights", "x"));
		assertFalse(manager.addSubscribedServiceInfo("dave", "no such service", "x"));
		assertTrue(queryer.getSubscribedServicesRecord("dave").isEmpty());
		// User "dave" and service "lights" both exist but no subscription links them, so the
		// update and later delete match no row.
		assertFalse(manager.updateSubscribedServiceDescription("dave", "lights", "x"));
		assertFalse(manager.updateSubscribedServiceDescription(9999, 901, "x"));
		assertFalse(manager.deleteSubscribedService(9999, 901));
		assertFalse(manager.deleteSubscribedService("dave", "lights"));
		assertFalse(manager.updateServiceDescription(9999, "x"));
		assertFalse(manager.updateServiceDescription("no such service", "x"));
		assertFalse(manager.deleteServiceInfo(9999));
		assertFalse(manager.deleteServiceInfo("no such service"));
		assertFalse(manager.deleteQueryHistoryInfo(9999));
	}

	@Test
	public void aFailedSubscriptionGivesItsConnectionBack() {
		int userID = addUser("erin");
		assertTrue(manager.addServiceInfo(service(902, "heating")));
		assertTrue(manager.addSubscribedServiceInfo(userID, 902, "winter"));
		// User and service 902 are already subscribed, so repeating the same pair is the call
		// expected to fail.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> manager.addSubscribedServiceInfo(userID, 902, "again"));
		assertTrue(manager.deleteSubscribedService(userID, 902));
	}
}
