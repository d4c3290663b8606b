/*
 * Parses the Item elements of an XML stream into WordResultInfo entries in document order while
 * the constructor runs, and GetList returns them. The attributes _id, title and content fill the
 * id, Title and Explain fields.
 */
package predictor.calendar.data;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.word.WordResultInfo;

public class ParseWord {
	private List<WordResultInfo> list;

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				WordResultInfo info = new WordResultInfo();
				// _id must parse as an int; a missing or non-numeric value throws
				// NumberFormatException, caught in the constructor, so the list keeps only the
				// items before it.
				info.id = Integer.parseInt(attributes.getValue("_id"));
				info.Title = attributes.getValue("title");
				info.Explain = attributes.getValue("content");

				list.add(info);
			}

			super.startElement(uri, localName, name, attributes);
		}

	}

	/**
	 * Failure is only logged, so an empty list can mean either an empty document or an error on
	 * the first item.
	 */
	public ParseWord(InputStream io) {
		try {
			list = new ArrayList<WordResultInfo>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<WordResultInfo> GetList() {
		return list;
	}
}
