/*
 * Reads the pray-tab menu from the raw pray_main XML resource into a static list of ItemModel,
 * using a SAX parser. Each element named Item, matched without regard to case, becomes one
 * ItemModel built from its id, name, img and to attributes. GetList parses lazily on first use and
 * returns the cached list after that. The constructor resets the static list, and its EventHandler
 * appends to it.
 */
package predictor.calendar.ui.pray_tab.model;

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

	/**
	 * This list is a process-wide cache, and GetList hands out the same object to every caller.
	 */
	public static List<ItemModel> list;

	public ParsePrayMainModel(InputStream raw) {
		try {
			// Parse failures are printed and swallowed, so the list keeps whatever items were
			// added before the error.
			list = new ArrayList<>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(raw, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static List<ItemModel> GetList(Context context){
		// An empty result counts as not loaded, so a file with no Item elements is read again on
		// every call.
		if (list == null || list.size() <= 0) {
			InputStream in = context.getResources().openRawResource(R.raw.pray_main);
			try {
				new ParsePrayMainModel(in);
			} finally {
				try {
					// The finally block closes the stream whether the parse succeeded or not.
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName,
								 String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				ItemModel model = new ItemModel();
				String s = attributes.getValue("id");
				model.id = s;
				model.name = attributes.getValue("name");
				// A missing attribute yields null in its field.
				model.img = attributes.getValue("img");
				model.to = attributes.getValue("to");
				list.add(model);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}


}
