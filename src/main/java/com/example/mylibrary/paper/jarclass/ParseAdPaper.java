/*
 * Parses ad XML from a URI or a stream with SAX, and turns each Item element into a PaperAdInfo
 * whose fields are copied from its attributes. Each constructor parses at once, and GetList
 * returns the collected items. On a parse error the stack trace is printed, and the list keeps
 * whatever items were read before the failure.
 */
package com.example.mylibrary.paper.jarclass;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseAdPaper {

	private List<PaperAdInfo> list;

	public ParseAdPaper(String uri) {
		try {
			// Created before parsing so GetList never returns null, even if the parser cannot be
			// built.
			list = new ArrayList<PaperAdInfo>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			EventHandler handler = new EventHandler();
			// The string is handed to the parser as a URI to read from, not as XML text.
			parser.parse(uri, handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ParseAdPaper(InputStream in) {
		try {
			list = new ArrayList<PaperAdInfo>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			EventHandler handler = new EventHandler();
			parser.parse(in, handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<PaperAdInfo> GetList() {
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
			// The element name is matched case-insensitively, and any attribute absent from the
			// element leaves its field null.
			if (localName.equalsIgnoreCase("Item")) {
				PaperAdInfo item = new PaperAdInfo();
				item.title = attrs.getValue("Title");
				item.id = attrs.getValue("id");
				item.question = attrs.getValue("Question");
				item.answer = attrs.getValue("Answer");
				list.add(item);
			}
			super.startElement(uri, localName, qName, attrs);

		}

	}

}
