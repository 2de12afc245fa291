/*
 * Runs one evaluation of a parameterized individual on its own thread and records whether any
 * agent reached an exit. Status moves from AVAILABLE to EVALUATING to EVALUATED, and returns to
 * AVAILABLE only through makeAvailable; init must set the evaluator before run is called.
 */
package emst.evolution.language.fitness;

import emst.agent.StoppableAgentProgram;
import emst.environment.Maze;
import emst.evolution.test.ParameterizedIndividual;
import emst.types.Pair;

import unalcol.agents.Percept;

public class LanguageAgentProgramRunner<I> implements Runnable {
	public static int EVALUATING = 0;
	public static int AVAILABLE = 1;
	public static int EVALUATED = 2;
	private ParameterizedIndividual<I> instructions;
	public LanguageAgentProgramEvaluator<I> evaluator;
	public int status;
	private boolean solved;

	public LanguageAgentProgramRunner(ParameterizedIndividual<I> instructions){
		this.instructions = instructions;
		makeAvailable();
	}

	public void init(LanguageAgentProgramEvaluator<I> evaluator){
		this.evaluator = evaluator;
		// Reset on each init because run only ORs results into it, so an earlier success would
		// otherwise carry over.
		solved = false;
	}

	@Override
	public void run(){
		status = EVALUATING;
		Pair<Maze,StoppableAgentProgram> environment = evaluator.prepare(instructions);
		evaluator.run(environment, instructions);
		for(int i=0; i<environment.first.agentsNumber(); i++){
			Percept prcpt = environment.first.sense(environment.first.getAgent(i));
			// The cast needs every percept to carry a boolean exit attribute; one agent at an exit
			// marks the whole run solved.
			solved |= (boolean)prcpt.getAttribute("exit");
		}
		status = EVALUATED;
	}

	public boolean isAvailable(){
		if(status==AVAILABLE)
			return true;
		return false;
	}

	public boolean isEvaluated() {
		if(status==EVALUATED)
			return true;
		return false;
	}

	public void makeAvailable() {
		status = AVAILABLE;
	}

	public boolean hasBeenSolved() {
		return solved;
	}
}
