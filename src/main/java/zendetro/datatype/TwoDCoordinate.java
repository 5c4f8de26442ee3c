package zendetro.datatype;

/**
 * A point on a region's plane. Its text form, x and y joined by ',', is how coordinates are
 * stored, and createFromStrings reads that text back.
 */
public class TwoDCoordinate {

	private double x;

	private double y;

	public TwoDCoordinate() {

	}

	public TwoDCoordinate(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Returns a new coordinate parsed from the text that toString gives, such as "1.5,2.0". The
	 * coordinate it is called on is left as it was.
	 */
	public TwoDCoordinate createFromStrings(String text) {
		String[] parts = text.split(",");
		return new TwoDCoordinate(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	@Override
	public String toString() {
		return x + "," + y;
	}
}
