package zendetro.cme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.session.SqlSession;

import zendetro.cme.dao.MybatisInitialization;

/**
 * The library's connection pool, read to show that a call which fails in the database still gives
 * its connection back.
 */
final class ConnectionPool {

	private static int activeConnections() {
		try (SqlSession session = MybatisInitialization.getInstance().getSqlSession()) {
			PooledDataSource dataSource = (PooledDataSource) session.getConfiguration().getEnvironment().getDataSource();
			return dataSource.getPoolState().getActiveConnectionCount();
		}
	}

	static void assertFailsAndGivesItsConnectionBack(Runnable call) {
		int active = activeConnections();
		try {
			call.run();
			fail("the call did not fail");
		} catch (PersistenceException e) {
			assertEquals(active, activeConnections());
		}
	}
}
