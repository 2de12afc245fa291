package emst.environment.generate.exits;

import emst.environment.MazeStructure;
import emst.environment.generate.ExitLocator;
import emst.environment.generate.MazeGenerator;
import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

/**
 * Puts n exits on cells closed on three sides (dead ends), chosen at random; a maze with fewer
 * dead ends gets one exit on each.
 */
public class ThreeWalls extends ExitLocator {

	protected int n;

	public ThreeWalls(int n) {
		this.n = n;
	}

	@Override
	public MazeStructure apply(MazeStructure structure) {
		Vector<Integer> deadEnds = new Vector<Integer>();
		for (int y = 0; y < structure.ysize; y++)
			for (int x = 0; x < structure.xsize; x++)
				if (Integer.bitCount(structure.data[y][x] & MazeStructure.FILL) == 3)
					deadEnds.add(structure.parse(x, y));
		for (int i = 0; i < n && deadEnds.size() > 0; i++) {
			Coordinate c = structure.restore(MazeGenerator.getOne(deadEnds));
			structure.setExit(c.x, c.y);
		}
		return structure;
	}
}
