package emst.language;

/**
 * Text helpers for printing program trees.
 */
public class StringUtil {

	/**
	 * The text of the object with every line indented by one tab.
	 */
	public static String nest(Object object) {
		return "\t" + String.valueOf(object).replace("\n", "\n\t");
	}
}
