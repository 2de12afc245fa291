package emst.language.interpreter;

/**
 * Runs a program read from a source S, giving an output O for each input I.
 */
public interface Interpreter<S, I, O> {

	public void enter(S source);

	public O compute(I input);
}
