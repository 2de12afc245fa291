package emst.language.interpreter.language;

/**
 * A node of a program's abstract syntax tree, run on inputs I.
 */
public interface AST<I> {
}
