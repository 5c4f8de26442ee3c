/*
 * Circular geofence area extending CMEGeoFenceArea, keeping its center as a string and its radius
 * as a double.
 */
package zendetro.cme.data;

public class CMEGFCircleArea extends CMEGeoFenceArea {
		
		private String centerCoordinate; // 圆形区域的圆心坐标
		
		private double radius; // 地理围栏的半径

		public CMEGFCircleArea() {
		
		}
		
		/**
		 * Takes both values as given; no check rejects a negative or zero radius.
		 */
		public CMEGFCircleArea(String centerCoordinate, double radius) {
			this.centerCoordinate = centerCoordinate;
			this.radius = radius;
		}
		
		public String getCenterCoordinate() {
			return centerCoordinate;
		}

		public void setCenterCoordinate(String centerCoordinate) {
			this.centerCoordinate = centerCoordinate;
		}

		public double getRadius() {
			return radius;
		}

		public void setRadius(double radius) {
			this.radius = radius;
		}


}
