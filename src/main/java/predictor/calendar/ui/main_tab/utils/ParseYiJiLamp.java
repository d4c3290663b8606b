/*
 * Parses an XML stream once, with SAX, when the object is constructed. Every element named Item,
 * in any letter case, becomes a YiJiLampModel filled from its YiJi, LampName and Describe
 * attributes. These go into a list that GetList returns.
 */
package predictor.calendar.ui.main_tab.utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.main_tab.model.YiJiLampModel;

public class ParseYiJiLamp
{
	private List<YiJiLampModel> list;

	public ParseYiJiLamp(InputStream is)
	{
		try
		{
			// The list is assigned before parsing, so GetList never returns null. A parse error is
			// only printed, and it leaves the items read up to that point in the list.
			list = new ArrayList<YiJiLampModel>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.newSAXParser().parse(is, new EventHandler());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public List<YiJiLampModel> GetList()
	{
		return list;
	}

	class EventHandler extends DefaultHandler
	{

		@Override
		public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
		{
			if (localName.equalsIgnoreCase("Item"))
			{
				YiJiLampModel model = new YiJiLampModel();
				// An absent attribute yields null from getValue, so any of these fields may be
				// null.
				model.YiJi = atts.getValue("YiJi");
				model.LampName = atts.getValue("LampName");
				model.Describe = atts.getValue("Describe");
				list.add(model);
			}
			super.startElement(namespaceURI, localName, qName, atts);
		}
	}
}
