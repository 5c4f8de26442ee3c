/*
 * Stores media content and media file records through a MyBatis mapper. Every method opens a fresh
 * SqlSession from the MybatisInitialization singleton in try-with-resources, gets a
 * ResourceContextManagerDao bound to that session, runs exactly one statement, commits, and
 * reports success when the row count is above zero. Content rows are keyed by contentID. File rows
 * can be changed either by fileID, through the DAO's ByID statements, or by file name, through its
 * ByName statements. No state is shared between calls, so each call commits on its own and nothing
 * requires a particular call order.
 */
package zendetro.cme.manager;

import java.util.Date;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.ResourceContextManagerDao;
import zendetro.datatype.ContentInfo;
import zendetro.datatype.FileInfo;

public class ResourceContextManagerImpl extends AbstractManager implements
		ResourceContextManager {

	@Override
	public boolean addContentInfo(int contentID, String contentType,
			String contentDescription, String contentName) {
		// Because each call opens its own session, two calls never share a transaction. A failure
		// in a later call cannot undo a commit made by an earlier one.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.addContentInfo(contentID, contentType, contentDescription, contentName);
		// The commit comes before the count check, so a call that affected no rows still commits.
		// Any exception from the DAO skips the commit and propagates, and the session is still
		// closed.
		session.commit();  
		// The count is the number of rows the insert affected. One inserted row gives 1 and
		// returns true; 0 returns false.
		if(result>0)
			return true;
		else
			return false;
		
		}
	}

	/**
	 * Unpacks the ContentInfo getters into the same four-argument DAO insert used by the other
	 * overload, in the order ID, type, description, name. Both overloads therefore write through
	 * one statement.
	 */
	@Override
	public boolean addContentInfo(ContentInfo contentInfo) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// A null contentInfo throws NullPointerException at the first getter, before any statement
		// runs. The session is still closed.
		int result = resourceContextMDao.addContentInfo(contentInfo.getContentID(),
						contentInfo.getContentType(),
						contentInfo.getContentDescription(),
						contentInfo.getContentName());
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	
	
	@Override
	public boolean updateContentName(int contentID, String newContentName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.updateContentName(contentID, newContentName);

		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateContentType(int contentID, String newContentType) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.updateContentType(contentID, newContentType);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateContentDescription(int contentID,
			String newContentDescription) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// Only the description column is targeted. The other content fields are left to their own
		// update methods.
		int result = resourceContextMDao.updateContentDescription(contentID, newContentDescription);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean deleteContentInfo(int contentID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// A contentID that matches no row gives a count of 0, so the method returns false and no
		// exception is thrown.
		int result = resourceContextMDao.deleteContentInfo(contentID);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean addFileInfo(int fileID, String fileURL, String fileType, String filename, Date fileDate) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.addFileInfo(fileID, fileURL, fileType, filename, fileDate);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean addFileInfo(FileInfo fileInfo) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// The getter values are passed in the same order as the five-argument addFileInfo
		// overload: ID, URL, type, name, date. Both overloads therefore reach one DAO insert. A
		// null fileInfo fails here before any statement runs.
		int result = resourceContextMDao.addFileInfo(fileInfo.getFileID(), 
						fileInfo.getFileURL(),
						fileInfo.getFileType(), 
						fileInfo.getFilename(),
						fileInfo.getFileDate());
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileURL(int fileID, String newFileURL) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// The int-keyed file methods call the DAO's ByID statements, while the String-keyed
		// overloads further down call the ByName statements. Java picks the overload from the
		// argument type, so passing an ID as a String would go to the name-keyed path.
		int result = resourceContextMDao.updateFileURLByID(fileID, newFileURL);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileType(int fileID, String newFileType) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.updateFileTypeByID(fileID, newFileType);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileName(int fileID, String newFileName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.updateFileNameByID(fileID, newFileName);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileDate(int fileID, Date newFileDate) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.updateFileDateByID(fileID, newFileDate);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean deleteFileInfo(int fileID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// Deleting a fileID that does not exist returns false. The session is still committed and
		// closed.
		int result = resourceContextMDao.deleteFileInfoByID(fileID);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileURL(String fileName, String newFileURL) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// With a name key, the returned count is whatever number of rows the ByName statement
		// touched. Any count of one or more, for example 2, gives true.
		int result = resourceContextMDao.updateFileURLByName(fileName, newFileURL);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		
		}
	}

	@Override
	public boolean updateFileType(String fileName, String newFileType) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		int result = resourceContextMDao.updateFileTypeByName(fileName, newFileType);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileName(String oldFileName, String newFileName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// When no row carries oldFileName the count is zero and false is returned.
		int result = resourceContextMDao.updateFileNameByName(oldFileName, newFileName);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateFileDate(String fileName, Date newFileDate) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// A null newFileDate is passed to the DAO unchanged. This method applies no check of its
		// own.
		int result = resourceContextMDao.updateFileDateByName(fileName, newFileDate);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean deleteFileInfo(String fileName) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
		ResourceContextManagerDao resourceContextMDao = session.getMapper(ResourceContextManagerDao.class);  
        
		// As with the other name-keyed methods, a name that matches no row returns false.
		int result = resourceContextMDao.deleteFileInfoByName(fileName);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

}
