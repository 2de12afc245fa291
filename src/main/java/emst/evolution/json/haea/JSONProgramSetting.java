package emst.evolution.json.haea;

import emst.evolution.test.ParameterizedIndividual;

import java.util.Arrays;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

public class JSONProgramSetting<T> extends JSONHaeaStep<ParameterizedIndividual<T>>{
	public JSONProgramSetting(Population<ParameterizedIndividual<T>> population, HaeaOperators<ParameterizedIndividual<T>> operators, Population<ParameterizedIndividual<T>> fitnesseval){
		super(population, operators, fitnesseval);
	}

	/**
	 * The genome is stored in its string form and the params as the list of their values, so the best individual's
	 * program and its limits appear together.
	 */
	@Override
	public JSONObject encode(){
		JSONObject obj = new JSONObject();
		addStatistics(obj);
		JSONObject best = new JSONObject();
		best.put("genome", bestIndividual.genome.toString());
		best.put("params", Arrays.stream(bestIndividual.params).boxed().toList());
		obj.put("best_individual", best);
		return obj;
	}
}
