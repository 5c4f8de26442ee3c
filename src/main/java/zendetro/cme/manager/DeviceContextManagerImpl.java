/*
 * Implements each device and asset operation the same way: open a session from the
 * MybatisInitialization singleton, take a DeviceContextManagerDao mapper, run one statement,
 * commit, and report whether any row changed. Sessions are opened per call and closed by
 * try-with-resources, so no state is kept between calls and the methods may be called in any
 * order. An exception from the mapper skips the commit and propagates after the session closes.
 */
package zendetro.cme.manager;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.DeviceContextManagerDao;
import zendetro.cme.dao.MybatisInitialization;
import zendetro.datatype.AssetInfo;
import zendetro.datatype.DeviceInfo;

public class DeviceContextManagerImpl extends AbstractManager implements DeviceContextManager{
	
	@Override
	public boolean addDeviceInfo(int deviceID, String deviceName,
			String deviceType, String deviceDescription) {
		boolean flag = false;
		// The session is closed on every exit path, whether the method returns a result or throws.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.addDeviceInfo(deviceID, deviceName, deviceType, deviceDescription);
		// Commit runs before the count is checked, so a statement that matched nothing is
		// committed too; without it the change would stay uncommitted when the session closes.
		session.commit();
		// The mapper returns the affected row count: 1 for one inserted row gives true, 0 gives
		// false.
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Same insert as the four-argument overload, with fields read from deviceInfo; a null
	 * deviceInfo throws NullPointerException before the mapper is called.
	 */
	@Override
	public boolean addDeviceInfo(DeviceInfo deviceInfo) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.addDeviceInfo(deviceInfo.getDeviceID(), 
													 deviceInfo.getDeviceName(), 
													 deviceInfo.getDeviceType(), 
													 deviceInfo.getDeviceDescription());
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Returns false when no row has oldDeviceID; a count of 2 would still give true, since any
	 * positive count counts as success.
	 */
	@Override
	public boolean updateDeviceID(int oldDeviceID, int newDeviceID) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateDeviceID(oldDeviceID, newDeviceID);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Sets the type of the row with deviceID; an unknown ID affects 0 rows and returns false.
	 */
	@Override
	public boolean updateDeviceType(int deviceID, String newDeviceType) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateDeviceType(deviceID, newDeviceType);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Same pattern for the name; the new name is passed to the mapper as given.
	 */
	@Override
	public boolean updateDeviceName(int deviceID, String newDeviceName) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateDeviceName(deviceID, newDeviceName);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Same pattern for the description column.
	 */
	@Override
	public boolean updateDeviceDescription(int deviceID, String newDeviceDescription) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateDeviceDescription(deviceID, newDeviceDescription);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Deleting an ID already deleted affects 0 rows and returns false, so a repeated call is not
	 * an error.
	 */
	@Override
	public boolean deleteDeviceInfo(int deviceID) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.deleteDeviceInfo(deviceID);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Hands the whole AssetInfo to the mapper, unlike addDeviceInfo, which unpacks its argument.
	 */
	@Override
	public boolean addAssetInfo(AssetInfo assetInfo) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.addAssetInfo(assetInfo);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Keyed by assetName; success means at least one row changed.
	 */
	@Override
	public boolean updateAssetCode(String assetName, String newAssetCode) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateAssetCode(assetName, newAssetCode);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Keyed by assetCode, returning false when no asset has that code.
	 */
	@Override
	public boolean updateAssetName(String assetCode, String newAssetName) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateAssetName(assetCode, newAssetName);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Same as updateAssetName but for the description.
	 */
	@Override
	public boolean updateAssetDescription(String assetCode, String newDescription) {
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.updateAssetDescription(assetCode, newDescription);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}

	/**
	 * Deletes by assetCode; returns true for any positive count.
	 */
	@Override
	public boolean deleteAssetInfo(String assetCode) {		
		boolean flag = false;
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		DeviceContextManagerDao deviceContextMDao = session.getMapper(DeviceContextManagerDao.class);
		int result = deviceContextMDao.deleteAssetInfo(assetCode);
		session.commit();
		if(result > 0){
			flag=true;
			return flag;
		}else{
			return flag;
		}
		}
	}


}
