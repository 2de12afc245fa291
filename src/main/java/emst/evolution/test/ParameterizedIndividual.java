package emst.evolution.test;

 /**
 * A class to support including extra parameters to an individual to configure
 * its evaluation (e.g. the maximum number of actions and warnings)
 *
 * @param <I> The individual's encoding 
 */
public class ParameterizedIndividual<I> {
	
	/**
	 * The individual's code
	 */
	public I genome;
	
	/**
	 * The list of parameter values
	 */
	public double[] params;
	
	/**
	 * Index position of the max_actions parameter
	 */
	public static final int ACTIONS = 0;

	/**
	 * Index position of the max_warnings parameter
	 */
	public static final int WARNINGS = 1;


	public ParameterizedIndividual(I program, double[] params) {
		this.genome = program;
		// The array is stored as given. Evaluators read params[ACTIONS], so it needs at least that
		// slot.
		this.params = params;
	}
	
	@Override
	public String toString(){
		// The output is the genome, the parameter count, then each value, separated by spaces. For
		// example "g 2 100.0 5.0".
		String answer = genome.toString() + " " + params.length;
		for(int i=0;i<params.length;i++){
			answer += " " + params[i];
		}
		return answer;
	}
	
	
}
