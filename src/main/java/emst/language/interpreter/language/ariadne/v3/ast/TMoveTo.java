/*
 * AST action that turns a target symbol into agent actions. compute gives an empty list for
 * symbols 39 to 42 and sends symbol 25 to a shortest-path search over the input's memory. Any
 * other symbol becomes a single move relative to the memory's orientation. The public warnings
 * counter is reset on every compute and set to 1 only when that single move is refused.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v3.tools.Dijkstra;
import emst.language.interpreter.language.ariadne.v3.tools.DirectionManager;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TMoveTo extends TAction {

	public int symbol;

	public TMoveTo(Integer symbol) {
		this.symbol = symbol;
	}

	@Override
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}

	@Override
	public Vector<Action> compute(AriadneInput input) {
		warnings = 0;
		if (isComputable()) {
			// 25: previously marked cell
			if (symbol == 25) {
				return computePrevious(input);
			} else {
				return computeMovement(input);
			}
		} else {
			return new Vector<Action>();
		}
	}

	// Minimum Path
	private Vector<Action> computePrevious(AriadneInput input) {

		Dijkstra dijkstra = new Dijkstra(input.memory);
		// The same memory supplies the graph for Dijkstra, the target cell through pull and the
		// starting orientation.
		return compute(dijkstra.apply(input.memory.pull()), input.memory.getOrientation());
	}

	private Vector<Action> compute(Vector<Integer> path, int orientation) {
		Vector<Action> actions = new Vector<Action>();

		for (Integer direction : path) {

			int symbol = DirectionManager.getCardinalSymbol(direction);
			int dir = DirectionManager.getRelativeDirection(symbol, orientation);

			for (Action action : DirectionManager.move(dir)) {
				actions.add(action);
			}

			// Each step's direction becomes the orientation for the next step, so every later step
			// is converted relative to the heading left by the previous one.
			orientation = direction;
		}

		return actions;
	}

	private Vector<Action> computeMovement(AriadneInput input) {

		int direction = DirectionManager.getRelativeDirection(symbol, input.memory.getOrientation());
		// A relative direction of 39, or a direction the input reports as not clear, produces no
		// move and raises the warning.
		if (direction != 39 && input.isDirectionClear(direction))
			return DirectionManager.move(direction);

		warnings = 1;
		return new Vector<Action>();

	}

	private boolean isComputable() {
		return (symbol != 39 && symbol != 40 && symbol != 41 && symbol != 42);
	}

	@Override
	public String toString() {
		if (symbol == 25)
			return "move to previously marked cell";
		return "move to " + DirectionManager.toString(symbol);
	}

}
