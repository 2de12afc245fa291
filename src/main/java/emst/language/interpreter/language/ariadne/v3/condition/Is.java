/*
 * Condition comparing a direction with either a clearness value or another direction. evaluate
 * first makes the left direction relative to the memory's orientation. A right value of 13 asks
 * whether that way is clear and 14 whether it is not. Any other right value is also made relative
 * and compared for equality.
 */
package emst.language.interpreter.language.ariadne.v3.condition;

import emst.language.interpreter.condition.Identity;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.tools.DirectionManager;

public class Is extends Identity<Integer, Integer, AriadneInput> {

	public Is(Integer lvalue, Integer rvalue) {
		super(lvalue, rvalue);
	}

	@Override
	public String toString() {
		return toString(lvalue.intValue()) + " is " + toString(rvalue.intValue());
	}

	/**
	 * Names 13 and 14 here and leaves every other symbol to DirectionManager.
	 */
	public String toString(int symbol) {
		switch (symbol) {
		case 13: // clear
			return "clear";
		case 14: // wall
			return "Wall";
		default:
			return DirectionManager.toString(symbol);
		}
	}

	@Override
	public boolean evaluate(AriadneInput input) {

		int ldir = DirectionManager.getRelativeDirection(lvalue.intValue(), input.memory.getOrientation());
		switch (rvalue.intValue()) {
		case 13: // clear
			return input.isDirectionClear(ldir);
		case 14: // wall
			return !input.isDirectionClear(ldir);
		default:
			return compareDirections(ldir, DirectionManager.getRelativeDirection(rvalue.intValue(), input.memory.getOrientation()));
		}

	}

	private boolean compareDirections(int dir1, int dir2) {
		if (dir1 == dir2)
			return true;
		return false;
	}
}
