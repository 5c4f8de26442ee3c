/*
 * Writes user records through MyBatis. After insertion, every change finds the user by user name.
 * Each field has its own setter, and updateUserInfo applies a whole UserInfo at once. With @Param
 * naming the object, its fields reach the SQL as userInfo.<property>.
 */
package zendetro.cme.dao;

import org.apache.ibatis.annotations.Param;

import zendetro.datatype.UserInfo;

public interface UserContextManagerDao {
    public int addUserInfo(UserInfo userInfo);
    public int updateUserInfo(@Param("userName") String userName,
                              @Param("userInfo") UserInfo userInfo);

    public int updateUserPassword(@Param("userName") String userName,
                                  @Param("newPassword") String newPassword);
    /**
     * Changes the key the other methods look up, so later calls for this user must pass newName.
     */
    public int updateUserName(@Param("oldName") String oldName,
                              @Param("newName") String newName);
    public int updateNickname(@Param("userName") String userName,
                              @Param("newNickname") String newNickname);
    public int updateSex(@Param("userName") String userName,
                         @Param("newSex") String newSex);
    public int updateEmail(@Param("userName") String userName,
                           @Param("newEmail") String newEmail);
    public int updateAddress(@Param("userName") String userName,
                             @Param("newAddress") String newAddress);
    /**
     * The phone number binds as newPhoneNO, with a capital O, not as the Java name newPhoneNo.
     */
    public int updatePhoneNo(@Param("userName") String userName,
                             @Param("newPhoneNO") String newPhoneNo);
    public int updatePostalCode(@Param("userName") String userName,
                                @Param("newPostalCode") String newPostalCode);
    public int updatePersonalWebpage(@Param("userName") String userName,
                                     @Param("newWebpage") String newWebpage);
    public int deleteUserInfo(String userName);
}
