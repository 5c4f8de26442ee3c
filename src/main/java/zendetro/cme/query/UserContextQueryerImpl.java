package zendetro.cme.query;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.UserContextQueryerDao;
import zendetro.datatype.UserInfo;

/**
 * Like the sensor queryer, each method opens its own SqlSession, runs one mapper query, commits
 * and closes. No two lookups share a session or cache.
 */
public class UserContextQueryerImpl extends EntityQuery implements
		UserContextQueryer {
	
	@Override
	public int getUserID(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		// The mapper result is an Integer. For an unknown user name it is null, and unboxing it
		// into the int return throws NullPointerException.
		Integer userID = userInfoDao.getUserID(userName);
		session.commit();
		session.close();
		return userID;
	}

	@Override
	public String getUserName(int userID) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		// Null when no user has this ID, since the mapper result is returned unchanged.
		String userName = userInfoDao.getUserName(userID);
		session.commit();
		session.close();
		return userName;
	}

	@Override
	public String getNickname(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String nickname = userInfoDao.getNickname(userName);
		session.commit();
		session.close();
		return nickname;
	}

	@Override
	public String getSex(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String sex = userInfoDao.getSex(userName);
		session.commit();
		session.close();
		return sex;
	}

	@Override
	public String getEmail(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String email = userInfoDao.getEmail(userName);
		session.commit();
		session.close();
		return email;
	}

	@Override
	public String getAddress(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String address = userInfoDao.getAddress(userName);
		session.commit();
		session.close();
		return address;
	}

	@Override
	public String getPhoneNo(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String phoneNo = userInfoDao.getPhoneNo(userName);
		session.commit();
		session.close();
		return phoneNo;
	}

	@Override
	public String getPostalCode(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String postalCode = userInfoDao.getPostalCode(userName);
		session.commit();
		session.close();
		return postalCode;
	}

	@Override
	public String getPersonalWebpage(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		String personalWebpage = userInfoDao.getPersonalWebpage(userName);
		session.commit();
		session.close();
		return personalWebpage;
	}
	
	@Override
	public UserInfo getUserInfo(String userName) {
		// Fetches the whole record in one query. The single-field getters each open their own
		// session, so reading several fields through them costs one session per field.
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		UserInfo userInfo = userInfoDao.getUserInfo(userName);
		session.commit();
		session.close();
		return userInfo;
	}

	@Override
	public String getPassword(int userID) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		// Returns the value exactly as the mapper yields it; nothing is checked or changed here.
		String password = userInfoDao.getPasswordByID(userID);
		session.commit();
		session.close();
		return password;
	}

	@Override
	public String getPassword(String userName) {
		SqlSession session = MybatisInitialization.getInstance().getSqlSession();
		UserContextQueryerDao userInfoDao = (UserContextQueryerDao) session.getMapper(UserContextQueryerDao.class);
		// Looks up by name through a separate mapper query from the ID form above.
		String password = userInfoDao.getPasswordByName(userName);
		session.commit();
		session.close();
		return password;
	}
}
