package emst.environment;

/**
 * The cells one agent has been on.
 */
public class Marker {

	protected boolean[][] marked;
	protected int count = 0;

	public Marker(MazeStructure structure) {
		marked = new boolean[structure.ysize][structure.xsize];
	}

	public void mark(int x, int y) {
		if (y >= 0 && y < marked.length && x >= 0 && x < marked[y].length && !marked[y][x]) {
			marked[y][x] = true;
			count++;
		}
	}

	public boolean isMarked(int x, int y) {
		return marked[y][x];
	}

	/**
	 * Number of different cells marked.
	 */
	public int getCount() {
		return count;
	}
}
