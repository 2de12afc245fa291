package emst.evolution.haea;

import java.util.ArrayList;
import java.util.List;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;

/**
 * HAEA's variation over a whole population: each parent, in order, draws its operator by its own
 * rates, takes its mates from the selection and adds getSizeOffspring(i) offspring, so the
 * offspring of parent i follow those of parent i-1.
 */
public class ModifiedHaeaVariation<T> extends Variation<T> {
	protected Selection<T> selection;
	protected HaeaOperators<T> operators;

	public ModifiedHaeaVariation(Selection<T> selection, HaeaOperators<T> operators) {
		this.selection = selection;
		this.operators = operators;
	}

	public HaeaOperators<T> operators() {
		return operators;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Solution<T>[] apply(Space<T> space, Solution<T>[] pop) {
		List<Solution<T>> offspring = new ArrayList<>();
		for (int i = 0; i < pop.length; i++) {
			Variation<T> operator = operators.get(operators.select(i));
			Solution<T>[] parents = new Solution[operator.arity()];
			parents[0] = pop[i];
			int[] mates = selection.apply(parents.length - 1, pop);
			for (int k = 0; k < mates.length; k++)
				parents[k + 1] = pop[mates[k]];
			for (Solution<T> child : operator.apply(space, parents))
				offspring.add(child);
		}
		return offspring.toArray(new Solution[0]);
	}

	/**
	 * It takes the whole population, whatever its size.
	 */
	@Override
	public int arity() {
		return 0;
	}
}
