/*
 * Reads introduction pages (image, content and title strings) from an XML raw resource into a
 * static IntroduceModel list. GetList parses only while that list is null or empty, and the
 * constructor's SAX pass adds one model per Item element.
 */
package predictor.calendar.ui.misssriver.utils;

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

public class ParseIntroduceModel {

    public static List<IntroduceModel> list;

    public ParseIntroduceModel(InputStream ins) {
        super();
        try {
            // A fresh list is made per parse. A failure inside parse is printed and leaves the
            // items read so far.
            list = new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(ins, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static List<IntroduceModel>GetList(Context context) {
        if( list != null && list.size() > 0){
            return list;
        }else{
            // try-with-resources closes the stream. The IOException caught here can only come from
            // close, since the constructor handles parse errors itself.
            try (InputStream ins = context.getResources().openRawResource(R.raw.miss_river_introduce)) {
                ParseIntroduceModel parseMyConsult = new ParseIntroduceModel(ins);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return list;
        }
    }

    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Matches Item in any letter case. An attribute absent from the element is stored as
            // null, because getValue returns null for it.
            if (localName.equalsIgnoreCase("Item")) {
                IntroduceModel model = new IntroduceModel();
                model.image = (attributes.getValue("image"));
                model.content = (attributes.getValue("content"));
                model.title = attributes.getValue("title");

                list.add(model);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
