package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ariadne.AriadneInput;

/**
 * Interface for the ASTs of Ariadne v3
 * 
 *
 */
public interface AriadneV3AST extends AST<AriadneInput>{

  /**
   * Implementations call the visitor overload for their own type.
   */
  public void accept(AriadneASTVisitor visitor, AriadneInput input);

}
