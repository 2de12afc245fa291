package emst.language.interpreter.language.ariadne.v3.tools;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * This class provides mechanisms to handle directions and translate it into actions.
 *
 */
public class DirectionManager {

	/**
	 * This method translates a direction from its int representation to its String representation.
	 * 
	 * @param symbol The int representation of the direction.
	 * 
	 * @return A String object with the human readble value of the direction
	 */
	public static String toString( int symbol ) {
		switch( symbol ) {
			case 17: return "front";
			case 18: return "right"; 
			case 19: return "back";
			case 20: return "left";
			case 21: return "north";
			case 22: return "south";
			case 23:  return "east";
			case 24:  return "west";
		}
		// Any symbol other than 17-24 yields the empty string.
		return "";
	}
	
	/**
	 * This method translates the symbol extracted from the Lexer into an integer that specify the direction to do a movement. 
	 * 
	 * @param symbol The direction symbol that was extracted from the Lexer.
	 * @param orientation The orientation in the plane if the direction is from the cardinal directions.
	 * 
	 * @return An integer that specifies the direction to do a movement.
	 */
	public static int getRelativeDirection( int symbol, int orientation ) {
		// Relative directions: 0 front, 1 right, 2 back, 3 left.
		switch( symbol ) {
			case 17: return 0;
			case 18: return 1; 
			case 19: return 2;
			case 20: return 3;
			// Orientation 0 faces north, 1 east, 2 south and 3 west. The result is (cardinal -
			// orientation) mod 4, with north 0, east 1, south 2 and west 3. Facing east, north is
			// (0 - 1) mod 4 = 3, which is left. Orientations outside 0-2 act as 3.
			case 21:
				if( orientation == 0 ) return 0;
				if( orientation == 1 ) return 3;
				if( orientation == 2 ) return 2; 
				return 1;
			case 22:
				if( orientation == 0 ) return 2;
				if( orientation == 1 ) return 1;
				if( orientation == 2 ) return 0; 
				return 3;
			case 23:
				if( orientation == 0 ) return 1;
				if( orientation == 1 ) return 0;
				if( orientation == 2 ) return 3; 
				return 2;
			case 24:
				if( orientation == 0 ) return 3;
				if( orientation == 1 ) return 2;
				if( orientation == 2 ) return 1; 
				return 0;
		}
		// 39 marks an unknown symbol and lies outside the range 0-3 that move expects.
		return 39;
	}
	
	/**
	 * This method generates a vector of actions that rotates the agent towards the direction and then advances.
	 *  
	 * @param direction The direction to move.
	 * 
	 * @return A vector with actions to send to the simulator.
	 */
	public static Vector<Action> move( int direction ) {
		Vector<Action> actions = new Vector<Action>();
		addRotations( actions, direction );
		actions.add(new Action("advance"));
		return actions;
	}
	
	/**
	 * This method receives the vector of actions and fill it with the corresponding rotations depending on the direction expected.
	 * 
	 * @param actions The array of actions to add the commands.
	 * @param direction The direction to which rotates the agent.
	 */
	private static void addRotations( Vector<Action> actions, int direction ) {
		// A left needs one turn-left rather than three turn-rights. Direction 0 adds no turn, and
		// 2 adds two turn-rights.
		if( direction == 3 ) {
			actions.add( new Action("turn-left"));
		} else {
			for( int i=0; i<direction; i++ ) actions.add( new Action("turn-right"));
		}
	}
	
	/**
	 * This method translates a direction into an integer representing the type of the direction.
	 * 
	 * @param direction The direction to manage.
	 * 
	 * @return An integer with the type of the direction to manage.
	 */
	public static int getCardinalSymbol( Integer direction ) {
		// This is the inverse of the cardinal mapping at orientation 0. Unboxing a null direction
		// throws NullPointerException.
		if( direction == 0 ) return 21;
		if( direction == 1 ) return 23;
		if( direction == 2 ) return 22;
		if( direction == 3 ) return 24;
		return 39;
	}
}
