/*
 * Declares lookups of an event's condition and description by integer event ID.
 */
package zendetro.cme.query;

public interface EventContextQueryer {
    public String getEventCondition(int eventID);
    public String getEventDescription(int eventID);
}
