/*
 * Reads Item elements from an XML stream into a list of Holiday records, in document order, while
 * the constructor runs; GetList returns that list. Any parse error is logged and leaves only the
 * items added before it.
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

public class ParseHoliday {
	private List<Holiday> list;

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				Holiday info = new Holiday();
				info.name = attributes.getValue("Name");
				info.solarDate = attributes.getValue("SolarDate");
				info.lunarDate = attributes.getValue("Lunar");
				// A flag is true only for the exact lowercase text "true"; a missing IsHoliday or
				// IsLeapMonth attribute throws and stops the parse at this item.
				info.isHoliday = attributes.getValue("IsHoliday").equals("true");
				info.area = attributes.getValue("Area");
				info.isLeapMonth = attributes.getValue("IsLeapMonth").equals(
						"true");
				info.image = attributes.getValue("Image");

				list.add(info);
			}

			super.startElement(uri, localName, name, attributes);
		}

	}

	public ParseHoliday(InputStream io) {
		try {
			list = new ArrayList<Holiday>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<Holiday> GetList() {
		return list;
	}
}
