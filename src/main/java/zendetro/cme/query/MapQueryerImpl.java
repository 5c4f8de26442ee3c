/*
 * Answers the three map lookups with one database round trip each. Every method opens a session
 * from the MybatisInitialization singleton, asks the MapQueryerDao mapper for the matching
 * MapInfo, commits and returns it. No state is kept between calls, and the mapper's result, null
 * included, is returned unchanged.
 */
package zendetro.cme.query;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MapQueryerDao;
import zendetro.cme.dao.MybatisInitialization;
import zendetro.datatype.MapInfo;

public class MapQueryerImpl extends LocationQuery implements MapQueryer{
    @Override
    public MapInfo getMapInfo(int regionID) {
        // try-with-resources closes the session on every path; if the mapper call throws, the
        // commit is skipped and the exception reaches the caller after the close.
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapQueryerDao mapQDao = session.getMapper(MapQueryerDao.class);
        MapInfo mapInfo = mapQDao.getMapInfo(regionID);
        session.commit();
        return mapInfo;
        }
    }

    @Override
    public MapInfo getGridMapInfo(int regionID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapQueryerDao mapQDao = session.getMapper(MapQueryerDao.class);
        MapInfo gridMapInfo = mapQDao.getGridMapInfo(regionID);
        session.commit();
        return gridMapInfo;
        }
    }

    @Override
    public MapInfo getVectorMapInfo(int regionID) {
        try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapQueryerDao mapQDao = session.getMapper(MapQueryerDao.class);
        MapInfo vectorMapInfo = mapQDao.getVectorMapInfo(regionID);
        session.commit();
        return vectorMapInfo;
        }
    }
}
