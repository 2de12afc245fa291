/*
 * Checks that the Georgiou writer splits a program into one line per statement, indenting then and
 * else bodies with one tab per nesting level.
 */
package emst.language.interpreter.language.georgiou.io;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class GeorgiouProgramWriterTest {

	@Test
	public void writesOneIndentedLinePerLine() throws Exception {
		StringWriter out = new StringWriter();
		// Undecoded names such as <code>, <condition>, <op> and <line> each get a line of their
		// own, like ordinary statements.
		new GeorgiouProgramWriter().write("move if wall_right then if wall_ahead then left else move end "
				+ "else right <code> end if <condition> then <op> else <line> end", out);
		assertEquals("move\n"
				+ "if wall_right then\n"
				+ "\tif wall_ahead then\n"
				+ "\t\tleft\n"
				+ "\telse\n"
				+ "\t\tmove\n"
				+ "\tend\n"
				+ "else\n"
				+ "\tright\n"
				+ "\t<code>\n"
				+ "end\n"
				+ "if <condition> then\n"
				+ "\t<op>\n"
				+ "else\n"
				+ "\t<line>\n"
				+ "end", out.toString());
	}
}
