/*
 * Parses an accessory XML stream into AccessoryDetailInfo records as soon as the object is
 * constructed; GetList then returns the result. The Context is used to turn the image names in the
 * XML into drawable resource ids. Any exception is printed, and the list keeps the items completed
 * before the failure.
 */
package predictor.calendar.ui.dayun;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 *
 * 解析流年信息
 */
public class ParseAccessoryList {
    private Context context;
    private List<AccessoryDetailInfo> list;

    /**
     * Parsing runs synchronously inside the constructor. The stream is not closed here, so the
     * caller keeps ownership of it.
     */
    public ParseAccessoryList(InputStream stream, Context context) {

        try {
            this.context = context;
            list = new ArrayList<AccessoryDetailInfo>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            // A missing Key, Image or ImageName attribute makes split throw inside the handler.
            // That aborts the whole parse, and the exception is caught here.
            parser.parse(stream, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<AccessoryDetailInfo> GetList() {
        return list;
    }

    /**
     * Only Item start tags are handled; every other element is ignored.
     */
    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            // Matches on localName, ignoring case.
            if (localName.equalsIgnoreCase("Item")) {
                AccessoryDetailInfo item = new AccessoryDetailInfo();
                // A Key of "a#b" becomes Keys ["a", "b"].
                String[] strs = attributes.getValue("Key").split("#");
                for (String s : strs){
                    item.Keys.add(s);
                }
                item.Name = attributes.getValue("Name");
                item.Attribute = attributes.getValue("Attribute");
                String iLogo = "decoration_" + attributes.getValue("Icon");
                // The name becomes "decoration_" plus the Icon value. getIdentifier returns 0 when
                // no drawable has that name.
                item.Icon = context.getResources().getIdentifier(iLogo, "drawable", context.getPackageName());
                item.Introduce = attributes.getValue("Introduce");
                item.Function = attributes.getValue("Function");
                item.Method = attributes.getValue("Method");

                //图片
                String imgNames = attributes.getValue("Image");
                // Each '#'-separated name is resolved on its own, so Images keeps the order and
                // count of the names.
                String[] Images = imgNames.split("#");
                for (int i = 0; i < Images.length; i++) {
                    int iId = context.getResources().getIdentifier("decoration_" + Images[i], "drawable", context.getPackageName());
                    item.Images.add(iId);
                }
                //名称
                String iImageName = attributes.getValue("ImageName");
                String[] imageName = iImageName.split("#");
                item.ImageName.addAll(Arrays.asList(imageName));
                // An item is added only after all its attributes are read, so a failure partway
                // through never adds a partial item.
                list.add(item);
            }

            super.startElement(uri, localName, qName, attributes);
        }
    }

}
