/*
 * Tests path genomes, read two bits per move, on a 3x2 maze. PathSpace makes and cuts the bit
 * strings, Traveller walks one from a start, and Manhattan scores a path by its end cells'
 * distances to the exits over every maze and start.
 */
package emst.evolution.path;

import static org.junit.Assert.*;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.types.Coordinate;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

public class PathTest {

	// (0,0)-(1,0)-(2,0)      Walls between (1,0)/(1,1) and (1,1)/(2,1).
	//   |          |         Two-bit moves: 00 up, 01 right, 10 down, 11 left.
	// (0,1)-(1,1) (2,1)
	static MazeStructure maze(int exitX) {
		MazeStructure m = new MazeStructure(3, 2, 0);
		m.data = new int[][] { { 9, 5, 3 }, { 12, 7, 14 } };
		// The only exit is at (exitX, 1), so maze(2) and maze(0) differ only in where the exit is.
		m.setExit(exitX, 1);
		return m;
	}

	static Coordinate travel(String bits) {
		return Traveller.travel(maze(2), new AgentLocation(0, 0, 0), new BitArray(bits));
	}

	static void assertAt(int x, int y, Coordinate c) {
		assertEquals(x + "," + y, c.x + "," + c.y);
	}

	@Test
	public void pathCutToItsMaximumIsScoredByManhattan() {
		PathSpace space = new PathSpace(6);
		assertEquals(10, space.pick().size());
		// Repair cuts the 10 bits to the 6 that PathSpace(6) allows, which is three moves: right,
		// right, down.
		BitArray path = space.repair(new BitArray("0101101111"));
		assertEquals("010110", path.toString());
		Vector<MazeStructure> mazes = new Vector<MazeStructure>();
		mazes.add(maze(2));
		mazes.add(maze(0));
		Vector<AgentLocation> starts = new Vector<AgentLocation>();
		starts.add(new AgentLocation(0, 0, 0));
		starts.add(new AgentLocation(1, 1, 0));
		// Ends: (2,1), (1,1) in both mazes; distances to (2,1): 0, 1; to (0,1): 2, 1.
		assertEquals(1.0, new Manhattan(mazes, starts).apply(path), 0);
	}

	@Test
	public void travellerStopsAtTheExitIsBlockedByWallsAndSkipsAnOddBit() {
		// Right, right, down reaches the exit at (2,1), and the last 00 is not taken once there.
		assertAt(2, 1, travel("01011000"));
		// Down to (0,1), right to (1,1), then the second right is stopped by the wall to (2,1).
		assertAt(1, 1, travel("100101"));
		// Up and left would both leave the maze from (0,0), so the agent stays, and the single
		// leftover bit is not read as a move.
		assertAt(0, 0, travel("00111"));
	}
}
