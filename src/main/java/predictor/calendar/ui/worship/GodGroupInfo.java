/*
 * Reads the list of god groups from a raw XML resource. Each Item element yields one serializable
 * group holding a name, an introduction and an ordered list of god keys split from its God
 * attribute.
 */
package predictor.calendar.ui.worship;

import android.content.Context;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;

/**
 * 神组的资源
 *
 */
public class GodGroupInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;
	public String introduce;
	public List<String> gods;

	/**
	 * The resource is parsed again on every call, with no caching, and a new list is returned each
	 * time. If the parser or the stream fails, the groups read so far are still returned, so
	 * callers may get an empty or partial list.
	 */
	public static List<GodGroupInfo> getGodGroup(Context context) {
		final List<GodGroupInfo> godGroupInfos = new ArrayList<GodGroupInfo>();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			InputStream inputStream = context.getResources().openRawResource(R.raw.god_group_xml);
			try {
			parser.parse(inputStream, new DefaultHandler() {

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					super.startElement(uri, localName, qName, attributes);
					// An Item with no God attribute throws inside this inner try, so that one
					// group is skipped and parsing goes on.
					if (localName.equalsIgnoreCase("Item")) {
						try {
							GodGroupInfo godGroupInfo = new GodGroupInfo();
							godGroupInfo.name = attributes.getValue("Name");
							godGroupInfo.introduce = attributes.getValue("Introduce");
							String gods = attributes.getValue("God");
							// God keys are separated by '#', for example "a#b#c" becomes [a, b,
							// c]; Arrays.asList gives a fixed-size list.
							String[] tmps = gods.split("#");
							godGroupInfo.gods = Arrays.asList(tmps);
							godGroupInfos.add(godGroupInfo);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					super.startElement(uri, localName, qName, attributes);
				}
			});
			} finally {
				// Closing the stream in finally releases the resource even when parse throws; the
				// outer catch then swallows the error.
				inputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return godGroupInfos;
	}
}
