package emst.agent.random;

import unalcol.agents.Action;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.random.integer.IntUniform;

/**
 * Each step a random action among advance, turn-left and turn-right; it dies on an exit.
 */
public class RandomAgent implements AgentProgram {

	protected static final String[] actions = { "advance", "turn-left", "turn-right" };
	protected IntUniform generator = new IntUniform(actions.length);

	@Override
	public Action compute(Percept prcpt) {
		if ((Boolean) prcpt.getAttribute("exit"))
			return new Action("die");
		return new Action(actions[generator.generate()]);
	}

	@Override
	public void init() {
	}
}
