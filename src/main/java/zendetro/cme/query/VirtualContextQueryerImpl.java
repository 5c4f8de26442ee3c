/*
 * Reads queryer history, service lists, user subscriptions and the backup set from the database
 * through a MyBatis mapper. Every method follows the same steps: open a session from the shared
 * MybatisInitialization singleton, get the VirtualContextQueryerDao mapper bound to it, run one
 * query, commit, and return the result.
 */
package zendetro.cme.query;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.VirtualContextQueryerDao;
import zendetro.cme.data.BackupSet;
import zendetro.datatype.ServiceInfo;

public class VirtualContextQueryerImpl extends EntityQuery implements VirtualContextQueryer{

	@Override
	public String getQueryerHistoryRecord(int queryerID)
	{
		// Try-with-resources closes the session when the method returns or the query throws, so a
		// session is never reused across calls.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		VirtualContextQueryerDao virtualContextQDao = session.getMapper(VirtualContextQueryerDao.class);
		// The mapper returns a single String; if no row matches, MyBatis yields null rather than
		// throwing.
		String queryerHistory = virtualContextQDao.getQueryerHistoryRecord(queryerID);
		// Commit runs before the return so the transaction ends before the session closes.
		session.commit();

		return queryerHistory;
		}
	}
	
	@Override
	public List<ServiceInfo> getSubscribedServicesRecord(int userID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		VirtualContextQueryerDao virtualContextQDao = session.getMapper(VirtualContextQueryerDao.class);
		List<ServiceInfo> subscribedServicesList = virtualContextQDao.getSubscribedServicesRecordByUserID(userID);
		session.commit();

		return subscribedServicesList;
		}
	}

	@Override
	public List<ServiceInfo> getAllServices() {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		VirtualContextQueryerDao virtualContextQDao = session.getMapper(VirtualContextQueryerDao.class);
		List<ServiceInfo> servicesList = virtualContextQDao.getAllServices();
		session.commit();

		return servicesList;
		}
	}

	@Override
	public BackupSet getBackupSet() {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		VirtualContextQueryerDao virtualContextQDao = session.getMapper(VirtualContextQueryerDao.class);
		// A single-object mapper result is null when no row matches and throws if more than one
		// row does.
		BackupSet backupSet = virtualContextQDao.getBackupSet();
		session.commit();

		return backupSet;
		}
	}

	@Override
	public List<ServiceInfo> getSubscribedServicesRecord(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		VirtualContextQueryerDao virtualContextQDao = session.getMapper(VirtualContextQueryerDao.class);
		// Same lookup as the ID-based overload, but keyed by user name.
		List<ServiceInfo> subscribedServicesList = virtualContextQDao.getSubscribedServicesRecordByUserName(userName);
		session.commit();

		return subscribedServicesList;
		}
	}

}
