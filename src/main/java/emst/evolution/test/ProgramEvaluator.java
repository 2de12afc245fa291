package emst.evolution.test;

import java.util.function.Function;

/**
 * Evaluates a program I in an environment E that it prepares for it.
 */
public interface ProgramEvaluator<I, E> extends Function<I, Double> {

	public E prepare(I instructions);

	public void run(E environment, I instructions);

	public Double evaluate(E environment);

	public Double assess(E environment, Double evaluation);

	/**
	 * Prepares the environment, runs the program in it, evaluates the result and assesses it.
	 */
	@Override
	public default Double apply(I instructions) {
		E environment = prepare(instructions);
		run(environment, instructions);
		return assess(environment, evaluate(environment));
	}
}
