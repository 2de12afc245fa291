package emst.types;

/**
 * Two values. Pairs order by their first value, largest first, so a PriorityQueue of pairs yields
 * the one with the largest first value (the Dijkstras queue their costs negated).
 */
public class Pair<F, S> implements Comparable<Pair<F, S>> {

	public F first;
	public S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compareTo(Pair<F, S> other) {
		return ((Comparable<F>) other.first).compareTo(first);
	}
}
