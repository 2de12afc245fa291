/*
 * Builds HAEA searches over ParameterizedIndividual. Every overload ends in the first method,
 * which wraps a ParameterizedHaeaStep and a termination predicate in an IterativePopulationSearch.
 * An integer MAXITERS becomes a ForLoopCondition, and the other parameters first build the step.
 */
package emst.evolution.haea.parameterized;

import emst.evolution.test.ParameterizedIndividual;

import unalcol.algorithm.iterative.ForLoopCondition;
import unalcol.evolution.haea.HaeaOperators;
import unalcol.math.logic.Predicate;
import unalcol.search.population.IterativePopulationSearch;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationSearch;
import unalcol.search.selection.Selection;

public class ParameterizedHaeaFactory<T> { 
	
	public PopulationSearch<ParameterizedIndividual<T>,Double> HAEA(ParameterizedHaeaStep<T> step, Predicate< Population<ParameterizedIndividual<T>> > tC){
		return new IterativePopulationSearch<>(step, tC);
	}
	
	public PopulationSearch<ParameterizedIndividual<T>,Double> HAEA(int mu, HaeaOperators<ParameterizedIndividual<T>> operators, 
			     Selection<ParameterizedIndividual<T>> selection, Predicate< Population<ParameterizedIndividual<T>> > tC) {
		// Uses the step constructor without a steady flag, so the replacement takes
		// HaeaReplacement's default for it.
		return HAEA(new ParameterizedHaeaStep<T>(mu, selection, operators),tC);
	}
	
	public PopulationSearch<ParameterizedIndividual<T>,Double> HAEA(int mu, HaeaOperators<ParameterizedIndividual<T>> operators,
						       Selection<ParameterizedIndividual<T>> selection, int MAXITERS) {
		return HAEA(mu,operators,selection,new ForLoopCondition<>(MAXITERS));
	}
	
	public PopulationSearch<ParameterizedIndividual<T>,Double> HAEA(ParameterizedHaeaStep<T> step, int MAXITERS) {
		return HAEA(step,new ForLoopCondition<>(MAXITERS));
	}
	
	public PopulationSearch<ParameterizedIndividual<T>,Double> HAEA_Generational(int mu, HaeaOperators<ParameterizedIndividual<T>> operators,
			 Selection<ParameterizedIndividual<T>> selection, int MAXITERS){
			// steady=false makes the replacement always keep the best offspring, even when it is
			// worse than its parent.
			return HAEA(new ParameterizedHaeaStep<T>(mu,selection,operators,false),MAXITERS);
	}
	
}
