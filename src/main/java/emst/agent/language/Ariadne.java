package emst.agent.language;

import emst.agent.memory.ExplorationMemory;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Structural analogy agent. The behavior of the agent is defined partially as a
 * language program. Notice that the language is only evaluated to decide what
 * action execute next. So, the agent actualy do not store nor use the program
 * and thus it can modify the program on the fly during its execution.
 */
public class Ariadne extends LanguageAgentProgram<AriadneInput> {

    /**
     * Order matters: the percept is stored first so the interpreter's input sees the current node,
     * and the memory is moved by the returned action before it runs, assuming it succeeds.
     */
    @Override public Action compute(Percept prcpt) {
        // Remember the last seen node
        memory.store(prcpt);
        // Compute next action based on last observation
        Action action = super.compute(prcpt);
        // Update the map with result of previous action
        memory.update(action);
        return action;
    }

    @Override public void init() {
        super.init();
        // Memory must be cleared before the first compute, since clear() creates the map and the
        // start node that store() reads.
        memory.clear();
    }

    @Override public AriadneInput getInput(Percept prcpt) {
        // A new input is built per call, but all inputs share this one memory.
        return new AriadneInput(memory, prcpt);
    }

    /**
     * Map of the environment
     */
    public ExplorationMemory memory = new ExplorationMemory();

    public Ariadne(LanguageInterpreter<Reader, AriadneInput, Vector<Action>> interpreter, String source) {
        super(interpreter, source);
    }
}
