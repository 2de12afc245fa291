/*
 * Common base for nodes that fill a program node's statement slot.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.v3.AriadneV3AST;

public abstract class TStatement implements AriadneV3AST {
}
