/*
 * Parses paper XML from a byte array with SAX, building a PaperInfo from the attributes of each
 * Item element. id and Category are parsed as integers, and IsNew and IsGood become flags set by
 * the value 1. Parsing happens in the constructor; on any error the trace is printed and the list
 * keeps the items read so far.
 */
package predictor.calendar.ui.paper.jarclass;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParsePaper {

	private List<PaperInfo> list;

	public ParsePaper(byte[] in) {
		try {
			// Assigned before parsing so GetList can call isEmpty without a null check.
			list = new ArrayList<PaperInfo>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			EventHandler handler = new EventHandler();
			parser.parse(new ByteArrayInputStream(in), handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With false, the first parsed item is removed from the shared list before it is returned.
	 * Every false call drops one more item; an empty list (no data decoded) stays empty.
	 */
	public List<PaperInfo> GetList(boolean PaperCopy) {
		if (PaperCopy)
			return list;
		else if (!list.isEmpty())
			list.remove(0);
		// 否则去掉第一个元素再返回
		return list;
	}

	/* 内部类：SAX解析XML的事件处理类 */
	class EventHandler extends DefaultHandler {// 继承默认的事件处理类

		// 不加载外部实体
		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attrs) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				PaperInfo item = new PaperInfo();
				item.title = attrs.getValue("Title");
				item.item_url = attrs.getValue("ItemUrl");
				item.content = attrs.getValue("Content");
				item.method = attrs.getValue("Method");
				item.function = attrs.getValue("Function");
				item.explain = attrs.getValue("Explain");
				item.introduceImg = attrs.getValue("IntroduceImg");
				item.sku = attrs.getValue("Sku");
				// A missing or non-numeric id or Category throws NumberFormatException, which ends
				// the whole parse in the constructor's catch.
				item.id = Integer.parseInt(attrs.getValue("id"));
				item.category = Integer.parseInt(attrs.getValue("Category"));
				// A missing IsNew throws, while a missing IsGood just gives false because the
				// constant is on the left.
				item.isNew = attrs.getValue("IsNew").equals("1");
				item.isGood = "1".equals(attrs.getValue("IsGood"));
				list.add(item);
			}
			super.startElement(uri, localName, qName, attrs);

		}

	}

}
