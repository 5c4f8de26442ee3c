/*
 * Declares the writes for device and asset records, each returning an int result. Devices are
 * keyed by integer ID. Asset changes are keyed by asset code, except updateAssetCode, which finds
 * the row by asset name.
 */
package zendetro.cme.dao;

import zendetro.datatype.AssetInfo;

public interface DeviceContextManagerDao {
    public int addDeviceInfo(int deviceID, String deviceName, String deviceType, String deviceDescription);
    /**
     * Changes the key itself, so later calls for this device must pass newDeviceID.
     */
    public int updateDeviceID(int oldDeviceID, int newDeviceID);
    public int updateDeviceType(int deviceID, String newDeviceType);
    public int updateDeviceName(int deviceID, String newDeviceName);
    public int updateDeviceDescription(int deviceID, String newDeviceDescription);
    public int deleteDeviceInfo(int deviceID);

    public int addAssetInfo(AssetInfo assetInfo);
    public int updateAssetCode(String assetName, String newAssetCode);
    public int updateAssetName(String assetCode, String newAssetName);
    public int updateAssetDescription(String assetCode, String newAssetDescription);
    public int deleteAssetInfo(String assetCode);
}
