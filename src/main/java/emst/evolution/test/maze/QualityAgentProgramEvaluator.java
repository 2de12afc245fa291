package emst.evolution.test.maze;

import emst.evolution.test.ParameterizedIndividual;

/**
 * This class implements an agent program evaluator
 *
 * @param <I> The type of the agent program representation
 */
public class QualityAgentProgramEvaluator<I>  implements Runnable{
	
	
	/**
	 * The manager cycles a slot AVAILABLE, then EVALUATING, then EVALUATED, then back to
	 * AVAILABLE.
	 */
	public static int EVALUATING = 0;
	public static int AVAILABLE = 1;
	public static int EVALUATED = 2;
	
	/**
     * Program evaluator
     */
	protected AgentProgramEvaluator<I> evaluator = null;
	
	/**
	 * Status of the quality agent program evaluator
	 */
	public int status;
	
	/**
     * Individual 
     */
	protected ParameterizedIndividual<I> instructions = null;
	
	/**
	 * Save the partial quality of the program
	 */
	public double result = 0;
	
	public QualityAgentProgramEvaluator(ParameterizedIndividual<I> instructions){
		this.instructions = instructions;
		// New evaluators start as AVAILABLE so the manager can use them at once.
		makeAvailable();
	}
	
	/**
     * Add an agent program evaluator
     */ 
	public void init(AgentProgramEvaluator<I> evaluator){
		this.evaluator = evaluator;
	}
    
	@Override
	public void run(){
		status = EVALUATING;
		// init must be called before the thread starts, because evaluator is used here.
		result = evaluator.apply(instructions);
		// EVALUATED is set only after result is written, so the manager reads result only once it
		// sees this status.
		status = EVALUATED;
	}
	
	public boolean isAvailable(){
		if(status == AVAILABLE)
			return true;
		else return false;
	}
	
	public boolean isEvaluated(){
		if(status == EVALUATED)
			return true;
		else return false;
	}

	public void makeAvailable(){
		status = AVAILABLE;
	}
}
