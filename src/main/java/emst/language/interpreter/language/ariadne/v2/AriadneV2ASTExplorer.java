package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.AriadneV3ASTExplorer;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

/**
 * Walks an Ariadne v2 program as the v3 explorer does; a v2 move, like a v3 one, pushes nothing.
 */
public class AriadneV2ASTExplorer extends AriadneV3ASTExplorer implements AriadneASTVisitor {

  public AriadneV2ASTExplorer(TProgram ast) {
    super(ast);
  }

  @Override
  public void visit(TMoveTo ast, AriadneInput input) {
  }

}
