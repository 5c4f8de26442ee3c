/*
 * Empty base class shared by the manager implementations; it adds no state or methods.
 */
package zendetro.cme.manager;

public abstract class AbstractManager {
	
}
