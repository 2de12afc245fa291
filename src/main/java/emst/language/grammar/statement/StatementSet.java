package emst.language.grammar.statement;

/**
 * The statements of a language (no language lists them yet).
 */
public class StatementSet {
}
