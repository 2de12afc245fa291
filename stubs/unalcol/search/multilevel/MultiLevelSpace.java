/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.multilevel;

import unalcol.search.space.Space;

/** A space of codes: picks by coding a pick of the things' space, and judges a code by the thing it decodes to. */
public class MultiLevelSpace<G, P> extends Space<G> {
    protected Space<P> space;
    protected CodeDecodeMap<G, P> map;

    public MultiLevelSpace(Space<P> space, CodeDecodeMap<G, P> map) {
        this.space = space;
        this.map = map;
    }

    @Override
    public double feasibility(G x) {
        return space.feasibility(map.decode(x));
    }

    @Override
    public boolean feasible(G x) {
        return space.feasible(map.decode(x));
    }

    @Override
    public G pick() {
        return map.code(space.pick());
    }

    /** A code whose thing is feasible stays; else the repaired thing is coded again. */
    @Override
    public G repair(G x) {
        P thing = map.decode(x);
        return space.feasible(thing) ? x : map.code(space.repair(thing));
    }
}
