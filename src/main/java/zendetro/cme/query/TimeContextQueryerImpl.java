/*
 * Binds TimeContextQueryer to the EntityQuery base class without adding members.
 */
package zendetro.cme.query;

public class TimeContextQueryerImpl extends EntityQuery implements
		TimeContextQueryer {

}
