/*
 * Looks up the baby-god direction for a day and a text about where the baby god sits, using two
 * raw XML resources. Each resource is parsed with SAX on first use into a static list that later
 * calls reuse. getDirection reads the direction list, while getLocation and getBabyGodDes share
 * the location list. A typical caller passes the string returned by getLocation into
 * getBabyGodDes, which splits it back into its parts and turns each part into its explanation.
 */
package predictor.calendar;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.ui.CommonData;
import predictor.utilies.Translation;

public class BabyGod {

	public static class BabyGodDirectionInfo {
		String chineseDay; // 中文日期
		String direction; // 方向
	}

	public static class BabyGodLocationInfo {
		String td; // 天干地支
		String location; // 方位
		String explain; // 说明
	}

	/**
	 * Process-wide caches. Each getter refills its list whenever the list is empty, so a resource
	 * that parses to nothing is parsed again on every call.
	 */
	private static List<BabyGodDirectionInfo> staticDirectionList = new ArrayList<BabyGodDirectionInfo>();
	private static List<BabyGodLocationInfo> staticLocationList = new ArrayList<BabyGodLocationInfo>();

	public static class ParseBabyGodDirection {

		private List<BabyGodDirectionInfo> list;

		class EventHandler extends DefaultHandler {

			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				if (localName.equalsIgnoreCase("Item")) {
					// One Item can cover several days. With a ChineseDay value of "A#B", two
					// entries are created, and both carry the same Direction.
					String[] str = attributes.getValue("ChineseDay").split("#");
					for (int i = 0; i < str.length; i++) {
						BabyGodDirectionInfo item = new BabyGodDirectionInfo();
						item.chineseDay = str[i];
						item.direction = attributes.getValue("Direction");
						list.add(item);
					}
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}

		public ParseBabyGodDirection(InputStream is) {
			try {
				// The list is created before parsing starts. If parsing fails, GetList still
				// returns the entries read up to that point, possibly none, rather than null.
				list = new ArrayList<BabyGodDirectionInfo>();
				SAXParserFactory spfactory = SAXParserFactory.newInstance();
				SAXParser parser = spfactory.newSAXParser();
				parser.parse(is, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<BabyGodDirectionInfo> GetList() {
			return list;
		}
	}

	public static class ParseBabyGodLocation {

		private List<BabyGodLocationInfo> list;

		class EventHandler extends DefaultHandler {

			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				if (localName.equalsIgnoreCase("Item")) {
					// A TD value of "A#B" likewise expands into one entry per key, and each entry
					// gets the same Location and Explain.
					String[] str = attributes.getValue("TD").split("#");
					for (int i = 0; i < str.length; i++) {
						BabyGodLocationInfo item = new BabyGodLocationInfo();
						item.td = str[i];
						item.location = attributes.getValue("Location");
						item.explain = attributes.getValue("Explain");
						list.add(item);
					}
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}

		public ParseBabyGodLocation(InputStream is) {
			try {
				list = new ArrayList<BabyGodLocationInfo>();
				SAXParserFactory spfactory = SAXParserFactory.newInstance();
				SAXParser parser = spfactory.newSAXParser();
				parser.parse(is, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<BabyGodLocationInfo> GetList() {
			return list;
		}

	}

	/**
	 * 获取胎神方位
	 * 
	 * @param chineseDay
	 *            对应日期
	 */
	public static String getDirection(String chineseDay, Context c,
			int baby_god_direction) {

		if (staticDirectionList == null || staticDirectionList.size() == 0) {
			// The stream is closed in the finally block even when the parse constructor fails.
			InputStream is = c.getResources().openRawResource(baby_god_direction);
			try {
				staticDirectionList = new ParseBabyGodDirection(is).GetList();
			} finally {
				closeQuietly(is);
			}
		}
		String directionStr = null;
		// Linear scan in which the first entry whose day matches wins. The method returns null
		// when no entry matches.
		for (int i = 0; i < staticDirectionList.size(); i++) {
			String s = staticDirectionList.get(i).chineseDay;
			if (s.equals(chineseDay)) {
				directionStr = staticDirectionList.get(i).direction;
				break;
			}
		}
		return directionStr;
	}

	/**
	 * 获取胎神说明
	 * 
	 * @param direction
	 *            日期方位
	 * @param locationg
	 *            胎神方位
	 */
	public static String getBabyGodDes(String direction, String locationg,
			int baby_god_location, Context c) {
		// The first %s receives the location explanation(s) and the second receives the direction.
		String des = "指的是在%s%s方向处有胎神，不宜在此处动工敲打，或者动刀剪，以免对孕妇和胎儿不利。现代科技发达，孕妇胎儿一般都能健康成长，因此不必太在意此禁忌。";
		if (staticLocationList == null || staticLocationList.size() == 0) {
			InputStream is = c.getResources().openRawResource(baby_god_location);
			try {
				staticLocationList = new ParseBabyGodLocation(is).GetList();
			} finally {
				closeQuietly(is);
			}
		}

		// The input may be two location names joined together, as getLocation builds them. A known
		// name that starts the text but does not also end it gets a '#' inserted after it, so "XY"
		// with known location "X" becomes "X#Y".
		for (int i = 0; i < staticLocationList.size(); i++) {
			String temp = staticLocationList.get(i).location;
			if (locationg.startsWith(temp) && !locationg.endsWith(temp)) {
				locationg = locationg.replace(temp, temp + "#");
				break;
			}
		}

		// Only the first two parts are used. An unknown part becomes an empty string through
		// getExplain.
		String[] str = locationg.split("#");
		if (str.length == 1) {
			locationg = getExplain(str[0], staticLocationList);
		} else {
			locationg = getExplain(str[0], staticLocationList) + "和"
					+ getExplain(str[1], staticLocationList);
		}

		des = String.format(des, locationg, direction);

		// The text is converted to traditional characters only when the app setting asks for it.
		if(CommonData.isTrandition())
			des = Translation.ToTradition(des);
		return des;
	}

	private static void closeQuietly(InputStream is) {
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the Explain of the first entry whose location matches exactly, or "" when none
	 * matches.
	 */
	private static String getExplain(String location,
			List<BabyGodLocationInfo> list) {
		String explain = "";
		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i).location;
			if (location.equals(s)) {
				explain = list.get(i).explain;
				break;
			}
		}
		return explain;
	}

	/**
	 * 获取胎神所在天干地支的方位
	 * 
	 * @param chineseDay
	 *            天干地支 （日期）
	 */
	public static String getLocation(String chineseDay, Context c,
			int baby_god_location) {

		if (staticLocationList == null || staticLocationList.size() == 0) {
			InputStream is = c.getResources().openRawResource(baby_god_location);
			try {
				staticLocationList = new ParseBabyGodLocation(is).GetList();
			} finally {
				closeQuietly(is);
			}
		}

		// Needs at least two characters. Each entry whose TD equals either the first or second
		// character adds its location, and all matches are joined in list order with no separator.
		String td1 = String.valueOf(chineseDay.charAt(0));
		String td2 = String.valueOf(chineseDay.charAt(1));
		String location = "";
		for (int i = 0; i < staticLocationList.size(); i++) {
			boolean cc1 = staticLocationList.get(i).td.equals(td1);
			boolean cc2 = staticLocationList.get(i).td.equals(td2);
			if (cc1 || cc2) {
				location += staticLocationList.get(i).location;
			}
		}

		return location;
	}
	
	

}
