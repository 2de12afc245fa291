/*
 * Checks that the Ariadne v2 writer lays out a program given on one line. Each statement or clause
 * goes on its own line, indented with one tab per nesting level, and parentheses get a space on
 * each side. The helper write runs the writer into a StringWriter and returns the text, so each
 * assertion compares a whole layout.
 */
package emst.language.interpreter.language.ariadne.v2.io;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class AriadneV2ProgramWriterTest {

	/**
	 * Builds a new writer on each call and returns everything it wrote for the given program.
	 */
	static String write(String program) throws Exception {
		StringWriter out = new StringWriter();
		new AriadneV2ProgramWriter().write(program, out);
		return out.toString();
	}

	@Test
	public void layout() throws Exception {
		// Extra spaces in the input, as in "move   to", become one space, and "pick(north west)"
		// becomes "pick ( north west )". The elsif and else lines go back to the outer depth.
		assertEquals("if front is clear and not ( left is explored or right is previous ) then\n"
				+ "\tmove to pick ( north west )\nelsif back is wall then\n\tmove to nearest_unexplored\nelse\n"
				+ "\tif direction is orientation then\n\t\tmove to direction\n\tend\n\tmove to previous\nend",
				write("if front is clear and not (left is explored or right is previous) then move to pick(north west) "
						+ "elsif back is wall then move to nearest_unexplored else if direction is orientation then "
						+ "move   to direction end move to previous end"));
		// Statement names left by decoding start lines too, <elsif> as elsif does.
		assertEquals("if ( <condition> and front is <status> ) then\n\t<program>\n<elsif>\nend\n<program>",
				write("if ( <condition> and front is <status> ) then <program> <elsif> end <program>"));
	}
}
