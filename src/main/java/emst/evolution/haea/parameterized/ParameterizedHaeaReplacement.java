/*
 * HAEA replacement for parameterized individuals. Each parent is compared with the best of its own
 * offspring. The parent's operator is rewarded when that offspring is strictly better and punished
 * otherwise. The survivor fills the parent's slot, and on a tie it takes the parent's params.
 */
package emst.evolution.haea.parameterized;

import emst.evolution.test.ParameterizedIndividual;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaReplacement;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

public class ParameterizedHaeaReplacement<T> extends HaeaReplacement<ParameterizedIndividual<T>>{
	
	public ParameterizedHaeaReplacement(HaeaOperators<ParameterizedIndividual<T>> operators, boolean steady)
	{
	  super(operators,steady);
	}
	
	public ParameterizedHaeaReplacement(HaeaOperators<ParameterizedIndividual<T>> operators)
	{
	  super(operators);	
	}
	
	public Population<ParameterizedIndividual<T>> apply(Population<ParameterizedIndividual<T>> current, 
                                                  Population<ParameterizedIndividual<T>> next) {
		String gName = Goal.class.getName();
		// The goal is read from the current population's data under the Goal class name. It is
		// passed on to the new population.
		RealQualityGoal<ParameterizedIndividual<T>> goal = (RealQualityGoal<ParameterizedIndividual<T>>)current.data(gName);
		Order<Double> order = goal.order();
		Double[] current_quality = goal.apply(current.object());
		Double[] next_quality = goal.apply(next.object());

		@SuppressWarnings("unchecked")
		Solution<ParameterizedIndividual<T>>[] buffer = (Solution<ParameterizedIndividual<T>>[])tagged_array(current.size());
		int k=0;
		// Each parent's offspring sit in consecutive slots starting at k. With offspring sizes 2
		// and 1, parent 0 uses next[0..1] and parent 1 uses next[2].
		for(int i=0;i<current.size();i++){
			// Finds the index of the best individual in the offspring set of the i-th parent
			int sel = findBest(k,k+operators.getSizeOffspring(i),next_quality, order);
			k+=operators.getSizeOffspring(i);
			
			// A negative result means the offspring ranks above the parent under the goal's order.
			int comparison = order.compare(current_quality[i], next_quality[sel]);
			
			if(comparison<0)
			  operators.reward(i);
			else
			  operators.punish(i);
			
			// In steady mode the parent survives only when strictly better. In every other case
			// the offspring is taken.
			if(steady && comparison > 0)
				buffer[i] = current.get(i);
			else{
				buffer[i] = next.get(sel);
				// On a tie the offspring keeps the parent's parameters
				if (comparison == 0) buffer[i].object().params = current.get(i).object().params;
			}
				
		}
		return new Population<ParameterizedIndividual<T>>(buffer,goal);
	}
	
	/**
	 * Returns the first index in [start, end) with the highest value under order. When end <=
	 * start+1 it returns start.
	 */
	public int findBest(int start, int end, Double[] task, Order<Double> order){
		int best = start;
		for(int i=start+1;i<end;i++)
			if(order.compare(task[best], task[i])<0)
				best = i;
		return best;
	}

}
