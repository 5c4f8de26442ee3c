/*
 * Reads user data, mostly keyed by user name; only getUserName and getPasswordByID take the
 * integer user ID. getUserID returns Integer, so an unknown name gives null rather than an error.
 */
package zendetro.cme.dao;

import zendetro.datatype.UserInfo;

public interface UserContextQueryerDao {
    public Integer getUserID(String userName);
    public String getUserName(int userID);
    public String getNickname(String userName);
    public String getSex(String userName);
    public String getEmail(String userName);
    public String getAddress(String userName);
    public String getPhoneNo(String userName);
    public String getPostalCode(String userName);
    public String getPersonalWebpage(String userName);

    public UserInfo getUserInfo(String userName);
    public String getPasswordByID(int userID);
    public String getPasswordByName(String userName);
}
