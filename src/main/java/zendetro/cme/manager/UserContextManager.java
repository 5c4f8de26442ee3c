/*
 * Declares the user-record operations, each returning a boolean for success. Apart from adding a
 * record, every operation takes the current user name as the key to the record it changes or
 * deletes.
 */
package zendetro.cme.manager;

import zendetro.datatype.UserInfo;

/**
 * This interface is responsible for User Context database management.
 * 
 */
public interface UserContextManager {

    public boolean addUserInfo(UserInfo userInfo);
    
    public boolean updateUserPassword(String userName, String newPassword);
    
    /**
     * oldName selects the record and newName replaces it, so later calls must use newName.
     */
    public boolean updateUserName(String oldName, String newName);
    
    public boolean updateUserInfo(String userName, UserInfo userInfo);
    
    public boolean updateNickname(String userName, String newNickname);
    
    public boolean updateSex(String userName, String newSex);
    
    public boolean updateEmail(String userName, String newEmail);
    
    public boolean updateAddress(String userName, String newAddress);
    
    public boolean updatePhoneNo(String userName, String newPhoneNO);
    
    public boolean updatePostalCode(String userName, String newPostalCode);
    
    public boolean updatePersonalWebpage(String userName, String newWebpage);
    
    public boolean deleteUserInfo(String userName);
    
}
