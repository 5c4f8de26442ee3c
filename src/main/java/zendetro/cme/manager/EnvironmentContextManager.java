/*
 * Interface with no declared operations; implementations need supply nothing.
 */
package zendetro.cme.manager;

public interface EnvironmentContextManager {
}
