/*
 * SimpleMaze that caps actions per agent. Once the agent's COUNT attribute reaches
 * maxAllowedActions, any requested action is replaced by "die" before the base maze performs it.
 */
package emst.environment.maze;

import emst.environment.MazeStructure;

import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;
import unalcol.types.collection.vector.Vector;

public class LimitedMaze extends SimpleMaze {
	
	long maxAllowedActions = Long.MAX_VALUE; 

	public LimitedMaze(Vector<Agent> agents, MazeStructure maze, long maxActions) { 
		super(agents,maze);
		this.maxAllowedActions = maxActions;
	}
	
	public LimitedMaze(Agent agent, MazeStructure maze, long maxActions) { 
		super(agent,maze); 
		this.maxAllowedActions = maxActions;
	}
	
	public String perform(Agent agent, String action, Percept percept) {
		SimulatedAgent a= (SimulatedAgent) agent; 
		// The agent's COUNT attribute must already hold a Long, since a null would fail on
		// unboxing.
		long cnt = (Long)a.getAttribute(COUNT);
		if(cnt >= this.maxAllowedActions) action = "die";
		return super.perform(agent, action, percept);
	}
	
}
