package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

/**
 * A condition that relates a left value and a right value.
 */
public abstract class Identity<L, R, I> implements Condition<I> {

	public L lvalue;
	public R rvalue;

	public Identity(L lvalue, R rvalue) {
		this.lvalue = lvalue;
		this.rvalue = rvalue;
	}
}
