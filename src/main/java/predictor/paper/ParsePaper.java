/*
 * Reads an XML document with SAX into PaperInfo objects, one per Item element, converting id and
 * Category to ints and IsNew to a flag. Parsing runs in the constructor, and exceptions are
 * printed and swallowed, so a failure keeps only the items read before it. GetList can drop the
 * first parsed item for callers that do not want it.
 */
package predictor.paper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParsePaper {
    /**
     * Assigned before parsing, so it is never null after construction.
     */
    private List<PaperInfo> list;
    
    public ParsePaper(InputStream is) {
        try {
            list = new ArrayList<PaperInfo>();
            
            SAXParserFactory spfactory = SAXParserFactory.newInstance();
            disableExternalEntities(spfactory);
            SAXParser parser = spfactory.newSAXParser();
            parser.parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Features the parser does not support are skipped so parsing still works
    private static void disableExternalEntities(SAXParserFactory factory) {
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception e) {
        }
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception e) {
        }
    }
    
    public List<PaperInfo> GetList(boolean hasFirst) {
    	if (!hasFirst) {
    		// Removes from the stored list itself, so each call with false drops one more item,
    		// and on an empty list it throws IndexOutOfBoundsException.
    		list.remove(0);
    	}
    	return list;
    } 
    
    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            
            if(localName.equalsIgnoreCase("Item")) {
                PaperInfo item = new PaperInfo();
                item.title = attributes.getValue("Title");
                item.content = attributes.getValue("Content");
                item.method = attributes.getValue("Method");
                item.function = attributes.getValue("Function");
                // A missing or non-numeric id or Category throws NumberFormatException, and a
                // missing IsNew throws NullPointerException. Either ends parsing through the
                // constructor's catch, keeping the items added before.
                item.id = Integer.parseInt(attributes.getValue("id"));
                item.category = Integer.parseInt(attributes.getValue("Category"));
                item.isNew = attributes.getValue("IsNew").equals("1");
                
                list.add(item);
            }
            
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
