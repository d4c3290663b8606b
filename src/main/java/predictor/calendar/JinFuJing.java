/*
 * Looks up a text value in an XML raw resource by month and TianGan. ParseJinFuJing SAX-parses
 * every Item element into a JingInfo. getJinFuJing parses the resource into a static cache on
 * first use, then scans it for the first entry whose month list holds the month and whose TianGan
 * matches, returning "" when none does. Once the cache has entries, later calls ignore resID.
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

import predictor.utilies.ConstantData;

public class JinFuJing {
	public static class JingInfo{
		/**
		 * Filled from the '#'-separated Month attribute, e.g. "1#4#7" becomes {1, 4, 7}.
		 */
		int[] months;
		String tianGan;
		String value;
	}

	public static class ParseJinFuJing {
		private List<JingInfo> list;

		/**
		 * Any failure is printed and swallowed, and the list is created before parsing, so GetList
		 * returns whatever Items were read before the error.
		 */
		public ParseJinFuJing(InputStream inputStream) {
			try {
				list = new ArrayList<JingInfo>();
				SAXParserFactory saxParserFactory = SAXParserFactory
						.newInstance();
				SAXParser saxParser = saxParserFactory.newSAXParser();
				saxParser.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<JingInfo> GetList() {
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
					JingInfo merchantInfo = new JingInfo();

					String[] months = atts.getValue("Month").split("#");
					merchantInfo.months = new int[months.length];
					for(int i=0; i<months.length; i++){
						// A non-numeric month throws NumberFormatException out of parse, which the
						// constructor's catch stops, leaving the items read so far.
						merchantInfo.months[i] = Integer.parseInt(months[i]);
					}
					merchantInfo.tianGan = atts.getValue("TianGan");
					merchantInfo.value = atts.getValue("Value");
					list.add(merchantInfo);
				}
				super.startElement(namespaceURI, localName, qName, atts);
			}

			// 测试字符串在不在天干里
			public void isRight2(String str) {
				boolean isOK = false;
				String[] sp = { "妖星", "惑星", "禾刀", "煞贡", "直星", "卜木", "角己",
						"人专", "立早" };
				for (int i = 0; i < ConstantData.TIAN_GAN.length; i++) {
					if (str.equals(ConstantData.TIAN_GAN[i])) {
						isOK = true;
					}
				}
				if (isOK == false)
					System.out.println(str + "没有找到！！");
			}
		}
	}
    
	private static List<JingInfo> staticList = new ArrayList<JingInfo>();
	
	public static String getJinFuJing(int month, String tianGan, int resID, Context context){
		// An empty cache triggers parsing again, so a resource yielding no Items is reopened and
		// reparsed on every call.
		if(staticList == null || staticList.size() == 0){
			InputStream inputStream = context.getResources().openRawResource(resID);
			try {
				staticList = new ParseJinFuJing(inputStream).GetList();
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The first match in document order wins, so duplicate month and TianGan pairs later in
		// the file are never returned.
		for(int i=0; i<staticList.size(); i++){
			for(int j=0; j<staticList.get(i).months.length; j++){
				if(staticList.get(i).months[j] == month && staticList.get(i).tianGan.equals(tianGan)){
					return staticList.get(i).value;
				}
			}
		}
		// An empty string means no entry matched.
		return "";
	}
}
