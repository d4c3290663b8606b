/*
 * Reads an XML document with SAX into a list of PaperAdInfo, one per Item element at any depth,
 * taken from that element's attributes. All parsing runs in the constructor, and GetList returns
 * the result afterwards. Any exception is printed and swallowed, so the list may be empty or hold
 * only the items read before the failure.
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

public class ParseAdPaper {
    /**
     * Assigned before parsing starts, so GetList returns a list, possibly empty, even when parsing
     * fails.
     */
    private List<PaperAdInfo> list;
    
    public ParseAdPaper(InputStream is) {
        try {
            list = new ArrayList<PaperAdInfo>();
            
            SAXParserFactory spfactory = SAXParserFactory.newInstance();
            disableExternalEntities(spfactory);
            SAXParser parser = spfactory.newSAXParser();
            parser.parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The string goes to SAXParser.parse(String, handler), which treats it as a URI to read from,
     * not as XML text.
     */
    public ParseAdPaper(String xml) {
        try {
            list = new ArrayList<PaperAdInfo>();
            
            SAXParserFactory spfactory = SAXParserFactory.newInstance();
            disableExternalEntities(spfactory);
            SAXParser parser = spfactory.newSAXParser();
            parser.parse(xml, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Features the parser does not support are skipped so parsing still works
    private static void disableExternalEntities(SAXParserFactory factory) {
        try {
            // With external general and parameter entities off, the parser does not fetch outside
            // resources that the document refers to.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception e) {
        }
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception e) {
        }
    }
    
    public List<PaperAdInfo> GetList() {
        return list;
    } 
    
    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            
            // The name match ignores case, so "item" also counts; a missing attribute leaves its
            // field null.
            if(localName.equalsIgnoreCase("Item")) {
                PaperAdInfo item = new PaperAdInfo();
                item.title = attributes.getValue("Title");
                item.id = attributes.getValue("id");
                item.question = attributes.getValue("Question");
                item.answer = attributes.getValue("Answer");
                
                list.add(item);
            }
            
            // DefaultHandler's startElement does nothing, so this call has no effect on the list.
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
