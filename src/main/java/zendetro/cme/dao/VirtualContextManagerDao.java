/*
 * Writes service subscriptions, the service catalogue, per-user query history and backup records.
 * A subscription links a user to a service and is addressed either by the two integer IDs or by
 * user name and service name. Services are likewise addressed by ID or by name. Each int result is
 * the row count the persistence layer returns.
 */
package zendetro.cme.dao;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

public interface VirtualContextManagerDao {
    public int addSubscribedServiceInfoByID(@Param("userID") int userID,
                                            @Param("serviceID") int serviceID,
                                            @Param("subscribedServiceDescription") String subscribedServiceDescription);
    public int addSubscribedServiceInfoByName(@Param("userName") String userName,
                                              @Param("serviceName") String serviceName,
                                              @Param("subscribedServiceDescription") String subscribedServiceDescription);
    public int updateSubscribedServiceDescriptionByID(int userID, int serviceID, String newDescription);
    public int updateSubscribedServiceDescriptionByName(String userName, String serviceName, String newDescription);
    public int deleteSubscribedServiceByID(int userID, int serviceID);
    public int deleteSubscribedServiceByName(String userName, String serviceName);

    public int addServiceInfo(@Param("serviceID") int serviceID,
                              @Param("serviceName") String serviceName,
                              @Param("serviceURL") String serviceURL,
                              @Param("serviceDescription") String serviceDescription);
    public int updateServiceDescriptionByID(int serviceID, String newDescription);
    public int updateServiceDescriptionByName(String serviceName, String newDescription);
    public int deleteServiceInfoByID(int serviceID);
    public int deleteServiceInfoByName(String serviceName);

    /**
     * Stores one history string per call for the user, and deleteQueryHistoryInfo removes by the
     * user ID alone.
     */
    public int addQueryerHistoryInfo(int userID, String queryerHistory);
    public int deleteQueryHistoryInfo(int userID);

    /**
     * Records a backup span: a start date and an end date, each paired with a text note, plus a
     * description of the backup. VirtualContextQueryerDao.getBackupSet reads one BackupSet back.
     */
    public int addBackupSet(Date startDate,
                            String startInfo,
                            Date endDate,
                            String endInfo,
                            String backupInfo);
}
