/*
 * Checks that the Ariadne v3 writer puts each statement on its own line, indented with one tab per
 * nesting level, and removes the spaces just inside parentheses.
 */
package emst.language.interpreter.language.ariadne.v3.io;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class AriadneV3ProgramWriterTest {

	@Test
	public void writesOneIndentedLinePerStatement() throws Exception {
		StringWriter out = new StringWriter();
		// Grammar names left undecoded, such as <action> and <cardinal>, are written like words;
		// <action> after else stays on the else line.
		new AriadneV3ProgramWriter().write("mark if ( front is clear or not north is left ) then moveTo ( front ) "
				+ "if right is wall then mark end elsif back is clear then moveTo(previously_marked) "
				+ "else <action> moveTo ( <cardinal> ) end", out);
		assertEquals("mark\n"
				+ "if (front is clear or not north is left) then\n"
				+ "\tmoveTo(front)\n"
				+ "\tif right is wall then\n"
				+ "\t\tmark\n"
				+ "\tend\n"
				+ "elsif back is clear then\n"
				+ "\tmoveTo(previously_marked)\n"
				+ "else<action>\n"
				+ "\tmoveTo(<cardinal>)\n"
				+ "end", out.toString());
	}
}
