/*
 * Declares three yes-or-no spatial relation checks between two Location values, each returning a
 * boxed Boolean.
 */
package zendetro.cme.query;

import zendetro.datatype.Location;

public interface SpatialRelationQueryer {

	public Boolean isIn(Location locationA, Location locationB);

	public Boolean isNear(Location locationA, Location locationB);

	public Boolean isContained(Location locationA, Location locationB);
}
