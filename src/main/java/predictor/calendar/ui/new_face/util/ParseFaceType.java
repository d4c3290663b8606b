/*
 * Loads the list of face-test types from a bundled XML raw resource and keeps it in a process-wide
 * singleton, so the file is parsed once and later calls reuse the list. GetList starts parsing
 * when the cached list is absent or empty. Parse runs a SAX parser whose handler turns each Item
 * element into a FaceTestTypeModel with its colours converted to ints. Parse errors are printed
 * and swallowed, which leaves whatever items were added before the failure.
 */
package predictor.calendar.ui.new_face.util;

import android.content.Context;
import android.graphics.Color;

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
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;

public class ParseFaceType {

    private static ParseFaceType instance = null;
    private Context context;
    private List<FaceTestTypeModel> list;


    private ParseFaceType() {

    }

    /**
     * Lazy singleton; synchronized so that two threads cannot each create an instance.
     */
    public static synchronized ParseFaceType getInstance() {
        if (instance == null) {
            instance = new ParseFaceType();
        }
        return instance;
    }

    /**
     * The list is cached after parsing, and an empty result causes a new parse on the next call.
     * Callers never receive null.
     */
    public List<FaceTestTypeModel> GetList(Context context) {
        this.context = context;
        if (list == null || list.size() == 0) {
            InputStream inputStream = context.getResources().openRawResource(R.raw.face_type);
            Parse(inputStream);
        }
        if (list == null) {
            return new ArrayList<FaceTestTypeModel>();
        }
        return list;
    }

    private void Parse(InputStream inputStream) {
        try {
            // A new list is created before parsing, so a failure partway through keeps the items
            // already added rather than an older list.
            list = new ArrayList<FaceTestTypeModel>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            EventHandler handler = new EventHandler();
            parser.parse(inputStream, handler);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on both success and failure.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {
                FaceTestTypeModel model = new FaceTestTypeModel();
                // type must be an integer and each colour a string that Color.parseColor accepts,
                // such as "#0689FF". Otherwise the thrown exception ends the whole parse and is
                // caught in Parse.
                model.type = Integer.parseInt(attributes.getValue("type"));
                model.title = attributes.getValue("title");
                model.themeColor = Color.parseColor(attributes.getValue("themeColor"));
                model.startColor = Color.parseColor(attributes.getValue("startColor"));
                model.startColor2 = Color.parseColor(attributes.getValue("startColor2"));
                model.strokeColor = Color.parseColor(attributes.getValue("strokeColor"));
                model.baseInfoColor = Color.parseColor(attributes.getValue("baseInfoColor"));
                list.add(model);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
