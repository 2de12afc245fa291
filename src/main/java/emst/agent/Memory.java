package emst.agent;

import unalcol.agents.Action;
import unalcol.agents.Percept;

/**
 * An agent's memory: nodes N found by locations L, filled from percepts and moved by actions.
 */
public interface Memory<N, L> {

	public void clear();

	public N retrieve(L location);

	public void store(Percept prcpt);

	public void update(Action action);
}
