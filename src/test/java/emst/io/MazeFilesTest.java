/*
 * Checks the maze and start-location text formats: a maze is written as its sizes, its
 * connectivity and then its cell values row by row, and is read back equal. A start list gives its
 * sizes, a count and then x,y pairs.
 */
package emst.io;

import static org.junit.Assert.*;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.environment.generate.exits.ThreeWalls;
import emst.environment.generate.walls.ModifiedWilson;
import emst.types.Coordinate;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

public class MazeFilesTest {

	static ShortTermMemoryReader reader(String text) {
		return new ShortTermMemoryReader(new StringReader(text));
	}

	static String write(MazeStructure m) throws Exception {
		StringWriter w = new StringWriter();
		new MazeStructureWriter().write(m, w);
		return w.toString();
	}

	@Test
	public void generatedMazeWrittenIsReadBackEqual() throws Exception {
		// A 12x10 maze is generated at 0.25 connectivity with exits added.
		MazeStructure m = new ThreeWalls(2).apply(new ModifiedWilson(0.25).apply(new Coordinate(12, 10)));
		MazeStructure r = MazeStructureReader.read(reader(write(m)));
		assertEquals(12, r.xsize);
		assertEquals(10, r.ysize);
		// The 0.25 given to the generator is read back as 25.0.
		assertEquals(25.0, r.connectivity, 1e-9);
		assertArrayEquals(m.data, r.data);
	}

	@Test
	public void mazeFileIsSizesConnectivityThenCellsByRow() throws Exception {
		MazeStructure m = new MazeStructure(2, 2, 2.35);
		m.data = new int[][] { { 9, 3 }, { 12, 22 } };
		// The cell order 9 3 12 22 is the first row and then the second.
		assertEquals("2 2 2.35 9 3 12 22", write(m));
		MazeStructure r = MazeStructureReader.read(reader("2 2 2.35 9 3 12 22"));
		assertEquals(2.35, r.connectivity, 1e-9);
		assertArrayEquals(m.data, r.data);
		// The value 22 at cell (1,1) is read back as an exit.
		assertTrue(r.isExit(1, 1));
	}

	@Test
	public void startLocationListSkipsTheSizesAndReadsEachPair() throws Exception {
		// 10 and 8 are skipped as sizes, 3 is the count, and then come the pairs (3,4), (12,0) and
		// (0,7).
		Vector<AgentLocation> l = AgentLocationListReader.read(reader("10 8 3 3 4 12 0 0 7"));
		assertEquals(3, l.size());
		int[][] expected = { { 3, 4 }, { 12, 0 }, { 0, 7 } };
		for (int i = 0; i < 3; i++) {
			assertEquals(expected[i][0], l.get(i).x);
			assertEquals(expected[i][1], l.get(i).y);
			// The file holds no direction, yet each dir read lies in 0..3.
			assertTrue(l.get(i).dir >= 0 && l.get(i).dir < 4);
		}
	}
}
