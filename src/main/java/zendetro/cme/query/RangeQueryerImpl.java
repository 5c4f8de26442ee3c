/*
 * Implements RangeQueryer by returning null from all four methods, whatever POI, distance or
 * keyword is passed; nothing is queried.
 */
package zendetro.cme.query;

import zendetro.datatype.POI;

public class RangeQueryerImpl extends LocationQuery implements RangeQueryer{
    @Override
    public POI getNearestPOI(POI poi) {
        return null;
    }

    @Override
    public POI getPOIWithinDistance(double distance) {
        return null;
    }

    @Override
    public POI getPOIByKeyword(String keyWord) {
        return null;
    }

    @Override
    public POI getPOIByInitials() {
        return null;
    }
}
