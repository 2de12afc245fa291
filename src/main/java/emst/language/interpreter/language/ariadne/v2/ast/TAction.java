package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;

/**
 * A v2 action: a v3 action (warnings, compute) that v2 visitors visit.
 */
public abstract class TAction extends emst.language.interpreter.language.ariadne.v3.ast.TAction {

  public abstract void accept(AriadneASTVisitor visitor, AriadneInput input);

  /**
   * v2 actions stand in v3 program and if nodes, which are only walked by v2 visitors in v2
   * programs.
   */
  @Override
  public void accept(emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor visitor, AriadneInput input) {
    accept((AriadneASTVisitor) visitor, input);
  }

}
