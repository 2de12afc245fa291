/*
 * Defines a search space of string programs in which every individual is feasible and repair
 * returns it as is.
 */
package emst.evolution.language.space;

import emst.evolution.test.ParameterizedIndividual;

import unalcol.search.space.Space;

public class ProgramSpace extends Space<ParameterizedIndividual<String>>{
	protected int time;
	protected int warnings;

	public ProgramSpace(int time, int warnings) {
		this.time = time;
		this.warnings = warnings;
	}

	@Override
	public double feasibility(ParameterizedIndividual<String> program) {
		return 1.0;
	}

	@Override
	public boolean feasible(ParameterizedIndividual<String> program) {
		return true;
	}

	@Override
	public ParameterizedIndividual<String> pick() {
		// New individuals start with an empty program; params hold time and then warnings, so a
		// space built with (100, 5) picks params {100.0, 5.0}.
		return new ParameterizedIndividual<String>("",new double[]{time,warnings});
	}

	@Override
	public ParameterizedIndividual<String> repair(ParameterizedIndividual<String> program) {
		return program;
	}

}
