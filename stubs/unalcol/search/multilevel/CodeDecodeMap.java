/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.multilevel;

/** Maps between a code (genotype) G and the thing it stands for (phenotype) P. */
public abstract class CodeDecodeMap<G, P> {
    public abstract G code(P thing);

    public abstract P decode(G code);
}
