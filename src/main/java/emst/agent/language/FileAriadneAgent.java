package emst.agent.language;

import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * An Ariadne agent whose program is the text of a file.
 */
public class FileAriadneAgent extends Ariadne {

	public FileAriadneAgent(LanguageInterpreter<Reader, AriadneInput, Vector<Action>> interpreter, String path) {
		super(interpreter, read(path));
	}

	/**
	 * The text of the file; an unreadable file gives the empty program, whose agent dies.
	 */
	public static String read(String path) {
		try {
			return new String(Files.readAllBytes(Paths.get(path)));
		} catch (IOException e) {
			System.err.println("Cannot read the program " + path + ": " + e);
			return "";
		}
	}
}
