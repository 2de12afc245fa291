package emst.evolution.json.haea;

import emst.evolution.test.ParameterizedIndividual;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

public class JSONProgramSettingManager<T> extends JSONHaeaStepManager<ParameterizedIndividual<T>>{
	/**
	 * Include information in the json files
	 * @param operators Actual set of operators
	 * @param pops Populations, indexed by PARENTPOP, POPULATION and OFFSPRINGPOP
	 */
	@Override
	public void addStep(HaeaOperators<ParameterizedIndividual<T>> operators, Population<ParameterizedIndividual<T>> ... pops){
		// Only the first call adds a step for the parent population, scored against itself; every
		// call then adds the population scored against the offspring.
		if(steps.size()==0)
			steps.add(new JSONProgramSetting(pops[PARENTPOP],operators,pops[PARENTPOP]));
		steps.add(new JSONProgramSetting(pops[POPULATION],operators,pops[OFFSPRINGPOP]));
	}
}
