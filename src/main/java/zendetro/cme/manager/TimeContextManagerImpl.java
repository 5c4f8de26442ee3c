package zendetro.cme.manager;

/**
 * This class is the implementation of Time Context
 * database management.
 */
public class TimeContextManagerImpl extends AbstractManager implements TimeContextManager {
	
	/**
	 * The interface declares no methods, so this class only runs the AbstractManager constructor.
	 */
	public TimeContextManagerImpl() {
		super();
	}
}
