package emst.language.interpreter.language;

/**
 * Walks a program: each call gives the next node to run for the input, or null when there is none.
 */
public interface ASTVisitor<I> {

	public AST<I> next(I input);
}
