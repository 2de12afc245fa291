/*
 * Static helpers over the Marker that each simulated agent carries under Maze.MARKER. They mark
 * the agent's current cell from its Maze.LOCATION and gather markers by agent index.
 */
package emst.environment;

import unalcol.agents.Agent;
import unalcol.agents.simulate.SimulatedAgent;
import unalcol.types.collection.vector.Vector;

/**
 * Reads and updates the Marker that Maze keeps on each agent.
 */
public class MarkerManager {

	public static void markAgentLocation(SimulatedAgent agent) {
		// Marker.mark ignores cells outside its grid and counts a cell only the first time, so
		// repeated calls on one cell leave the count unchanged.
		AgentLocation location = (AgentLocation) agent.getAttribute(Maze.LOCATION);
		((Marker) agent.getAttribute(Maze.MARKER)).mark(location.x, location.y);
	}

	public static Marker getMarker(int index, Vector<Agent> agents) {
		return (Marker) ((SimulatedAgent) agents.get(index)).getAttribute(Maze.MARKER);
	}

	/**
	 * Markers come back in agent order, so entry i belongs to agent i.
	 */
	public static Vector<Marker> getMarkers(Vector<Agent> agents) {
		Vector<Marker> markers = new Vector<Marker>();
		for (int i = 0; i < agents.size(); i++)
			markers.add(getMarker(i, agents));
		return markers;
	}
}
