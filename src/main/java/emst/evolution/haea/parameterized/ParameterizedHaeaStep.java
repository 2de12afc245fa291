/*
 * HaeaStep for ParameterizedIndividual that pairs a ModifiedHaeaVariation with a
 * ParameterizedHaeaReplacement. The constructors that build these parts give both the same
 * operators. That way, reward and punish in the replacement update the operators that variation
 * uses.
 */
package emst.evolution.haea.parameterized;

import emst.evolution.haea.ModifiedHaeaVariation;
import emst.evolution.test.ParameterizedIndividual;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.search.selection.Selection;

public class ParameterizedHaeaStep<T> extends HaeaStep<ParameterizedIndividual<T>>{
	
	public ParameterizedHaeaStep (int mu, ModifiedHaeaVariation<ParameterizedIndividual<T>> variation, ParameterizedHaeaReplacement<T> replacement) {
		super(mu, variation, replacement);
	}

	/**
	 * steady goes only to the replacement, where it decides whether a better parent survives.
	 */
	public ParameterizedHaeaStep (int mu, Selection<ParameterizedIndividual<T>> parent_selection, HaeaOperators<ParameterizedIndividual<T>> operators, boolean steady) {
		super(mu,
				new ModifiedHaeaVariation<ParameterizedIndividual<T>>(parent_selection, operators),
				 new ParameterizedHaeaReplacement<T>(operators, steady));
	}
	
	public ParameterizedHaeaStep (int mu, Selection<ParameterizedIndividual<T>> parent_selection, HaeaOperators<ParameterizedIndividual<T>> operators) {
		super(mu,
		      new ModifiedHaeaVariation<ParameterizedIndividual<T>>(parent_selection, operators),
		      new ParameterizedHaeaReplacement<T>(operators));
	}
	
	public ParameterizedHaeaStep(int mu, Selection<ParameterizedIndividual<T>> parent_selection, ParameterizedHaeaReplacement<T> replacement) {
		// The operators are taken from the given replacement, so variation and replacement share
		// one HaeaOperators object.
		super(mu,new ModifiedHaeaVariation<>(parent_selection, replacement.operators()), replacement);
	}

}
