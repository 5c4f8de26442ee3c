/*
 * Implements PositioningQueryer without reading its arguments or any data source: every method
 * that returns a value returns null, and getSpace does nothing. A caller using these results, such
 * as the Location from getLocationByUser, has to handle null.
 */
package zendetro.cme.query;

import zendetro.datatype.Address;
import zendetro.datatype.Location;
import zendetro.datatype.TwoDCoordinate;

public class PositioningQueryerImpl extends LocationQuery implements PositioningQueryer{
    @Override
    public Location getLocationByUser(String userName) {
        return null;
    }

    @Override
    public Location getLocationByDevice(String deviceName) {
        return null;
    }

    @Override
    public Address getAddressByCoordinate(TwoDCoordinate coordinate) {
        return null;
    }

    @Override
    public Location getLocationByAddress(Address address) {
        return null;
    }

    @Override
    public TwoDCoordinate getCoordinate(String assetCode) {
        return null;
    }

    @Override
    public void getSpace() {

    }

    @Override
    public Location getLocation() {
        return null;
    }
}
