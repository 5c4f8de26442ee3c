/*
 * Empty concrete base class that the device, environment and event queryer implementations extend;
 * it adds no members.
 */
package zendetro.cme.query;

public class EntityQuery {
    
}
