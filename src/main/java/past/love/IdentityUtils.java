/*
 * Derives an identity description from a date. getShiShengCount classifies the characters of the
 * date's year, month and hour strings and its day branch against the day stem. getMaxShiSheng
 * picks the most frequent of five categories. getIdentityType moves that category one step
 * backward or forward in a fixed cycle and maps it to an identity label. getIdentityDes then looks
 * the label up in records that ParseIdentity reads from an XML raw resource, using gender and a
 * state index from getState. The whole calculation reruns on every call.
 */
package past.love;

import android.content.Context;

import fate.power.ReUtils;
import fate.power.ShiShengType;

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

public class IdentityUtils {
	/**
	 * Collects every element whose local name is Item, compared ignoring case, into an
	 * IdentityInfo list in document order; attributes absent from an item stay null.
	 */
	public static class ParseIdentity {
		private List<IdentityInfo> list;
		public ParseIdentity(InputStream utilsFile) {
			// A parse failure is only printed, so GetList returns the items added before the
			// error, or an empty list.
			try {
				list = new ArrayList<IdentityInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.newSAXParser().parse(utilsFile, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		public List<IdentityInfo> GetList() {
			return list;
		}
		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				if (localName.equalsIgnoreCase("Item")) {
					IdentityInfo info = new IdentityInfo();
					info.identity = attributes.getValue("Identity");
					info.gender = attributes.getValue("Gender");
					info.state1 = attributes.getValue("State1");
					info.state2 = attributes.getValue("State2");
					info.state3 = attributes.getValue("State3");
					list.add(info);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	/**
	 * One record; state1 to state3 are alternative descriptions chosen by the 0, 1 or 2 result of
	 * getState.
	 */
	public static class IdentityInfo {
		public String gender;
		public String identity;
		public String state1;
		public String state2;
		public String state3;
	}
	
	/**
	 * 身份描述，取第一条性别和身份都相符的记录
	 */
	public static String getIdentityDes(Date date,boolean isFemale,boolean isPast, int id, Context context){
		// The stream is closed in the finally block even if parsing throws.
		InputStream in = context.getResources().openRawResource(id);
		List<IdentityInfo> identityInfos;
		try {
			identityInfos = new ParseIdentity(in).GetList();
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String identity=getIdentityType(date, isFemale, isPast, context);
		int state=getState(date, isFemale);
		for(int i=0;i<identityInfos.size();i++){
			String gender=isFemale?"女":"男";
			IdentityInfo tmp=identityInfos.get(i);
			// The first record whose gender label and identity both match wins; state 0, 1 or 2
			// selects state1, state2 or state3, and null is returned when no record matches.
			if(tmp.gender.equals(gender) && tmp.identity.equals(identity)){
				if(state==0)
					return tmp.state1;
				if(state==1)
					return tmp.state2;
				if(state==2)
					return tmp.state3;
			}
		}
		return null;
	}
	
	/**
	 * Females use the XDate month and males the year, each taken modulo 3, giving 0, 1 or 2 for
	 * non-negative values. For example, month 7 gives 7 % 3 = 1, which getIdentityDes turns into
	 * state2.
	 */
	public static int getState(Date date,boolean isFemale){
		XDate xdate = new XDate(date);
		int state;
		if (isFemale == true) {
			state = xdate.getMonth() % 3;
		}else {
			state = xdate.getYear() % 3;
		}
		return state;
	}
	
	/**
	 * 身份
	 * @param date  当前的时间;
	 * @param isFemale 是否为女性，true为女性;
	 * @param isPast 是否为过去的时间;true  past
	 */
	public static String getIdentityType(Date date,boolean isFemale,boolean isPast, Context context){
		// ms and fw give the past labels for males and females, and ho gives the future labels for
		// both genders.
		String[] ms=new String[]{"读书人","穷人子弟","官员","商人"};
		String[] fw=new String[]{"村妇","大小姐","大家闺秀"};
		String[] bus=new String[]{"总裁","上班族","公务员"};
		String[] ho=new String[]{"总裁","上班族","公务员"};
		String des=null;
		// The dominant category is moved one step back for the past case or one step forward for
		// the future case before a label is chosen.
		ShiShengType tem=getMaxShiSheng(date, context);
		ShiShengType past=getPastShiShengType(tem);
		ShiShengType fut=getFutureShiShengType(tem);
		if(isPast){
			if(isFemale){
				if((past==ShiShengType.SHI_SHANG)||
						past==ShiShengType.BI_JIE)
					des=fw[0];
				else if(past==ShiShengType.CAI_XING)
					des=fw[1];
				else if((past==ShiShengType.YIN_XING)||
						past==ShiShengType.GUAN_SHA)
					des=fw[2];
			}else{
				if(past==ShiShengType.YIN_XING)
					des=ms[0];
				else if((past==ShiShengType.BI_JIE)||(past==ShiShengType.SHI_SHANG))
					des=ms[1];
				else if(past==ShiShengType.GUAN_SHA)
					des=ms[2];
				else if(past==ShiShengType.CAI_XING)
					des=ms[3];
			}
		}else{
			// Future labels ignore isFemale; CAI_XING and YIN_XING both map to ho[0].
			if( (fut==ShiShengType.CAI_XING)|| (fut==ShiShengType.YIN_XING))
				des=ho[0];
			else if(fut==ShiShengType.GUAN_SHA)
				des=ho[1];
			else if((fut==ShiShengType.BI_JIE)|| (fut==ShiShengType.SHI_SHANG))
				des=ho[2];		
		}
		// des stays null when the shifted category matches no branch, for example a null future
		// category.
		if(	des==null)
			System.out.println("得不到结果");
		return des;
	}
	
	/**
	 * Steps one place forward in the cycle YIN_XING, BI_JIE, SHI_SHANG, CAI_XING, GUAN_SHA and
	 * back to YIN_XING. Any other constant yields null, and a null argument throws
	 * NullPointerException at the switch.
	 */
	public static ShiShengType getFutureShiShengType(ShiShengType shisheng){
		ShiShengType future=null;
		switch(shisheng){
		case YIN_XING:
			future=ShiShengType.BI_JIE;
			break;
		case SHI_SHANG:
			future=ShiShengType.CAI_XING;
			break;
		case GUAN_SHA:
			future=ShiShengType.YIN_XING;
			break;
		case CAI_XING:
			future=ShiShengType.GUAN_SHA;
			break;
		case BI_JIE:
			future=ShiShengType.SHI_SHANG;
			break;
		default:
			future=null;
			break;
		}
		if(future==null)
			System.out.println("future找不到十神结果!");
		return future;
	}
	
	/**
	 * Inverse of getFutureShiShengType: steps one place backward in the same cycle, so GUAN_SHA
	 * gives CAI_XING. Any constant outside the five falls back to BI_JIE.
	 */
	public static ShiShengType getPastShiShengType(ShiShengType shisheng){
		ShiShengType past=ShiShengType.BI_JIE;
		switch(shisheng){
		case YIN_XING:
			past=ShiShengType.GUAN_SHA;
			break;
		case SHI_SHANG:
			past=ShiShengType.BI_JIE;
			break;
		case GUAN_SHA:
			past=ShiShengType.CAI_XING;
			break;
		case CAI_XING:
			past=ShiShengType.SHI_SHANG;
			break;
		case BI_JIE:
			past=ShiShengType.YIN_XING;
			break;
		default:
			break;
		}
		if(past==null)
		System.out.println("past找不到十神结果!");	
		return past;
	}
	
	/**
	 * Counts the five categories with one getShiShengCount call each and returns the category with
	 * the highest count. The strict > keeps the first maximum, so ties go to the earlier entry in
	 * the order BI_JIE, CAI_XING, YIN_XING, SHI_SHANG, GUAN_SHA. Counts 1, 3, 3, 0, 0 give
	 * CAI_XING, and all zeros give BI_JIE.
	 */
	public static ShiShengType getMaxShiSheng(Date date, Context context){
		ShiShengType t[]=new ShiShengType[5];
		
		int strBiJie=0;
		int strCaiXing=0;
		int strYinXing=0;
		int strShiSheng=0;
		int strGuanSha=0;
		
		strBiJie=getShiShengCount(date, ShiShengType.BI_JIE, context);
		strCaiXing=getShiShengCount(date, ShiShengType.CAI_XING, context);
		strYinXing=getShiShengCount(date, ShiShengType.YIN_XING, context);
		strShiSheng=getShiShengCount(date, ShiShengType.SHI_SHANG, context);
		strGuanSha=getShiShengCount(date, ShiShengType.GUAN_SHA, context);
		
		t[0]=ShiShengType.BI_JIE;
        t[1]=ShiShengType.CAI_XING;
        t[2]=ShiShengType.YIN_XING;
        t[3]=ShiShengType.SHI_SHANG;
        t[4]=ShiShengType.GUAN_SHA;
        
        // type[i] must stay aligned with t[i], because maxPoi indexes both arrays.
        int []type = new int[5];
        type[0]=strBiJie;
        type[1]=strCaiXing;
        type[2]=strYinXing;
        type[3]=strShiSheng;
        type[4]=strGuanSha;
        
        int maxNum = type[0];
        int maxPoi = 0;  
        for (int i = 0; i < type.length; i++){  
            if(type[i] > maxNum){  
                maxNum = type[i];  
                maxPoi = i;  
            }
        }
		
		return t[maxPoi];	
	}
	
	/**
	 * 
	 * @param date 当前的Date;
	 * @param type 十神之类型，比如ShiShengType.BI_JIE为比劫;
	 * @return int 查询十神类型的个数;
	 */
	public static int getShiShengCount(Date date, ShiShengType type,Context context){
		XDate xdate = new XDate(date);
		String year=XEightUtils.getChineseYear(xdate, context);
		xdate = new XDate(date);
		String month=XEightUtils.getChineseMonth(xdate, context);
		xdate = new XDate(date);		
		String day=XEightUtils.getChineseDay(xdate);
		xdate = new XDate(date);		
		String hour=XEightUtils.getChineseHour(xdate);
		
		// The day string must have at least two characters. Its first is the day stem that every
		// other character is classified against, and its second is the day branch.
		char[] cpysourcestr = day.toCharArray();
		String cpystr = String.valueOf(cpysourcestr[0]);// 日干
		
		// Every character of the year, month and hour strings is included along with the day
		// branch. Each character whose category from ReUtils.GetShiSheng equals type adds one to
		// the count.
		String cpyTotlstr = year + month + cpysourcestr[1] + hour;// 年月时日支
		char[] cpyTotlstrs = cpyTotlstr.toCharArray();// 所有他支
		int strCount = 0;
		for (int i = 0; i < cpyTotlstr.length(); i++) {
			String strs = String.valueOf(cpyTotlstrs[i]);
			ShiShengType shical = null;
			shical = ReUtils.GetShiSheng(cpystr, strs, true);
			if (shical == type) {
				strCount++;
			}
		}
		return strCount;
	}
}
