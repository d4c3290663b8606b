/*
 * Loads dress entries from an XML raw resource into a static list of DressModel objects that all
 * callers share. GetList is the entry point: it returns the list when it already holds items, and
 * otherwise opens the resource and runs the constructor. The constructor's SAX parse feeds each
 * Item element through EventHandler, which appends one model to the list. Because the list is
 * static, every caller gets the same instance, and a later parse replaces it.
 */
package predictor.calendar.ui.misssriver.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.model.DressModel;

public class ParseDressModel {

    /**
     * Filled by the parser. A null or empty value makes the next GetList call parse the resource
     * again.
     */
    public static List<DressModel> list;

    public ParseDressModel(InputStream ins) {
        super();
        try {
            // A fresh list is made before each parse, so a re-parse does not append to old items.
            // Parse errors are caught below, and the list keeps whatever items were added before
            // the failure.
            list = new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(ins, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static List<DressModel>GetList(Context context) {
        // Only a non-empty list counts as cached. If the resource yields no Item elements, every
        // call reopens and parses it.
        if( list != null && list.size() > 0){
            return list;
        }else{
            InputStream ins = context.getResources().openRawResource(R.raw.miss_river_dress);
            try {
                ParseDressModel parseMyConsult = new ParseDressModel(ins);
            } finally {
                // Closes the resource stream whether or not the parse succeeded.
                try {
                    ins.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }
    }

    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Element names are compared case-insensitively, so item or ITEM also match. All other
            // elements are ignored.
            if (localName.equalsIgnoreCase("Item")) {
                DressModel model = new DressModel();
                model.id = attributes.getValue("id");
                model.name = (attributes.getValue("name"));
                model.image = (attributes.getValue("image"));
                model.dressImg = (attributes.getValue("dressImg"));
                model.isPayed = attributes.getValue("isPayed");
                model.sku = attributes.getValue("sku");
                // Each numeric attribute must be present and be a decimal integer. A missing one
                // or a value like "12px" makes parseInt throw, which ends the whole parse, so
                // later items are not read.
                model.width = Integer.parseInt(attributes.getValue("width"));
                model.height = Integer.parseInt(attributes.getValue("height"));
                model.rightX_1 = Integer.parseInt(attributes.getValue("rightX_1"));
                model.rightX_2 = Integer.parseInt(attributes.getValue("rightX_2"));
                model.rightX_3 = Integer.parseInt(attributes.getValue("rightX_3"));
                model.rightX_4 = Integer.parseInt(attributes.getValue("rightX_4"));
                model.topY_1 = Integer.parseInt(attributes.getValue("topY_1"));
                model.topY_2 = Integer.parseInt(attributes.getValue("topY_2"));
                model.topY_3 = Integer.parseInt(attributes.getValue("topY_3"));
                model.topY_4 = Integer.parseInt(attributes.getValue("topY_4"));

                list.add(model);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
