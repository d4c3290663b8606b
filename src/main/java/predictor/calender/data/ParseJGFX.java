/*
 * Parses an XML stream with SAX into a map from each Item element's Name attribute to its Explain
 * attribute. The work happens in the constructor; errors are printed and leave a partial map.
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

public class ParseJGFX {

	private Map<String, String> map;

	public ParseJGFX(InputStream is) {
		try {
			map = new HashMap<String, String>();
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			parser.parse(is, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, String> GetMap() {
		return map;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				// A repeated Name overwrites the earlier value, and a missing Explain stores null.
				map.put(attributes.getValue("Name"), attributes.getValue("Explain"));
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
