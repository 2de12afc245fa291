package emst.language;

/**
 * Translates a G into an R (e.g. a genotype into a program's text).
 */
public interface Translator<G, R> {

	public R apply(G genotype);
}
