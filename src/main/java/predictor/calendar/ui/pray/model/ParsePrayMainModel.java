/*
 * Parses the raw XML resource pray_main into a shared static list of ItemModel objects, one per
 * Item element. GetList parses only when that list is null or empty; the constructor replaces the
 * list, and the inner handler appends to it during the SAX parse.
 */
package predictor.calendar.ui.pray.model;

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

public class ParsePrayMainModel {
	public static List<ItemModel> list;

	/**
	 * Parse errors are printed and swallowed, so the list may keep only the items read before the
	 * failure.
	 */
	public ParsePrayMainModel(InputStream is) {
		try{
			list = new ArrayList<ItemModel>();
			
	        SAXParserFactory spf = SAXParserFactory.newInstance();   
	        SAXParser parser = spf.newSAXParser();   
	        parser.parse(is, new EventHandler());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static List<ItemModel>  GetList(Context context){
		// An empty list counts as not loaded, so a file without Item elements is parsed again on
		// every call.
		if(list==null||list.size()<=0){
			InputStream in = context.getResources().openRawResource(R.raw.pray_main);
			try {
				new ParsePrayMainModel(in);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return list;
	}

	class EventHandler extends DefaultHandler {
		public EventHandler() {
			
		}

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, Attributes attributes) throws SAXException {
			if (localName.compareToIgnoreCase("Item") == 0) {			
				ItemModel item=new ItemModel();
				item.id=attributes.getValue("id");
				item.name=attributes.getValue("name");
				item.img=attributes.getValue("img");
				item.to=attributes.getValue("to");
				list.add(item);
				
			}
			super.startElement(namespaceURI, localName, qName, attributes);
		}
	}
	
	
}
