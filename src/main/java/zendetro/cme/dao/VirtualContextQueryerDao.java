/*
 * Reads a user's query history, the services a user subscribes to by ID or by name, the full
 * service list and a single BackupSet. Subscription and catalogue queries both return ServiceInfo
 * lists.
 */
package zendetro.cme.dao;

import java.util.List;

import zendetro.cme.data.BackupSet;
import zendetro.datatype.ServiceInfo;

public interface VirtualContextQueryerDao {
    public String getQueryerHistoryRecord(int userID);
    public List<ServiceInfo> getSubscribedServicesRecordByUserID(int userID);
    public List<ServiceInfo> getSubscribedServicesRecordByUserName(String userName);
    public List<ServiceInfo> getAllServices();
    public BackupSet getBackupSet();
}
