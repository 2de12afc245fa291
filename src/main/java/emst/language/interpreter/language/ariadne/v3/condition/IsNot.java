/*
 * Negated direction test: it reuses the v2 Is condition and overrides compareDirections so it
 * holds when the two directions differ.
 */
package emst.language.interpreter.language.ariadne.v3.condition;

public class IsNot extends emst.language.interpreter.language.ariadne.v2.condition.Is {

	public IsNot(int lvalue, int rvalue) {
		super(lvalue, rvalue);
	}

	@Override
	public boolean compareDirections(int dir1, int dir2) {
		if (dir1 != dir2)
			return true;
		return false;
	}

}
