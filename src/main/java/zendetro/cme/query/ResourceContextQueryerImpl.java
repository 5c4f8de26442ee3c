/*
 * Answers content and file lookups from the database through MyBatis. Each of the eight methods
 * follows one pattern: open a fresh SqlSession from the MybatisInitialization singleton, get the
 * ResourceContextQueryerDao mapper, make one call keyed by content ID or file name, commit, and
 * return the result as the mapper gave it. Nothing is cached or shared between calls, so reading
 * several fields of one content item through the single-field methods costs one session each,
 * while getContentInfo returns a whole ContentInfo from one mapper call.
 */
package zendetro.cme.query;

import java.util.Date;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;
import zendetro.cme.dao.ResourceContextQueryerDao;
import zendetro.datatype.ContentInfo;
import zendetro.datatype.FileInfo;

/**
 * Implementation of the Resource Context Queryer backed by MyBatis
 *
 */
public class ResourceContextQueryerImpl extends EntityQuery implements ResourceContextQueryer {

    @Override
    public ContentInfo getContentInfo(int contentID) {
        // The session is closed by try-with-resources on every path, including when the mapper
        // throws; in that case the commit below is never reached and the exception goes on to the
        // caller.
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        // The mapper's result is passed on unchanged, so a contentID with no row yields whatever
        // the mapper gives for that case.
        ContentInfo contentInfo = resourceContextQDao.getContentInfo(contentID);

        session.commit();
        return contentInfo;
        }
    }

    @Override
    public String getContentType(int contentID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        String contentType = resourceContextQDao.getContentType(contentID);

        session.commit();
        return contentType;
        }
    }

    @Override
    public String getContentName(int contentID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        String contentName = resourceContextQDao.getContentName(contentID);

        session.commit();
        return contentName;
        }
    }

    @Override
    public String getContentDescription(int contentID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        String contentDescription = resourceContextQDao.getContentDescription(contentID);

        session.commit();
        return contentDescription;
        }
    }

    @Override
    public FileInfo getFileInfo(String fileName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        // Keyed by file name rather than an ID; getFileURL, getFileType and getFileDate take the
        // same name, so each single file field read through them uses its own session.
        FileInfo fileInfo = resourceContextQDao.getFileInfo(fileName);

        session.commit();
        return fileInfo;
        }
    }

    @Override
    public String getFileURL(String fileName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        String fileURL = resourceContextQDao.getFileURL(fileName);

        session.commit();
        return fileURL;
        }
    }

    @Override
    public String getFileType(String fileName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        String fileType = resourceContextQDao.getFileType(fileName);

        session.commit();
        return fileType;
        }
    }

    @Override
    public Date getFileDate(String fileName) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        ResourceContextQueryerDao resourceContextQDao = session.getMapper(ResourceContextQueryerDao.class);
        Date date = resourceContextQDao.getFileDate(fileName);

        session.commit();
        return date;
        }
    }
}
