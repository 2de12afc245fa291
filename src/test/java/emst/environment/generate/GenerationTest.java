/*
 * Checks the maze generators and exit placement on generated structures. assertConnectedAndClosed
 * runs a breadth-first search from cell 0. It checks that the border is closed, that each wall
 * reads the same from both sides, and that every cell is reachable. openings counts open passages,
 * so a maze whose count is its cells minus one has no loops.
 */
package emst.environment.generate;

import static org.junit.Assert.*;

import emst.environment.MazeStructure;
import emst.environment.generate.exits.ThreeWalls;
import emst.environment.generate.walls.ModifiedWilson;
import emst.environment.generate.walls.Wilson;
import emst.types.Coordinate;

import java.util.ArrayDeque;

import org.junit.Test;

public class GenerationTest {

	/**
	 * Each cell adds its open sides, 4 minus its filled wall bits. Each inner passage is counted
	 * from both of its cells, so the sum is halved.
	 */
	static int openings(MazeStructure m) {
		int open = 0;
		for (int y = 0; y < m.ysize; y++)
			for (int x = 0; x < m.xsize; x++)
				open += 4 - Integer.bitCount(m.data[y][x] & MazeStructure.FILL);
		return open / 2;
	}

	// Closed at the border, each wall on both of its cells, and every cell reachable from cell 0.
	static void assertConnectedAndClosed(MazeStructure m) {
		boolean[] seen = new boolean[m.xsize * m.ysize];
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
		queue.add(0);
		seen[0] = true;
		int reached = 1;
		while (!queue.isEmpty()) {
			// restore turns a queued cell index back into a Coordinate; parse maps x, y to the
			// index used by seen and the queue.
			Coordinate c = m.restore(queue.remove());
			for (int d = 0; d < 4; d++) {
				int x = c.x + MazeGenerator.dx[d], y = c.y + MazeGenerator.dy[d];
				if (!m.isValidLocation(x, y)) {
					assertFalse("border open at " + c, m.isClear(c.x, c.y, d));
				} else {
					// A passage must be open from both sides, read through the opposite direction
					// inv[d].
					assertEquals(m.isClear(c.x, c.y, d), m.isClear(x, y, MazeGenerator.inv[d]));
					if (m.isClear(c.x, c.y, d) && !seen[m.parse(x, y)]) {
						seen[m.parse(x, y)] = true;
						reached++;
						queue.add(m.parse(x, y));
					}
				}
			}
		}
		// Every one of the xsize times ysize cells must have been reached.
		assertEquals(m.xsize * m.ysize, reached);
	}

	@Test
	public void wilsonMazeGetsItsExitsOnDeadEnds() {
		MazeStructure m = new ThreeWalls(3).apply(new Wilson().apply(new Coordinate(9, 7)));
		assertEquals(9, m.xsize);
		assertEquals(7, m.ysize);
		assertConnectedAndClosed(m);
		// 9 by 7 is 63 cells, so 62 openings means a tree with no loops.
		assertEquals(62, openings(m));
		assertEquals(3, m.findExits().size());
		for (Coordinate e : m.findExits())
			assertEquals(3, Integer.bitCount(m.data[e.y][e.x] & MazeStructure.FILL));
	}

	@Test
	public void modifiedWilsonAddsLoopsOnlyWithItsProbability() {
		// With argument 0 the 64 cells must form a tree, hence 63 openings.
		MazeStructure perfect = new ModifiedWilson(0).apply(new Coordinate(8, 8));
		assertConnectedAndClosed(perfect);
		assertEquals(63, openings(perfect));
		MazeStructure loops = new ModifiedWilson(1).apply(new Coordinate(8, 8));
		assertConnectedAndClosed(loops);
		assertTrue(openings(loops) > 63);
		assertEquals(100.0, loops.connectivity, 0);
	}

	@Test
	public void threeWallsPutsOneExitOnEachDeadEndWhenThereAreFewer() {
		// After every wall is filled, the two removeWall calls open a path along the corridor. The
		// ends are left with three walls and the middle with two, so although 5 exits are asked,
		// only the two ends become exits.
		MazeStructure m = new MazeStructure(3, 1, 0);
		m.fill(MazeStructure.FILL);
		MazeGenerator.removeWall(m, 0, 1);
		MazeGenerator.removeWall(m, 1, 1);
		new ThreeWalls(5).apply(m);
		assertTrue(m.isExit(0, 0));
		assertFalse(m.isExit(1, 0));
		assertTrue(m.isExit(2, 0));
	}
}
