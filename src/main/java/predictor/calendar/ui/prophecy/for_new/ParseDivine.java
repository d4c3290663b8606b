/*
 * Reads a sign list from XML: the constructor runs a SAX parse of the whole stream at once.
 * EventHandler turns the attributes of each Item element into a DivineItem and appends it to the
 * shared list, which GetList returns.
 */
package predictor.calendar.ui.prophecy.for_new;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseDivine {
	private List<DivineItem> list;
	/**
	 * Any parse or read error is printed and swallowed, so GetList returns whatever items were
	 * added before the failure, possibly none, but never null.
	 */
	public ParseDivine(InputStream input) {
		try {
			list = new ArrayList<DivineItem>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Keep external entities out of the parsed document
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception ignored) {
			}
			SAXParser parser = factory.newSAXParser();
			EventHandler eventHandler = new EventHandler();
			parser.parse(input, eventHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public List<DivineItem> GetList() {
		return list;
	}

	/**
	 * Inner class so it can append straight to the enclosing parser's list.
	 */
	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, Attributes attr) throws SAXException {
			// Matches the element name ignoring case, so item or ITEM also count; an attribute
			// absent from the element becomes null in the item.
			if (localName.equalsIgnoreCase("Item")) {
				String divineCode = attr.getValue("divineCode");
				String divineDescription = attr.getValue("divineDescription");
				String divineId = attr.getValue("divineId");
				String divineLevel = attr.getValue("divineLevel");
				String divineName = attr.getValue("divineName");
				String divinePermit = attr.getValue("divinePermit");
				String divinePoem = attr.getValue("divinePoem");
				DivineItem divineItem = new DivineItem(divineCode,
						divineDescription, divineId, divineLevel, divineName,
						divinePermit, divinePoem);
				list.add(divineItem);
			}
			super.startElement(namespaceURI, localName, qName, attr);
		}
	}
}
