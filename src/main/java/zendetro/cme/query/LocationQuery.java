/*
 * Empty base class that the location query implementations extend; it adds nothing.
 */
package zendetro.cme.query;

public class LocationQuery {
}
