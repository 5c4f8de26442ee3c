/*
 * Checks content and file records by writing through the manager and reading each change back
 * through the queryer. No setup or shared fixture exists, so every test builds its rows, checks
 * them and deletes them again. Content is addressed only by numeric ID, while files are addressed
 * by ID and also by filename, and a rename changes which name later calls must use. Unknown keys
 * are expected to give false on writes and null on reads. Calls expected to fail are passed as
 * lambdas to the ConnectionPool helper in this package.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import zendetro.cme.manager.ResourceContextManager;
import zendetro.cme.manager.ResourceContextManagerImpl;
import zendetro.cme.query.ResourceContextQueryer;
import zendetro.cme.query.ResourceContextQueryerImpl;
import zendetro.datatype.ContentInfo;
import zendetro.datatype.FileInfo;

public class ResourceContextTest {

	/**
	 * Writes go through this manager and reads through the separate queryer, so each read
	 * assertion checks a write made by the other object.
	 */
	private final ResourceContextManager manager = new ResourceContextManagerImpl();
	private final ResourceContextQueryer queryer = new ResourceContextQueryerImpl();

	@Test
	public void contentIsAddedChangedReadAndDeleted() {
		// The argument order is ID, type, description, name, as the reads below show: "plan" comes
		// back as the name and "image" as the type.
		assertTrue(manager.addContentInfo(31, "image", "floor plan", "plan"));
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(32);
		contentInfo.setContentName("tour");
		contentInfo.setContentType("audio");
		contentInfo.setContentDescription("guided tour");
		assertTrue(manager.addContentInfo(contentInfo));
		ContentInfo read = queryer.getContentInfo(31);
		assertEquals("plan", read.getContentName());
		assertEquals("image", read.getContentType());
		assertEquals("floor plan", read.getContentDescription());
		assertEquals("audio", queryer.getContentType(32));

		assertTrue(manager.updateContentName(31, "map"));
		assertTrue(manager.updateContentType(31, "video"));
		assertTrue(manager.updateContentDescription(31, "fly-through"));
		assertEquals("map", queryer.getContentName(31));
		assertEquals("video", queryer.getContentType(31));
		assertEquals("fly-through", queryer.getContentDescription(31));

		// Both content rows are removed so a later run can add IDs 31 and 32 again.
		assertTrue(manager.deleteContentInfo(31));
		assertTrue(manager.deleteContentInfo(32));
		assertNull(queryer.getContentInfo(31));
	}

	@Test
	public void filesAreAddedChangedReadAndDeleted() {
		// The trailing 123 ms matter: Date.equals compares milliseconds, so the date checks below
		// pass only if the stored date keeps full precision.
		Date date = new Date(1700000000123L);
		assertTrue(manager.addFileInfo(41, "http://files/a.png", "png", "a.png", date));
		assertEquals("png", queryer.getFileType("a.png"));
		assertEquals(date, queryer.getFileDate("a.png"));
		FileInfo fileInfo = new FileInfo();
		fileInfo.setFileID(42);
		fileInfo.setFileURL("http://files/b.mp3");
		fileInfo.setFileType("mp3");
		fileInfo.setFilename("b.mp3");
		fileInfo.setFileDate(date);
		assertTrue(manager.addFileInfo(fileInfo));
		FileInfo read = queryer.getFileInfo("b.mp3");
		assertEquals(42, read.getFileID());
		assertEquals("http://files/b.mp3", read.getFileURL());
		assertEquals("mp3", read.getFileType());
		assertEquals(date, read.getFileDate());

		Date later = new Date(1800000000456L);
		assertTrue(manager.updateFileURL(41, "http://files/c.png"));
		assertTrue(manager.updateFileType(41, "jpg"));
		assertTrue(manager.updateFileDate(41, later));
		assertTrue(manager.updateFileName(41, "c.jpg"));
		assertEquals("http://files/c.png", queryer.getFileURL("c.jpg"));
		assertEquals("jpg", queryer.getFileType("c.jpg"));
		assertEquals(later, queryer.getFileDate("c.jpg"));
		// After the rename of row 41, its old name "a.png" matches nothing, so the URL lookup
		// gives null.
		assertNull(queryer.getFileURL("a.png"));

		// These updates find the row by its current name, so the rename comes last; renaming first
		// would make the next three calls miss "b.mp3".
		assertTrue(manager.updateFileURL("b.mp3", "http://files/d.ogg"));
		assertTrue(manager.updateFileType("b.mp3", "ogg"));
		assertTrue(manager.updateFileDate("b.mp3", later));
		assertTrue(manager.updateFileName("b.mp3", "d.ogg"));
		read = queryer.getFileInfo("d.ogg");
		assertEquals("http://files/d.ogg", read.getFileURL());
		assertEquals("ogg", read.getFileType());
		assertEquals(later, read.getFileDate());

		assertTrue(manager.deleteFileInfo(41));
		assertTrue(manager.deleteFileInfo("d.ogg"));
		assertNull(queryer.getFileInfo("d.ogg"));
		// Row 41 was deleted by ID, so a lookup by its last name, "c.jpg", is expected to find
		// nothing.
		assertNull(queryer.getFileDate("c.jpg"));
	}

	@Test
	public void changesOfUnknownContentAndFilesGiveFalseAndLookupsNull() {
		assertFalse(manager.updateContentName(99, "none"));
		assertFalse(manager.deleteContentInfo(99));
		assertFalse(manager.updateFileURL(99, "none"));
		assertFalse(manager.deleteFileInfo(99));
		assertFalse(manager.updateFileName("none.txt", "other.txt"));
		assertFalse(manager.deleteFileInfo("none.txt"));
		assertNull(queryer.getContentName(99));
		assertNull(queryer.getFileType("none.txt"));
	}

	@Test
	public void aFailedAddGivesItsConnectionBack() {
		assertTrue(manager.addContentInfo(33, "text", "opening hours", "hours"));
		// ID 33 is already stored by the add above, so this second add with the same ID is the
		// call expected to fail.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> manager.addContentInfo(33, "text", "closing hours", "closed"));
		assertTrue(manager.deleteContentInfo(33));
	}

	@Test
	public void aNameOfTwoFilesFailsAndGivesItsConnectionBack() {
		assertTrue(manager.addFileInfo(44, "/files/a/same.txt", "text", "same.txt", new Date()));
		assertTrue(manager.addFileInfo(45, "/files/b/same.txt", "text", "same.txt", new Date()));
		// Rows 44 and 45 share the filename "same.txt", so a lookup that returns one FileInfo by
		// that name is expected to fail.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> queryer.getFileInfo("same.txt"));
		// Deleting by the shared name is expected to report true even though two rows carry it.
		assertTrue(manager.deleteFileInfo("same.txt"));
	}
}
