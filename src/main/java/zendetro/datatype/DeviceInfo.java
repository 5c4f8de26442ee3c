/*
 * Plain holder for a device, with no checks on its values. The manager's addDeviceInfo takes
 * either this object or the same four values as separate arguments.
 */
package zendetro.datatype;

/**
 * A device: its ID, name, type and description.
 */
public class DeviceInfo {

	/**
	 * The device key that manager and queryer calls use. An unset ID reads 0.
	 */
	private int deviceID;

	private String deviceName;

	private String deviceType;

	private String deviceDescription;

	public DeviceInfo() {

	}

	public int getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(int deviceID) {
		this.deviceID = deviceID;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceDescription() {
		return deviceDescription;
	}

	public void setDeviceDescription(String deviceDescription) {
		this.deviceDescription = deviceDescription;
	}
}
