/*
 * Declares one visit callback per Ariadne v3 node type; each node's accept calls the matching
 * overload, so a walker reacts per node type without casts.
 */
package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.ast.TElsif;
import emst.language.interpreter.language.ariadne.v3.ast.TIf;
import emst.language.interpreter.language.ariadne.v3.ast.TMark;
import emst.language.interpreter.language.ariadne.v3.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

/**
 * Interface for a visitors of Ariadne's abstract syntax tree
 *  
 *
 */
public interface AriadneASTVisitor extends ASTVisitor<AriadneInput>{

  public void visit(TProgram ast, AriadneInput input);

  public void visit(TIf ast, AriadneInput input);

  public void visit(TElsif ast, AriadneInput input);
  
  public void visit(TMark ast, AriadneInput input);  
  
  /**
   * Action nodes get their own callbacks even when a walker does nothing with them.
   */
  public void visit(TMoveTo ast, AriadneInput input);    
    
}
