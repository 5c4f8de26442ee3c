/*
 * Writes map records for a region through a MyBatis mapper, with parallel add, update and delete
 * calls for plain, grid and vector map info. Each method opens its own SqlSession from the
 * MybatisInitialization singleton, gets a MapManagerDao bound to it, runs one statement, commits,
 * and turns the returned row count into a boolean. The class keeps no state between calls, so each
 * call is a separate transaction and the calls may come in any order.
 */
package zendetro.cme.manager;

import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MapManagerDao;
import zendetro.cme.dao.MybatisInitialization;
import zendetro.datatype.MapInfo;

public class MapManagerImpl implements MapManager {

	@Override
	public boolean addMapInfo(MapInfo mapInfo) {
		// The try-with-resources block closes the session whether the method returns or throws.
		// The mapper taken from it is used only inside this block.
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class);  
        
		int result = mapMDao.addMapInfo(mapInfo);
		// Commit runs before the count is tested, so a statement that touches no rows is still
		// committed. If the DAO call throws, commit is skipped and the exception reaches the
		// caller, because nothing here catches it.
		session.commit();  
		// Returns true when at least one row was affected. An insert of one row gives 1 and true;
		// a count of 0 gives false.
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateMapInfo(int regionID, String newModelFileDirectory) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class);
        
		// An unknown regionID matches no row, so the count is 0 and the method returns false
		// rather than throwing.
		int result = mapMDao.updateMapInfo(regionID, newModelFileDirectory);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean deleteMapInfo(int regionID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class);
        
        int result = mapMDao.deleteMapInfo(regionID);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean addGridMapInfo(MapInfo mapInfo) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class);
        
		// Grid and vector maps each have their own DAO statements but follow the same open, run,
		// commit and count steps as addMapInfo.
		int result = mapMDao.addGridMapInfo(mapInfo);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean updateGridMapInfo(int regionID, String newModelFileDirectory) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class); 
        
		int result = mapMDao.updateGridMapInfo(regionID, newModelFileDirectory);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean deleteGridMapInfo(int regionID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class); 
        
        int result = mapMDao.deleteGridMapInfo(regionID);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		}
	}

	@Override
	public boolean addVectorMapInfo(MapInfo mapInfo) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class); 
        
		int result = mapMDao.addVectorMapInfo(mapInfo);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		
		}
	}

	@Override
	public boolean updateVectorMapInfo(int regionID, String newModelFileDirectory) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class); 
        
		int result = mapMDao.updateVectorMapInfo(regionID, newModelFileDirectory);
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		
		}
	}

	@Override
	public boolean deleteVectorMapInfo(int regionID) {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
        MapManagerDao mapMDao = session.getMapper(MapManagerDao.class); 
        
		int result = mapMDao.deleteVectorMapInfo(regionID);
		// A regionID with no vector map row gives a count of 0, and the method returns false.
		session.commit();  
		if(result>0)
			return true;
		else
			return false;
		
		}
	}

}
