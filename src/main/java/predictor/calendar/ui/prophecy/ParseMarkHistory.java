/*
 * Parses the XML returned for a user's stored data into MarkInfoKey entries. Parsing happens
 * entirely in the constructor, and results are read afterwards through GetMarkHistoryList. Only
 * Item elements whose Key begins with the history key are used; their Value is split on "##", and
 * each piece is split on '#'.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析挂签历史的xml，只处理startElement事件
 * 
 */
public class ParseMarkHistory {
	private List<MarkInfoKey> list;
	private Context context;

	public ParseMarkHistory(Context context, InputStream inputStream) {
		this.context = context;
		SAXParserFactory factory = SAXParserFactory.newInstance();// 实例化SAX解析工厂
		// 不解析外部实体
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
		}
		try {
			SAXParser parse = factory.newSAXParser();// 由SAX解析工厂实例化SAX解析器
			// list is created only after the parser is built, so it stays null if parser creation
			// throws. If parsing fails midway, entries added before the error are kept.
			list = new ArrayList<MarkInfoKey>();
			parse.parse(inputStream, new EventHandler());// 解析过程在parse中完成
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public List<MarkInfoKey> GetMarkHistoryList() {
		return list;
	}

	/**
	 * SAX解析的回调，在start element中读取Item的Key和Value
	 * 
	 */
	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				String key = attributes.getValue("Key");
				System.out
						.println("key:=======>" + key);
				if (key.startsWith(HistoryKey)) {
					String list = attributes.getValue("Value");
					if (!"".equals(list)) {
						String[] markInfos = list.split("##");
						for (String s : markInfos) {
							try {
								MarkInfoKey m = tranMarkInfoKey(s);
								ParseMarkHistory.this.list.add(m);
							} catch (Exception e) {

							}
						}
					}
				}
			}
			super.startElement(uri, localName, name, attributes);
		}
	}

	private final static String HistoryKey = "markHistory";

	/**
	 * The fields are num#type#date#level#tag, passed to the five-argument constructor in its tag,
	 * date, level order. Fewer than five fields or a non-numeric num throws, and the handler drops
	 * that entry.
	 */
	private MarkInfoKey tranMarkInfoKey(String s) {
		// 格式:num#type#date#level#tag
		String[] tags = s.split("#");
		MarkInfoKey m = new MarkInfoKey(Integer.parseInt(tags[0]), tags[1],
				tags[4], tags[2], tags[3]);
		return m;

	}
}
