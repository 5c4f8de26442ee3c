/*
 * Declares five environment readings, each taking no arguments and returning void.
 */
package zendetro.cme.query;

public interface EnvironmentContextQueryer {
    public void getTemperature();
    public void getHumidity();
    public void getNoise();
    public void getRadiation();
    public void getIllumination();
}
