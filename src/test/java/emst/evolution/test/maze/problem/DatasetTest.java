/*
 * Builds a dataset folder in a temporary directory and checks how SCMP and DCMP load it. SCMP
 * reads one maze folder and divides it with shuffle(n). DCMP reads fixed Train and Test folders.
 * Both read the same start-location file at the root.
 */
package emst.evolution.test.maze.problem;

import static org.junit.Assert.*;

import emst.environment.MazeStructure;
import emst.io.MazeStructureWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.types.collection.vector.Vector;

public class DatasetTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// Writes the start-location list and one maze per width (each maze told apart by its width).
	File dataset(String mazes, int... widths) throws Exception {
		File root = tmp.getRoot();
		try (Writer out = new FileWriter(new File(root, "starting_locations.loc"))) {
			// As in the start-location reader test, the first two numbers are sizes, then a count
			// of 2, then the pairs (1,2) and (3,4).
			out.write("5 5 2 1 2 3 4");
		}
		File folder = new File(root, mazes);
		folder.mkdirs();
		for (int w : widths)
			try (Writer out = new FileWriter(new File(folder, "maze" + w + ".txt"))) {
				// Every maze is w cells by 1, so its xsize names the file it came from.
				new MazeStructureWriter().write(new MazeStructure(w, 1, 0), out);
			}
		return root;
	}

	static Set<Integer> widths(Vector<MazeStructure> mazes) {
		Set<Integer> set = new HashSet<Integer>();
		for (MazeStructure m : mazes)
			set.add(m.xsize);
		return set;
	}

	@Test
	public void scmpSplitsItsMazesIntoTrainingAndTesting() throws Exception {
		SCMP d = new SCMP(dataset("mazes", 1, 2, 3, 4, 5).getPath());
		assertEquals(2, d.getStartingLocations().size());
		// Before any shuffle, all five mazes are in the testing set.
		assertEquals(0, d.getTrainingSet().size());
		assertEquals(5, d.getTestingSet().size());
		d.shuffle(2);
		Set<Integer> all = widths(d.getTrainingSet());
		assertEquals(2, all.size());
		assertEquals(3, d.getTestingSet().size());
		// The union is all five widths while training holds 2 and testing holds 3, so no maze is
		// lost or counted twice.
		all.addAll(widths(d.getTestingSet()));
		assertEquals(Set.of(1, 2, 3, 4, 5), all);
		d.shuffle(0);
		// shuffle(0) still leaves one maze in training.
		assertEquals(1, d.getTrainingSet().size());
		d.shuffle(99);
		// A count above the number of mazes moves all five into training.
		assertEquals(5, d.getTrainingSet().size());
		assertEquals(0, d.getTestingSet().size());
	}

	@Test
	public void dcmpReadsFixedTrainAndTestFolders() throws Exception {
		// Both calls share the temporary root, so Train/mazes and Test/mazes sit under the path
		// DCMP is given.
		dataset("Train/mazes", 1, 2);
		DCMP d = new DCMP(dataset("Test/mazes", 3, 4, 5).getPath());
		// The split comes from the folders, so shuffle leaves training at widths 1 and 2 and
		// testing at 3, 4 and 5.
		d.shuffle(1);
		assertEquals(Set.of(1, 2), widths(d.getTrainingSet()));
		assertEquals(Set.of(3, 4, 5), widths(d.getTestingSet()));
		assertEquals(2, d.getStartingLocations().size());
	}
}
