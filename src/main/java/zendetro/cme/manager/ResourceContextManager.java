package zendetro.cme.manager;

import java.util.Date;

import zendetro.datatype.ContentInfo;
import zendetro.datatype.FileInfo;

/**
 * The interface for ResourceContextManager
 */
public interface ResourceContextManager {
	
	/**
	 * Add a piece of media content information record to the database
	 * @param contentID
	 * @param contentType
	 * @param contentDescription
	 * @param contentName
	 * @return True if addition succeeded
	 */
	public boolean addContentInfo(int contentID, 
					String contentType, String contentDescription, String contentName);
	
	/**
	 * Add a piece of media content information record in terms of colContentInfo
	 * @param contentInfo
	 * @return True if addition succeeded
	 */
	public boolean addContentInfo(ContentInfo contentInfo);
	
	/**
	 * change the contentName field identified by contentID in table colContent
	 * @param contentID
	 * @param newContentName
	 */
	public boolean updateContentName(int contentID, String newContentName);
	
	/**
	 * change the contentType field identified by contentID in table colContent
	 * @param contentID
	 * @param newContentType
	 */
	public boolean updateContentType(int contentID, String newContentType);
	
	/**
	 * change the contentDescription field identified by contentID in table colContent
	 * @param contentID
	 * @param newContentDescription
	 */
	public boolean updateContentDescription(int contentID, String newContentDescription);
	
	/**
	 * remove the record in table colContent identified by contentID
	 * @param contentID
	 * @return
	 */
	public boolean deleteContentInfo(int contentID);
	
	/**
	 * Add a piece media of file information to the database
	 * @param fileID
	 * @param fileURL
	 * @param fileType
	 * @param filename
	 * @param fileDate
	 * @return true if addition succeeded
	 */
	public boolean addFileInfo(int fileID, String fileURL, String fileType, String filename, Date fileDate);
	
	/**
	 * Add a piece of media file information record in terms of colFile;
	 * @param fileInfo
	 * @return
	 */
	public boolean addFileInfo(FileInfo fileInfo);
	
	/**
	 * change the fileURL field identified by fileID in table colFile;
	 * @param fileID
	 * @param newFileURL
	 * @return
	 */
	public boolean updateFileURL(int fileID, String newFileURL);
	
	/**
	 * change the fileType field identified by fileID in table colFile;
	 * @param fileID
	 * @param newFileType
	 * @return
	 */
	public boolean updateFileType(int fileID, String newFileType);
	
	/**
	 * change the filename field identified by fileID in table colFile;
	 * @param fileID
	 * @param newFileName
	 * @return
	 */
	public boolean updateFileName(int fileID, String newFileName);
	
	/**
	 * change the fileDate field identified by fileID in table colFile;
	 * @param fileID
	 * @param newFileDate
	 * @return
	 */
	public boolean updateFileDate(int fileID, Date newFileDate);
	
	/**
	 * remove the record in table colFile identified by fileID
	 * @param fileID
	 * @return
	 */
	public boolean deleteFileInfo(int fileID);
	
	/**
	 * change the fileURL field identified by fileName in table colFile;
	 * @param fileName
	 * @param newFileURL
	 * @return
	 */
	public boolean updateFileURL(String fileName, String newFileURL);
	
	/**
	 * change the fileType field identified by fileName in table colFile;
	 * @param fileName
	 * @param newFileType
	 * @return
	 */
	public boolean updateFileType(String fileName, String newFileType);
	
	/**
	 * change the filename field identified by fileName in table colFile;
	 * @param oldFileName
	 * @param newFileName
	 * @return
	 */
	public boolean updateFileName(String oldFileName, String newFileName);
	
	/**
	 * change the fileDate field identified by fileName in table colFile;
	 * @param fileName
	 * @param newFileDate
	 * @return
	 */
	public boolean updateFileDate(String fileName, Date newFileDate);
	
	/**
	 * remove the record in table colFile identified by fileName
	 * @param fileName
	 * @return
	 */
	public boolean deleteFileInfo(String fileName);

}
