/*
 * Reads prayer tips from an XML stream with SAX during construction. Each Item element, with its
 * name matched in any letter case, becomes a PrayEntity from its Type, LevelTop, LevelCenter and
 * LevelBottom attributes. The records are appended in document order to a list shared with the
 * inner handler. After construction, GetList returns that list.
 */
package predictor.calendar.ui.prophecy.for_new.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParsePrayTip {
    private List<PrayEntity> list;

    public ParsePrayTip(InputStream inputStream) {
        try {
            // Allocated before the parser runs, because the handler adds to it. On any parsing
            // exception the trace is printed, and the partially filled list remains what GetList
            // returns.
            list=new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(inputStream, new EventHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public List<PrayEntity> GetList() {
        return this.list;
    }

    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {
                String Type=attributes.getValue("Type");
                String LevelTop=attributes.getValue("LevelTop");
                String LevelCenter=attributes.getValue("LevelCenter");
                String LevelBottom=attributes.getValue("LevelBottom");
                // The constructor takes the attributes in this order: type, then top, center and
                // bottom. Any attribute missing from the element arrives as null.
                PrayEntity info = new PrayEntity(Type,LevelTop,LevelCenter,LevelBottom);
                list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
