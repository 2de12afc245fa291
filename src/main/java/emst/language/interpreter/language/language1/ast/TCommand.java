package emst.language.interpreter.language.language1.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v3.ast.TAction;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * advance, turn_left or turn_right: the one maze action of the given code; an advance whose front
 * is not clear gives none and sets warnings to 1, as Ariadne v3's blocked moveTo does.
 */
public class TCommand extends TAction {

	public String code;

	public TCommand(String code) {
		this.code = code;
	}

	/**
	 * An action has nothing to visit, as the explorer's visits of TMark and TMoveTo do nothing.
	 */
	@Override
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
	}

	@Override
	public Vector<Action> compute(AriadneInput input) {
		Vector<Action> output = new Vector<Action>();
		warnings = code.equals("advance") && !input.isDirectionClear(0) ? 1 : 0;
		if (warnings == 0)
			output.add(new Action(code));
		return output;
	}
}
