package predictor.questions;

import android.content.Context;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads every Item element of the questions XML (type, sku, price, question) in document order.
 * A malformed number ends the parse; the list keeps the items read before it.
 */
public class ParseQuestion {
	private List<QuestionInfo> list;

	public ParseQuestion(InputStream input, Context context) {
		try {
			list = new ArrayList<QuestionInfo>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(input, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<QuestionInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attr) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				QuestionInfo info = new QuestionInfo();
				info.type = Integer.parseInt(attr.getValue("type"));
				info.sku = attr.getValue("sku");
				info.price = Integer.parseInt(attr.getValue("price"));
				info.question = attr.getValue("question");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attr);
		}
	}
}
