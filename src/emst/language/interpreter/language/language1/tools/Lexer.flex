package emst.language.interpreter.language.language1.tools;

import java_cup.runtime.Symbol;

/* Language 1's words, and the names of its grammar's non-terminals, which a decoded program may
   still hold. */
%%

%class Lexer
%public
%cup
%unicode

%%

"if"          { return new Symbol(sym.IF); }
"then"        { return new Symbol(sym.THEN); }
"else"        { return new Symbol(sym.ELSE); }
"end"         { return new Symbol(sym.END); }
"is"          { return new Symbol(sym.IS); }
"clear"       { return new Symbol(sym.CLEAR); }
"wall"        { return new Symbol(sym.WALL); }
"advance"     { return new Symbol(sym.ADVANCE); }
"turn_left"   { return new Symbol(sym.TURN_LEFT); }
"turn_right"  { return new Symbol(sym.TURN_RIGHT); }
"mark"        { return new Symbol(sym.MARK); }
"front"       { return new Symbol(sym.FRONT); }
"right"       { return new Symbol(sym.RIGHT); }
"back"        { return new Symbol(sym.BACK); }
"left"        { return new Symbol(sym.LEFT); }
"<program>"   { return new Symbol(sym.NT_PROGRAM); }
"<statement>" { return new Symbol(sym.NT_STATEMENT); }
"<if>"        { return new Symbol(sym.NT_IF); }
"<condition>" { return new Symbol(sym.NT_CONDITION); }
"<clearness>" { return new Symbol(sym.NT_CLEARNESS); }
"<action>"    { return new Symbol(sym.NT_ACTION); }
"<relative>"  { return new Symbol(sym.NT_RELATIVE); }
[ \t\r\n\f]+  { }
[^]           { throw new RuntimeException("Illegal character '" + yytext() + "'"); }
