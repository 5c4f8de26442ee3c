package zendetro.cme.manager;

/**
 * This interface is responsible for time context
 * database management.
 */
public interface TimeContextManager {
	
}
