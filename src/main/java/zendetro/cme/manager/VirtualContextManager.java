package zendetro.cme.manager;

import zendetro.cme.data.BackupSet;
import zendetro.datatype.ServiceInfo;

/**
 * This interface is responsible for Virtual Context database management.
 * 
 */
public interface VirtualContextManager {
    
    /**
     * Subscriptions are keyed either by user and service IDs or by user and service names. The
     * overloads are chosen by argument type.
     */
    public boolean addSubscribedServiceInfo(int userID, int serviceID, String description);
    
    public boolean addSubscribedServiceInfo(String userName, String serviceName, String description);
    
    public boolean updateSubscribedServiceDescription(int userID, int serviceID, String newDescription);
    
    public boolean updateSubscribedServiceDescription(String userName, 
                                                      String serviceName, 
                                                      String newDescription);
    
    /**
     * Removes the subscription identified by the ID pair. The String overload uses names instead.
     */
    public boolean deleteSubscribedService(int userID, int serviceID);
    
    public boolean deleteSubscribedService(String userName, String serviceName);
    
    public boolean addServiceInfo(int serviceID, String serviceName, String serviceURL, String description);
    
    public boolean addServiceInfo(ServiceInfo serviceInfo);
    
    public boolean updateServiceDescription(int serviceID, String newDescription);
    
    public boolean updateServiceDescription(String serviceName, String newDescription);
    
    public boolean deleteServiceInfo(int serviceID);
    
    public boolean deleteServiceInfo(String serviceName);
    
    /**
     * Records a query string against queryerID. deleteQueryHistoryInfo removes all of that
     * queryer's records.
     */
    public boolean addQueryerHistoryInfo(int queryerID, String queryInfo);
    
    public boolean deleteQueryHistoryInfo(int queryerID);
    
    /**
	 * Stores the given backup set.
	 * 
	 * @param backupSet
	 *            the information set that needs to be backed up
	 * 
	 * @return whether backup is successful
	 */
	public boolean addBackupSet(BackupSet backupSet);
}
