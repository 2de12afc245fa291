package emst.io;

import emst.language.grammar.Grammar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a Grammar.txt. Its format, for every language: plain BNF, one rule per line,
 * 
 * <pre>
 * &lt;program&gt; ::= &lt;statement&gt; | &lt;statement&gt; &lt;program&gt;
 * </pre>
 * 
 * a non-terminal written &lt;name&gt;, then ::=, then its productions split by |; the symbols of a
 * production are split by blanks, and a terminal is written as the word of the language (a
 * token the language's lexer reads). The first rule's non-terminal is the start symbol. Blank
 * lines are skipped.
 */
public class GrammarReader {

	public static Grammar read(Reader reader) throws IOException {
		BufferedReader lines = new BufferedReader(reader);
		Map<String, List<List<String>>> rules = new LinkedHashMap<String, List<List<String>>>();
		String start = null;
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			int arrow = line.indexOf("::=");
			if (arrow < 0)
				continue;
			String head = line.substring(0, arrow).trim();
			List<List<String>> productions = new ArrayList<List<String>>();
			for (String production : line.substring(arrow + 3).split("\\|"))
				productions.add(Arrays.asList(production.trim().split("\\s+")));
			rules.put(head, productions);
			if (start == null)
				start = head;
		}
		lines.close();
		return new Grammar(start, rules);
	}
}
