package emst.environment;

import emst.environment.generate.MazeGenerator;

/**
 * Where an agent stands (x, y) and where it heads: dir 0 north, 1 east, 2 south, 3 west.
 */
public class AgentLocation {

	/**
	 * Moving in direction d changes x by dx[d] and y by dy[d], as in MazeGenerator.
	 */
	public static final int[] dx = MazeGenerator.dx;
	public static final int[] dy = MazeGenerator.dy;

	public int x;
	public int y;
	public int dir;

	public AgentLocation() {
		this(0, 0, 0);
	}

	public AgentLocation(int x, int y, int dir) {
		this.x = x;
		this.y = y;
		this.dir = dir;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof AgentLocation))
			return false;
		AgentLocation l = (AgentLocation) other;
		return x == l.x && y == l.y && dir == l.dir;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 4 + dir;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + "," + dir + ")";
	}
}
