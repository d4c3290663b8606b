/*
 * Parses the Item elements of an XML stream into MyTermInfo records with name, image and
 * explanation, keyed by Name, while the constructor runs. The map is a public field and also the
 * GetMap result, so both give the same object.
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

import predictor.calendar.MyTermInfo;

public class ParseJieQi24 {
	public Map<String, MyTermInfo> map;

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				MyTermInfo info = new MyTermInfo();
				info.name = attributes.getValue("Name");
				info.image = attributes.getValue("Image");
				info.explain = attributes.getValue("Explain");

				// Keyed by the same Name attribute stored in info.name; a repeated name replaces
				// the earlier record.
				map.put(attributes.getValue("Name"), info);
			}

			super.startElement(uri, localName, name, attributes);
		}

	}

	/**
	 * Errors are logged, not thrown, and map is assigned before parsing starts, so GetMap never
	 * returns null.
	 */
	public ParseJieQi24(InputStream io) {
		try {
			map = new HashMap<String, MyTermInfo>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the map, which is partial if parsing failed.
	 */
	public Map<String, MyTermInfo> GetMap() {
		return map;
	}
}
