/*
 * Implements NavigationQueryer without reading its arguments or any data source: the route and
 * coordinate methods return null, and the two distance methods return 0. Callers that use a
 * returned RouteInfo or TwoDCoordinate must check it for null first.
 */
package zendetro.cme.query;

import zendetro.datatype.RouteInfo;
import zendetro.datatype.TwoDCoordinate;

public class NavigationQueryerImpl extends LocationQuery implements NavigationQueryer {
    @Override
    public RouteInfo getShortestRoute(TwoDCoordinate startPosition, TwoDCoordinate endPosition) {
        return null;
    }

    @Override
    public double getEuclideanDistance(TwoDCoordinate startPosition, TwoDCoordinate endPosition) {
        return 0;
    }

    @Override
    public double getPathDistance(TwoDCoordinate startPosition, TwoDCoordinate endPosition) {
        return 0;
    }

    @Override
    public TwoDCoordinate getSource() {
        return null;
    }

    @Override
    public TwoDCoordinate getDestination() {
        return null;
    }

    @Override
    public RouteInfo getRoute(TwoDCoordinate startPosition, TwoDCoordinate endPosition) {
        return null;
    }
}
