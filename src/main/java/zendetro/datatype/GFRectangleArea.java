/*
 * Rectangle shape of GeoFenceArea. It adds two corners to the inherited ID, name, type and
 * content.
 */
package zendetro.datatype;

/**
 * Rectangle fence given by its upper-left and bottom-right corners.
 */
public class GFRectangleArea extends GeoFenceArea {

	/**
	 * Nothing checks that this corner lies above and to the left of the other. In the tests,
	 * upper-left has the larger y.
	 */
	private TwoDCoordinate upperLeftCoordinate;

	private TwoDCoordinate bottomRightCoordinate;

	public GFRectangleArea() {

	}

	public TwoDCoordinate getUpperLeftCoordinate() {
		return upperLeftCoordinate;
	}

	public void setUpperLeftCoordinate(TwoDCoordinate upperLeftCoordinate) {
		this.upperLeftCoordinate = upperLeftCoordinate;
	}

	public TwoDCoordinate getBottomRightCoordinate() {
		return bottomRightCoordinate;
	}

	public void setBottomRightCoordinate(TwoDCoordinate bottomRightCoordinate) {
		this.bottomRightCoordinate = bottomRightCoordinate;
	}
}
