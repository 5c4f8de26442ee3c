package zendetro.cme.query;

import zendetro.datatype.UserInfo;

/**
 * Per-user field lookups. Most take the user name; password and name lookups also accept the
 * numeric ID. getUserInfo returns the whole record in one call, where the single-field methods
 * need one query each.
 */
public interface UserContextQueryer {
	
	/**
	 * get password
	 * 
	 * @Param userID
	 * @return  userPassword
	 */
	public String getPassword(int userID);
	
	/**
	 * get password
	 * 
	 * @Param userName
	 * @return  userPassword
	 */
	public String getPassword(String userName);
	
	/**
	 * get userID
	 * 
	 * @Param userName
	 * @return  userID, or null for an unknown userName
	 */
	public Integer getUserID(String userName);

	/**
	 * get userName
	 * 
	 * @Param userID
	 * @return  userName
	 */
	public String getUserName(int userID);
	
	/**
	 * get nickname
	 * 
	 * @Param userName
	 * @return  nickname
	 */
	public String getNickname(String userName);
	
	/**
	 * @Param userName
	 * @return  sex
	 */
	public String getSex(String userName);

	/**
	 * @Param userName
	 * @return  email
	 */
	public String getEmail(String userName);
	
	/**
	 * @Param userName
	 * @return  address
	 */
	public String getAddress(String userName);

	/**
	 * @Param userName
	 * @return  phoneNo
	 */
	public String getPhoneNo(String userName);
	
	/**
	 * @Param userName
	 * @return  postalCode
	 */
	public String getPostalCode(String userName);
	
	/**
	 * @Param userName
	 * @return  personalWebpage
	 */
	public String getPersonalWebpage(String userName);
	
	/**
	 * get userinfo by userName
	 * 
	 * @Param userName
	 * @return  UserInfo
	 */
	public UserInfo getUserInfo(String userName);
}
