package zendetro.cme.query;

import java.util.Date;

import zendetro.datatype.ContentInfo;
import zendetro.datatype.FileInfo;

/**
 * 
 * Interface for Resource Context Queryer
 *
 */
public interface ResourceContextQueryer {
	
	public ContentInfo getContentInfo(int contentID); //data contextualized with additional information, such as Content id, Content name, Content type, etc.
	/**
	 * Content lookups are keyed by the int contentID; file lookups below are keyed by the file
	 * name string.
	 */
	public String getContentType(int contentID);
	public String getContentName(int contentID);
	public String getContentDescription(int contentID);
	
	public FileInfo getFileInfo(String fileName); //digital resource contexts refer to digital resources/files, looked up by file name
	public String getFileURL(String fileName);
	public String getFileType(String fileName);
	public Date getFileDate(String fileName);

}
