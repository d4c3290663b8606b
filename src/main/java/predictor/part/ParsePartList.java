/*
 * Parses body-sign XML from a byte array inside the constructor. A SAX handler appends one
 * PartInfo per Item element, so the list is complete once the constructor returns.
 */
package predictor.part;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the Item elements of a body-sign file (attributes Hour and Explain) in document order.
 */
public class ParsePartList {
	private List<PartInfo> list = new ArrayList<PartInfo>();

	public ParsePartList(byte[] data) {
		try {
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			// Any parse error is only printed; the list then keeps the items read before the
			// failure, or none.
			parser.parse(new ByteArrayInputStream(data), new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<PartInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			// Matching uses the qualified name, ignoring case; a missing Hour or Explain attribute
			// leaves that field null.
			if (qName.equalsIgnoreCase("Item")) {
				PartInfo info = new PartInfo();
				info.hour = attributes.getValue("Hour");
				info.explain = attributes.getValue("Explain");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
