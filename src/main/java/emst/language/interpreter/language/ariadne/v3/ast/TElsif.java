package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;

/**
 * TElsif class contains the tree structure that represents the logic expressed
 * by the non-terminal symbol, <Elsif-Then>, it keeps a reference to condition
 * and the intsruction that should be executed if the condition is evaluated
 * true, AND to the point to the next <Elsif-Then> definition, if it's defined
 * 
 */
public class TElsif extends TStatement {

	public Condition<AriadneInput> condition = null;
	public TProgram program = null;
	/**
	 * Next link in the elsif chain; null ends the chain.
	 */
	public TElsif elsif = null;

	public TElsif(Condition<AriadneInput> condition, TProgram program) {
		this.condition = condition;
		this.program = program;
	}

	public TElsif(Condition<AriadneInput> condition, TProgram program, TElsif elsif) {
		this.condition = condition;
		this.program = program;
		this.elsif = elsif;
	}

	/**
	 * Builds a link with no condition or program, so evaluate on it always returns false.
	 */
	public TElsif(TElsif elsif) {
		this.elsif = elsif;
	}

	@Override
	public String toString() {
		String line = "elsif";
		if (condition != null)
			line += '\n' + StringUtil.nest(condition);
		if (program != null)
			line += '\n' + StringUtil.nest(program);
		if (elsif != null)
			line += '\n' + StringUtil.nest(elsif);
		return line;
	}

	@Override
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}

	/**
	 * Evaluates de condition
	 * 
	 * @param input
	 * @return true if the condition is defined and holds for the input
	 */
	public boolean evaluate(AriadneInput input) {
		// A missing condition counts as false rather than throwing, so a link without one never
		// fires its own program.
		if (condition != null && condition.evaluate(input))
			return true;
		return false;
	}

}
