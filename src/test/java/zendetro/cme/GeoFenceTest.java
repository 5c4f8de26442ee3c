/*
 * Tests each geo-fence shape by a round trip. A fence is built with fence, stored by
 * GeoFenceManager, read back by name and by ID through GeoFenceQueryer, and compared field by
 * field, geometry included. Each shape test deletes by ID, adds the same object again, then
 * deletes by name, so both delete forms are checked and nothing is left behind. Fences that were
 * never added read as null. A name shared by two fences makes the read by name throw.
 */
package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import zendetro.cme.manager.GeoFenceManager;
import zendetro.cme.manager.GeoFenceManagerImpl;
import zendetro.cme.query.GeoFenceQueryer;
import zendetro.cme.query.GeoFenceQueryerImpl;
import zendetro.datatype.ContentInfo;
import zendetro.datatype.GFCircleArea;
import zendetro.datatype.GFPolygonArea;
import zendetro.datatype.GFRectangleArea;
import zendetro.datatype.GeoFenceArea;
import zendetro.datatype.TwoDCoordinate;

public class GeoFenceTest {

	private final GeoFenceManager manager = new GeoFenceManagerImpl();
	private final GeoFenceQueryer queryer = new GeoFenceQueryerImpl();

	/**
	 * Sets the shared fields on any shape to fixed values: content ID 7 and the strings welcome,
	 * video and shown on entry, which assertFence expects back. No fence ID is set here.
	 */
	private static <T extends GeoFenceArea> T fence(T area, String name) {
		ContentInfo contentInfo = new ContentInfo();
		contentInfo.setContentID(7);
		contentInfo.setContentName("welcome");
		contentInfo.setContentType("video");
		contentInfo.setContentDescription("shown on entry");
		area.setGeoFenceName(name);
		area.setGeoFenceType("entry");
		area.setContentInfo(contentInfo);
		return area;
	}

	/**
	 * Checks only the shared fields. Each test checks the shape's geometry on its own.
	 */
	private static void assertFence(String name, GeoFenceArea area) {
		assertEquals(name, area.getGeoFenceName());
		assertEquals("entry", area.getGeoFenceType());
		assertEquals(7, area.getContentInfo().getContentID());
		assertEquals("welcome", area.getContentInfo().getContentName());
		assertEquals("video", area.getContentInfo().getContentType());
		assertEquals("shown on entry", area.getContentInfo().getContentDescription());
	}

	/**
	 * A delta of 0 demands the exact double back. The test values, such as 4.5, 3.25, -1.5 and
	 * 2.75, are sums of powers of two and so have exact binary forms.
	 */
	private static void assertPoint(double x, double y, TwoDCoordinate point) {
		assertEquals(x, point.getX(), 0);
		assertEquals(y, point.getY(), 0);
	}

	@Test
	public void polygonFencesAreAddedReadAndDeleted() {
		GFPolygonArea polygon = fence(new GFPolygonArea(), "hall");
		// Three points in order. By TwoDCoordinate.toString they read "0.0,0.0", "4.5,0.0" and
		// "2.0,3.25", and the asserts below check that they come back in the same order.
		polygon.setBoundary(Arrays.asList(new TwoDCoordinate(0, 0), new TwoDCoordinate(4.5, 0), new TwoDCoordinate(2, 3.25)));
		assertTrue(manager.addGFPolygonArea(polygon));

		GFPolygonArea byName = queryer.getGFPolygonArea("hall");
		assertFence("hall", byName);
		List<TwoDCoordinate> boundary = byName.getBoundary();
		assertEquals(3, boundary.size());
		assertPoint(0, 0, boundary.get(0));
		assertPoint(4.5, 0, boundary.get(1));
		assertPoint(2, 3.25, boundary.get(2));
		// The ID is taken from the fence read by name, since the test never set one.
		GFPolygonArea byID = queryer.getGFPolygonArea(byName.getGeoFenceID());
		assertEquals("hall", byID.getGeoFenceName());
		assertPoint(2, 3.25, byID.getBoundary().get(2));

		assertTrue(manager.deleteGFPolygonArea(byName.getGeoFenceID()));
		// A second delete of the same ID returns false, so delete reports whether a fence was
		// found.
		assertFalse(manager.deleteGFPolygonArea(byName.getGeoFenceID()));
		// The same object is added again so that the delete by name can be checked too.
		assertTrue(manager.addGFPolygonArea(polygon));
		assertTrue(manager.deleteGFPolygonArea("hall"));
		assertFalse(manager.deleteGFPolygonArea("hall"));
	}

	@Test
	public void rectangleFencesAreAddedReadAndDeleted() {
		GFRectangleArea rectangle = fence(new GFRectangleArea(), "lobby");
		rectangle.setUpperLeftCoordinate(new TwoDCoordinate(1, 9));
		// Upper-left (1, 9) has the larger y, and bottom-right (6.5, 2) has the larger x. Both
		// corners must come back unchanged.
		rectangle.setBottomRightCoordinate(new TwoDCoordinate(6.5, 2));
		assertTrue(manager.addGFRectangleArea(rectangle));

		GFRectangleArea byName = queryer.getGFRectangleArea("lobby");
		assertFence("lobby", byName);
		assertPoint(1, 9, byName.getUpperLeftCoordinate());
		assertPoint(6.5, 2, byName.getBottomRightCoordinate());
		GFRectangleArea byID = queryer.getGFRectangleArea(byName.getGeoFenceID());
		assertEquals("lobby", byID.getGeoFenceName());
		assertPoint(6.5, 2, byID.getBottomRightCoordinate());

		assertTrue(manager.deleteRectangleAreaInfo(byName.getGeoFenceID()));
		assertFalse(manager.deleteRectangleAreaInfo(byName.getGeoFenceID()));
		assertTrue(manager.addGFRectangleArea(rectangle));
		assertTrue(manager.deleteRectangleAreaInfo("lobby"));
		assertFalse(manager.deleteRectangleAreaInfo("lobby"));
	}

	@Test
	public void circleFencesAreAddedReadAndDeleted() {
		GFCircleArea circle = fence(new GFCircleArea(), "desk");
		// A negative y checks that the sign survives the round trip.
		circle.setCenterCoordinate(new TwoDCoordinate(3, -1.5));
		circle.setRadius(2.75);
		assertTrue(manager.addGFCircleArea(circle));

		GFCircleArea byName = queryer.getGFCircleArea("desk");
		assertFence("desk", byName);
		assertPoint(3, -1.5, byName.getCenterCoordinate());
		assertEquals(2.75, byName.getRadius(), 0);
		GFCircleArea byID = queryer.getGFCircleArea(byName.getGeoFenceID());
		assertEquals("desk", byID.getGeoFenceName());
		assertEquals(2.75, byID.getRadius(), 0);

		assertTrue(manager.deleteGFCircleArea(byName.getGeoFenceID()));
		assertFalse(manager.deleteGFCircleArea(byName.getGeoFenceID()));
		assertTrue(manager.addGFCircleArea(circle));
		assertTrue(manager.deleteGFCircleArea("desk"));
		assertFalse(manager.deleteGFCircleArea("desk"));
	}

	@Test
	public void unknownFencesAreNull() {
		// Neither the name nor ID 9999 is ever added, so each lookup returns null for all three
		// shapes, whether by name or by ID.
		assertNull(queryer.getGFRectangleArea("no such fence"));
		assertNull(queryer.getGFRectangleArea(9999));
		assertNull(queryer.getGFCircleArea("no such fence"));
		assertNull(queryer.getGFCircleArea(9999));
		assertNull(queryer.getGFPolygonArea("no such fence"));
		assertNull(queryer.getGFPolygonArea(9999));
	}

	@Test
	public void aNameOfTwoFencesFailsAndGivesItsConnectionBack() {
		GFCircleArea circle = fence(new GFCircleArea(), "twin");
		// No radius is set, so it stays 0.0; only the shared name matters in this test.
		circle.setCenterCoordinate(new TwoDCoordinate(1, 1));
		assertTrue(manager.addGFCircleArea(circle));
		// Adding the same circle twice succeeds, so names need not be unique when a fence is
		// added.
		assertTrue(manager.addGFCircleArea(circle));
		// With two fences named twin, the read by name must throw a PersistenceException and leave
		// the active connection count as it was before the call.
		ConnectionPool.assertFailsAndGivesItsConnectionBack(() -> queryer.getGFCircleArea("twin"));
		assertTrue(manager.deleteGFCircleArea("twin"));
	}
}
