/*
 * Loads the repent type catalogue from the raw XML resource repent_type with a SAX parser and
 * caches it in a static list. GetList stores the context and returns the cached list if it is
 * non-empty. Otherwise it runs the private constructor, whose EventHandler turns each Item element
 * into a RepentTypeModel, using that context to resolve image names.
 */
package predictor.calendar.ui.repent_stone;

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

/**
 * 忏悔类型解析
 */
public class ParseRepentType {


    /**
     * Static so that the inner handler can resolve drawables; it is set on every GetList call.
     */
    private static Context                     context;
    /**
     * Shared cache; a parse that yields nothing leaves it empty, so the next GetList call parses
     * again.
     */
    private static List<RepentTypeModel> list;

    private ParseRepentType(InputStream inputStream) {
        try {
            list = new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            EventHandler handler = new EventHandler();
            parser.parse(inputStream, handler);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static List<RepentTypeModel> GetList(Context context) {
        ParseRepentType.context = context;
        if (list != null && list.size() > 0) {
            return list;
        }

        new ParseRepentType(context.getResources().openRawResource(R.raw.repent_type));
        return list;
    }

    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

            if (localName.equalsIgnoreCase("Item")) {
                RepentTypeModel repentTypeModel = new RepentTypeModel();
                repentTypeModel.type = Integer.parseInt(attributes.getValue("type"));
                repentTypeModel.name = attributes.getValue("name");
                // getIdentifier turns the attribute's drawable name into a resource id and gives 0
                // when no such drawable exists.
                repentTypeModel.imgRes = context.getResources().getIdentifier(attributes.getValue("imgRes"), "drawable", context.getPackageName());
                repentTypeModel.imgPreview = context.getResources().getIdentifier(attributes.getValue("imgPreview"), "drawable", context.getPackageName());
                repentTypeModel.sku = attributes.getValue("sku");
                repentTypeModel.explain = attributes.getValue("explain");
                // Only the exact value "1" marks an item free; a missing isFree attribute throws,
                // which ends the parse at that item.
                repentTypeModel.isFree = attributes.getValue("isFree").equals("1") ? true : false;
                list.add(repentTypeModel);
            }

            super.startElement(uri, localName, qName, attributes);
        }

    }
}
