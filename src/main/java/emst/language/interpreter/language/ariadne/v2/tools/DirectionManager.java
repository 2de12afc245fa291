package emst.language.interpreter.language.ariadne.v2.tools;

import emst.agent.memory.ExplorationMemory;
import emst.agent.memory.Node;

import unalcol.types.collection.vector.Vector;

/**
 * Directions of Ariadne v2. Its direction symbols are v3's moved up by SHIFT, clear of v2's other
 * codes (15 clear, 16 wall, 17 direction, 18 orientation, 21 explored, 22 non_explored, 37
 * previous, 57 no direction, 69 nearest_unexplored): 23 front, 24 right, 25 back, 26 left, 27
 * north, 28 south, 29 east, 30 west. move is v3's.
 */
public class DirectionManager extends emst.language.interpreter.language.ariadne.v3.tools.DirectionManager {

	public static final int SHIFT = 6;

	/**
	 * The name of a direction symbol; the empty string for any other symbol.
	 */
	public static String toString(int symbol) {
		return emst.language.interpreter.language.ariadne.v3.tools.DirectionManager.toString(symbol - SHIFT);
	}

	/**
	 * The relative direction (0 front, 1 right, 2 back, 3 left) of a direction symbol for the
	 * orientation; 18 (orientation) is the way the agent faces, 0. Any other symbol gives 57.
	 */
	public static int sensordir(int symbol, int orientation) {
		if (symbol == 18)
			return 0;
		int direction = getRelativeDirection(symbol - SHIFT, orientation);
		return direction == 39 ? 57 : direction;
	}

	/**
	 * The cardinal symbol of an absolute direction (0 north, 1 east, 2 south, 3 west).
	 */
	public static int getCardinalSymbol(Integer direction) {
		return emst.language.interpreter.language.ariadne.v3.tools.DirectionManager.getCardinalSymbol(direction) + SHIFT;
	}

	/**
	 * The cardinal symbols of the current cell's known neighbours whose status is the given one
	 * (Node.UNEXPLORED or Node.EXPLORED), north, east, south, west in turn.
	 */
	public static Vector<Integer> getDirectionsByStatus(int status, ExplorationMemory memory) {
		Vector<Integer> directions = new Vector<Integer>();
		Node node = memory.retrieve(memory.getActualLocation());
		for (int d = 0; d < 4; d++)
			if (node.neighbours[d] != null && node.neighbours[d].status == status)
				directions.add(getCardinalSymbol(d));
		return directions;
	}
}
