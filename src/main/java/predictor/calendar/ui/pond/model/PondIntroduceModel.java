/*
 * Loads introduction entries (image, content and title) from a fixed raw XML resource into a
 * static list of IntroduceModel, parsing with SAX. GetList returns the cached list when it already
 * has items. Otherwise it parses the resource and returns the fresh list.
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

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.model.IntroduceModel;

public class PondIntroduceModel {

    public static List<IntroduceModel> list;

    class EventHandler extends DefaultHandler {

        public EventHandler() {
            super();
        }

        @Override
        public void startElement(String uri, String localName, String qname, Attributes atts)
                throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {
                IntroduceModel json = new IntroduceModel();
                // Image names get the fixed base prefix; content and title are copied as they are,
                // so absent attributes leave them null.
                json.image = "http://images.example/TreviImg/" + atts.getValue("image");
                json.content = atts.getValue("content");
                json.title = atts.getValue("title");

                list.add(json);
            }
            super.startElement(uri, localName, qname, atts);
        }
    }

    public PondIntroduceModel(InputStream inputStream) {
        try {
            list = new ArrayList<>();
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            sp.parse(inputStream, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<IntroduceModel> GetList(Context context) {
        // Only a non-empty list is reused; if the last parse found no items, the next call reads
        // and parses the resource again.
        if (list != null && list.size() > 0) {
            return list;
        }
        // try-with-resources closes the stream after parsing. The caught IOException can only come
        // from that close, because the constructor catches its own exceptions.
        try (InputStream inputStream =
                context.getResources().openRawResource(R.raw.pond_main_introduce)) {
            new PondIntroduceModel(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
