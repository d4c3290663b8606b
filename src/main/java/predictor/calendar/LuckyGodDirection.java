/*
 * Looks up the directions of five auspicious gods for a day from an XML raw resource. The first
 * call to getLuckyGodInfo parses the resource with ParseGoodGod into a static cache of
 * LuckyGodInfo rows, one per Item element. Later calls read only the cache, so the resource id
 * passed then is ignored. Rows are matched by the first character of the day pillar against each
 * row's Day attribute.
 */
package predictor.calendar;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 用来得到当前日期的吉神方位<br/>
 * 吉神 { XiShen 喜神方位, FuShen 福神方位, CaiShen 财神方位, YangGuiRen 阳贵人方位, YinGuiRen 阴贵人方位};
 */
public class LuckyGodDirection
{	
	//解析xml得到的吉神方位静态缓存
	private  static List<LuckyGodInfo> staticList = new ArrayList<LuckyGodInfo>();
	//五种吉神的名称
	public final static String[] GoodGodName = {"喜神","福神","财神","阳贵人","阴贵人"};
	
	/**
	 * 财神方位
	 * @param date
	 * @return
	 */
	public static String getMoneyGodLocation(Date date,int ji_shen_direction,Context c)
	{
		// Fallback returned when the matched row holds no god named 财神.
		String res = "正南";
		
		XDate xdate = new XDate(date);
		String chineseDay = XEightUtils.getChineseDay(xdate);

		
		LuckyGodInfo info = getLuckyGodInfo(chineseDay,c,ji_shen_direction,1);
		
		GoodGodExplainInfo[] gods = info.goodGods;
		for(int i=0;i<gods.length;i++)
		{
			if(gods[i].name.equals("财神"))
				return gods[i].direction;
		}
		
		return res;
	}
	
	// 五种吉神的方位
	public static LuckyGodInfo getLuckyGodInfo(String chineseDay,Context c,int ji_shen_direction,int ji_shen_explain)
	{
		//缓存为空时解析资源文件
		if(staticList == null || staticList.size() == 0)
		{
			// The cache is rebuilt whenever it is empty, so a parse that yields no rows makes the
			// next call parse the resource again.
			InputStream in = c.getResources().openRawResource(ji_shen_direction);
			try
			{
				staticList = new ParseGoodGod(in).GetList();
			}
			finally
			{
				try
				{
					// The stream is closed even if parsing throws; a failure to close is only
					// printed.
					in.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		//根据传入的数据得到天干
		String dizhi = String.valueOf(chineseDay.charAt(0));
		// Returns the first row whose Day equals the first character of chineseDay, or null when
		// no row matches.
		for(int i=0;i<staticList.size();i++)
		{
			if(staticList.get(i).day.equals(dizhi))
				return staticList.get(i);
		}
		
		return null;
	}
	
	/**
	 * 单一的一个神
	 *
	 */
	public static class GoodGodExplainInfo implements Serializable
	{
		public String direction;
		public String name;
	}

	/**
	 * 其中包含了喜神，福神等的所有方位
	 *
	 */
	public static class LuckyGodInfo
	{
		public LuckyGodInfo()
		{
			// Field initializers run before this constructor body, so goodGods already has five
			// null slots here. Filling them gives every LuckyGodInfo non-null entries that the
			// parser can write into.
			for(int i=0;i<goodGods.length;i++)
				goodGods[i]  =new GoodGodExplainInfo();
		}

		public String day;
		public GoodGodExplainInfo[] goodGods = new GoodGodExplainInfo[LuckyGodDirection.GoodGodName.length];
	}
	
	/**
	 * 解析xml文件的工具类
	 *
	 */
	public static class ParseGoodGod
	{
		private List<LuckyGodInfo> list;

		public ParseGoodGod(InputStream inputstream)
		{
			try
			{
				list = new ArrayList<LuckyGodInfo>();
				SAXParserFactory spfactory = SAXParserFactory.newInstance();
				SAXParser parser = spfactory.newSAXParser();
				parser.parse(inputstream, new EventHandler());
			} 
			catch (Exception e)
			{
				// Any parser setup or parse error is printed and swallowed, leaving list with
				// whatever rows were added before the failure, possibly none.
				e.printStackTrace();
			}
		}

		public List<LuckyGodInfo> GetList()
		{
			return list;
		}

		class EventHandler extends DefaultHandler
		{
			@Override
			public void startElement(String uri, String localName, String qName,Attributes attributes) throws SAXException
			{
				//找Item标签
				if(localName.equalsIgnoreCase("Item"))
				{
					LuckyGodInfo item = new LuckyGodInfo();
					//天干
					item.day = attributes.getValue("Day");

					// Slot order follows GoodGodName, so index 2 is always 财神, the name
					// getMoneyGodLocation searches for. An attribute missing from an Item leaves
					// that direction null.
					item.goodGods[0].direction= attributes.getValue("XiShen");
					item.goodGods[0].name = GoodGodName[0];
					item.goodGods[1].direction= attributes.getValue("FuShen");
					item.goodGods[1].name = GoodGodName[1];
					item.goodGods[2].direction= attributes.getValue("CaiShen");
					item.goodGods[2].name = GoodGodName[2];
					item.goodGods[3].direction= attributes.getValue("YangGuiRen");
					item.goodGods[3].name = GoodGodName[3];
					item.goodGods[4].direction= attributes.getValue("YinGuiRen");
					item.goodGods[4].name = GoodGodName[4];
					list.add(item);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
}
