package emst.language.interpreter.language.georgiou.condition;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.Condition;

import unalcol.agents.Percept;

/**
 * wall_ahead, wall_right or wall_left: whether a wall closes the side of the percept (an index
 * of MazeSensor.dirs).
 */
public class Wall implements Condition<Percept> {

	public int side;

	public Wall(int side) {
		this.side = side;
	}

	@Override
	public boolean evaluate(Percept input) {
		return !(Boolean) input.getAttribute(MazeSensor.dirs[side]);
	}
}
