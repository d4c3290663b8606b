/*
 * Parses an XML stream with SAX into MyTermInfo records keyed by Name, filling the map during
 * construction. Parse errors are printed and leave only the entries read so far.
 */
package predictor.calender.data;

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
	/**
	 * Public and mutable, so callers may read or change it directly as well as through GetList.
	 */
	public Map<String, MyTermInfo> map;

	public ParseJieQi24(InputStream is) {
		try {
			map = new HashMap<String, MyTermInfo>();
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			parser.parse(is, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, MyTermInfo> GetList() {
		return map;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				MyTermInfo termInfo = new MyTermInfo();
				termInfo.name = attributes.getValue("Name");
				termInfo.image = attributes.getValue("Image");
				termInfo.explain = attributes.getValue("Explain");
				// A repeated Name keeps only the last record; a missing Name gives a null key.
				map.put(attributes.getValue("Name"), termInfo);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}

}
