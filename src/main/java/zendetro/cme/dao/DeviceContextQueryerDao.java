package zendetro.cme.dao;

public interface DeviceContextQueryerDao {
    public String getDeviceName(int deviceID);
    public String getDeviceDescription(int deviceID);
    public String getDeviceType(int deviceID);
    /**
     * Returns Integer, so an unmatched name yields null rather than an exception.
     */
    public Integer getDeviceID(String deviceName);

    public String getAssetName(String assetCode);
    public String getAssetCode(String assetName);
    public String getAssetDescription(String assetCode);
}
