package emst.agent.buda;

import emst.agent.memory.Dijkstra;
import emst.agent.memory.ExplorationMemory;
import emst.language.interpreter.language.ariadne.v3.tools.DirectionManager;

import unalcol.agents.Action;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * A systematic explorer: it remembers the cells it has seen and walks Dijkstra's path to the
 * nearest unexplored one; it dies on an exit and waits once everything reachable is explored.
 */
public class Buda implements AgentProgram {

	protected ExplorationMemory memory = new ExplorationMemory();
	protected Vector<Action> plan = new Vector<Action>();

	@Override
	public Action compute(Percept prcpt) {
		if ((Boolean) prcpt.getAttribute("exit"))
			return new Action("die");
		memory.store(prcpt);
		if (plan.isEmpty())
			plan(new Dijkstra(memory).apply(memory.getActualLocation()));
		Action action = plan.isEmpty() ? new Action("no_op") : plan.remove(0);
		memory.update(action);
		return action;
	}

	/** Turns (the shorter way) and advances along each absolute direction of the path. */
	protected void plan(Vector<Integer> path) {
		int orientation = memory.getOrientation();
		for (int dir : path) {
			plan.addAll(DirectionManager.move((dir - orientation + 4) % 4));
			orientation = dir;
		}
	}

	@Override
	public void init() {
		memory.clear();
		plan.clear();
	}
}
