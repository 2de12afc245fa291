package emst.language.grammar.decode;

import emst.language.Translator;
import emst.language.grammar.Grammar;

/**
 * Decodes a genotype T into the text of a program of a grammar.
 */
public abstract class GrammarDecoder<T> implements Translator<T, String> {

	protected Grammar grammar;

	public GrammarDecoder(Grammar grammar) {
		this.grammar = grammar;
	}
}
