package emst.agent.language;

import emst.agent.StoppableAgentProgram;
import emst.language.interpreter.language.LanguageInterpreter;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.StringReader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * <p>Abstract agent program. Most of the code related with the interaction with
 * an language interpreter is encapsulated in this class. There are a couple of
 * abstract methods that must be defined per agent in order to transform
 * environment percepts in inputs to the interpreter.</p>
 * <p>This class provided the standard interfaces with the environment
 * simulator.</p>
 */
public abstract class LanguageAgentProgram<I>  implements StoppableAgentProgram {

    public LanguageAgentProgram(LanguageInterpreter<Reader, I, Vector<Action>> interpreter, String source) {
        this.interpreter = interpreter;
        this.source = source;
    }

    /**
     * An exit percept always yields "die" without asking the interpreter or using queued actions.
     */
    public Action compute(Percept prcpt) {
        if ( isExit(prcpt) ) {
            return new Action( "die" );
        } else {
            update(prcpt);
            // update() leaves at least one action queued, so get(0) is safe; queued actions are
            // returned one per call, oldest first.
            Action action = actions.get(0);
            actions.remove(0);
            return action;
        }
    }

    public boolean isExit(Percept prcpt) {
        // The percept must carry a Boolean "exit" attribute; a missing one fails on unboxing.
        return (Boolean) prcpt.getAttribute("exit");
    }

    public void update(Percept prcpt) {
        // The interpreter is asked again with the same percept until it yields at least one
        // action.
        while (actions.isEmpty()) {
            I input = getInput(prcpt);
            actions = interpreter.compute(input);
        }
    }

    public abstract I getInput(Percept prcpt);

    /**
     * Must run before compute, which relies on the queue made here. With an empty source no
     * program is entered and the queue holds a single "die".
     */
    public void init() {
        actions = new Vector<Action>();
        if (source.compareTo("")!=0) {
            interpreter.enter( new BufferedReader(new StringReader(source)) );
        }
        else actions.add(new Action("die"));
    }

    public LanguageInterpreter<Reader, I, Vector<Action>> getInterpreter() {
        return interpreter;
    }

    public void stop() {
        interpreter.stop();
    }

    // Attributes
    protected Vector<Action> actions;
    protected LanguageInterpreter<Reader, I, Vector<Action>> interpreter;
    protected String source;
}
