package zendetro.cme.manager;

import zendetro.datatype.UserSecuritySet;

/**
 * Every method returns false without touching any store, so callers cannot add, change or remove
 * verification data or security sets through this class.
 */
public class SecurityPolicyContextManagerImpl extends AbstractManager implements
		SecurityPolicyContextManager {

	@Override
	public boolean addVerifyInfo(int userID, String password) {
		/*
		 * is not finished yet;
		 */
		return false;
	}

	@Override
	public boolean addVerifyInfo(String userName, String password) {
		/*
		 * is not finished yet;
		 */
		return false;
	}

	@Override
	public boolean updatePassword(int userID, String newPassword) {
		/*
		 * is not finished yet;
		 */
		return false;
	}

	@Override
	public boolean updatePassword(String userName, String newPassword) {
		/*
		 * is not finished yet;
		 */
		return false;
		
	}

	@Override
	public boolean deleteVerifyInfo(int userID) {
		/*
		 * is not finished yet;
		 */
		return false;
	}

	@Override
	public boolean deleteVerifyInfo(String userName) {
		/*
		 * is not finished yet;
		 */
		return false;
	}

	@Override
	public boolean addSecuritySet(UserSecuritySet securitySet) {
		/*
		 * is not finished yet;
		 */
		return false;
	}

}
