/*
 * Declares point-of-interest lookups: nearest to a given POI, within a distance, by keyword and by
 * initials.
 */
package zendetro.cme.query;

import zendetro.datatype.POI;

/**
 * 
 * Interface for Range resource context
 *
 */
public interface RangeQueryer {
	public POI getNearestPOI(POI poi);
	public POI getPOIWithinDistance(double distance);
	public POI getPOIByKeyword(String keyWord);
	public POI getPOIByInitials();
}
