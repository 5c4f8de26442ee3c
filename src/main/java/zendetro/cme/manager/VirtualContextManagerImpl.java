/*
 * Writes subscription, service, query-history and backup-set records through MyBatis, one short
 * transaction per call. Every method takes the same path: get a SqlSession from the
 * MybatisInitialization singleton, fetch a VirtualContextManagerDao mapper bound to that session,
 * run one insert, update or delete, commit, and return true only when the DAO reports at least one
 * affected row. No state is kept between calls, so the methods have no required call order.
 * Try-with-resources closes each session whether the method returns or throws.
 */
package zendetro.cme.manager;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.VirtualContextManagerDao;
import zendetro.cme.data.BackupSet;
import zendetro.datatype.ServiceInfo;

public class VirtualContextManagerImpl extends AbstractManager implements VirtualContextManager {
    
    @Override
    public boolean addSubscribedServiceInfo(int userID, int serviceID, String subscribedServiceDescription) {
        // The session belongs to this call alone and closes when the try block exits, and the
        // mapper taken from it is only usable inside the block.
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        int result = virtualContextMDao.addSubscribedServiceInfoByID(userID, serviceID, subscribedServiceDescription);
        // Commit runs before the result is checked, so it also runs when zero rows were written;
        // if the DAO throws, this line is skipped and the session closes with the write
        // uncommitted.
        session.commit();
        // The DAO's int is the affected-row count: an insert of one subscription returns 1 and
        // gives true, while 0 gives false.
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean addSubscribedServiceInfo(String userName, String serviceName, String subscribedServiceDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Same flow as the ID overload, but the DAO is given user and service names, and the
        // mapper decides how they select rows.
        int result = virtualContextMDao.addSubscribedServiceInfoByName(userName, serviceName, subscribedServiceDescription);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean updateSubscribedServiceDescription(int userID, int serviceID, String newSubscribedServiceDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // An update that matches two rows returns 2 and still gives true; only whether at least
        // one row matched reaches the caller.
        int result = virtualContextMDao.updateSubscribedServiceDescriptionByID(userID, serviceID, newSubscribedServiceDescription);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean updateSubscribedServiceDescription(String userName, String serviceName, String newSubscribedServiceDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Name-keyed counterpart of the ID update; zero matching rows gives false rather than an
        // exception.
        int result = virtualContextMDao.updateSubscribedServiceDescriptionByName(userName, serviceName, newSubscribedServiceDescription);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean deleteSubscribedService(int userID, int serviceID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Deleting a user/service pair that has no row returns 0, so the method answers false
        // instead of failing.
        int result = virtualContextMDao.deleteSubscribedServiceByID(userID, serviceID);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean deleteSubscribedService(String userName, String serviceName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        int result = virtualContextMDao.deleteSubscribedServiceByName(userName, serviceName);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean addServiceInfo(int serviceID, String serviceName, String serviceURL, String serviceDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Uses the same DAO insert as the ServiceInfo overload, so both entry points write the
        // same four values in the same order.
        int result = virtualContextMDao.addServiceInfo(serviceID, serviceName, serviceURL, serviceDescription);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }
    
    @Override
    public boolean addServiceInfo(ServiceInfo serviceInfo){
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // A null serviceInfo throws NullPointerException here before the DAO runs, and the session
        // is still closed by the try block.
        int result = virtualContextMDao.addServiceInfo(
                serviceInfo.getServiceID(),
                serviceInfo.getServiceName(),
                serviceInfo.getServiceURL(),
                serviceInfo.getServiceDescription());
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean updateServiceDescription(int serviceID, String newServiceDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Keyed by service ID; the name-keyed overload below calls a separate DAO method.
        int result = virtualContextMDao.updateServiceDescriptionByID(serviceID, newServiceDescription);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean updateServiceDescription(String serviceName, String newServiceDescription) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Any count above zero gives true, so a name that matches several services also reports
        // success.
        int result = virtualContextMDao.updateServiceDescriptionByName(serviceName, newServiceDescription);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean deleteServiceInfo(int serviceID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // A service ID with no row gives 0 and therefore false.
        int result = virtualContextMDao.deleteServiceInfoByID(serviceID);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean deleteServiceInfo(String serviceName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // Deletes by name; the return value does not show how many rows were removed.
        int result = virtualContextMDao.deleteServiceInfoByName(serviceName);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    /**
     * Writes under the given queryer ID, which is the same key deleteQueryHistoryInfo removes by.
     */
    @Override
    public boolean addQueryerHistoryInfo(int queryerID, String description) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        int result = virtualContextMDao.addQueryerHistoryInfo(queryerID, description);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean deleteQueryHistoryInfo(int queryerID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // The count can be above 1 if several rows share the queryer ID, and any positive count
        // gives true.
        int result = virtualContextMDao.deleteQueryHistoryInfo(queryerID);
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public boolean addBackupSet(BackupSet backupSet) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        VirtualContextManagerDao virtualContextMDao = session.getMapper(VirtualContextManagerDao.class);
        // The five values are passed by position, so their order must match the DAO's parameters;
        // swapping two getters of the same type would store values in the wrong columns without
        // error, and a null backupSet throws before the DAO call.
        int result = virtualContextMDao.addBackupSet(backupSet.getStartTime(), backupSet.getGap(), backupSet.getTime(), backupSet.getCurrentState(), backupSet.getDbName());
        session.commit();
        if (result > 0) {
            return true;
        }
        return false;
        }
    }

}
