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
"<program>"   { return new Symbol(sym.PROGRAM_NT); }
"<statement>" { return new Symbol(sym.STATEMENT_NT); }
"<if>"        { return new Symbol(sym.IF_NT); }
"<condition>" { return new Symbol(sym.CONDITION_NT); }
"<clearness>" { return new Symbol(sym.CLEARNESS_NT); }
"<action>"    { return new Symbol(sym.ACTION_NT); }
"<relative>"  { return new Symbol(sym.RELATIVE_NT); }
[ \t\r\n\f]+  { }
