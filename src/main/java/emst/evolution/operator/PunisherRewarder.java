package emst.evolution.operator;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Changes a value as HAEA changes its operator rates: reward grows it and punish shrinks it by a
 * random rate in [0,1).
 */
public interface PunisherRewarder {
	default double reward(double value) {
		return value * (1 + ThreadLocalRandom.current().nextDouble());
	}

	default double punish(double value) {
		return value * (1 - ThreadLocalRandom.current().nextDouble());
	}
}
