package zendetro.cme.manager;

import zendetro.datatype.UserSecuritySet;

/**
 * The interface for SecurityPolicyContextManager
 */
public interface SecurityPolicyContextManager {
	
	/**
	 * add a pair of object who has an existing userID and his password to the security verification back server
	 * @param userID
	 * @param password
	 * @return
	 */
	public boolean addVerifyInfo(int userID, String password);
	
	/**
	 * add a pair of object who has an existing userName and his password to the security verification back server
	 * @param userName
	 * @param password
	 * @return
	 */
	public boolean addVerifyInfo(String userName, String password);
	
	/**
	 * update the record in the security verification back server identified by userID
	 * @param userID
	 * @param newPassword
	 * @return
	 */
	public boolean updatePassword(int userID, String newPassword);
	
	/**
	 * update the record in the security verification back server identified by userName
	 * @param userName
	 * @param newPassword
	 * @return
	 */
	public boolean updatePassword(String userName, String newPassword);
	
	/**
	 * delete the record in the security verification back server identified by userID
	 * @param userID
	 * @return
	 */
	public boolean deleteVerifyInfo(int userID);
	
	/**
	 * delete the record in the security verification back server identified by userName
	 * @param userName
	 * @return
	 */
	public boolean deleteVerifyInfo(String userName);
	
	/**
	 * add a piece of security policy set to the security policy back server
	 * 
	 * @param securitySet
	 * @return
	 */
	public boolean addSecuritySet(UserSecuritySet securitySet);
}
