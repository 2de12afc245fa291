package emst.evolution.test.maze;

import emst.evolution.test.ParameterizedIndividual;

 /**
 * This class implements a manager for the maze program tester
 * The manager checks the quality evaluators
 *
 * @param <I> The type of the agent program representation
 */
public class ManagerMazeProgramEvaluator<I> {

	/**
	 * Individual evaluators
	 */
	protected QualityAgentProgramEvaluator<I>[] evaluators = null;
	
	/**
	 * One thread for each evaluator
	 */
	protected Thread[] threads = null;	
	
	/**
	 * Save the partial quality of the programs
	 */
	protected double sum = 0;
	/**
	 * count is the number of finished evaluations whose results are already added into sum.
	 */
	protected int count = 0;
	
	/**
	 * Constructor that creates the required number of generic quality agent program 
	 * evaluators for the given individual
	 */
	@SuppressWarnings("unchecked")
	public ManagerMazeProgramEvaluator(ParameterizedIndividual<I> instructions, int threads){
		// There is one slot per thread, and every slot evaluates the same individual.
		evaluators = new QualityAgentProgramEvaluator[threads];
		this.threads = new Thread[threads];
		for(int i= 0; i < threads; i++){
			evaluators[i] = new QualityAgentProgramEvaluator<I>(instructions);
		}
	}
	
	/**
	 * Find an available program evaluator
	 */
	public int find(){
		for(int i = 0; i < evaluators.length; i++){
			if(isAvailable(i)){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Check if the evaluator is available
	 */
	public boolean isAvailable(int index){
		// Finished slots are collected first, so a slot that has just completed counts as
		// available.
		update(index);
		if( threads[index] == null && evaluators[index].isAvailable()){
			return true;
		}
		else return false;
	}
		
	/**
	 * Update the information about the individual evaluator
	 */
	public void update(int index){
		// Clearing the thread reference ensures each result is added only once.
		if( threads[index] != null 
		 && !threads[index].isAlive()
		 && evaluators[index].isEvaluated()){
			threads[index] = null;
			sum += evaluators[index].result;
			count++;
			evaluators[index].makeAvailable();
		}
	}
	
	/**
	 * Asociate an agent program evaluator to an individual evaluator 
	 */
	public void evaluate(int index, AgentProgramEvaluator<I> evaluator){
		evaluators[index].init(evaluator);
		// A non-null thread marks the slot busy at once, even before run sets EVALUATING.
		threads[index] = new Thread(evaluators[index]);
		threads[index].start();
	}
	
	/**
	 * Wait until all the evaluators have ended
	 */
	public void waitForEnd(){
		// Spins, collecting results, until every slot is idle.
		while(true){
			boolean all = true;
			for(int i = 0; i < evaluators.length;i++){
				if(!isAvailable(i))
					all = false;
			}
			if(all) return;
		}
	}
	
	/**
	 * Evaluate the quality of the program 
	 */
	public Double quality(){
		// This is the mean of the collected results. With no evaluations count is 0 and the result
		// is NaN.
		return sum/count; 
	}
	
}
