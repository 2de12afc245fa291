package emst.language.grammar.decode.binary;

import emst.language.grammar.Grammar;

/**
 * Reduced grammatical evolution decoding: as GEDecoder, but each choice among n productions reads
 * only the bits that n needs (the bits of n - 1; none when there is one production).
 */
public class GeneralGEDecoder extends GEDecoder {

	public GeneralGEDecoder(Grammar grammar) {
		super(grammar);
	}

	@Override
	protected int bits(int count) {
		return 32 - Integer.numberOfLeadingZeros(count - 1);
	}
}
