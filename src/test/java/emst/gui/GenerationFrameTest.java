/*
 * Sets a GenerationFrame's spinners and folder, clicks generate, and checks the maze text files
 * and images it writes. A second test answers the folder chooser twice through ChooserAnswer to
 * show that cancelling keeps the folder picked before.
 */
package emst.gui;

import static org.junit.Assert.*;

import emst.environment.MazeStructure;
import emst.io.MazeStructureReader;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.io.ShortTermMemoryReader;

/** Needs a display (GenerationFrame is a window): .ci/run runs the tests under Xvfb. */
public class GenerationFrameTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Object field(GenerationFrame frame, String name) throws Exception {
		Field field = GenerationFrame.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(frame);
	}

	@Test
	public void generateWritesNumberedMazesAndImagesSkippingTakenNumbers() throws Exception {
		GenerationFrame frame = new GenerationFrame();
		((JTextField) field(frame, "folderTextField")).setText(folder.getRoot().getPath());
		// An empty maze1.txt already exists, so numbering has to start past 1.
		folder.newFile("maze1.txt");
		// The spinners are given Double values.
		frame.numberSpinner.setValue(2.0);
		frame.minxMazeSizeSpinner.setValue(12.0);
		frame.maxxMazeSizeSpinner.setValue(12.0);
		frame.maxExitsSpinner.setValue(3.0);
		((JButton) field(frame, "generateButton")).doClick(0);
		frame.dispose();

		// maze1.txt keeps its zero length, so a taken number is neither overwritten nor given an
		// image.
		assertEquals(0, new File(folder.getRoot(), "maze1.txt").length());
		assertFalse(new File(folder.getRoot(), "maze1.png").exists());
		// Two mazes are asked for, and with 1 taken they become numbers 2 and 3.
		for (int i = 2; i <= 3; i++) {
			assertTrue(new File(folder.getRoot(), "maze" + i + ".png").length() > 0);
			ShortTermMemoryReader reader = new ShortTermMemoryReader(new FileReader(new File(folder.getRoot(), "maze" + i + ".txt")));
			MazeStructure structure = MazeStructureReader.read(reader);
			reader.close();
			assertEquals(12, structure.xsize);
			// Only the x size is set here, yet the read height is 15.
			assertEquals(15, structure.ysize);
			int exits = structure.findExits().size();
			// The exit count may be anything from 1 up to the maxExits value of 3.
			assertTrue(exits >= 1 && exits <= 3);
		}
		// No maze4 shows that exactly the requested two were written.
		assertFalse(new File(folder.getRoot(), "maze4.txt").exists());
	}

	@Test
	public void cancellingTheFolderChooserKeepsTheChosenFolder() throws Exception {
		GenerationFrame frame = new GenerationFrame();
		JButton choose = (JButton) field(frame, "folderButton");
		// The first answer approves the temporary folder, and the second cancels the chooser.
		ChooserAnswer.answer(choose, folder.getRoot());
		ChooserAnswer.answer(choose, null);
		// The text field shows the absolute path from the approved choice.
		assertEquals(folder.getRoot().getAbsolutePath(), ((JTextField) field(frame, "folderTextField")).getText());
		frame.dispose();
	}
}
