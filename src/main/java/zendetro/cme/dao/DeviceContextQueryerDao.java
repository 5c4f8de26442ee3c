package zendetro.cme.dao;

public interface DeviceContextQueryerDao {
    public String getDeviceName(int deviceID);
    public String getDeviceDescription(int deviceID);
    public String getDeviceType(int deviceID);
    /**
     * The return type is a primitive int, so an unmatched name makes MyBatis throw instead of
     * returning null.
     */
    public int getDeviceID(String deviceName);

    public String getAssetName(String assetCode);
    public String getAssetCode(String assetName);
    public String getAssetDescription(String assetCode);
}
