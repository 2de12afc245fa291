package emst.types;

/**
 * A cell of a grid, by column x and row y.
 */
public class Coordinate implements Comparable<Coordinate> {

	public int x;
	public int y;

	public Coordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Orders by row, then by column; 0 means the same cell.
	 */
	@Override
	public int compareTo(Coordinate other) {
		return y != other.y ? Integer.compare(y, other.y) : Integer.compare(x, other.x);
	}

	/**
	 * Euclidean distance to the other cell.
	 */
	public double dist(Coordinate other) {
		return Math.hypot(x - other.x, y - other.y);
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
