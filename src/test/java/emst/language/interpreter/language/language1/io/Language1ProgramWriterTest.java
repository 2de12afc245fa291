/*
 * Checks that the Language1 writer puts each statement on its own line and indents if bodies with
 * one tab per nesting level. Each end sits at the depth of its if.
 */
package emst.language.interpreter.language.language1.io;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class Language1ProgramWriterTest {

	@Test
	public void writesOneIndentedLinePerStatement() throws Exception {
		StringWriter out = new StringWriter();
		// Undecoded names such as <statement>, <relative> and <clearness> stay in place. The
		// second if has no else, so end follows right after turn_right.
		new Language1ProgramWriter().write("mark if right is clear then if front is wall then turn_left end "
				+ "else advance <statement> end if <relative> is <clearness> then turn_right end", out);
		assertEquals("mark\n"
				+ "if right is clear then\n"
				+ "\tif front is wall then\n"
				+ "\t\tturn_left\n"
				+ "\tend\n"
				+ "else\n"
				+ "\tadvance\n"
				+ "\t<statement>\n"
				+ "end\n"
				+ "if <relative> is <clearness> then\n"
				+ "\tturn_right\n"
				+ "end", out.toString());
	}
}
