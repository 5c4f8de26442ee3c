/*
 * Circle shape of GeoFenceArea. The ID, name, type and content come from the parent; this class
 * adds only the centre and the radius.
 */
package zendetro.datatype;

/**
 * Circle fence given by its centre and radius.
 */
public class GFCircleArea extends GeoFenceArea {

	private TwoDCoordinate centerCoordinate;

	/**
	 * A double that reads 0.0 when never set. Nothing checks its sign.
	 */
	private double radius;

	public GFCircleArea() {

	}

	public TwoDCoordinate getCenterCoordinate() {
		return centerCoordinate;
	}

	public void setCenterCoordinate(TwoDCoordinate centerCoordinate) {
		this.centerCoordinate = centerCoordinate;
	}

	public double getRadius() {
		return radius;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}
}
