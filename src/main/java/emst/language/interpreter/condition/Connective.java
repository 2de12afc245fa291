/*
 * Keeps the left and right operands that the And and Or subclasses evaluate and print, in that
 * order.
 */
package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

/**
 * A condition that joins two conditions.
 */
public abstract class Connective<I> implements Condition<I> {

	public Condition<I> left;
	public Condition<I> right;

	public Connective(Condition<I> left, Condition<I> right) {
		this.left = left;
		this.right = right;
	}
}
