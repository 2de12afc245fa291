/*
 * Keeps a stack of pending nodes and advances it one node per call to next. The popped node's
 * accept dispatches back to a visit method, which pushes the children to run. When the stack
 * empties, the whole program is pushed again, so execution loops. next returns the new top without
 * popping it, so an action node handed to the interpreter is consumed only on the following call.
 */
package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.ast.TElsif;
import emst.language.interpreter.language.ariadne.v3.ast.TIf;
import emst.language.interpreter.language.ariadne.v3.ast.TMark;
import emst.language.interpreter.language.ariadne.v3.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import unalcol.types.collection.list.Stack;

/**
 * Walks an Ariadne v3 program, restarting from the top when it runs out of nodes.
 */
public class AriadneV3ASTExplorer implements AriadneASTVisitor{
  
  private Stack<AriadneV3AST> stack;
  
  private TProgram start;

  public AriadneV3ASTExplorer(TProgram ast) {
    this.stack = new Stack<AriadneV3AST>();
    this.start = ast;
    this.addToStack(ast);
  }

  @Override
  public AST<AriadneInput> next(AriadneInput input) {
    if( !this.stack.isEmpty() ) {
      AriadneV3AST ast = this.stack.pop();
      ast.accept(this,input);
    }
    if( this.stack.isEmpty() )
      this.addToStack(this.start);
    // Null only when start is null, as after a failed parse.
    return this.stack.isEmpty()?null:this.stack.get();
  }
  
  private void addToStack(AriadneV3AST ast) {
    if( ast != null )
      this.stack.add(ast);
  }

  @Override
  public void visit(TProgram ast, AriadneInput input) {
    // The statement is pushed last, so it is popped and run before the rest of the program.
    this.addToStack(ast.program);
    this.addToStack(ast.statement);
  }

  @Override
  public void visit(TMoveTo ast, AriadneInput input) {
  }

  @Override
  public void visit(TElsif ast, AriadneInput input) {
  }

  @Override
  public void visit(TIf ast, AriadneInput input) {
    if(ast.evaluate(input) )
      this.addToStack(ast.program);
    else {
      TElsif elsif = ast.elsif;
      // Finds the first elsif whose condition holds; if none does, the else branch is pushed, and
      // addToStack skips it when absent.
      for( ; elsif != null && !elsif.evaluate(input); elsif = elsif.elsif );
      if( elsif != null )
        this.addToStack(elsif.program);
      else
        this.addToStack(ast.elsep);
    }      
  }

  @Override
  public void visit(TMark ast, AriadneInput input) {
  }

}
