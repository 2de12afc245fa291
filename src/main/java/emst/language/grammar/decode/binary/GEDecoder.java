package emst.language.grammar.decode.binary;

import emst.language.grammar.Grammar;
import emst.language.grammar.decode.GrammarDecoder;

import java.util.ArrayList;
import java.util.List;

import unalcol.types.collection.bitarray.BitArray;

/**
 * Grammatical evolution decoding: from the start symbol, the leftmost non-terminal is expanded by
 * its production number (codon mod number of productions), codons being read from the genome in
 * turn, 8 bits each; the genome is read again from its start at most MAX_WRAPS times. The
 * non-terminals left when it stops stay in the text by name. Symbols are joined by blanks.
 */
public class GEDecoder extends GrammarDecoder<BitArray> {

	public static final int MAX_WRAPS = 2;

	protected BitArray genome;
	protected int position;
	protected int wraps;

	public GEDecoder(Grammar grammar) {
		super(grammar);
	}

	@Override
	public String apply(BitArray genome) {
		this.genome = genome;
		position = 0;
		wraps = 0;
		List<String> text = new ArrayList<String>();
		text.add(grammar.getStart());
		for (int i = leftmost(text); i >= 0; i = leftmost(text)) {
			List<List<String>> productions = grammar.getProductions(text.get(i));
			int codon = read(bits(productions.size()));
			if (codon < 0)
				break;
			text.remove(i);
			text.addAll(i, productions.get(codon % productions.size()));
		}
		return String.join(" ", text);
	}

	/**
	 * The number of bits a choice among count productions reads.
	 */
	protected int bits(int count) {
		return 8;
	}

	/**
	 * The next n bits as a number (first bit most significant), or -1 when the wraps are spent.
	 */
	protected int read(int n) {
		if (position + n > genome.size()) {
			if (n > genome.size() || wraps == MAX_WRAPS)
				return -1;
			position = 0;
			wraps++;
		}
		int value = 0;
		for (int i = 0; i < n; i++)
			value = 2 * value + (genome.get(position++) ? 1 : 0);
		return value;
	}

	private int leftmost(List<String> text) {
		for (int i = 0; i < text.size(); i++)
			if (grammar.isNonTerminal(text.get(i)))
				return i;
		return -1;
	}
}
