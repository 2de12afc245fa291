package emst.agent.random;

import emst.environment.sensor.MazeSensor;

import unalcol.agents.Action;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.random.integer.IntUniform;

/**
 * A Levy walk: it turns to a random heading and advances a run length drawn from a power law
 * while the way is clear, then draws again; it dies on an exit.
 */
public class LevyWalk implements AgentProgram {

	/** Exponent of the run lengths: P(l) ~ l^-MU, l >= 1. */
	public static final double MU = 2.0;

	protected int turns;
	protected int steps;

	@Override
	public Action compute(Percept prcpt) {
		if ((Boolean) prcpt.getAttribute("exit"))
			return new Action("die");
		boolean blocked = !(Boolean) prcpt.getAttribute(MazeSensor.dirs[0]);
		if (turns == 0 && (steps == 0 || blocked)) {
			// A new heading, as quarter turns to the right (one at least when the front is a wall).
			turns = blocked ? 1 + new IntUniform(3).generate() : new IntUniform(4).generate();
			steps = (int) Math.pow(1.0 - Math.random(), -1.0 / (MU - 1.0));
		}
		if (turns > 0) {
			turns--;
			return new Action("turn-right");
		}
		steps--;
		return new Action("advance");
	}

	@Override
	public void init() {
		turns = 0;
		steps = 0;
	}
}
