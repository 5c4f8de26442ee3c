/*
 * Plain mutable record of one backup run: two Date values, a gap kept as text, a state string and
 * a database name. Values are set at construction or through the setters.
 */
package zendetro.cme.data;

import java.util.Date;

public class BackupSet {
	
	private Date startTime;
	
	private String gap;
	
	private Date time;
	
	private String currentState;
	
	private String dbName;
	
	public BackupSet() {
		
	}
	
	/**
	 * Stores each argument as given; no field is checked, so null is accepted for any of them.
	 */
	public BackupSet(Date startTime, String gap, Date time, String currentState, String dbName) {
		this.startTime = startTime;
		this.gap = gap;
		this.time = time;
		this.currentState = currentState;
		this.dbName = dbName;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	public String getGap() {
		return gap;
	}
	
	public void setGap(String gap) {
		this.gap = gap;
	}
	
	public Date getTime() {
		return time;
	}
	
	public void setTime(Date time) {
		this.time = time;
	}
	
	public String getCurrentState() {
		return currentState;
	}
	
	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}
	
	public String getDbName() {
		return dbName;
	}
	
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}
}
