/*
 * Parses a raw XML resource of coin types into the static list of PondCoinModel. GetList opens the
 * resource by id, constructs PondCoinTypeModel to run a SAX parse over the stream, closes the
 * stream and returns the static list. The constructor replaces that list with a new empty one
 * before parsing, so each call discards the previous results. The single list is shared by every
 * caller.
 */
package predictor.calendar.ui.pond.model;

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

public class PondCoinTypeModel {

    /**
     * Filled by EventHandler during construction; it holds only the result of the latest parse.
     */
    public static List<PondCoinModel> list;

    class EventHandler extends DefaultHandler {

        public EventHandler() {
            super();
        }

        @Override
        public void startElement(String uri, String localName, String qname, Attributes atts)
                throws SAXException {
            // Only Item elements become models, and the tag match ignores case. Each image
            // attribute gets the fixed image base prefix, so an absent attribute yields the prefix
            // followed by the text null.
            if (localName.equalsIgnoreCase("Item")) {
                PondCoinModel model = new PondCoinModel();
                model.img_j = "http://images.example/TreviImg/" + atts.getValue("img_j");
                model.img_j_s = "http://images.example/TreviImg/" + atts.getValue("img_j_s");
                model.img_t = "http://images.example/TreviImg/" + atts.getValue("img_t");
                model.img_t_s = "http://images.example/TreviImg/" + atts.getValue("img_t_s");
                model.img_y = "http://images.example/TreviImg/" + atts.getValue("img_y");
                model.img_y_s = "http://images.example/TreviImg/" + atts.getValue("img_y_s");
                model.content = atts.getValue("content");
                model.name = atts.getValue("name");
                model.id = atts.getValue("id");

                list.add(model);
            }
            super.startElement(uri, localName, qname, atts);
        }
    }

    public PondCoinTypeModel(InputStream inputStream) {
        try {
            list = new ArrayList<PondCoinModel>();
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            sp.parse(inputStream, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<PondCoinModel> GetList(Context context, int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        try {
            new PondCoinTypeModel(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
