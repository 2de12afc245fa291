package emst.evolution.haea;

import emst.evolution.json.haea.JSONHaeaStepManager;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.space.Space;

public class ModifiedHaeaStep<T> extends HaeaStep<T> {
	
	public ModifiedHaeaStep (int mu, ModifiedHaeaVariation<T> variation, ModifiedHaeaReplacement<T> replacement) {
		super(mu,variation, replacement);
	}

	public ModifiedHaeaStep (int mu, Selection<T> parent_selection, HaeaOperators<T> operators, boolean steady) {
		super(mu, new ModifiedHaeaVariation<T>(parent_selection, operators), new ModifiedHaeaReplacement<T>(operators, steady));
	}
	
	public ModifiedHaeaStep (int mu, Selection<T> parent_selection, HaeaOperators<T> operators) {
		super(mu, new ModifiedHaeaVariation<T>(parent_selection, operators), new ModifiedHaeaReplacement<T>(operators));
	}
	
	public ModifiedHaeaStep(int mu, Selection<T> parent_selection, ModifiedHaeaReplacement<T> replacement) {
		super(mu,new ModifiedHaeaVariation<T>(parent_selection, replacement.operators()), replacement);
	}
	
	public HaeaOperators<T> operators(){
		// Every constructor installs a ModifiedHaeaVariation, so this cast holds unless variation
		// is replaced elsewhere.
		return ((ModifiedHaeaVariation<T>)variation).operators();
	}
	
	/**
	 * JSON manager
	 */
	private JSONHaeaStepManager<T> jsonManager = new JSONHaeaStepManager<>();

	public void setJsonManager(JSONHaeaStepManager<T> jsonManager) {
		this.jsonManager = jsonManager;
	}
	
	public JSONHaeaStepManager<T> getJsonManager() {
		return jsonManager;
	}
	
	/**
	 * Applies the default evolution operators to the given population. 
	 * @param pop The current population
	 * @param sp The search space
	 * @return The resulting population. The number of children individuals 
	 * and the population parameters are implemented by the specified 
	 * operators
	 */
	public Population<T> apply(Population<T> pop, Space<T> sp) {
		String gName = Goal.class.getName();
		Population<T> new_pop = new Population<>(variation.apply(sp, pop.object()));
		//copying of data
		new_pop.set(gName, pop.data(gName));
		Population<T> result = replace.apply(pop, new_pop);
		
		// Setting the manager to null turns off step recording.
		if (jsonManager != null) {
			// Every constructor supplies a ModifiedHaeaReplacement; the step is recorded after
			// replacement, alongside the old, offspring and resulting populations.
			jsonManager.addStep(((ModifiedHaeaReplacement<T>)replace).operators(), result, pop, new_pop);
		}
		
		return result;
	}

}
