/*
 * One clockwise quarter turn, the same as Rotate's default but coded "turn-right".
 */
package emst.environment.actuator;

public class TurnRight extends Rotate {

	public TurnRight() {
		super("turn-right", 1);
	}
}
