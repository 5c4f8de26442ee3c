/*
 * Answers user-profile lookups, such as ID, name, nickname, sex, contact details, the full
 * UserInfo and the stored password, by handing each to one UserContextQueryerDao MyBatis mapper
 * query. Each method opens a SqlSession from MybatisInitialization in try-with-resources, gets the
 * mapper for that session, runs the query, commits and returns. The session is therefore closed
 * before the caller sees the result, and no session is kept between calls.
 */
package zendetro.cme.query;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.UserContextQueryerDao;
import zendetro.datatype.UserInfo;

/**
 * The two getPassword overloads go to separate mapper queries, getPasswordByID and
 * getPasswordByName. Every other method calls the mapper method of the same name.
 */
public class UserContextQueryerImpl extends EntityQuery implements
		UserContextQueryer {
	
	@Override
	public Integer getUserID(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		// The mapper result is an Integer. For an unknown user name it is null, and that null is
		// returned.
		Integer userID = userInfoDao.getUserID(userName);
		// The commit comes after the read and before the return. If the mapper throws, the commit
		// is skipped and try-with-resources still closes the session.
		session.commit();
		return userID;
		}
	}

	/**
	 * Reverse of getUserID: it maps a numeric ID back to the user name that most other lookups
	 * here take as their key.
	 */
	@Override
	public String getUserName(int userID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String userName = userInfoDao.getUserName(userID);
		session.commit();
		return userName;
		}
	}

	/**
	 * Each single-field getter from here on runs its own query in its own session. A caller
	 * needing several fields can get them together from getUserInfo in one query.
	 */
	@Override
	public String getNickname(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String nickname = userInfoDao.getNickname(userName);
		session.commit();
		return nickname;
		}
	}

	@Override
	public String getSex(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String sex = userInfoDao.getSex(userName);
		session.commit();
		return sex;
		}
	}

	@Override
	public String getEmail(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String email = userInfoDao.getEmail(userName);
		session.commit();
		return email;
		}
	}

	@Override
	public String getAddress(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String address = userInfoDao.getAddress(userName);
		session.commit();
		return address;
		}
	}

	@Override
	public String getPhoneNo(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String phoneNo = userInfoDao.getPhoneNo(userName);
		session.commit();
		return phoneNo;
		}
	}

	@Override
	public String getPostalCode(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String postalCode = userInfoDao.getPostalCode(userName);
		session.commit();
		return postalCode;
		}
	}

	@Override
	public String getPersonalWebpage(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String personalWebpage = userInfoDao.getPersonalWebpage(userName);
		session.commit();
		return personalWebpage;
		}
	}
	
	/**
	 * Returns the whole profile as one UserInfo from a single query.
	 */
	@Override
	public UserInfo getUserInfo(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		UserInfo userInfo = userInfoDao.getUserInfo(userName);
		session.commit();
		return userInfo;
		}
	}

	/**
	 * Returns the stored password string as the mapper gives it; this method does no comparison or
	 * transformation.
	 */
	@Override
	public String getPassword(int userID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String password = userInfoDao.getPasswordByID(userID);
		session.commit();
		return password;
		}
	}

	/**
	 * Name-keyed overload; it uses getPasswordByName rather than getPasswordByID.
	 */
	@Override
	public String getPassword(String userName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		UserContextQueryerDao userInfoDao = session.getMapper(UserContextQueryerDao.class);
		String password = userInfoDao.getPasswordByName(userName);
		session.commit();
		return password;
		}
	}
}
