/*
 * Reads an XML stream with SAX into a list of HolidayInfo, one per Item element, in document
 * order. The parse runs inside the constructor, and GetList returns the list built there. On any
 * error the stack trace is printed and the list keeps only the items read before the failure.
 */
package predictor.calender.data;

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

	public ParseHolidayList(Context c, InputStream is) {
		this.c = c;
		try {
			holidayList = new ArrayList<HolidayInfo>();
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			parser.parse(is, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<HolidayInfo> GetList() {
		return holidayList;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				HolidayInfo item = new HolidayInfo();
				item.solar = attributes.getValue("SolarDate");
				item.lunal = attributes.getValue("Lunar");
				// Only the exact lowercase text "true" gives true, so "True" or "1" reads as
				// false. A missing IsHoliday or IsLeapMonth attribute throws NullPointerException
				// and ends the parse.
				item.isHoliday = attributes.getValue("IsHoliday").equals("true");
				item.area = attributes.getValue("Area");
				item.isLeapMonth = attributes.getValue("IsLeapMonth").equals("true");
				// Duplicate items are kept.
				holidayList.add(item);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}

}
