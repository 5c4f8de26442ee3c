/*
 * Reads single device and asset attributes through MyBatis, using one session per lookup. Each
 * method gets a SqlSession from the MybatisInitialization singleton, obtains a
 * DeviceContextQueryerDao mapper, runs one select, commits and returns the value exactly as the
 * mapper gave it. Try-with-resources closes each session. No state is shared between calls, and no
 * method checks or changes the result.
 */
package zendetro.cme.query;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.DeviceContextQueryerDao;
import zendetro.cme.dao.MybatisInitialization;

public class DeviceContextQueryerImpl extends EntityQuery implements DeviceContextQueryer {

    @Override
    public String getDeviceName(int deviceID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        // When no row matches, a single-value MyBatis select yields null and that null is returned
        // as is; more than one matching row makes MyBatis throw.
        String deviceName = deviceContextQDao.getDeviceName(deviceID);
        // This commit follows only a read, so no rows change; the return value is already held
        // when the session closes.
        session.commit();
        return deviceName;
        }
    }

    @Override
    public String getDeviceDescription(int deviceID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String deviceDescription = deviceContextQDao.getDeviceDescription(deviceID);
        session.commit();
        return deviceDescription;
        }
    }

    @Override
    public String getDeviceType(int deviceID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String deviceType = deviceContextQDao.getDeviceType(deviceID);
        session.commit();
        return deviceType;
        }
    }

    @Override
    public Integer getDeviceID(String deviceName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        // An unknown device name comes back as null, so a caller that unboxes the result to int
        // gets a NullPointerException.
        Integer deviceID = deviceContextQDao.getDeviceID(deviceName);
        session.commit();
        return deviceID;
        }
    }

    @Override
    public String getAssetName(String assetCode) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String assetName = deviceContextQDao.getAssetName(assetCode);
        session.commit();
        return assetName;
        }
    }

    @Override
    public String getAssetCode(String assetName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        // This is the inverse of getAssetName: it maps a name to a code, where getAssetName maps a
        // code to a name.
        String assetCode = deviceContextQDao.getAssetCode(assetName);
        session.commit();
        return assetCode;
        }
    }

    @Override
    public String getAssetDescription(String assetCode) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        DeviceContextQueryerDao deviceContextQDao = session.getMapper(DeviceContextQueryerDao.class);
        String assetDescription = deviceContextQDao.getAssetDescription(assetCode);
        session.commit();
        return assetDescription;
        }
    }
}
