/*
 * Wraps a one-parent operator on genomes so that offspring also get adjusted parameters. The
 * wrapped operator varies the genome, and the params array is cloned, with the actions value
 * passed through reward and the warnings value through punish.
 */
package emst.evolution.operator;

import emst.evolution.test.ParameterizedIndividual;

import unalcol.clone.Clone;
import unalcol.search.variation.Variation_1_1;

public class ProgramSettingVariation1_1<T> extends Variation_1_1<ParameterizedIndividual<T>> implements PunisherRewarder{

	protected Variation_1_1<T> operator;
	public ProgramSettingVariation1_1(Variation_1_1<T> operator) {
		this.operator = operator;
	}

	@Override
	public ParameterizedIndividual<T> apply(ParameterizedIndividual<T> genome) {
		return new ParameterizedIndividual<T>(operator.apply(genome.genome),createNewParameters(genome.params));
	}

	private double[] createNewParameters(double[] params){
		double parameters [] = (double[])Clone.create(params);
		// Only the ACTIONS and WARNINGS entries change; any other entry is left as Clone.create
		// returned it.
		parameters[ParameterizedIndividual.ACTIONS] = reward(parameters[ParameterizedIndividual.ACTIONS]);
		parameters[ParameterizedIndividual.WARNINGS] = punish(parameters[ParameterizedIndividual.WARNINGS]);
		return parameters;
	}
}
