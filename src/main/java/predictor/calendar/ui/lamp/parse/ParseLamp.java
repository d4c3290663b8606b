/*
 * Builds LampDescropeEntity objects from an XML stream in one pass during construction: the
 * constructor creates a SAX parser, turns off external entities where supported, and hands the
 * stream to an inner handler that appends one entity per Item element. GetList then returns that
 * list. Any setup or parse failure is printed and swallowed, so the list holds whatever was added
 * before the failure, possibly nothing.
 */
package predictor.calendar.ui.lamp.parse;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.lamp.model.LampDescropeEntity;

/**
 * @description: 解析xml灯描述内容
 *      利用XML中SAX解析的内容，是一种事件机制进行解析
 */

public class ParseLamp {
	/**
	 * 解析XML之后，将内容添加到实体类并赋予LIst集合
	 */
	private List<LampDescropeEntity> list;

	/**
	 * The list is created first, so GetList never returns null even when the factory or parser
	 * fails.
	 */
	public ParseLamp(InputStream inputStream){
		try {
			//构造集合对象
			list = new ArrayList<LampDescropeEntity>();
			// 得到SAXParserFactory对象
			SAXParserFactory factory = SAXParserFactory.newInstance();
			//使用SAXParserFactory创建一个SAXParser解析器
			SAXParser saxParser = factory.newSAXParser();
			//不解析外部实体；解析器不支持时照常解析
			try {
				saxParser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxParser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception ignored) {
			}
			//决定具体的解析类的参数。
			EventHandler handler = new EventHandler();
			//将解析器的内容得到，其中包括xml所在流
			saxParser.parse(inputStream, handler);
		} catch (Exception e) {
			// Errors are only printed, so callers cannot tell a failed parse from a file without
			// items.
			e.printStackTrace();
		}
	}
	//返回解析结果
	public List<LampDescropeEntity> GetList(){
		return list;
	}
	
	class EventHandler extends DefaultHandler{
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {

			if(localName.equalsIgnoreCase("Item")){
				//对信息进行解析
				String LampResId = attributes.getValue("LampResId");
				String LampName = attributes.getValue("LampName");
				String LampDescription = attributes.getValue("LampDescription");
				String LampFunction = attributes.getValue("LampFunction");
				String LampUse = attributes.getValue("LampUse");
				String BgShapeResId = attributes.getValue("BgShapeResId");
				String LampType = attributes.getValue("LampType");
				String LampWishForMe = attributes.getValue("LampWishForMe");
				String LampWishForOther = attributes.getValue("LampWishForOther");
				// A missing or non-numeric Deprecated attribute makes parseInt throw, ending the
				// whole parse through the constructor's catch; any number other than 1, such as 0
				// or 2, yields false.
				boolean Deprecated = Integer.parseInt(attributes.getValue("Deprecated")) == 1 ? true : false;
				//将读取的消息传入进去
                LampDescropeEntity lde = new LampDescropeEntity(LampResId, LampName, LampDescription, LampFunction,
						LampUse, BgShapeResId,LampType,LampWishForMe,LampWishForOther,Deprecated);

				// Items are appended in document order, so list positions follow element order.
				list.add(lde);
			}
			
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
