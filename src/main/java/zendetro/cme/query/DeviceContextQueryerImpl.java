package zendetro.cme.query;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.DeviceContextQueryerDao;
import zendetro.cme.dao.MybatisInitialization;

/**
 * Every getter opens a fresh session, runs one select, and closes it, so separate lookups share no
 * transaction.
 */
public class DeviceContextQueryerImpl extends EntityQuery implements DeviceContextQueryer {

    @Override
    public String getDeviceName(int deviceID) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        // MyBatis returns null for a String lookup with no matching row, and that null is passed
        // straight back.
        String deviceName = deviceContextQDao.getDeviceName(deviceID);
        // A select leaves nothing pending, so this commit only follows the same session sequence
        // as the write methods.
        session.commit();
        session.close();
        return deviceName;
    }

    @Override
    public String getDeviceDescription(int deviceID) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String deviceDescription = deviceContextQDao.getDeviceDescription(deviceID);
        session.commit();
        session.close();
        return deviceDescription;
    }

    @Override
    public String getDeviceType(int deviceID) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String deviceType = deviceContextQDao.getDeviceType(deviceID);
        session.commit();
        session.close();
        return deviceType;
    }

    @Override
    public int getDeviceID(String deviceName) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        int deviceID = deviceContextQDao.getDeviceID(deviceName);
        session.commit();
        session.close();
        return deviceID;
    }

    @Override
    public String getAssetName(String assetCode) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        // Asset lookups take the code string as key. getAssetCode reverses this by taking the
        // name.
        String assetName = deviceContextQDao.getAssetName(assetCode);
        session.commit();
        session.close();
        return assetName;
    }

    @Override
    public String getAssetCode(String assetName) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String assetCode = deviceContextQDao.getAssetCode(assetName);
        session.commit();
        session.close();
        return assetCode;
    }

    @Override
    public String getAssetDescription(String assetCode) {
        SqlSession session = MybatisInitialization.getInstance().getSqlSession();
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String assetDescription = deviceContextQDao.getAssetDescription(assetCode);
        session.commit();
        session.close();
        return assetDescription;
    }
}
