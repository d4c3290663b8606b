/*
 * Builds a list of HolidayInfo from the Item elements of an XML stream while the constructor runs.
 * Two handlers add to the same list: HolidayHandler also reads the HolidayDate attribute and
 * EventHandler does not. The isHoliday flag picks between them, and the two-argument constructor
 * always uses EventHandler. Parse errors are logged and leave the items read so far.
 */
package predictor.calendar.data;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseHolidayList {
	private List<HolidayInfo> holidayList;

	private Context c;

	/**
	 * isHoliday true selects HolidayHandler, which also fills holidayDate; false behaves like the
	 * two-argument constructor.
	 */
	public ParseHolidayList(Context c, InputStream io, boolean isHoliday) {
		this.c = c;
		try {
			holidayList = new ArrayList<HolidayInfo>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			if (isHoliday) {
				// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
				parser.parse(io, new HolidayHandler());
			} else {
				parser.parse(io, new EventHandler());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ParseHolidayList(Context c, InputStream io) {
		this.c = c;
		try {
			holidayList = new ArrayList<HolidayInfo>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<HolidayInfo> GetList() {
		return holidayList;
	}

	class HolidayHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				HolidayInfo info = new HolidayInfo();
				info.name = attributes.getValue("Name");
				info.solar = attributes.getValue("SolarDate");
				info.lunal = attributes.getValue("Lunar");
				// Only the exact text "true" sets a flag; a missing IsHoliday or IsLeapMonth
				// attribute throws, ending the parse with earlier items kept.
				info.isHoliday = attributes.getValue("IsHoliday").equals(
						"true");
				info.area = attributes.getValue("Area");
				info.isLeapMonth = attributes.getValue("IsLeapMonth").equals(
						"true");
				// holidayDate stays null when the Item has no HolidayDate attribute.
				info.holidayDate = attributes.getValue("HolidayDate");

				holidayList.add(info);

			}

			super.startElement(uri, localName, name, attributes);
		}
	}

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				// Same mapping as HolidayHandler except holidayDate, which is left unset.
				HolidayInfo info = new HolidayInfo();
				info.name = attributes.getValue("Name");
				info.solar = attributes.getValue("SolarDate");
				info.lunal = attributes.getValue("Lunar");
				info.isHoliday = attributes.getValue("IsHoliday").equals(
						"true");
				info.area = attributes.getValue("Area");
				info.isLeapMonth = attributes.getValue("IsLeapMonth").equals(
						"true");
				holidayList.add(info);

			}

			super.startElement(uri, localName, name, attributes);
		}

	}

}
