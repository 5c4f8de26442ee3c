/*
 * Implements EnvironmentContextQueryer on the EntityQuery base; each of the five getters takes no
 * input and returns nothing.
 */
package zendetro.cme.query;

public class EnvironmentContextManagerImpl extends EntityQuery implements EnvironmentContextQueryer{

    @Override
    public void getTemperature() {
    }

    @Override
    public void getHumidity() {
    }

    @Override
    public void getNoise() {
    }

    @Override
    public void getRadiation() {
    }

    @Override
    public void getIllumination() {
    }
    
}
