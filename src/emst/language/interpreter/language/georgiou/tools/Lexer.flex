package emst.language.interpreter.language.georgiou.tools;

import java_cup.runtime.Symbol;

/* Georgiou's words, and the names of its grammar's non-terminals, which a decoded program may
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
"wall_ahead"  { return new Symbol(sym.WALL_AHEAD); }
"wall_left"   { return new Symbol(sym.WALL_LEFT); }
"wall_right"  { return new Symbol(sym.WALL_RIGHT); }
"move"        { return new Symbol(sym.MOVE); }
"left"        { return new Symbol(sym.LEFT); }
"right"       { return new Symbol(sym.RIGHT); }
"<code>"      { return new Symbol(sym.NT_CODE); }
"<line>"      { return new Symbol(sym.NT_LINE); }
"<if>"        { return new Symbol(sym.NT_IF); }
"<condition>" { return new Symbol(sym.NT_CONDITION); }
"<op>"        { return new Symbol(sym.NT_OP); }
[ \t\r\n\f]+  { }
[^]           { throw new RuntimeException("Illegal character '" + yytext() + "'"); }
