/*
 * Reads a festival XML stream into a list of Festival objects. The constructor parses the whole
 * stream at once, and its inner SAX handler adds one Festival for each Item element. GetList then
 * returns that list.
 */
package predictor.calender.data;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseFestivalList {
	private List<Festival> list;

	/**
	 * A parse error is only printed, so the list keeps whatever was added before the failure.
	 */
	public ParseFestivalList(InputStream is) {
		try {
			list = new ArrayList<Festival>();
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			EventHandler eventhandler = new EventHandler();
			parser.parse(is, eventhandler);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			// Element names are matched ignoring case. A missing attribute gives null, so any
			// field may be null.
			if (localName.equalsIgnoreCase("Item")) {
				Festival f = new Festival();
				f.name = attributes.getValue("Name");
				f.SolarDate = attributes.getValue("SloarDate");
				f.Lunar = attributes.getValue("lunarDate");
				// A festival with no solar date, whether missing or empty, is marked as a lunar
				// festival.
				f.isLunarFestival = (f.SolarDate == null || "".equals(f.SolarDate)) ? true : false;
				f.imgName = attributes.getValue("Image");
				list.add(f);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}

	public List<Festival> GetList() {
		return list;
	}
}
