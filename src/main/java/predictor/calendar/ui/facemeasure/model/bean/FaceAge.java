/*
 * Maps an age and gender to an explanation text taken from an XML raw resource. ParseFaceExplain
 * reads every Item element with a SAX parser, using its Start, End, FemaleExplain and MaleExplain
 * attributes, and builds FaceExplainInfo ranges. getFaceAgeInfo parses the resource into a static
 * cache on first use, then scans the ranges for the age.
 */
package predictor.calendar.ui.facemeasure.model.bean;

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

public class FaceAge {
    /**
     * An age of -1 means no range matched the requested age.
     */
    public static class FaceAgeInfo {
        public int age;
        public String explain;
    }

    public static class FaceExplainInfo {
        /**
         * Start and end are both inclusive bounds on age.
         */
        public int start;
        public int end;
        public String femaleExplain;
        public String maleExplain;
    }

    public static class ParseFaceExplain {
        private List<FaceExplainInfo> list;

        /**
         * A parse failure is only printed; the list keeps any items added before the failure and
         * may be empty.
         */
        public ParseFaceExplain(InputStream inputStream) {
            try {
                list = new ArrayList<FaceExplainInfo>();
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public List<FaceExplainInfo> GetList() {
            return list;
        }

        class EventHandler extends DefaultHandler {
            @Override
            public void startElement(String namespaceURI, String localName, String qName, Attributes attributes)
                    throws SAXException {
                // Both names are checked without regard to case, since localName can be empty when
                // the parser is not namespace-aware. A missing Start or End makes parseInt throw,
                // which ends the parse.
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    FaceExplainInfo info = new FaceExplainInfo();
                    info.start = Integer.parseInt(attributes.getValue("Start"));
                    info.end = Integer.parseInt(attributes.getValue("End"));
                    info.femaleExplain = attributes.getValue("FemaleExplain");
                    info.maleExplain = attributes.getValue("MaleExplain");
                    list.add(info);
                }
                super.startElement(namespaceURI, localName, qName, attributes);
            }
        }
    }

    /**
     * Shared by all calls; an empty list means not loaded yet, so an empty parse result is parsed
     * again on the next call.
     */
    public static List<FaceExplainInfo> staticList = new ArrayList<FaceExplainInfo>();

    public static FaceAgeInfo getFaceAgeInfo(boolean isFemale, int age, int resId, Context context) {
        FaceAgeInfo faceAgeInfo = new FaceAgeInfo();
        faceAgeInfo.age = -1;
        // resId is read only on the first load; later calls with another resId reuse the cached
        // list.
        if (staticList.size() == 0) {
            InputStream inputStream = context.getResources().openRawResource(resId);
            try {
                ParseFaceExplain parse = new ParseFaceExplain(inputStream);
                staticList = parse.GetList();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The loop does not stop at the first match, so the last matching range wins; with ranges
        // 20–29 and 25–35, age 27 takes the 25–35 text.
        for (int i = 0; i < staticList.size(); i++) {
            if (age >= staticList.get(i).start && age <= staticList.get(i).end) {
                faceAgeInfo.age = age;
                faceAgeInfo.explain = isFemale ? staticList.get(i).femaleExplain : staticList.get(i).maleExplain;
            }
        }
        return faceAgeInfo;
    }

}
