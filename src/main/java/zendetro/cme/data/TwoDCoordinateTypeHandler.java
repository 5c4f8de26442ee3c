package zendetro.cme.data;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

import zendetro.datatype.TwoDCoordinate;

/**
 * MyBatis handler that builds a TwoDCoordinate from a string column through createFromStrings.
 */
public class TwoDCoordinateTypeHandler extends BaseTypeHandler<TwoDCoordinate>{

	@Override
	public TwoDCoordinate getNullableResult(ResultSet rs, String columnName)
			throws SQLException {
		TwoDCoordinate twoDCoordinate = new TwoDCoordinate();
		// The new instance is only used to call createFromStrings, and the object that call
		// returns replaces it.
		twoDCoordinate = twoDCoordinate.createFromStrings(rs.getString(columnName));
		return twoDCoordinate;
	}

	@Override
	public TwoDCoordinate getNullableResult(CallableStatement cs, int columnIndex)
			throws SQLException {
		TwoDCoordinate twoDCoordinate = new TwoDCoordinate();
		twoDCoordinate = twoDCoordinate.createFromStrings(cs.getString(columnIndex));
		return twoDCoordinate;
	}

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i,
			TwoDCoordinate parameter, JdbcType jdbcType) throws SQLException {
		// BaseTypeHandler calls this only for non-null values. Null parameters are bound by the
		// base class, not here. The coordinate is bound as its text, which the getters parse back.
		ps.setString(i, parameter.toString());
	}

	@Override
	public TwoDCoordinate getNullableResult(ResultSet rs, int columnIndex)
			throws SQLException {
		TwoDCoordinate twoDCoordinate = new TwoDCoordinate();
		twoDCoordinate = twoDCoordinate.createFromStrings(rs.getString(columnIndex));
		return twoDCoordinate;
	}

}
