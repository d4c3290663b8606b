/*
 * Turns raw XML resources into lists of attribute maps, one map per Item element, and answers
 * lookups from those lists. get parses a resource the first time it is asked for and caches the
 * list by resource id. find scans that cached list for an attribute match, and split breaks
 * #-joined attribute values into lists. The lookup classes in this package read their tables this
 * way.
 */
package predictor.calendar;

import android.content.Context;
import android.util.SparseArray;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 读取res/raw下的历法数据：每个Item标签的属性为一条记录，按资源缓存
 */
public class RawItems {
	/**
	 * Parsed lists keyed by raw resource id. get fills this lazily and nothing here removes
	 * entries, so later calls for an id return the same list object.
	 */
	private static final SparseArray<List<Map<String, String>>> cache = new SparseArray<List<Map<String, String>>>();

	/**
	 * Synchronized so two threads asking for the same id cannot both parse it and cache different
	 * lists. Whatever parse returns is cached, even a list cut short by an error.
	 */
	public static synchronized List<Map<String, String>> get(Context c, int resId) {
		List<Map<String, String>> list = cache.get(resId);
		if (list == null) {
			list = parse(c.getResources().openRawResource(resId));
			cache.put(resId, list);
		}
		return list;
	}

	/**
	 * 第一条属性key等于value的记录，没有则为null
	 */
	public static Map<String, String> find(Context c, int resId, String key, String value) {
		for (Map<String, String> item : get(c, resId)) {
			// Calling equals on value lets records that lack the key be skipped without throwing.
			// A null value throws NullPointerException.
			if (value.equals(item.get(key)))
				return item;
		}
		return null;
	}

	public static List<Map<String, String>> parse(InputStream is) {
		final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		try {
			SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
			parser.parse(is, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes atts)
						throws SAXException {
					// Only Item elements become records, matched by qualified name regardless of
					// case; other elements add nothing.
					if (qName.equalsIgnoreCase("Item")) {
						Map<String, String> item = new HashMap<String, String>();
						for (int i = 0; i < atts.getLength(); i++)
							item.put(atts.getQName(i), atts.getValue(i));
						list.add(item);
					}
				}
			});
			is.close();
		} catch (Exception e) {
			// Parse and I/O errors are printed and swallowed, so the caller gets the records read
			// before the failure, possibly none.
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 以#分隔的列表，空串为空列表
	 */
	public static List<String> split(String s) {
		List<String> list = new ArrayList<String>();
		// Null gives an empty list, and empty pieces from leading, trailing or doubled # are
		// dropped; for example "a##b#" gives [a, b].
		if (s != null)
			for (String part : s.split("#"))
				if (part.length() > 0)
					list.add(part);
		return list;
	}
}
