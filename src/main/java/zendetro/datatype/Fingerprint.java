package zendetro.datatype;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The RSSI of each access point, by its MAC, as read at one coordinate.
 */
public class Fingerprint {

	private TwoDCoordinate coordinate;

	private Map<String, Integer> accessPoints = new LinkedHashMap<String, Integer>();

	public Fingerprint() {

	}

	public TwoDCoordinate getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(TwoDCoordinate coordinate) {
		this.coordinate = coordinate;
	}

	public void putAccessPoint(String mac, int rssi) {
		accessPoints.put(mac, rssi);
	}

	public Map<String, Integer> getAccessPoints() {
		return accessPoints;
	}
}
