/*
 * Keeps a fixed pool of runners, one thread slot each, all built for the same individual, and
 * collects the locations of runs that reached an exit. Callers find a free slot, evaluate it with
 * an evaluator, and later call waitForEnd. update recycles a slot only after its thread has
 * finished and its runner reports EVALUATED.
 */
package emst.evolution.language.fitness;

import emst.environment.AgentLocation;
import emst.evolution.test.ParameterizedIndividual;

import unalcol.types.collection.vector.Vector;

public class ManagerLanguageAgentProgramRunner<I>{
	protected LanguageAgentProgramRunner<I> evaluators[];
	protected Thread threads [] = null;
	protected Vector<AgentLocation> solved;

	public ManagerLanguageAgentProgramRunner(ParameterizedIndividual<I> instructions, int threads){
		evaluators = new LanguageAgentProgramRunner[threads];
		this.threads = new Thread[threads];
		for(int i=0; i<threads; i++)
			evaluators[i] = new LanguageAgentProgramRunner<I>(instructions);
		solved = new Vector<AgentLocation>();
	}

	public void init(){
		solved = new Vector<AgentLocation>();
	}

	/**
	 * Returns the first free slot index, or -1 when every slot is busy; each check also harvests
	 * finished slots through update.
	 */
	public int find(){
		for(int i=0; i<evaluators.length; i++)
			if(isAvailable(i))
				return i;
		return -1;
	}

	public boolean isAvailable(int index){
		update(index);
		if((threads[index] == null)&&evaluators[index].isAvailable())
			return true;
		return false;
	}

	public void update(int index) {
		if((threads[index]!=null)&&(!threads[index].isAlive())&&evaluators[index].isEvaluated()){
			threads[index] = null;
			if(evaluators[index].hasBeenSolved())
				solved.add(evaluators[index].evaluator.getLocation());
			evaluators[index].makeAvailable();
		}
	}

	public Vector<AgentLocation> solved() {
		return solved;
	}

	/**
	 * Polls every slot over and over until all are available, which also adds the locations of
	 * solved runs to the solved list.
	 */
	public void waitForEnd(){
		boolean terminated = true;
		while(true){
			terminated = true;
			for(int i=0; i<evaluators.length; i++) {
				if(!isAvailable(i))
					terminated = false;
			}
			if(terminated)
				break;
		}
	}

	public void evaluate(int pos, LanguageAgentProgramEvaluator<I> evaluator){
		evaluators[pos].init(evaluator);
		startEvaluation(pos);
	}

	private void startEvaluation(int index){
		threads[index] = new Thread(evaluators[index]);
		threads[index].start();
	}
}
