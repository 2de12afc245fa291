/*
 * AST leaf for the mark action: accept hands the node to the visitor's matching visit overload,
 * and compute ignores the input and builds a fresh vector holding one action named "mark".
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TMark extends TAction {

	public TMark() {
		// Nothing to do
	}

	@Override
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}

	@Override
	public Vector<Action> compute(AriadneInput input) {
		Vector<Action> output = new Vector<Action>();
		output.add(new Action("mark"));
		return output;
	}

}
