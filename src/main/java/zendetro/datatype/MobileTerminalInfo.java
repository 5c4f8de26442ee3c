/*
 * Plain holder for a mobile terminal, whose only fields are its MAC and a description.
 */
package zendetro.datatype;

/**
 * A sensor mobile terminal, keyed by its MAC.
 */
public class MobileTerminalInfo {

	/**
	 * The MAC string acts as the key. Nothing checks its format.
	 */
	private String mobileTerminalMAC;

	private String description;

	public MobileTerminalInfo() {

	}

	public String getMobileTerminalMAC() {
		return mobileTerminalMAC;
	}

	public void setMobileTerminalMAC(String mobileTerminalMAC) {
		this.mobileTerminalMAC = mobileTerminalMAC;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
