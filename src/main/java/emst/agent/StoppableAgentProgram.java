package emst.agent;

import unalcol.agents.AgentProgram;

/**
 * An agent program that can be told to stop.
 */
public interface StoppableAgentProgram extends AgentProgram {

	public void stop();
}
