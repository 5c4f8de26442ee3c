/*
 * Rectangular geofence area extending CMEGeoFenceArea, defined by two corner coordinates held as
 * strings with plain accessors.
 */
package zendetro.cme.data;

public class CMEGFRectangleArea extends CMEGeoFenceArea {

	/**
	 * Kept as text, so no parsing happens here and nothing checks that this corner lies above and
	 * left of the other.
	 */
	private String upperLeftCoordinate;
	
	private String bottomRightCoordinate;
	
	public CMEGFRectangleArea() {
		
	}
	
	public CMEGFRectangleArea(String upperLeftCoordinate, String bottomRightCoordinate) {
		this.upperLeftCoordinate = upperLeftCoordinate;
		this.bottomRightCoordinate = bottomRightCoordinate;
	}
	
	public void setUpperLeftCoordinate(String upperLeftCoordinate) {
		this.upperLeftCoordinate = upperLeftCoordinate;
	}
	
	public String getUpperLeftCoordinate() {
		return upperLeftCoordinate;
	} 
	
	public void setBottomRightCoordinate(String bottomRightCoordinate) {
		this.bottomRightCoordinate = bottomRightCoordinate;
	}
	
	public String getBottomRightCoordinate() {
		return bottomRightCoordinate;
	}
}
