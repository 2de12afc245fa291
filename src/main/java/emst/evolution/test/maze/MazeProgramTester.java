package emst.evolution.test.maze;

import emst.environment.AgentLocation;
import emst.evolution.test.ParameterizedIndividual;

import unalcol.optimization.OptimizationFunction;
import unalcol.types.collection.vector.Vector;

/**
 * This class implements a tester for agent programs
 *
 * @param <I> The type of the agent program representation
 */
public class MazeProgramTester<I> extends OptimizationFunction<ParameterizedIndividual<I>> {

	/**
	 * Agent program evaluators for each maze
	 */
	protected Vector<AgentProgramEvaluator<I>> evaluators;
	
	/**
	 * Number of threads
	 */
	protected int threads = 1; 
	
	public MazeProgramTester(int threads){
		this.evaluators = new Vector<AgentProgramEvaluator<I>>();
		this.threads = threads;
	}

    /**
     * Add an agent program evaluator
     */ 
	public void addEvaluator(AgentProgramEvaluator<I> evaluator){
		evaluators.add(evaluator);
	}
    
	/**
	 *  Apply the individual's position of an agent and evaluate the results in each test scenario
	 */
	@Override
	public Double apply(ParameterizedIndividual<I> instructions){
		// A new manager is made for each call, so sums never carry over between individuals.
		ManagerMazeProgramEvaluator<I> manager = new ManagerMazeProgramEvaluator<I>(instructions, threads);
		for(AgentProgramEvaluator<I> evaluator: evaluators){
			int index = -1;
			// Busy-waits for a free slot, and find also collects finished results. If threads is
			// 0, no slot ever frees and this never ends.
			while(index < 0){
				index = manager.find();
			}
			manager.evaluate(index, evaluator);
		}
		manager.waitForEnd();
		// With no evaluators added, quality is NaN.
		return  manager.quality();
	}
	
	/**
	 * Find if an evaluator is already created for that location
	 */
	public boolean exist(AgentLocation location){
		for(AgentProgramEvaluator<I> e: evaluators){		
			// Matches on location alone through AgentLocation.equals, whatever the maze structure.
			if(e.getLocation().equals(location))
				return true;
		}
		return false;
	}

	/**
	 * Number of evaluators
	 */
	public int size() {
		return evaluators.size();
	}
	
	/**
	 * Get the i-th evaluator
	 */
	public AgentProgramEvaluator<I> getEvaluator(int index){
		return evaluators.get(index);
	}

}
