/*
 * Lookup contract for devices by integer ID or by name, and for assets, mapping between asset code
 * and name.
 */
package zendetro.cme.query;

public interface DeviceContextQueryer {
    public String getDeviceName(int deviceID);
    public String getDeviceDescription(int deviceID);
    public String getDeviceType(int deviceID);
    /**
     * Returns a boxed Integer, which can carry null.
     */
    public Integer getDeviceID(String deviceName);
    public String getAssetName(String assetCode);
    public String getAssetCode(String assetName);
    public String getAssetDescription(String assetCode);
}
