package emst.language.interpreter.language.ariadne.v1;

import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.tools.Lexer;
import emst.language.interpreter.language.ariadne.v1.tools.Parser;
import emst.language.interpreter.language.ariadne.v3.AriadneV3ASTExplorer;
import emst.language.interpreter.language.ariadne.v3.AriadneV3Interpreter;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import java.io.Reader;

/**
 * Ariadne v1 interpreter: a V1 program is read by the V1 lexer and parser into V3's AST, which
 * then runs as in V3.
 */
public class AriadneV1Interpreter extends AriadneV3Interpreter {

  protected Lexer v1Lexer = new Lexer(null);

  protected Parser v1Parser = new Parser(v1Lexer);

  /**
   * A source that fails to parse (as one holding mark does) gets an explorer over no program, so
   * compute gives defaultOutput.
   */
  @Override
  public ASTVisitor<AriadneInput> createVisitor(Reader source) {
    try {
      v1Lexer.yyreset(source);
      return new AriadneV3ASTExplorer((TProgram) v1Parser.parse().value);
    } catch (Exception e) {
      e.printStackTrace();
      return new AriadneV3ASTExplorer(null);
    }
  }
}
