package emst.language.grammar;

import java.util.List;
import java.util.Map;

/**
 * A context-free grammar: each non-terminal's productions, each a list of symbols (non-terminals
 * are written <name>, anything else is a terminal), and the start symbol.
 */
public class Grammar {

	protected String start;
	protected Map<String, List<List<String>>> rules;

	public Grammar(String start, Map<String, List<List<String>>> rules) {
		this.start = start;
		this.rules = rules;
	}

	public String getStart() {
		return start;
	}

	public boolean isNonTerminal(String symbol) {
		return rules.containsKey(symbol);
	}

	public List<List<String>> getProductions(String nonTerminal) {
		return rules.get(nonTerminal);
	}
}
