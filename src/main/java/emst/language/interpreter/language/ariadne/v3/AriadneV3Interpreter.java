/*
 * Runs Ariadne v3 programs read from a Reader. createVisitor lexes and parses the source and wraps
 * the program in an explorer. The inherited compute then advances that explorer until a move-to or
 * mark node is on top, and asks the node for its actions. An empty action list becomes no_op, and
 * a percept that reaches no action gets die.
 */
package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.ast.TAction;
import emst.language.interpreter.language.ariadne.v3.ast.TMark;
import emst.language.interpreter.language.ariadne.v3.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;
import emst.language.interpreter.language.ariadne.v3.tools.Lexer;
import emst.language.interpreter.language.ariadne.v3.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * Ariadne v3 interpreter: parses a program and translates
 * each percept into the actions of the program.
 * 
 *
 */
public class AriadneV3Interpreter extends LanguageInterpreter<Reader,AriadneInput,Vector<Action>>{
  
  protected Lexer lexer;
  
  protected Parser parser;

  protected AriadneV3ASTExplorer explorer;

  public AriadneV3Interpreter() {
    super();
    // The lexer starts with no reader; createVisitor must reset it to a source before parsing.
    this.lexer = new Lexer(null);
    this.parser = new Parser(lexer);
  }
  
  /**
   * Parses the source and creates an explorer for the resulting program.
   * @param source the program source.
   * @return the AST explorer.
   * @see emst.language.interpreter.language.LanguageInterpreter#createVisitor(java.lang.Object)
   */
  @Override
  public ASTVisitor<AriadneInput> createVisitor(Reader source) {
    ASTVisitor<AriadneInput> visitor = null;
    try {
      try {
        this.lexer.yyreset(source);
        // parse the source code
        TProgram program = (TProgram)this.parser.parse().value;
        // Creates an AST explorer
        visitor = new AriadneV3ASTExplorer(program);
      } catch (Exception e) {
        // A parse failure still yields an explorer, but with no program its next returns null, so
        // compute falls back to defaultOutput.
        visitor = new AriadneV3ASTExplorer(null);
        e.printStackTrace();
      }
    }catch(Throwable error) {}
    return visitor;
  }

  @Override
  public boolean isActionNode(AST<AriadneInput> ast) {
    // Exact class match: subclasses of TMoveTo or TMark are not treated as actions.
    if( ast.getClass().equals(TMoveTo.class) ||
        ast.getClass().equals(TMark.class)) 
      return true;
    else
      return false;
  }
  
  public int countWarnings(AST<AriadneInput> ast) { 
    // Always zero, so the inherited warnings counter stays at zero after enter.
    return 0;
  }
  
  @Override
  public Vector<Action> getOutput(AST<AriadneInput> ast, AriadneInput input) {
    Vector<Action> a = ((TAction)ast).compute(input);
    if(a.size() == 0)
      a.add(new Action("no_op"));
    return a;
  }

  @Override
  public Vector<Action> defaultOutput() {
    Vector<Action> actions = new Vector<Action>();
    actions.add(new Action("die"));
    return actions;
  }
  
  
  
}
