/*
 * Declares positioning lookups: a Location by user name, device name or Address, an Address from a
 * coordinate, a coordinate from an asset code, plus getSpace and getLocation without arguments.
 */
package zendetro.cme.query;

import zendetro.datatype.Address;
import zendetro.datatype.Location;
import zendetro.datatype.TwoDCoordinate;

/**
 * 
 * Interface for Positioning resource context
 *
 */
public interface PositioningQueryer {
	public Location getLocationByUser(String userName);
	public Location getLocationByDevice(String deviceName);
	public Address getAddressByCoordinate(TwoDCoordinate coordinate);
	public Location getLocationByAddress(Address address);
	public TwoDCoordinate getCoordinate(String assetCode);
	public void getSpace();
	public Location getLocation();
}
