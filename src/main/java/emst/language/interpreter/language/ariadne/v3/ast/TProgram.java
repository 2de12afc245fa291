/*
 * Program nodes form a singly linked list: each holds one statement and the rest of the program,
 * with null marking the end. toString prints the chain as a nested tree, and accept lets the
 * visitor walk it, carrying the same input along.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v3.AriadneV3AST;

public class TProgram implements AriadneV3AST {

	public TStatement statement = null;
	public TProgram program = null;

	public TProgram(TStatement statement) {
		this.statement = statement;
	}

	public TProgram(TStatement statement, TProgram program) {
		this.statement = statement;
		this.program = program;
	}

	@Override
	public String toString() {

		String output = "program";

		if (statement != null) {
			output += '\n' + StringUtil.nest(statement);
		}

		if (program != null) {
			output += '\n' + StringUtil.nest(program);
		}
		return output;
	}

	@Override
	public void accept(AriadneASTVisitor visitor, AriadneInput input) {
		visitor.visit(this, input);
	}

}
