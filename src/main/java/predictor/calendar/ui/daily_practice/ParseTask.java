/*
 * Reads the task list from a raw XML resource with SAX and turns each Item element into an
 * EveryDayTask whose drawable id is looked up by name. GetList must store the Context in its field
 * before parsing, because the inner handler reads that field for every item. Each call builds a
 * fresh list, and getInstance hands out one shared object.
 */
package predictor.calendar.ui.daily_practice;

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
import predictor.calendar.ui.daily_practice.model.EveryDayTask;
import predictor.calendar.ui.worship.WorshipUtils;

public class ParseTask {

    private ParseTask() {
    }

    private static ParseTask instance = null;

    /**
     * Creates the instance on the first call. Being synchronized, concurrent first calls all get
     * the same object.
     */
    public static synchronized ParseTask getInstance() {
        if (instance == null) {
            instance = new ParseTask();
        }
        return instance;
    }


    private List<EveryDayTask> list;

    /**
     * The stream is closed in finally even when parsing stops early. The returned list may be
     * partial or empty, but it is not null, because Parse assigns it before anything can throw.
     */
    public List<EveryDayTask> GetList(Context context) {
        this.context = context;
        InputStream is = context.getResources().openRawResource(R.raw.everyday_practice);
        try {
            Parse(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private Context context;

    private void Parse(InputStream is) {
        try {
            list = new ArrayList<>();

            SAXParserFactory factory = SAXParserFactory.newInstance();// 创建SAX解析工厂
            SAXParser parser = factory.newSAXParser();
            parser.parse(is, new EventHandler());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {

                EveryDayTask model = new EveryDayTask();

                // A missing or non-numeric id, addvirtues or num makes parseInt throw. Parse
                // catches that, the parse ends, and the items added so far are kept.
                model.id = Integer.parseInt(attributes.getValue("id"));
                model.image = attributes.getValue("image");
                // Looks up the image attribute as a drawable name in this app's package.
                // getIdentifier gives 0 when no drawable has that name.
                model.imageId = context.getResources().getIdentifier(model.image, "drawable", context.getPackageName());
                model.title = attributes.getValue("title");
                model.explain = attributes.getValue("explain");
                model.action = attributes.getValue("action");
                model.addvirtues = Integer.parseInt(attributes.getValue("addvirtues"));
                model.num = Integer.parseInt(attributes.getValue("num"));

                // 任务3仅在已购买供奉时加入
                if (model.id == 3) {
                    if (WorshipUtils.isBuyWorship()) {
                        list.add(model);
                    }
                } else {
                    list.add(model);
                }


            }

            super.startElement(uri, localName, qName, attributes);


        }
    }


}
