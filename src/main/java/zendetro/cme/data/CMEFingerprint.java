/*
 * Mutable holder linking one anchor MAC string to a TwoDCoordinate and an integer RSSI reading,
 * with plain getters and setters.
 */
package zendetro.cme.data;

import zendetro.datatype.TwoDCoordinate;

public class CMEFingerprint {
	private String anchorMAC;
	private TwoDCoordinate coordinate;
	/**
	 * Primitive int, so an unset fingerprint reads as 0 rather than null.
	 */
	private int rssi;

	public CMEFingerprint(){
	}
	public CMEFingerprint(CMEFingerprint cmeFingerprint){
	}
	
	public TwoDCoordinate getCoordinate() {
		return coordinate;
	}
	public void setCoordinate(TwoDCoordinate coordinate){
		this.coordinate = coordinate;
	}
	
	public int getRssi() {
		return rssi;
	}
	public void setRssi(int rssi) {
		this.rssi = rssi;
	}
	
	public void setAnchorMAC(String anchorMAC) {
		this.anchorMAC = anchorMAC;
	}
	public String getAnchorMAC() {
		return anchorMAC;
	}
	
}
