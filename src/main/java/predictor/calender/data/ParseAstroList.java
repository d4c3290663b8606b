/*
 * Reads an XML stream with SAX and builds a map of AstroInfo records keyed by each Item element's
 * Name attribute. Parsing runs entirely inside the constructor, so GetAstroMap is only meaningful
 * after construction. Any parse or data error is printed and stops the parse, leaving whatever
 * entries were added before it.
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

import predictor.calendar.ui.AstroInfo;

public class ParseAstroList {

	private Map<String, AstroInfo> map;

	public ParseAstroList(InputStream is) {
		try {
			map = new HashMap<String, AstroInfo>();
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			parser.parse(is, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, AstroInfo> GetAstroMap() {
		return map;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				AstroInfo astro = new AstroInfo();
				astro.name = attributes.getValue("Name");
				astro.introduce = attributes.getValue("Introduce");
				// GirlInfo and BoyInfo each carry three '#'-separated fields in the order trait,
				// foible, love; "a#b#c" gives trait "a". Fewer than three parts or a missing
				// attribute throws, which the constructor catches.
				String[] girlInfo = attributes.getValue("GirlInfo").split("#");
				astro.girl.trait = girlInfo[0];
				astro.girl.foible = girlInfo[1];
				astro.girl.love = girlInfo[2];
				String[] boyInfo = attributes.getValue("BoyInfo").split("#");
				astro.boy.trait = boyInfo[0];
				astro.boy.foible = boyInfo[1];
				astro.boy.love = boyInfo[2];
				// A repeated Name replaces the earlier entry.
				map.put(astro.name, astro);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
