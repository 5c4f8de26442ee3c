package zendetro.cme.dao;

import java.io.IOException;
import java.io.InputStream;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * Holds the one SqlSessionFactory of the library, built on first use from mybatis-config.xml on
 * the class path. Every manager and queryer call takes a new session from it.
 */
public class MybatisInitialization {

	private static final String CONFIGURATION = "mybatis-config.xml";

	private static MybatisInitialization instance;

	private final SqlSessionFactory sqlSessionFactory;

	private MybatisInitialization() {
		try (InputStream inputStream = Resources.getResourceAsStream(CONFIGURATION)) {
			sqlSessionFactory = new SqlSessionFactoryBuilder().build(inputStream);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + CONFIGURATION, e);
		}
	}

	public static synchronized MybatisInitialization getInstance() {
		if (instance == null) {
			instance = new MybatisInitialization();
		}
		return instance;
	}

	/**
	 * A new session that does not commit by itself: the caller commits, then closes it.
	 */
	public SqlSession getSqlSession() {
		return sqlSessionFactory.openSession(false);
	}
}
