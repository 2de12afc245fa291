/*
 * Checks how AriadneV1ProgramWriter lays out a space-separated V1 program, and that it rejects a
 * word outside V1 with a RuntimeException.
 */
package emst.language.interpreter.language.ariadne.v1.io;

import static org.junit.Assert.*;

import java.io.StringWriter;

import org.junit.Test;

public class AriadneV1ProgramWriterTest {

	@Test
	public void writesOneIndentedLinePerStatement() throws Exception {
		StringWriter out = new StringWriter();
		// The input mixes spaced and unspaced parentheses; the output has none inside them, one
		// statement per line, one tab per nesting level, and elsif, else and end at their if's
		// depth.
		new AriadneV1ProgramWriter().write("if not ( front is clear and north is left ) then moveTo ( front ) "
				+ "if right is wall then moveTo(back) end elsif west is clear then moveTo(west) "
				+ "else moveTo ( <cardinal> ) end moveTo(left)", out);
		assertEquals("if not (front is clear and north is left) then\n"
				+ "\tmoveTo(front)\n"
				+ "\tif right is wall then\n"
				+ "\t\tmoveTo(back)\n"
				+ "\tend\n"
				+ "elsif west is clear then\n"
				+ "\tmoveTo(west)\n"
				+ "else\n"
				+ "\tmoveTo(<cardinal>)\n"
				+ "end\n"
				+ "moveTo(left)", out.toString());
		try {
			// mark must make write throw a RuntimeException; any other outcome fails the test.
			new AriadneV1ProgramWriter().write("mark", new StringWriter());
			fail("mark is no V1 word");
		} catch (RuntimeException e) {
		}
	}
}
