/*
 * Parses an XML stream once, with SAX, when the object is constructed. Every element named Item,
 * in any letter case, becomes a FestivalLampModel filled from its Festival, Solar, Lunar, LampName
 * and Describe attributes. The inner handler appends these to the outer list, which GetList then
 * returns.
 */
package predictor.calendar.ui.main_tab.utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.main_tab.model.FestivalLampModel;

public class ParseFestivalLamp
{
	private List<FestivalLampModel> list;

	public ParseFestivalLamp(InputStream is)
	{
		try
		{
			// The list is created before parsing, so GetList never returns null. If parsing
			// throws, the error is only printed, and the list holds just the items read before the
			// failure.
			list = new ArrayList<FestivalLampModel>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.newSAXParser().parse(is, new EventHandler());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public List<FestivalLampModel> GetList()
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
				FestivalLampModel model = new FestivalLampModel();
				// Attributes.getValue returns null for an absent attribute, so any of these fields
				// may be null.
				model.Festival = atts.getValue("Festival");
				model.Solar = atts.getValue("Solar");
				model.Lunar = atts.getValue("Lunar");
				model.LampName = atts.getValue("LampName");
				model.Describe = atts.getValue("Describe");
				list.add(model);
			}
			super.startElement(namespaceURI, localName, qName, atts);
		}
	}
}
