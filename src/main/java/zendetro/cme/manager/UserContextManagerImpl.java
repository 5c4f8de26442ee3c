/*
 * Adds, updates and deletes user records through a MyBatis UserContextManagerDao mapper. Each
 * method opens its own SqlSession from the MybatisInitialization singleton in try-with-resources,
 * makes one mapper call, commits, and returns true only when the mapper reports more than zero
 * affected rows. Calls share nothing but that singleton, so each is a separate transaction and the
 * order of calls is not constrained.
 */
package zendetro.cme.manager;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.UserContextManagerDao;
import zendetro.datatype.UserInfo;

/**
 * This class is the implementation of User Context database management.
 */
public class UserContextManagerImpl extends AbstractManager
                                    implements UserContextManager {
	
	/**
	 * No session is opened here; each method obtains its own.
	 */
	public UserContextManagerImpl() {
		super();
	}
	
	/**
	 * The whole UserInfo object goes to the mapper, so the mapper's mapping decides which fields
	 * are stored.
	 */
	public boolean addUserInfo(UserInfo userInfo) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.addUserInfo(userInfo);
		// Commit runs before the count check, so a call that reports 0 rows still commits before
		// returning false.
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
	}
	
	/**
	 * newPassword is passed to the mapper exactly as given; no transformation happens in this
	 * method.
	 */
	public boolean updateUserPassword(String userName, String newPassword) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateUserPassword(userName, newPassword);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
	}
	
	/**
	 * userName selects the record, and the values from userInfo are handed to the mapper together
	 * with it.
	 */
	public boolean updateUserInfo(String userName, UserInfo userInfo) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateUserInfo(userName, userInfo);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
	}
	
    /**
     * An oldName that matches no user gives a count of 0 and false, without throwing.
     */
    public boolean updateUserName(String oldName, String newName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateUserName(oldName, newName);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    /**
     * Each single-field update below keys on userName. A name with no record returns false.
     */
    public boolean updateNickname(String userName, String newNickname){
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateNickname(userName, newNickname);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    public boolean updateSex(String userName, String newSex) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateSex(userName, newSex);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    public boolean updateEmail(String userName, String newEmail) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateEmail(userName, newEmail);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    public boolean updateAddress(String userName, String newAddress) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updateAddress(userName, newAddress);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    public boolean updatePhoneNo(String userName, String newPhoneNO) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updatePhoneNo(userName, newPhoneNO);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    public boolean updatePostalCode(String userName, String newPostalCode) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updatePostalCode(userName, newPostalCode);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    public boolean updatePersonalWebpage(String userName, String newWebpage) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.updatePersonalWebpage(userName, newWebpage);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
    
    /**
     * Deletes by user name. Deleting a name that is already gone returns false, and a mapper or
     * commit exception propagates after the session closes.
     */
    public boolean deleteUserInfo(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextManagerDao userContextMDao = session.getMapper(UserContextManagerDao.class);
		int result = userContextMDao.deleteUserInfo(userName);
		session.commit();
		if (result > 0) {
			return true;
		}
		return false;
		}
    }
   
}
