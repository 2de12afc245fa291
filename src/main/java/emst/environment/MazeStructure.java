package emst.environment;

import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

/**
 * The walls and exits of a maze. data[y][x] holds a cell: bit d (1 << d) is the wall on side d
 * (0 north, 1 east, 2 south, 3 west) and EXIT marks an exit cell. Cells are also numbered by
 * index y * xsize + x.
 */
public class MazeStructure {

	/**
	 * A cell closed on its four sides.
	 */
	public static final int FILL = 15;
	public static final int EXIT = 16;

	public int xsize;
	public int ysize;
	public double connectivity;
	public int[][] data;

	public MazeStructure(int xsize, int ysize, double connectivity) {
		this.xsize = xsize;
		this.ysize = ysize;
		this.connectivity = connectivity;
		data = new int[ysize][xsize];
	}

	public void fill(int value) {
		for (int y = 0; y < ysize; y++)
			for (int x = 0; x < xsize; x++)
				data[y][x] = value;
	}

	public boolean isValidLocation(int x, int y) {
		return x >= 0 && y >= 0 && x < xsize && y < ysize;
	}

	public int parse(int x, int y) {
		return y * xsize + x;
	}

	public Coordinate restore(int loc) {
		return new Coordinate(loc % xsize, loc / xsize);
	}

	public void addWall(int x, int y, int dir) {
		if (isValidLocation(x, y))
			data[y][x] |= 1 << dir;
	}

	public void removeWall(int x, int y, int dir) {
		if (isValidLocation(x, y))
			data[y][x] &= ~(1 << dir);
	}

	public boolean isClear(int x, int y, int dir) {
		return isValidLocation(x, y) && (data[y][x] & (1 << dir)) == 0;
	}

	public boolean isExit(int x, int y) {
		return isValidLocation(x, y) && (data[y][x] & EXIT) != 0;
	}

	public void setExit(int x, int y) {
		data[y][x] |= EXIT;
	}

	public Vector<Coordinate> findExits() {
		Vector<Coordinate> exits = new Vector<Coordinate>();
		for (int y = 0; y < ysize; y++)
			for (int x = 0; x < xsize; x++)
				if (isExit(x, y))
					exits.add(new Coordinate(x, y));
		return exits;
	}
}
