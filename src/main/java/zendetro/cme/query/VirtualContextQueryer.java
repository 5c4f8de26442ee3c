package zendetro.cme.query;

import java.util.List;

import zendetro.cme.data.BackupSet;
import zendetro.datatype.ServiceInfo;

/**
 * History, subscription and backup lookups. Subscribed services can be fetched by user ID or by
 * user name.
 */
public interface VirtualContextQueryer {
	
	/**
	 * get queryer query history record
	 * 
	 * @param queryerID
	 * @return String
	 */
	public String getQueryerHistoryRecord(int queryerID);
	
	/**
	 * @param userID
	 * @return List<ServiceInfo>
	 */
	public List<ServiceInfo> getSubscribedServicesRecord(int userID);
	
	/**
	 * @param userName
	 * @return List<ServiceInfo>
	 */
	public List<ServiceInfo> getSubscribedServicesRecord(String userName);
	
	/**
	 * @return List<ServiceInfo>
	 */
	public List<ServiceInfo> getAllServices();
	
	public BackupSet getBackupSet();
}
