package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaReplacement;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/**
 * Each parent meets the first best of its own offspring (they lie contiguously in next, in parent
 * order): a strictly better offspring rewards the parent's operator, anything else punishes it. In
 * steady mode a strictly better parent keeps its slot; otherwise the offspring takes it.
 */
public class ModifiedHaeaReplacement<T> extends HaeaReplacement<T> {

	public ModifiedHaeaReplacement(HaeaOperators<T> operators, boolean steady) {
		super(operators, steady);
	}

	public ModifiedHaeaReplacement(HaeaOperators<T> operators) {
		super(operators);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Population<T> apply(Population<T> current, Population<T> next) {
		RealQualityGoal<T> goal = (RealQualityGoal<T>) current.data(Goal.class.getName());
		Order<Double> order = goal.order();
		Double[] current_quality = goal.apply(current.object());
		Double[] next_quality = goal.apply(next.object());
		Solution<T>[] buffer = tagged_array(current.size());
		int k = 0;
		for (int i = 0; i < current.size(); i++) {
			int sel = k;
			for (int j = k + 1; j < k + operators.getSizeOffspring(i); j++)
				if (order.compare(next_quality[sel], next_quality[j]) < 0)
					sel = j;
			k += operators.getSizeOffspring(i);
			int comparison = order.compare(current_quality[i], next_quality[sel]);
			if (comparison < 0)
				operators.reward(i);
			else
				operators.punish(i);
			buffer[i] = (steady && comparison > 0) ? current.get(i) : next.get(sel);
		}
		return new Population<T>(buffer, goal);
	}
}
