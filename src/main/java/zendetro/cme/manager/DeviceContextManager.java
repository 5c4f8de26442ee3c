/*
 * Contract for creating, editing and deleting device and asset records, each call returning
 * whether the change took effect.
 */
package zendetro.cme.manager;

import zendetro.datatype.AssetInfo;
import zendetro.datatype.DeviceInfo;

public interface DeviceContextManager {
	//Device
	boolean addDeviceInfo(int deviceID, String deviceName, String deviceType, String deviceDescription);
	
	boolean addDeviceInfo(DeviceInfo deviceInfo);
	
	/**
	 * Changes the key itself, so later calls must use newDeviceID.
	 */
	boolean updateDeviceID(int oldDeviceID, int newDeviceID);
	
	boolean updateDeviceType(int deviceID, String newDeviceType);
	
	boolean updateDeviceName(int deviceID, String newDeviceName);
	
	boolean updateDeviceDescription(int deviceID, String newDeviceDescription);
	
	boolean deleteDeviceInfo(int deviceID);
	//Asset
	boolean addAssetInfo(AssetInfo assetInfo);
	
	/**
	 * Unlike the other asset calls, this one finds the record by name, not by code.
	 */
	boolean updateAssetCode(String assetName, String newAssetCode);
	
	boolean updateAssetName(String assetCode, String newAssetName);
	
	boolean updateAssetDescription(String assetCode, String newDescription);
	
	boolean deleteAssetInfo(String assetCode);
}
