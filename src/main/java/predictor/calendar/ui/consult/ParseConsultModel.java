/*
 * Reads consult categories from the raw consult XML resource into a static list that also serves
 * as a cache. GetList parses only while that list is null or empty, and the constructor resets the
 * list and fills it through EventHandler.
 */
package predictor.calendar.ui.consult;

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

public class ParseConsultModel {
    /**
     * Static and public, so every caller of GetList receives, and can change, this same list.
     */
    public static List<ConsultModel> list;

    public ParseConsultModel(InputStream xml){
        // Parse errors are only printed, and list keeps whatever items were added before the
        // failure.
        try{
            list=new ArrayList<ConsultModel>();
            SAXParserFactory sf=SAXParserFactory.newInstance();
            SAXParser parser =sf.newSAXParser();
            EventHandler myEventHandler = new EventHandler();
            parser.parse(xml,myEventHandler);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    
    public static List<ConsultModel> GetList(Context context)
    {
        // A non-empty cached list is returned as is, while an empty one leads to a reparse on the
        // next call.
        if(list!=null &&list.size()>0)
            return list;
        InputStream in = context.getResources().openRawResource(R.raw.consult);
        try {
            new ParseConsultModel(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String name,
                Attributes attributes) throws SAXException {
            // Each element named Item, in any letter case, becomes one entry; a missing id, name
            // or url attribute leaves that field null.
            if (localName.equalsIgnoreCase("Item")) {
                ConsultModel c = new ConsultModel();
                c.id = attributes.getValue("id");
                c.name = attributes.getValue("name");
                c.url = attributes.getValue("url");
                list.add(c);
            }
            super.startElement(uri, localName, name, attributes);
        }
    }

}
