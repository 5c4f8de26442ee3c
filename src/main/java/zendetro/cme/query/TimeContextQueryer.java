/*
 * Declares a time-context query interface that has no methods.
 */
package zendetro.cme.query;

public interface TimeContextQueryer {

}
