/*
 * Parses the Item elements of an XML stream into a map from the Name attribute to the Explain
 * attribute while the constructor runs; GetMap returns it. A parse error is logged, and the map
 * keeps the pairs read before it.
 */
package predictor.calendar.data;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseJGFX {
	private Map<String, String> map;

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，记录名称与解释
			if (localName.equalsIgnoreCase("Item")) {
				// A repeated Name keeps the last Explain, and a missing attribute stores a null
				// key or value, which HashMap accepts.
				map.put(attributes.getValue("Name"),
						attributes.getValue("Explain"));
			}

			super.startElement(uri, localName, name, attributes);
		}

	}

	public ParseJGFX(InputStream io) {
		try {
			map = new HashMap<String, String>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, String> GetMap() {
		return map;
	}
}
