/*
 * Declares navigation lookups between two TwoDCoordinate positions: two route queries, two
 * distance queries returning double, and getters for a source and a destination coordinate.
 */
package zendetro.cme.query;

import zendetro.datatype.RouteInfo;
import zendetro.datatype.TwoDCoordinate;

/**
 * 
 * Interface for Navigation resource context
 *
 */
public interface NavigationQueryer {
	public RouteInfo getShortestRoute(TwoDCoordinate startPosition, TwoDCoordinate endPosition);
	public double getEuclideanDistance(TwoDCoordinate startPosition, TwoDCoordinate endPosition);
	public double getPathDistance(TwoDCoordinate startPosition, TwoDCoordinate endPosition);
	public TwoDCoordinate getSource();
	public TwoDCoordinate getDestination();
    public RouteInfo getRoute(TwoDCoordinate startPosition, TwoDCoordinate endPosition);
}
