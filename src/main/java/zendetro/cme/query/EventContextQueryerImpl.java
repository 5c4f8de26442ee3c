/*
 * Implements EventContextQueryer on EntityQuery; both getters return null for every event ID.
 */
package zendetro.cme.query;

public class EventContextQueryerImpl extends EntityQuery implements EventContextQueryer {

    @Override
    public String getEventCondition(int eventID) {
        return null;
    }

    @Override
    public String getEventDescription(int eventID) {
        return null;
    }
}
