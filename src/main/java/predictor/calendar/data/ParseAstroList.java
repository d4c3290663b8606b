/*
 * Parses the Item elements of an XML stream into AstroInfo records keyed by Name, each with an
 * introduction and with trait, foible and love texts for girl and boy. The constructor runs the
 * SAX parse at once, and GetAstroMap returns the map built. A parse error is only logged, so the
 * map then holds the items read before it.
 */
package predictor.calendar.data;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.AstroInfo;

public class ParseAstroList {
	private Map<String, AstroInfo> map;

	class EventHandler extends DefaultHandler {

		@Override
		public void startElement(String uri, String localName, String name,
				Attributes attributes) throws SAXException {

			// 如果是Item节点，新建一个实例
			if (localName.equalsIgnoreCase("Item")) {
				// GirlInfo and BoyInfo each pack three texts separated by '#', in the order trait,
				// foible, love. A missing attribute or fewer than three parts throws, which ends
				// the whole parse with only earlier items kept.
				AstroInfo info = new AstroInfo();
				info.name = attributes.getValue("Name");
				info.introduce = attributes.getValue("Introduce");

				String strGirl = attributes.getValue("GirlInfo");
				String[] strGirls = strGirl.split("#");
				info.girl.trait = strGirls[0];
				info.girl.foible = strGirls[1];
				info.girl.love = strGirls[2];

				String strBoy = attributes.getValue("BoyInfo");
				String[] strBoys = strBoy.split("#");
				info.boy.trait = strBoys[0];
				info.boy.foible = strBoys[1];
				info.boy.love = strBoys[2];

				// A repeated Name overwrites the earlier entry.
				map.put(info.name, info);
			}

			super.startElement(uri, localName, name, attributes);
		}

	}

	/**
	 * Parsing runs synchronously here; failures are logged rather than thrown, so callers get no
	 * signal that the map is partial.
	 */
	public ParseAstroList(InputStream io) {
		try {
			map = new HashMap<String, AstroInfo>();
			// 得到解析工厂实例，并获得sax解析器
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();

			// 处理xml数据,直接输入数据源(io,默认utf8),设置回调类
			parser.parse(io, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, AstroInfo> GetAstroMap() {
		return map;
	}
}
