/*
 * Maps between string programs and genomes of type G, carrying the params array across in both
 * directions.
 */
package emst.evolution.language.growing;

import emst.evolution.language.growing.generator.Generator;
import emst.evolution.test.ParameterizedIndividual;
import emst.language.Translator;

import unalcol.search.multilevel.CodeDecodeMap;

public class ProgramGrow<G> extends CodeDecodeMap<ParameterizedIndividual<G>,ParameterizedIndividual<String>> {
	private Translator<G, String> translator;
	private Generator<G> generator;
	
	public ProgramGrow(Translator<G, String> translator, Generator<G> generator){
		this.translator = translator;
		this.generator = generator;
	}

	@Override
	public ParameterizedIndividual<G> code(ParameterizedIndividual<String> thing) {
		// Coding ignores the given program text: a fresh genome comes from the generator, and only
		// the params are kept.
		return new ParameterizedIndividual<G>(generator.generate(), thing.params);
	}

	@Override
	public ParameterizedIndividual<String> decode(
			ParameterizedIndividual<G> genome) {
		// Decoding turns the genome back into program text with the translator.
		return new ParameterizedIndividual<String>(translator.apply(genome.genome), genome.params);
	}

}
