package emst.language.interpreter.language.ariadne.v1.io;

import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;
import emst.language.interpreter.language.ariadne.v3.io.AriadneV3ProgramWriter;

/**
 * V1 tokens keep V3's ids, so V1 text is printed as V3's writer prints it; only the lexer (the
 * tools') is V1's.
 */
public class AriadneV1ProgramWriter extends AriadneV3ProgramWriter {

	public AriadneV1ProgramWriter() {
		tools = new AriadneV1Tools();
	}
}
