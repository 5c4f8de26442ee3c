/*
 * Empty implementation joining AbstractManager with EnvironmentContextManager; it holds no state.
 */
package zendetro.cme.manager;

public class EnvironmentContextManagerImpl extends AbstractManager implements EnvironmentContextManager{

	
}
