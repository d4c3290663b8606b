/*
 * Reads tarot spread definitions from an XML stream into TarotCardsItem objects. Parsing happens
 * inside the constructor. The inner handler turns each Item element's attributes into one item: it
 * converts the sum to an int and the two '#'-joined pairs into int arrays. getTarotPositionList
 * then returns the resulting list.
 */
package predictor.calendar.ui.tarot.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseTarotCards {
    private List<TarotCardsItem> list;

    public ParseTarotCards(InputStream is) {
        try {
            // Created before parsing, so a failed parse still leaves the items read so far
            // available instead of null.
            list = new ArrayList<>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // 禁止解析外部实体，不支持时照常解析
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            SAXParser parser = factory.newSAXParser();
            parser.parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<TarotCardsItem> getTarotPositionList() {
        return list;
    }

    // 自定义DefaultHandler类，操作具体的XML元素
    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
            // Attribute names are read exactly as spelled: most use the Traots prefix, and the sku
            // uses Tarots.
            if (localName.equalsIgnoreCase("Item")) {

                String id = attributes.getValue("TraotsCardsId");
                String tarotsCardsName = attributes.getValue("TraotsCardsName");
                String tarotsCardsPositionArrays = attributes.getValue("TraotsCardsPositionArrays");
                String tarotsCardsQuestions = attributes.getValue("TraotsCardsQuestions");
                String tarotsCardsSum = attributes.getValue("TraotsCardsSum");
                String tarotsSku = attributes.getValue("TarotsSku");
                String tarotsCardsIsNew = attributes.getValue("TraotsCardsNew");//是否新品
                String tarotsCardsPercent = attributes.getValue("TraotsCardsPositionPercent");
                String tarotsCardsPositionNum = attributes.getValue("TraotsCardsPositionNum");

                // A pair such as "30#45" becomes {30, 45}. With fewer than two parts the array
                // stays null, and any parts after the second are ignored.
                String[] strArr = tarotsCardsPercent.split("#");
                int[] percentInts = null;
                if (strArr.length > 1) {
                    percentInts = new int[]{Integer.parseInt(strArr[0]), Integer.parseInt(strArr[1])};
                }

                int[] positionNums = null;
                // Same pair rule as the percent value, so "2#3" gives {2, 3}.
                String[] numArr = tarotsCardsPositionNum.split("#");
                if (numArr.length > 1) {
                    positionNums = new int[]{Integer.parseInt(numArr[0]), Integer.parseInt(numArr[1])};
                }
                // The sum is parsed as an int here, so a non-numeric value throws
                // NumberFormatException. That ends the whole parse in the constructor's catch,
                // keeping only the earlier items.
                TarotCardsItem item = new TarotCardsItem(id, tarotsCardsName, tarotsCardsPositionArrays, tarotsCardsQuestions, Integer.parseInt(tarotsCardsSum), tarotsSku, percentInts, positionNums, tarotsCardsIsNew);
                list.add(item);
            }
            super.startElement(uri, localName, name, attributes);
        }
    }
}
