package zendetro.cme.dao;

import java.util.Date;

import zendetro.datatype.ContentInfo;
import zendetro.datatype.FileInfo;

/**
 * Lookups return null for an unknown key. The file lookups, getFileInfo among them, are keyed by
 * file name.
 */
public interface ResourceContextQueryerDao {
    public ContentInfo getContentInfo(int resourceID);
    public String getContentType(int contentID);
    public String getContentName(int contentID);
    public String getContentDescription(int contentID);
    public FileInfo getFileInfo(String filePath);
    public String getFileURL(String fileName);
    public String getFileType(String fileName);
    public Date getFileDate(String fileName);
}
