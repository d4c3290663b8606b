/*
 * Maps a pair of birth dates to a relationship label and looks up explanations for labels.
 * getRelationshipType takes the year stem of the partner whose date has the later month and finds
 * the stem group that contains it, using a four-label table for the past and a seven-label table
 * for the future. getPastRelationshipDes and getFutureRelationshipDes read XML raw resources
 * through the two SAX parser classes. Each returns the explanation of the first matching record,
 * or an empty string.
 */
package past.love;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class Relationship {
	/**
	 * Turns each Item element, with its local name compared ignoring case, into a
	 * PastRelationshipInfo. A parse error is printed and leaves only the items read before it.
	 */
	public static class ParsePastRelationship {
		private List<PastRelationshipInfo> list;

		public ParsePastRelationship(InputStream csvFile) {
			try {
				list = new ArrayList<Relationship.PastRelationshipInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.newSAXParser().parse(csvFile, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<PastRelationshipInfo> GetList() {
			return list;
		}

		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) throws SAXException {
				if (localName.equalsIgnoreCase("Item")) {
					PastRelationshipInfo info = new PastRelationshipInfo();
					info.relationship = attributes.getValue("Relationship");
					info.female = attributes.getValue("Female");
					info.male = attributes.getValue("Male");
					info.explain1 = attributes.getValue("Explain1");
					info.explain2 = attributes.getValue("Explain2");
					list.add(info);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	private static class PastRelationshipInfo {
		public String relationship;
		public String female;
		public String male;
		public String explain1;
		public String explain2;
	}
	
	/**
	 * Follows the same pattern for the future file, where the Type attribute fills relationship.
	 */
	public static class ParseFutureRelationship {
		private List<FutureRelationshipInfo> list;
		public ParseFutureRelationship(InputStream csvFile) {
			try {
				list = new ArrayList<Relationship.FutureRelationshipInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.newSAXParser().parse(csvFile, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		public List<FutureRelationshipInfo> GetList() {
			return list;
		}
		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				if (localName.equalsIgnoreCase("Item")) {
					FutureRelationshipInfo info = new FutureRelationshipInfo();
					info.explain = attributes.getValue("Explain");
					info.relationship = attributes.getValue("Type");
					list.add(info);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	private static class FutureRelationshipInfo {
		public String explain;
		public String relationship;
	}
	
	public static String getRelationshipType(Date male, Date female,boolean isPast, Context context){
		String[] ms=new String[]{"陌生人","青梅竹马","恋人","夫妻"};
		String[] fw=new String[]{"丙癸甲","己","乙庚丁戊","壬辛"};
		String[] ms1=new String[]{"陌生人","青梅竹马","恋人","夫妻","同学","同事","朋友"};
		String[] fw1=new String[]{"癸戊","丙","戊甲","乙","辛丁","己","庚壬"};
		XDate xdate1=new XDate(male);
		XDate xdate2=new XDate(female);
		int m1=xdate1.getMonth();
		int m2=xdate2.getMonth();
		// The date with the larger month supplies the year; when the months are equal, the female
		// date is used.
		if(m1>m2)
			xdate2=new XDate(male);
		else
			xdate2=new XDate(female);
		String exp=XEightUtils.getChineseYear(xdate2,context);
		char[] cpysourcestr = exp.toCharArray();
		// Only the first character of the Chinese year string is matched against the stem groups.
		String cpystr = String.valueOf(cpysourcestr[0]);// 年干
		String des="";
		int num=4;
		int num1=7;
		String[] desn=ms;
		String[] per=fw;
		if(isPast==false){
			num=num1;
			desn=ms1;
			per=fw1;
		}
			
		// The loop has no break, so the last group containing the stem wins. In the future tables
		// 戊 appears in both fw1[0] and fw1[2], which gives ms1[2]. With no match, the result stays
		// an empty string.
		for(int i=0;i<num;i++){
			if(per[i].contains(cpystr))
				des= desn[i];
		}		
		return des;		
	}
	
	/**
	 * A record must match female, male and type exactly; isSummer selects explain2, and otherwise
	 * explain1 is used.
	 */
	public static String getPastRelationshipDes(String female, String male,String type, int id, boolean isSummer, Context context){
		InputStream in = context.getResources().openRawResource(id);
		List<PastRelationshipInfo> relationshipInfos = new ParsePastRelationship(
				in).GetList();
		try {
			// The stream is closed only after parsing returns, not in a finally block.
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		PastRelationshipInfo tmp;
		String des="";
		for(int i=0;i<relationshipInfos.size();i++){
			tmp=relationshipInfos.get(i);
			if(tmp.female.equals(female) && tmp.male.equals(male) && tmp.relationship.equals(type)) {
				if(isSummer==true)
					des=relationshipInfos.get(i).explain2;
				else
					des=relationshipInfos.get(i).explain1;
				break;
			}
		}
		if(des.equals(""))
			System.out.println("没有结果");
		return des;
	}
	
	public static String getFutureRelationshipDes(String type, int id, Context context){
		InputStream in = context.getResources().openRawResource(id);
		List<FutureRelationshipInfo> relationshipInfos = new ParseFutureRelationship(
				in).GetList();
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		FutureRelationshipInfo tmp;
		String des="";
		for(int i=0;i<relationshipInfos.size();i++){
			tmp=relationshipInfos.get(i);
			// Only the first record whose Type equals type is used; an empty result means no
			// record matched.
			if(tmp.relationship.equals(type)) {
				des=relationshipInfos.get(i).explain;
				break;
			}
		}
		return des;
	}
	
}
