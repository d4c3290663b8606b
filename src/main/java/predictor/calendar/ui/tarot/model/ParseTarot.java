/*
 * Reads tarot card entries from an XML stream into a list of TarotItem objects. The constructor
 * runs a SAX parse right away. The inner handler appends one item for each Item element as the
 * parser reaches it, so GetList returns the finished list once construction returns.
 */
package predictor.calendar.ui.tarot.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseTarot {
    private List<TarotItem> list;

    public ParseTarot(InputStream is) {
        try {
            // The list is created before parsing starts, so if the parse fails part way, GetList
            // still returns the items read up to that point rather than null.
            list = new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // 禁止解析外部实体，不支持时照常解析
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            javax.xml.parsers.SAXParser parser = factory.newSAXParser();
            parser.parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<TarotItem> GetList() {
        return list;
    }

    // 自定义DefaultHandler类，操作具体的XML元素
    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
            // The element name is compared without regard to case. Any attribute absent from the
            // element comes back as null and is stored in the item as null.
            if (localName.equalsIgnoreCase("Item")) {

                String id = attributes.getValue("TarotCardsId");
                String tarotName = attributes.getValue("TarotCardsName");
                String tarotImage = attributes.getValue("TarotCardsImage");
                String tarotPosition = attributes.getValue("TarotCardsPosition");
                String tarotKeyWords = attributes.getValue("TarotCardsKeyWords");
                String tarotDescription = attributes.getValue("TarotCardsDescription");

                TarotItem item = new TarotItem(id,tarotName,tarotImage,tarotPosition,tarotKeyWords,tarotDescription);
                list.add(item);
            }
            super.startElement(uri, localName, name, attributes);
        }
    }
}
