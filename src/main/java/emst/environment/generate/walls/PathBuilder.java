package emst.environment.generate.walls;

import emst.environment.MazeStructure;
import emst.environment.generate.MazeGenerator;

/**
 * The loop-erased random walk of Wilson's algorithm: walks at random from a cell until it meets
 * the marked tree, keeping only the last direction left from each cell, then carves that path and
 * marks its cells.
 */
public class PathBuilder {

	protected int size;

	protected int[] directions;

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
		directions = new int[size];
	}

	public void buildPath(MazeStructure m, int loc, Wilson wilson) {
		// Random walk; revisiting a cell overwrites its direction, which erases the loop
		int current = loc;
		while (!wilson.isMarked(current)) {
			int d = MazeGenerator.randDir.generate();
			directions[current] = d;
			current = MazeGenerator.moveTo(m, current, d);
		}
		// Carve the loop-erased path into the tree
		current = loc;
		while (!wilson.isMarked(current)) {
			wilson.mark(current);
			current = wilson.connect(m, current, directions[current]);
		}
	}
}
