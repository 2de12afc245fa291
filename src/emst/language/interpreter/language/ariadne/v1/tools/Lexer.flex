/* Ariadne V1 lexer: V3's words but mark and previously_marked (no rule reads them, so a
   program that holds them fails). Each token carries its id (sym) as its value. */
package emst.language.interpreter.language.ariadne.v1.tools;

import java_cup.runtime.Symbol;

%%

%class Lexer
%public
%cup
%unicode
%line
%column

%{
  private Symbol symbol(int id) {
    return new Symbol(id, yyline, yycolumn, Integer.valueOf(id));
  }
%}

%%

"if"                  { return symbol(sym.IF); }
"then"                { return symbol(sym.THEN); }
"elsif"               { return symbol(sym.ELSIF); }
"else"                { return symbol(sym.ELSE); }
"end"                 { return symbol(sym.END); }
"("                   { return symbol(sym.LPAREN); }
")"                   { return symbol(sym.RPAREN); }
"and"                 { return symbol(sym.AND); }
"or"                  { return symbol(sym.OR); }
"not"                 { return symbol(sym.NOT); }
"is"                  { return symbol(sym.IS); }
"clear"               { return symbol(sym.CLEAR); }
"wall"                { return symbol(sym.WALL); }
"moveTo"              { return symbol(sym.MOVETO); }
"front"               { return symbol(sym.FRONT); }
"right"               { return symbol(sym.RIGHT); }
"back"                { return symbol(sym.BACK); }
"left"                { return symbol(sym.LEFT); }
"north"               { return symbol(sym.NORTH); }
"south"               { return symbol(sym.SOUTH); }
"east"                { return symbol(sym.EAST); }
"west"                { return symbol(sym.WEST); }

/* The grammar's non-terminals, which a partly decoded program still holds. */
"<program>"           { return symbol(sym.NT_PROGRAM); }
"<statement>"         { return symbol(sym.NT_STATEMENT); }
"<if>"                { return symbol(sym.NT_IF); }
"<if-then>"           { return symbol(sym.NT_IF_THEN); }
"<elsif-then>"        { return symbol(sym.NT_ELSIF_THEN); }
"<else>"              { return symbol(sym.NT_ELSE); }
"<condition>"         { return symbol(sym.NT_CONDITION); }
"<logical>"           { return symbol(sym.NT_LOGICAL); }
"<unary-connective>"  { return symbol(sym.NT_UNARY_CONNECTIVE); }
"<binary-connective>" { return symbol(sym.NT_BINARY_CONNECTIVE); }
"<identity>"          { return symbol(sym.NT_IDENTITY); }
"<is>"                { return symbol(sym.NT_IS); }
"<clearness>"         { return symbol(sym.NT_CLEARNESS); }
"<action>"            { return symbol(sym.NT_ACTION); }
"<direction>"         { return symbol(sym.NT_DIRECTION); }
"<relative>"          { return symbol(sym.NT_RELATIVE); }
"<cardinal>"          { return symbol(sym.NT_CARDINAL); }

[ \t\r\n\f]+          { }
[^]                   { throw new RuntimeException("Illegal character '" + yytext() + "' at line " + (yyline + 1)); }
