/*
 * Reads an XML stream of lamp rows with SAX and turns it into a list of row entities, each holding
 * its lamp items in document order. All parsing happens inside the constructor. The inner handler
 * keeps the row that is currently open and appends each Item to it. A row joins the result list
 * only when its closing tag arrives. Any parse or number error is printed and swallowed, so the
 * caller gets whatever rows were completed before it.
 */
package predictor.calendar.ui.blessing_lamp;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.blessing_lamp.model.RowLampEntity;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;

public class ParseBlessingLamp {

    private List<RowLampEntity> list;

    public ParseBlessingLamp(InputStream inputStream) {
        try {
            // The list is created before parsing starts, so GetList returns a non-null list even
            // when the parse fails partway.
            list = new ArrayList<RowLampEntity>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            EventHandler eventHandler = new EventHandler();
            saxParser.parse(inputStream, eventHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list instance the handler filled, not a copy, and it is complete once the
     * constructor has returned.
     */
    public List<RowLampEntity> GetList() {
        return list;
    }

    class EventHandler extends DefaultHandler {

        /**
         * This is the row opened by the most recent Row start tag. Item elements must sit inside a
         * Row so that this is set when they arrive.
         */
        RowLampEntity rowLampEntity = null;
        LampDescropeEntity item = null;

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Row")) {
                rowLampEntity = new RowLampEntity();
                rowLampEntity.list = new ArrayList<>();
                // LampType and ArrangeType are required. A missing or non-numeric value throws
                // NumberFormatException, which aborts the whole parse and lands in the
                // constructor's catch.
                rowLampEntity.LampType = Integer.parseInt(attributes.getValue("LampType"));
                rowLampEntity.ArrangeType = Integer.parseInt(attributes.getValue("ArrangeType"));
                try {
                    rowLampEntity.Deprecated = Integer.parseInt(attributes.getValue("Deprecated")) == 1;
                } catch (Exception e) {
                    // the attribute is optional on rows
                }
            } else if (localName.equalsIgnoreCase("Item")) {
                String LampResId = attributes.getValue("LampResId");
                String LampName = attributes.getValue("LampName");
                String LampDescription = attributes.getValue("LampDescription");
                String LampFunction = attributes.getValue("LampFunction");
                String LampUse = attributes.getValue("LampUse");
                String BgShapResId = attributes.getValue("BgShapeResId");
                String LampWishForMe = attributes.getValue("LampWishForMe");
                String LampWishForOther = attributes.getValue("LampWishForOther");
                // Unlike on rows, Deprecated is required on items, and only the value 1 counts as
                // true.
                boolean Deprecated = Integer.parseInt(attributes.getValue("Deprecated")) == 1;
                item = new LampDescropeEntity(LampResId, LampName, LampDescription, LampFunction, LampUse, BgShapResId, "0", LampWishForMe, LampWishForOther, Deprecated);
                try {
                    item.isHot = Integer.parseInt(attributes.getValue("isHot")) == 1;
                } catch (Exception e) {
                    // the attribute is optional on items
                }
                rowLampEntity.list.add(item);
            }
            super.startElement(uri, localName, qName, attributes);
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            if (localName.equalsIgnoreCase("Row")) {
                // Rows are added only at their end tag, so a Row still open when a parse error
                // hits is left out of the result.
                list.add(rowLampEntity);
            }
            super.endElement(uri, localName, qName);
        }
    }
}
