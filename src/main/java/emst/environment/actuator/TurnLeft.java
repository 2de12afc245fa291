/*
 * Three clockwise quarter turns; from north (0), (0+3)%4 = 3, west.
 */
package emst.environment.actuator;

public class TurnLeft extends Rotate {

	public TurnLeft() {
		super("turn-left", 3);
	}
}
