package emst.evolution.language.growing.generator;

/**
 * Makes new genomes (e.g. random bit strings for grammatical evolution).
 */
public interface Generator<G> {
	G generate();
}
