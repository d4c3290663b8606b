/*
 * Parses an XML stream with SAX once, inside the constructor. Every element whose local name is
 * Item, compared without regard to letter case, becomes a BeijiaoDetailExplain built from its ID,
 * Type and Descripte attributes. The inner handler appends to the outer list field, so that list
 * must exist before parsing begins. GetList then returns whatever was collected.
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

public class ParseBeijiao {
    private List<BeijiaoDetailExplain> list;

    public ParseBeijiao(InputStream inputStream) {
        try {
            // The list is created first, so it is never null. If the factory or the parse throws,
            // the stack trace is printed and GetList returns the items gathered before the
            // failure, possibly none.
            list=new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(inputStream, new EventHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public List<BeijiaoDetailExplain> GetList() {
        return this.list;
    }

    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {
                    // Attributes.getValue returns null for an attribute that is absent, and that
                    // null is carried into the record.
                    String ID=attributes.getValue("ID");

                    String Type=attributes.getValue("Type");
                    String Descripte=attributes.getValue("Descripte");

                    BeijiaoDetailExplain info = new BeijiaoDetailExplain(ID,Type,Descripte);
                    list.add(info);
            }
            // Other elements are ignored and only passed on to the default handler.
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
