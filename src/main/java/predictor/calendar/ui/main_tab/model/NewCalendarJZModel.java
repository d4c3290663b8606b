/*
 * Builds and caches the ItemModel entries described in the raw XML resource new_calendar_jz.
 * GetList returns the static list when it holds items; otherwise it opens the resource, lets the
 * constructor reset the list and stream the XML through the SAX handler, and then closes the
 * stream. The handler adds one entry per Item element, in document order.
 */
package predictor.calendar.ui.main_tab.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.ui.pray_tab.model.ItemModel;

public class NewCalendarJZModel {
    /**
     * Shared by every caller; null until the first parse, and replaced by a new list on each
     * construction.
     */
    public static List<ItemModel> list;


    /**
     * Parse errors are printed and swallowed, so the list keeps any items read before the failure.
     */
    public NewCalendarJZModel(InputStream xmlPath) {
        try {
            list = new ArrayList<>();
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            parser.parse(xmlPath, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class EventHandler extends DefaultHandler {
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Item is matched in any letter case; a missing attribute leaves its field null.
            if (localName.equalsIgnoreCase("Item")) {
                ItemModel model = new ItemModel();
                model.id = attributes.getValue("id");
                model.name = attributes.getValue("name");
                model.img = attributes.getValue("img");
                model.to = attributes.getValue("to");
                list.add(model);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public static List<ItemModel> GetList(Context mContext) {
        // An empty list counts as not loaded, so a resource with no Item elements is parsed again
        // on every call.
        if (list != null && list.size() > 0) {
            return list;
        } else {
            InputStream in = mContext.getResources().openRawResource(R.raw.new_calendar_jz);
            try {
                new NewCalendarJZModel(in);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return list;
        }
    }

}
