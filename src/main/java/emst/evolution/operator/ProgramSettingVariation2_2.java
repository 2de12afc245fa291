/*
 * Wraps a two-parent operator on genomes. The wrapped operator yields two child genomes, and each
 * child gets params averaged from the rewarded actions and the punished warnings of both parents.
 */
package emst.evolution.operator;

import emst.evolution.test.ParameterizedIndividual;

import unalcol.search.variation.Variation_2_2;

public class ProgramSettingVariation2_2<T>  extends Variation_2_2<ParameterizedIndividual<T>> implements PunisherRewarder{
	protected Variation_2_2<T> operator;
	public ProgramSettingVariation2_2(Variation_2_2<T> operator) {
		this.operator = operator;
	}

	@Override
	public ParameterizedIndividual<T>[] apply(ParameterizedIndividual<T> parent1, ParameterizedIndividual<T> parent2) {
		T childs[] = operator.apply(parent1.genome,parent2.genome);
		return new ParameterizedIndividual[]{
				new ParameterizedIndividual<T>(childs[0], createNewParameters(parent1.params, parent2.params)),
				new ParameterizedIndividual<T>(childs[1], createNewParameters(parent1.params, parent2.params))
		};
	}

	private double[] createNewParameters(double[] params1, double[] params2){
		// The array takes the first parent's length, but only the ACTIONS and WARNINGS entries are
		// set, so any other entry stays 0.0.
		double parameters [] = new double[params1.length];
		parameters[ParameterizedIndividual.ACTIONS] = (reward(params1[ParameterizedIndividual.ACTIONS])+reward(params2[ParameterizedIndividual.ACTIONS]))/2d;
		parameters[ParameterizedIndividual.WARNINGS] = (punish(params1[ParameterizedIndividual.WARNINGS])+punish(params2[ParameterizedIndividual.WARNINGS]))/2d;
		return parameters;
	}
	
}
