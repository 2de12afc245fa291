/* The Ariadne v2 lexer. */
package emst.language.interpreter.language.ariadne.v2.tools;

import java_cup.runtime.Symbol;

%%

%class Lexer
%public
%cup
%unicode

Blank = [ \t\r\n\f]+

%%

"if"                  { return new Symbol(sym.IF); }
"then"                { return new Symbol(sym.THEN); }
"elsif"               { return new Symbol(sym.ELSIF); }
"else"                { return new Symbol(sym.ELSE); }
"end"                 { return new Symbol(sym.END); }
"("                   { return new Symbol(sym.LPAREN); }
")"                   { return new Symbol(sym.RPAREN); }
"and"                 { return new Symbol(sym.AND); }
"or"                  { return new Symbol(sym.OR); }
"not"                 { return new Symbol(sym.NOT); }
"is"                  { return new Symbol(sym.IS); }
"move"{Blank}"to"     { return new Symbol(sym.MOVETO); }
"pick"                { return new Symbol(sym.PICK); }
"clear"               { return new Symbol(sym.CLEAR); }
"wall"                { return new Symbol(sym.WALL); }
"direction"           { return new Symbol(sym.DIRECTION); }
"orientation"         { return new Symbol(sym.ORIENTATION); }
"previous"            { return new Symbol(sym.PREVIOUS); }
"nearest_unexplored"  { return new Symbol(sym.NEAREST_UNEXPLORED); }
"explored"            { return new Symbol(sym.EXPLORED); }
"non_explored"        { return new Symbol(sym.NON_EXPLORED); }
"front"               { return new Symbol(sym.FRONT); }
"right"               { return new Symbol(sym.RIGHT); }
"back"                { return new Symbol(sym.BACK); }
"left"                { return new Symbol(sym.LEFT); }
"north"               { return new Symbol(sym.NORTH); }
"south"               { return new Symbol(sym.SOUTH); }
"east"                { return new Symbol(sym.EAST); }
"west"                { return new Symbol(sym.WEST); }
/* The non-terminal names a decoded program may still hold. */
"<program>"           { return new Symbol(sym.PROGRAM); }
"<statement>"         { return new Symbol(sym.STATEMENT); }
"<if>"                { return new Symbol(sym.IF_NT); }
"<elsif>"             { return new Symbol(sym.ELSIF_NT); }
"<condition>"         { return new Symbol(sym.CONDITION); }
"<status>"            { return new Symbol(sym.STATUS); }
"<direction>"         { return new Symbol(sym.DIRECTION_NT); }
"<action>"            { return new Symbol(sym.ACTION_NT); }
"<directions>"        { return new Symbol(sym.DIRECTIONS); }
{Blank}               { }
