package zendetro.cme.query;

import zendetro.datatype.Location;

/**
 * Every relation check returns null, not false. Unboxing a result into boolean throws
 * NullPointerException.
 */
public class SpatialRelationQueryerImpl extends LocationQuery implements
		SpatialRelationQueryer {

	// Not implemented: always returns null.
	@Override
	public Boolean isIn(Location locationA, Location locationB) {
		return null;
	}

	// Not implemented: always returns null.
	@Override
	public Boolean isNear(Location locationA, Location locationB) {
		return null;
	}

	// Not implemented: always returns null.
	@Override
	public Boolean isContained(Location locationA, Location locationB) {
		return null;
	}

}
