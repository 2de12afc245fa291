package emst.evolution.json.haea;

import java.util.Arrays;
import java.util.List;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;

/**
 * The statistics of one HAEA step, taken when it is made: the qualities of the population and the
 * best of them, the fitness evaluations the step spent (one per individual of fitnesseval), the
 * operator rates of each individual, and the best individual.
 */
public class JSONHaeaStep<T> {
	protected List<Double> qualities;
	protected Double bestQuality;
	protected int evaluations;
	protected List<List<Double>> rates;
	protected T bestIndividual;

	@SuppressWarnings("unchecked")
	public JSONHaeaStep(Population<T> population, HaeaOperators<T> operators, Population<T> fitnesseval) {
		RealQualityGoal<T> goal = (RealQualityGoal<T>) population.data(Goal.class.getName());
		qualities = Arrays.asList(goal.apply(population.object()));
		bestQuality = goal.apply(population.best());
		bestIndividual = population.best().object();
		evaluations = fitnesseval.size();
		double[][] r = new double[population.size()][];
		for (int i = 0; i < r.length; i++)
			r[i] = operators.rates(i);
		rates = Arrays.stream(r).map(x -> Arrays.stream(x).boxed().toList()).toList();
	}

	@SuppressWarnings("unchecked")
	public void addStatistics(JSONObject obj) {
		obj.put("qualities", qualities);
		obj.put("best_quality", bestQuality);
		obj.put("fitness_evaluations", evaluations);
		obj.put("operator_rates", rates);
	}

	@SuppressWarnings("unchecked")
	public JSONObject encode() {
		JSONObject obj = new JSONObject();
		addStatistics(obj);
		obj.put("best_individual", bestIndividual.toString());
		return obj;
	}
}
