/*
 * Drives a DecodingFrame through its private widgets, reached by reflection. For each language
 * index it decodes one fixed genotype with both decoder choices and compares the shown program
 * text.
 */
package emst.gui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/** Needs a display (DecodingFrame is a window): .ci/run runs the tests under Xvfb. */
public class DecodingFrameTest {

	static final String GENOTYPE = "0110100111010010110100101101001011010100101101001110100101100101101001011010";

	DecodingFrame frame = new DecodingFrame();

	/**
	 * Reflection reaches the frame's private fields, so these tests depend on the field names
	 * staying as they are.
	 */
	Object field(String name) throws Exception {
		Field field = DecodingFrame.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(frame);
	}

	/**
	 * The language and decoder are chosen by combo index, so a reordering in either combo changes
	 * which expectation applies.
	 */
	String decode(int language, int method) throws Exception {
		((JComboBox<?>) field("languageComboBox")).setSelectedIndex(language);
		((JComboBox<?>) field("decoderComboBox")).setSelectedIndex(method);
		((JTextField) field("genotypeTextField")).setText(GENOTYPE);
		((JButton) field("decodeButton")).doClick(0);
		return ((JTextArea) field("codeTextArea")).getText();
	}

	@Test
	public void decodesAGivenGenotypeForEachLanguage() throws Exception {
		String[] ge = { "if south is wall then\n\tif south is back", "if back is clear then\n\tmove to previous",
				"if south is wall then\n\tif south is back", "if front is clear then\n\tturn_left",
				"if wall_ahead then\n\tif wall_right then\n\t\tmove" };
		String[] reduced = { "moveTo(south)", "move to pick ( west )", "mark", "turn_right", "right" };
		for (int language = 0; language < 5; language++) {
			// For decoder 0 only the start of the output is checked, while decoder 1 is compared
			// whole after trimming.
			assertTrue(decode(language, 0), decode(language, 0).startsWith(ge[language]));
			assertEquals(reduced[language], decode(language, 1).trim());
		}
		// ARRE has no writer: no program of the last language chosen is shown.
		assertEquals("No grammar for ARRE", decode(5, 1));
		// The window is disposed only when every assertion has passed.
		frame.dispose();
	}
}
