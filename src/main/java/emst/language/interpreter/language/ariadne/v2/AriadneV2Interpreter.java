package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TAction;
import emst.language.interpreter.language.ariadne.v2.tools.Lexer;
import emst.language.interpreter.language.ariadne.v2.tools.Parser;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

/**
 * Ariadne v2 interpreter: parses a program and translates each percept into the actions of the
 * program.
 */
public class AriadneV2Interpreter extends LanguageInterpreter<Reader, AriadneInput, Vector<Action>> {

  protected Lexer lexer;

  protected Parser parser;

  public AriadneV2Interpreter() {
    super();
    this.lexer = new Lexer(null);
    this.parser = new Parser(lexer);
  }

  /**
   * Gives the input the direction that `direction` reads: one of the relative direction symbols
   * 23..26 at random.
   */
  @Override
  public Vector<Action> compute(AriadneInput input) {
    input.direction = 23 + new IntUniform(4).next();
    return super.compute(input);
  }

  /**
   * A source that fails to parse gets an explorer over no program, so compute gives defaultOutput.
   */
  @Override
  public ASTVisitor<AriadneInput> createVisitor(Reader source) {
    try {
      this.lexer.yyreset(source);
      return new AriadneV2ASTExplorer((TProgram) this.parser.parse().value);
    } catch (Throwable e) {
      e.printStackTrace();
      return new AriadneV2ASTExplorer(null);
    }
  }

  @Override
  public boolean isActionNode(AST<AriadneInput> ast) {
    return ast instanceof TAction;
  }

  /**
   * Always zero, as in v3.
   */
  @Override
  public int countWarnings(AST<AriadneInput> ast) {
    return 0;
  }

  /**
   * No actions, or none at all (null, from "move to previous"), give one no_op.
   */
  @Override
  public Vector<Action> getOutput(AST<AriadneInput> ast, AriadneInput input) {
    Vector<Action> actions = ((TAction) ast).compute(input);
    if (actions == null)
      actions = new Vector<Action>();
    if (actions.size() == 0)
      actions.add(new Action("no_op"));
    return actions;
  }

  @Override
  public Vector<Action> defaultOutput() {
    Vector<Action> actions = new Vector<Action>();
    actions.add(new Action("die"));
    return actions;
  }

}
