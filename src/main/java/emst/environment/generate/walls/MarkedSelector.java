package emst.environment.generate.walls;

import unalcol.random.real.UniformGenerator;

/**
 * Decides, with a given probability, to start a walk from an already marked cell.
 */
public class MarkedSelector {

	protected double probability = 0.0;

	protected UniformGenerator generator = new UniformGenerator(0.0, 1.0);

	public double getMarkedProbability() {
		return probability;
	}

	public void setMarkedProbability(double probability) {
		this.probability = probability;
	}

	public boolean selectMark() {
		return generator.generate() < probability;
	}
}
