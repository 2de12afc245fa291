package emst.agent.language;

import emst.language.interpreter.language.LanguageInterpreter;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * A language agent without memory: its program is the text of a file and its interpreter reads
 * the percept itself.
 */
public class FileSimpleLanguageAgent extends LanguageAgentProgram<Percept> {

	public FileSimpleLanguageAgent(LanguageInterpreter<Reader, Percept, Vector<Action>> interpreter, String path) {
		super(interpreter, FileAriadneAgent.read(path));
	}

	@Override
	public Percept getInput(Percept prcpt) {
		return prcpt;
	}
}
