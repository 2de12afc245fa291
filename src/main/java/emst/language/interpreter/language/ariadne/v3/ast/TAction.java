package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * TAction is an statement tha represents the termino symbol <Action> from the
 * grammar
 * 
 */
public abstract class TAction extends TStatement {

	/**
	 * Subclasses set this in compute; TMoveTo sets it to 1 when its move is blocked.
	 */
	public int warnings = 0;

	public abstract Vector<Action> compute(AriadneInput input);

}
