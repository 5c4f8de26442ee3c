/*
 * Declares an empty abstract base type that has no members to inherit.
 */
package zendetro.cme.query;

public abstract class AbstractQuery {
}
