package emst.language.interpreter;

/**
 * A condition of a program, which holds or not for an input I.
 */
public interface Condition<I> {

	public boolean evaluate(I input);
}
