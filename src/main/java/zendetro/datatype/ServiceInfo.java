/*
 * Plain holder for a service's ID, name, URL and description. Each setter stores its value as
 * given, with no checks.
 */
package zendetro.datatype;

/**
 * A service: its ID, name, URL and description.
 */
public class ServiceInfo {

	private int serviceID;

	private String serviceName;

	/**
	 * A free string. Nothing here checks that it is a well-formed URL.
	 */
	private String serviceURL;

	private String serviceDescription;

	public ServiceInfo() {

	}

	public int getServiceID() {
		return serviceID;
	}

	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceURL() {
		return serviceURL;
	}

	public void setServiceURL(String serviceURL) {
		this.serviceURL = serviceURL;
	}

	public String getServiceDescription() {
		return serviceDescription;
	}

	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}
}
