package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;

/**
 * TIf class represents the abstract syntax structure, composed internally by:
 * <IF-THEN>, <ELSE>, and <ELSIF-THEN> definitions, though, it rely on the
 * TElsif structure to manage the linked relationship beteween the different
 * ELSIF definitions
 * 
 */
public class TIf extends TStatement {

	public Condition<AriadneInput> condition = null;
	public TProgram program = null;
	public TElsif elsif = null;
	public TProgram elsep = null;

	public TIf(Condition<AriadneInput> condition, TProgram program) {
		this.condition = condition;
		this.program = program;
	}

	/**
	 * Copies references only, so both nodes share the same condition, program, elsif and else
	 * subtrees.
	 */
	public TIf(TIf if_then) {
		this(if_then.condition, if_then.program);
		this.elsif = if_then.elsif;
		this.elsep = if_then.elsep;
	}

	public TIf(TIf if_then, TProgram elsep) {
		// The copy keeps the elsif chain of if_then and only the else part is replaced.
		this(if_then);
		this.elsep = elsep;
	}

	public TIf(TIf if_then, TElsif elsif) {
		this(if_then);
		this.elsif = elsif;
	}

	/**
	 * The elsif and else of if_then are not copied; the arguments replace both, and a null
	 * argument drops that part.
	 */
	public TIf(TIf if_then, TElsif elsif, TProgram elsep) {
		this(if_then.condition, if_then.program);
		this.elsif = elsif;
		this.elsep = elsep;
	}

	@Override
	public String toString() {
		String line = "if\n";
		if (condition != null)
			line += StringUtil.nest(condition);
		if (program != null)
			line += "\nthen\n" + StringUtil.nest(program);
		if (elsif != null)
			line += '\n' + StringUtil.nest(elsif);
		if (elsep != null)
			line += "\nelse\n" + StringUtil.nest(elsep);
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
		// A missing condition counts as false.
		if (condition != null && condition.evaluate(input))
			return true;
		return false;
	}

}
