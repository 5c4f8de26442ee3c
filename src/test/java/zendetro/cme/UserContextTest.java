/*
 * Checks user records keyed by user name: adding, replacing all profile fields, updating each
 * field alone, renaming and deleting. Writes go through the manager and reads through the queryer,
 * by name and also by the numeric user ID the store assigns. The user helper builds a full profile
 * whose fields differ only by a suffix, so a read shows which write it came from. A rename changes
 * the key, so every later call must use the new name.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zendetro.cme.manager.UserContextManager;
import zendetro.cme.manager.UserContextManagerImpl;
import zendetro.cme.query.UserContextQueryer;
import zendetro.cme.query.UserContextQueryerImpl;
import zendetro.datatype.UserInfo;

public class UserContextTest {

	private final UserContextManager manager = new UserContextManagerImpl();
	private final UserContextQueryer queryer = new UserContextQueryerImpl();

	/**
	 * The suffix is appended to each field: user("ann", "") gives "secret", "nick", "f" and so on,
	 * while suffix "2" gives "secret2", "nick2".
	 */
	private static UserInfo user(String userName, String suffix) {
		UserInfo userInfo = new UserInfo();
		userInfo.setUserName(userName);
		userInfo.setPassword("secret" + suffix);
		userInfo.setNickname("nick" + suffix);
		userInfo.setSex("f" + suffix);
		userInfo.setEmail("mail" + suffix);
		userInfo.setAddress("street" + suffix);
		userInfo.setPhoneNo("phone" + suffix);
		userInfo.setPostalCode("code" + suffix);
		userInfo.setPersonalWebpage("page" + suffix);
		return userInfo;
	}

	@Test
	public void usersAreAddedChangedAndDeleted() {
		assertTrue(manager.addUserInfo(user("ann", "")));
		// A full update is expected to replace the profile fields but not the password or the
		// name: afterwards the nickname is "nick2" and the webpage "page2", the password stays
		// "secret", and "ignored" is never used as the name, since "ann" still finds the row.
		assertTrue(manager.updateUserInfo("ann", user("ignored", "2")));
		UserInfo read = queryer.getUserInfo("ann");
		assertEquals("nick2", read.getNickname());
		assertEquals("page2", read.getPersonalWebpage());
		assertEquals("secret", read.getPassword());

		assertTrue(manager.updateUserPassword("ann", "newsecret"));
		assertTrue(manager.updateNickname("ann", "annie"));
		assertTrue(manager.updateSex("ann", "female"));
		assertTrue(manager.updateEmail("ann", "ann@example.org"));
		assertTrue(manager.updateAddress("ann", "1 Main St"));
		assertTrue(manager.updatePhoneNo("ann", "555-0100"));
		assertTrue(manager.updatePostalCode("ann", "12345"));
		assertTrue(manager.updatePersonalWebpage("ann", "ann.example.org"));
		// The rename comes last because every update above finds the row by "ann"; afterwards
		// "ann" finds nothing.
		assertTrue(manager.updateUserName("ann", "anna"));
		assertNull(queryer.getUserInfo("ann"));
		read = queryer.getUserInfo("anna");
		assertEquals("newsecret", read.getPassword());
		assertEquals("annie", read.getNickname());
		assertEquals("female", read.getSex());
		assertEquals("ann@example.org", read.getEmail());
		assertEquals("1 Main St", read.getAddress());
		assertEquals("555-0100", read.getPhoneNo());
		assertEquals("12345", read.getPostalCode());
		assertEquals("ann.example.org", read.getPersonalWebpage());

		assertTrue(manager.deleteUserInfo("anna"));
		assertNull(queryer.getUserInfo("anna"));
	}

	@Test
	public void usersAreReadFieldByFieldByIDAndByName() {
		assertTrue(manager.addUserInfo(user("bob", "")));
		// getUserID can yield null (see the unknown-name test), so unboxing into int would throw;
		// the add just above makes sure "bob" exists.
		int userID = queryer.getUserID("bob");
		assertEquals("bob", queryer.getUserName(userID));
		assertEquals(userID, queryer.getUserInfo("bob").getUserID());
		assertEquals("secret", queryer.getPassword(userID));
		assertEquals("secret", queryer.getPassword("bob"));
		assertEquals("nick", queryer.getNickname("bob"));
		assertEquals("f", queryer.getSex("bob"));
		assertEquals("mail", queryer.getEmail("bob"));
		assertEquals("street", queryer.getAddress("bob"));
		assertEquals("phone", queryer.getPhoneNo("bob"));
		assertEquals("code", queryer.getPostalCode("bob"));
		assertEquals("page", queryer.getPersonalWebpage("bob"));
		assertTrue(manager.deleteUserInfo("bob"));
		// After the delete, the ID assigned to "bob" no longer resolves to a name.
		assertNull(queryer.getUserName(userID));
	}

	@Test
	public void unknownUserNamesChangeNothingAndFindNothing() {
		assertFalse(manager.updateUserInfo("nobody", user("nobody", "")));
		assertFalse(manager.updateUserPassword("nobody", "x"));
		assertFalse(manager.updateUserName("nobody", "somebody"));
		assertFalse(manager.updateEmail("nobody", "x"));
		assertFalse(manager.deleteUserInfo("nobody"));
		assertNull(queryer.getEmail("nobody"));
		assertNull(queryer.getPassword("nobody"));
		assertNull(queryer.getUserID("nobody"));
	}

	@Test
	public void aFailedAddGivesItsConnectionBack() {
		assertTrue(manager.addUserInfo(user("eve", "")));
		// "eve" is already stored, so adding a second profile with the same user name is the call
		// expected to fail.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> manager.addUserInfo(user("eve", "2")));
		assertTrue(manager.deleteUserInfo("eve"));
	}
}
