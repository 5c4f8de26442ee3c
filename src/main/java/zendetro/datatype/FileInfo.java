/*
 * Plain holder for a media file. Each setter stores its value as given, and each getter returns it
 * unchanged.
 */
package zendetro.datatype;

import java.util.Date;

/**
 * A media file: its ID, URL, type, name and date.
 */
public class FileInfo {

	private int fileID;

	private String fileURL;

	private String fileType;

	private String filename;

	/**
	 * Keeps the caller's Date object itself, not a copy, so later changes to that Date show
	 * through getFileDate.
	 */
	private Date fileDate;

	public FileInfo() {

	}

	public int getFileID() {
		return fileID;
	}

	public void setFileID(int fileID) {
		this.fileID = fileID;
	}

	public String getFileURL() {
		return fileURL;
	}

	public void setFileURL(String fileURL) {
		this.fileURL = fileURL;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Date getFileDate() {
		return fileDate;
	}

	public void setFileDate(Date fileDate) {
		this.fileDate = fileDate;
	}
}
