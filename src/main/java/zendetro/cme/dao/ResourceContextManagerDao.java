/*
 * Writes content records and file records through MyBatis mapped statements. Content is keyed only
 * by integer ID. Files can be changed or removed either by integer ID or by file name, with one
 * setter per field in each form. Each int result is the row count MyBatis reports for the
 * statement.
 */
package zendetro.cme.dao;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

public interface ResourceContextManagerDao {
    /**
     * Unlike device IDs elsewhere, the content ID is supplied by the caller on insert, bound as
     * contentID beside its type, description and name.
     */
    public int addContentInfo(@Param("contentID") int contentID,
                              @Param("contentType") String contentType,
                              @Param("contentDescription") String contentDescription,
                              @Param("contentName") String contentName);
    public int updateContentName(@Param("contentID") int contentID,
                                 @Param("newContentName") String newContentName);
    public int updateContentType(@Param("contentID") int contentID,
                                 @Param("newContentType") String newContentType);
    public int updateContentDescription(@Param("contentID") int contentID,
                                        @Param("newContentDescription") String newContentDescription);
    /**
     * A single unannotated argument, so the parameter name does not matter to the binding.
     */
    public int deleteContentInfo(int contentID);


    /**
     * The file name binds as "filename", all lower case after "file", so the mapped insert must
     * use that spelling. The update methods bind "fileName".
     */
    public int addFileInfo(@Param("fileID") int fileID,
                           @Param("fileURL") String fileURL,
                           @Param("fileType") String fileType,
                           @Param("filename") String fileName,
                           @Param("fileDate") Date fileDate);
    public int updateFileURLByID(@Param("fileID") int fileID,
                                 @Param("newFileURL") String newFileURL);
    public int updateFileTypeByID(@Param("fileID") int fileID,
                                  @Param("newFileType") String newFileType);
    public int updateFileNameByID(@Param("fileID") int fileID,
                                  @Param("newFileName") String newFileName);
    /**
     * The date arrives as a java.util.Date. The same binding name, newFileDate, is used by the
     * by-name variant below.
     */
    public int updateFileDateByID(@Param("fileID") int fileID,
                                  @Param("newFileDate") Date newFileDate);
    public int deleteFileInfoByID(int fileID);

    public int updateFileURLByName(@Param("fileName") String fileName,
                                   @Param("newFileURL") String newFileURL);
    public int updateFileTypeByName(@Param("fileName") String fileName,
                                    @Param("newFileType") String newFileType);
    /**
     * Finds the row by its old name. After this succeeds, the other ByName calls must pass
     * newFileName to reach the same row.
     */
    public int updateFileNameByName(@Param("oldFileName") String oldFileName,
                                    @Param("newFileName") String newFileName);
    public int updateFileDateByName(@Param("fileName") String fileName,
                                    @Param("newFileDate") Date newFileDate);
    public int deleteFileInfoByName(String fileName);
}
