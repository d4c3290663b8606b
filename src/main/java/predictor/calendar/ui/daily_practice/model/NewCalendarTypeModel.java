/*
 * Parses a raw XML resource of daily types with SAX into a static list of DailyTypeModel, one per
 * Item element, with every attribute kept as a string. GetList returns that list while it holds
 * entries and parses only when the list is null or empty. Each construction replaces the list with
 * a new one.
 */
package predictor.calendar.ui.daily_practice.model;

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

public class NewCalendarTypeModel {

    public static List<DailyTypeModel> list;

    /**
     * Constructing the object does the parse. The instance itself is thrown away, and only the
     * static list is the result. Errors are printed, and any items already added stay in the list.
     */
    public NewCalendarTypeModel(InputStream is) {
        try {
            list = new ArrayList<>();

            SAXParserFactory factory = SAXParserFactory.newInstance();// 创建SAX解析工厂
            SAXParser parser = factory.newSAXParser();
            parser.parse(is, new EventHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static List<DailyTypeModel> GetList(Context context) {
        // An empty result is not cached, so a resource with no Item elements is read again on
        // every call.
        if (list != null && list.size() > 0) {
            return list;
        }

        InputStream is = context.getResources().openRawResource(R.raw.new_calendar_type_daily);
        try {
            // Called only for its effect on the static list.
            new NewCalendarTypeModel(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {

            if (localName.equalsIgnoreCase("Item")) {
                DailyTypeModel model = new DailyTypeModel();

                model.id = attributes.getValue("id");
                model.name = attributes.getValue("name");
                model.content = attributes.getValue("content");
                model.img_top = attributes.getValue("img_top");
                model.num = attributes.getValue("num");
                model.numText = attributes.getValue("numText");
                model.text_bg = attributes.getValue("text_bg");

                // num stays a string here. DailyIntroduceAdapter parses it later.
                list.add(model);
            }

            super.startElement(uri, localName, qName, attributes);


        }
    }


}
