package emst.evolution.json.haea;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

/**
 * The record of a HAEA run, one JSONHaeaStep per step. addStep takes the populations in the order
 * ModifiedHaeaStep passes them: the resulting population, the parents and the offspring.
 */
public class JSONHaeaStepManager<T> {
	public static final int POPULATION = 0;
	public static final int PARENTPOP = 1;
	public static final int OFFSPRINGPOP = 2;

	protected List<JSONHaeaStep<T>> steps = new ArrayList<>();

	/**
	 * The first call also records the parents, the initial population, scored against itself.
	 */
	@SuppressWarnings("unchecked")
	public void addStep(HaeaOperators<T> operators, Population<T>... pops) {
		if (steps.size() == 0)
			steps.add(new JSONHaeaStep<T>(pops[PARENTPOP], operators, pops[PARENTPOP]));
		steps.add(new JSONHaeaStep<T>(pops[POPULATION], operators, pops[OFFSPRINGPOP]));
	}

	/**
	 * The record as a JSON array of the steps, in order; toJSONString() writes it.
	 */
	@SuppressWarnings("unchecked")
	public JSONArray encode() {
		JSONArray record = new JSONArray();
		for (JSONHaeaStep<T> step : steps)
			record.add(step.encode());
		return record;
	}
}
