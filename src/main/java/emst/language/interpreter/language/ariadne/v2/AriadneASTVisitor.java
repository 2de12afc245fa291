package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TMoveTo;

/**
 * Visitor of Ariadne v2 programs: the v3 program, if and elsif nodes with v2's own move.
 */
public interface AriadneASTVisitor extends emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor {

  public void visit(TMoveTo ast, AriadneInput input);

}
