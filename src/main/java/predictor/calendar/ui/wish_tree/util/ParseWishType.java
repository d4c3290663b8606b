/*
 * Loads the wish categories from a raw resource and caches them in a static list that every caller
 * shares. GetList parses only when that cache is null or empty. The constructor replaces the
 * shared list with a new one and runs a SAX parse. During the parse, the handler appends one
 * WishType for each Item element and reads every field from that element's attributes.
 */
package predictor.calendar.ui.wish_tree.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.utilies.X;

public class ParseWishType {

	public static List<WishType> list;

	/**
	 * Any parse error is printed and swallowed, so the static list keeps whatever items were added
	 * before the failure, possibly none.
	 */
	public ParseWishType(InputStream is)// 从输入流得到数据列表
	{
		try {
			list = new ArrayList<WishType>();
			EventHandler myExample = new EventHandler();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(is, myExample);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<WishType> GetList(Context con) {
		// An empty list counts as not loaded, so a failed parse is retried on the next call.
		if (list == null || list.size() <= 0) {
			new ParseWishType(new ByteArrayInputStream(X.Decode(con.getResources()
					.openRawResource(R.raw.wish_tree_wish_type), con)));
		}
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				WishType v = new WishType();
				// A missing or non-numeric id or type throws NumberFormatException here. That ends
				// the parse and lands in the constructor's catch.
				v.id = Integer.parseInt(attributes.getValue("id"));
				v.type = Integer.parseInt(attributes.getValue("type"));
				v.name = attributes.getValue("name");
				v.tag = attributes.getValue("tag");

				v.imgFree = attributes.getValue("imgFree");
				v.imgRespectable = attributes.getValue("imgRespectable");
				v.imgSplendid = attributes.getValue("imgSplendid");
				v.imgFreeBack = attributes.getValue("imgFreeBack");
				v.imgRespectableBack = attributes.getValue("imgRespectableBack");
				v.imgSplendidBack = attributes.getValue("imgSplendidBack");
				
				v.explainFree = attributes.getValue("explainFree");
				v.explainRespectable = attributes.getValue("explainRespectable");
				v.explainSplendid = attributes.getValue("explainSplendid");
				
				list.add(v);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
