/*
 * Parses an XML stream into HeartInfo objects inside the constructor, using SAX with an inner
 * handler that appends one object per Item element; GetLieList then returns that same list.
 */
package predictor.calendar.ui.heart.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 功能描述: 根据InputStream解析为List实例
 */

public class ParseHeart {
	private List<HeartInfo> list;

	public ParseHeart(InputStream io) {
		try {
			// The list is created before parsing starts, so a failed parse leaves the items read
			// before the error rather than null.
			list = new ArrayList<>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace(); // 若出现异常,执行该语句
		}  
	}

	public List<HeartInfo> GetLieList() {
		return list;
	}
	
	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				HeartInfo info = new HeartInfo();
				info.setImgId(attributes.getValue("ImgId"));

				info.setName(attributes.getValue("Name"));
				info.setTruth(attributes.getValue("Truth"));
				info.setLie(attributes.getValue("lie"));
				// A missing or non-numeric lieV or TrueV throws NumberFormatException, which ends
				// the whole parse and is caught in the constructor.
				info.setLieV(Integer.parseInt(attributes.getValue("lieV")));
				info.setTrueV(Integer.parseInt(attributes.getValue("TrueV")));

				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
