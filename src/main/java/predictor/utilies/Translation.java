/*
 * Converts between simplified and traditional Chinese one char at a time, using two maps built
 * once from the paired raw files. InitDictionary must run before ToTradition or ToSimple change
 * anything.
 */
package predictor.utilies;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import predictor.util.IOUtils;

/**
 * Simplified/traditional Chinese by a character table: raw/fan holds the traditional characters,
 * raw/jian the simplified ones, the same character position in both files being one pair.
 */
public class Translation {
	private static Map<Character, Character> toTradition;
	private static Map<Character, Character> toSimple;

	public static synchronized void InitDictionary(int fanRes, int jianRes, Context context) {
		if (toTradition != null)
			return;
		String fan = read(fanRes, context);
		String jian = read(jianRes, context);
		Map<Character, Character> t = new HashMap<Character, Character>();
		Map<Character, Character> s = new HashMap<Character, Character>();
		// Pairs are matched by position up to the shorter file's length. Whitespace positions are
		// skipped without shifting the index, so later pairs stay aligned.
		for (int i = 0; i < Math.min(fan.length(), jian.length()); i++) {
			char f = fan.charAt(i), j = jian.charAt(i);
			if (Character.isWhitespace(f) || Character.isWhitespace(j))
				continue;
			// When a character appears more than once, its first pairing wins. For example, if one
			// simplified char sits at positions 3 and 9 against different traditional chars, the
			// one at 3 is kept.
			if (!t.containsKey(j))
				t.put(j, f);
			if (!s.containsKey(f))
				s.put(f, j);
		}
		toSimple = s;
		// toTradition is set last because it is the field the early-return check reads.
		toTradition = t;
	}

	private static String read(int res, Context context) {
		InputStream in = context.getResources().openRawResource(res);
		byte[] data = IOUtils.inputStreamToByteArray(in);
		return data == null ? "" : new String(data, StandardCharsets.UTF_8);
	}

	/** Needs InitDictionary first; until then the text comes back unchanged. */
	public static String ToTradition(String text) {
		return convert(text, toTradition);
	}

	public static String ToSimple(String text) {
		return convert(text, toSimple);
	}

	private static String convert(String text, Map<Character, Character> map) {
		// Null text comes back as null, and before InitDictionary the map is null, so the text is
		// returned as is. Chars missing from the map pass through unchanged.
		if (text == null || map == null)
			return text;
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			Character c = map.get(text.charAt(i));
			sb.append(c == null ? text.charAt(i) : c);
		}
		return sb.toString();
	}
}
