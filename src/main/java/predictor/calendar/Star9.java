/*
 * Builds a 3×3 grid of the nine stars for a date. getStartEnd uses getTime's list of solar terms
 * to find the latest START_TERMS entry before the date. getCenterNumber parses an XML resource of
 * Start/Day/Center Items into a static cache on first use and returns the Center matching that
 * term and the date's Chinese day. get9Star puts that number in the middle cell, fills the other
 * cells in a fixed order counting 1–9, and labels each cell from STAR_NAMES and STAR_PROPERTY.
 */
package predictor.calendar;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.fate.CalUtils;

public class Star9 {

	/**
	 * One grid cell: value is 1–9, name is STAR_NAMES[value - 1], isGood is the matching
	 * STAR_PROPERTY entry.
	 */
	public static class StarInfo implements Serializable{
		public int value;
		public String name;
		public boolean isGood = false;
	}
	

	/**
	 * One Item row: its Start term name, its Chinese day string, and the center number for that
	 * pair.
	 */
	private static class Star9Info{
		String start;
		int center;
		String chineseDay;
	}
	
	public static class ParseStar9 {
		private List<Star9Info> list;

		/**
		 * Errors are printed and swallowed; the list then holds the Items read before the failure.
		 */
		public ParseStar9(InputStream inputStream) {
			try {
				list = new ArrayList<Star9Info>();
				SAXParserFactory saxParserFactory = SAXParserFactory
						.newInstance();
				SAXParser saxParser = saxParserFactory.newSAXParser();
				saxParser.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<Star9Info> GetList() {
			return list;
		}

		class EventHandler extends DefaultHandler {
			public EventHandler() {
				super();
			}

			@Override
			public void startElement(String namespaceURI, String localName,
					String qName, Attributes atts) throws SAXException {
				if (localName.equalsIgnoreCase("Item")) {
					Star9Info merchantInfo = new Star9Info();
					merchantInfo.start = atts.getValue("Start");
					merchantInfo.chineseDay = atts.getValue("Day");
					merchantInfo.center = Integer.parseInt(atts.getValue("Center"));
					list.add(merchantInfo);
				}
				super.startElement(namespaceURI, localName, qName, atts);
			}
		}
	}
	
	public static String getStartEnd(Date date, Context context) {
		// For months 1, 2 and 12 getTime is asked for terms from the year before through the year
		// after, so a date early in the year can still find a start term from the previous year.
		boolean bWinter = (CalUtils.getMonth(date) == 1 || CalUtils.getMonth(date) == 2 || CalUtils.getMonth(date) == 12);
		List<XSolarTermsInfo> termList = getTime(CalUtils.getYear(date), bWinter, context);
		String startEnd = null;
		// Scans from the end of the list, so the first hit is the last start term in list order
		// strictly before date; returns null when none qualifies.
		for (int i = termList.size() - 1; i >= 0; i--) {
			if (termList.get(i).getSolarDate(true).compareTo(date) < 0) {
				if (isStart(termList.get(i).name)) {
					startEnd = termList.get(i).name;
					break;
				}
			}
		}
		return startEnd;
	}
	
	public static boolean isStart(String startEnd){
		for(int i=0; i<START_TERMS.length; i++){
			if(START_TERMS[i].equals(startEnd))
				return true;
		}
		return false;
	}

	public static boolean isEnd(String startEnd){
		for(int i=0; i<END_TERMS.length; i++){
			if(END_TERMS[i].equals(startEnd))
				return true;
		}
		return false;
	}

	
	public final static String[]  END_TERMS = {"立春", "清明", "芒种", "立秋", "寒露", "大雪"};
	public final static String[]  START_TERMS = {"冬至", "雨水", "谷雨", "夏至", "处暑", "霜降"};
	private static List<Star9Info> staticList = new ArrayList<Star9Info>();
	
	public static int getCenterNumber(Date date, int resID, Context context){
		// Resolved before the cache is loaded; if it is null, no cached start equals it and the
		// method returns 0.
		String start = getStartEnd(date, context);
		// Parses only while the cache is empty; once it is filled, later resID values are ignored.
		if(staticList == null || staticList.size() == 0){
			InputStream inputStream = context.getResources().openRawResource(resID);
			try {
				staticList = new ParseStar9(inputStream).GetList();
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		String day = XEightUtils.getChineseDay(new XDate(date));
		for(int i=0; i<staticList.size(); i++){
			if(staticList.get(i).start.equals(start) && staticList.get(i).chineseDay.equals(day)){
				return staticList.get(i).center;
			}
		}
		// 0 means no Item matched both the start term and the day.
		return 0;
	}
	public final static String[] STAR_NAMES = {"一白贪狼星", "二黑巨门星", "三碧禄存星", "四绿文曲星", "五黄廉贞星", 
		"六白武曲星", "七赤破军星", "八白左辅星", "九紫右弼星"};
	
	public static StarInfo[][] get9Star(Date date, int resID, Context context){
		// Grid cells are numbered 0–8 by rows, with 4 in the middle; this array is the order in
		// which successive numbers are placed.
		int[] engageOrder = { 4, 8, 5, 6, 1, 7, 2, 3, 0 };
		StarInfo[][] star9 = new StarInfo[3][3];
		int center = getCenterNumber(date, resID, context); 
		int[] stars = new int[9];
		for (int i = 0; i < 9; i++) {
			stars[engageOrder[i]] = center;
			// Counts 1 through 9 and back to 1: 9 + 1 gives 0 under % 9, which becomes 9 so the
			// next step gives 1. With center 5 the cells become {4,9,2},{3,5,7},{8,1,6}.
			center = (center+1) % 9;
			if (center == 0)
				center = 9;
		}
		int[][] back9 = { { stars[0], stars[1], stars[2] },
				{ stars[3], stars[4], stars[5] }, { stars[6], stars[7], stars[8] } };

		for (int i = 0; i < star9.length; i++) {
			for (int j = 0; j < star9[i].length; j++) {
				star9[i][j] = new StarInfo();
				star9[i][j].value = back9[i][j];
				// value is 1–9, so value - 1 indexes STAR_NAMES.
				star9[i][j].name = STAR_NAMES[star9[i][j].value - 1];
				star9[i][j].isGood = isGood(star9[i][j].name);
			}
		}
		
		return star9;
	}
	
	/**
	 * Index-aligned with STAR_NAMES: entry i says whether star i counts as good.
	 */
	public final static boolean[] STAR_PROPERTY = {true, false, false, true, false, true, false, true,true};
	public static boolean isGood(String star){
		for(int i=0; i<STAR_NAMES.length; i++){
			if(STAR_NAMES[i].equals(star)){
				return STAR_PROPERTY[i];
			}
		}
		// A name not in STAR_NAMES is treated as good.
		return true;
	}
	
	//number从1~9，0按9处理
	public static String getName(int number){
		if(number == 0)number=9;
		return STAR_NAMES[number-1];
	}
	
	/**
	 * Collects the START_TERMS and END_TERMS nodes whose year is year, or year-1 to year+1 when
	 * bManyYear is true. It begins at the index SolarTermsUtils gives for year-1 and stops at the
	 * first node whose year lies past the window, so entries after that are never examined.
	 */
	public static List<XSolarTermsInfo> getTime(int year, boolean bManyYear, Context context){
		List<XSolarTermsInfo> list = new ArrayList<XSolarTermsInfo>();
		XSolarTermsInfo node = null;
	
		int startindex = SolarTermsUtils.getStartIndex(year-1);
		for (int i = startindex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) { 
		node = SolarTermsData.X_SOLARTERM_ARRAY[i];
		// The node's year decides both inclusion and when the loop stops.
		int nodeYear = CalUtils.getYear(node.getSolarDate(true));
		
		if(bManyYear){ // 冬季月份取前一年到后一年的节气
			if(nodeYear == year-1 || nodeYear == year || nodeYear == year+1){
				if(isStart(node.name) || isEnd(node.name))
					list.add(node);
			}
			else if(nodeYear > year+1){
				break;
			}
		}		
		else{ // 其他月份只取当年的节气
			if(nodeYear == year){
				if(isStart(node.name) || isEnd(node.name)){
					list.add(node);
				}
			}
			else if(nodeYear > year)
				break;
		}
	}	
		return list;
	}
}
