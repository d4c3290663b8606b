/*
 * Reads the Item elements of an XML stream into StrokeBean entries, each pairing the hanzi
 * attribute with the integer num attribute, in document order while the constructor runs; GetList
 * returns the list.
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

import predictor.calendar.ui.word.StrokeBean;

public class ParseStroke {
	private List<StrokeBean> list;

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				StrokeBean strokeBean = new StrokeBean();
				// num must be a decimal integer; a missing or non-numeric value throws
				// NumberFormatException, which ends the parse and keeps only earlier entries.
				strokeBean.num = Integer.parseInt(attributes.getValue("num"));
				strokeBean.hanzi = attributes.getValue("hanzi");
				list.add(strokeBean);
			}

			super.startElement(uri, localName, name, attributes);
		}

	}

	public ParseStroke(InputStream io) {
		try {
			list = new ArrayList<StrokeBean>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<StrokeBean> GetList() {
		return list;
	}
}
