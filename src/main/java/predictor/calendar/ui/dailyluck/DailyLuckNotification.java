/*
 * Builds and posts a daily-luck notification for one family member, choosing the member's
 * highest-scoring attribute and a matching age- and gender-specific phrase. show() runs on a
 * background thread: it loads the member's DailyLuckInfo, builds a PendingIntent that opens
 * AcDailyLuck, and hands a platform or compat builder to setNotification. setNotification reads
 * age bands from a raw XML resource through getDescription and renders the large icon with
 * getCircleIcon. No state is shared between calls; the XML is parsed again on every notification.
 */
package predictor.calendar.ui.dailyluck;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.myview.CircleProgress;
import predictor.myview.LineProgress;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class DailyLuckNotification
{
	/**
	 * Returns as soon as the worker thread starts, so the class lock guards only the thread launch
	 * and not the notification work.
	 */
	public static final synchronized void show(final Context context, final DailyLuckData.Member member)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
                DailyLuckData.DailyLuckInfo info;
				// A member with no id gets the first entry of the default data instead of today's
				// computed luck.
				if(member.id==null || member.id.equals(""))
				{
					info = DailyLuckData.getDefaultData(context).get(0);
				}
				else
				{
					info = member.getTodayDailyLuck(context);
				}
                Intent intent=new Intent(context, AcDailyLuck.class);
                intent.putExtra("memberID", member.id);
                // The request code comes from System.nanoTime() cast to int, so each call normally
                // gets its own PendingIntent and an earlier notification's extras are not
                // overwritten.
                PendingIntent contentIntent = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    contentIntent = PendingIntent.getActivity(context, (int) System.nanoTime(), intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getActivity(context, (int) System.nanoTime(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // From Android O a channel is required; creating it again with the same id on
                // later calls does not add a second channel.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    String channelId ="predictor_calendar_dailyluck";
                    String channelName = "每日心情";
                    int importance =  NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                    manager.createNotificationChannel(channel);
                    Notification.Builder builder = new Notification.Builder(context,channelId)
                            .setContentIntent(contentIntent)
                            //通知滚动条
                            .setTicker(MyUtil.TranslateChar("每日心情",context))
                            //通知显示的时间
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setOngoing(false)
                            .setDefaults(Notification.DEFAULT_ALL);
                    setNotification(context,
                            info,
                            builder,
                            member.name
                    );
                    builder.setSmallIcon(R.drawable.icon_jili);
                    // The notification id also comes from nanoTime, so each post normally adds a
                    // new notification rather than replacing the previous one.
                    manager.notify((int) System.nanoTime(), builder.build());
                }else{
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"predictor_calendar_dailyluck")
                            .setContentIntent(contentIntent)
                            //通知滚动条
                            .setTicker(MyUtil.TranslateChar("每日心情",context))
                            //通知显示的时间
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setOngoing(false)
                            .setDefaults(Notification.DEFAULT_ALL);
                    setNotification(context,
                            info,
                            builder,
                            member.name
                    );
                    builder.setSmallIcon(R.drawable.icon_jili);
                    manager.notify((int) System.nanoTime(), builder.build());
                }
			}
		}).start();
	}
	
	/**
	 * Picks the first age band containing the member's age, then, among that band's items whose
	 * Type matches an AcDailyLuck.attribute name ignoring case, takes the attribute with the
	 * highest grade. It fills text, title and large icon from that choice. If no band contains the
	 * age, the builder is left without text, title or large icon.
	 */
	private static final synchronized void setNotification(Context context,DailyLuckData.DailyLuckInfo info,NotificationCompat.Builder builder,String memberName)
	{
		List<Description> descs = getDescription(context);
		int age = getAge(info.birthday);
		Description.Item item = null;
		for(Description desc : descs)
		{
			if(age>=desc.startAge && age<=desc.endAge)
			{
				// best starts at 0, so an attribute counts only with a grade above zero.
				float best = 0;
				String bestText = null;
				int bestColor = 0;
				for(Entry<String, Description.Item> entry : desc.map.entrySet())
				{
					String key = entry.getKey();
					for(AcDailyLuck.attribute att : AcDailyLuck.attribute.values())
					{
						if(key.toLowerCase(Locale.getDefault()).equals(att.name().toLowerCase(Locale.getDefault())))
						{
							float score = info.gradeMap.get(att.name()).intValue();
							// The comparison is strict, so on a tie the entry met first wins;
							// HashMap iteration order is unspecified, which makes that choice
							// arbitrary.
							if(score>best)
							{
								best = score;
								item = entry.getValue();
								bestText = att.text;
								bestColor = att.color;
							}
						}
					}
				}
				String[] array;
				if(info.gender==1)
				{
					array = item.male;
				}
				else
				{
					array = item.female;
				}
				// One phrase is picked at random from the gender's '#'-separated list; any gender
				// value other than 1 uses the female list.
				builder.setContentText(MyUtil.TranslateChar(array[new Random().nextInt(array.length)],context)); 
				builder.setLargeIcon(getCircleIcon(context, bestText, bestColor, best,60, Color.WHITE, Color.rgb(0x40, 0x40, 0x40),0xfff0f0f0,false));
				// Counts members with push enabled; the member's name goes into the title only
				// when more than one would be notified.
				int memCount = 0;
				for(DailyLuckData.Member mem : DailyLuckData.getDefaultUserAll(context))
				{
					if(mem.isPush)
					{
						memCount++;
					}
				}
				if(memCount<=1)
				{
					builder.setContentTitle(MyUtil.TranslateChar("今日"+bestText+"最佳",context));
				}
				else
				{
					builder.setContentTitle(MyUtil.TranslateChar("今日"+bestText+"最佳("+memberName+")",context));
				}
				// Only the first matching band is used, even if later bands overlap the same age.
				break;
			}
		}
	}

	/**
	 * Same logic as the compat overload, applied to the platform Notification.Builder used on
	 * Android O and later.
	 */
	private static final synchronized void setNotification(Context context,DailyLuckData.DailyLuckInfo info,Notification.Builder builder,String memberName)
	{
		List<Description> descs = getDescription(context);
		int age = getAge(info.birthday);
		Description.Item item = null;
		for(Description desc : descs)
		{
			if(age>=desc.startAge && age<=desc.endAge)
			{
				float best = 0;
				String bestText = null;
				int bestColor = 0;
				for(Entry<String, Description.Item> entry : desc.map.entrySet())
				{
					String key = entry.getKey();
					for(AcDailyLuck.attribute att : AcDailyLuck.attribute.values())
					{
						if(key.toLowerCase(Locale.getDefault()).equals(att.name().toLowerCase(Locale.getDefault())))
						{
							float score = info.gradeMap.get(att.name()).intValue();
							if(score>best)
							{
								best = score;
								item = entry.getValue();
								bestText = att.text;
								bestColor = att.color;
							}
						}
					}
				}
				String[] array;
				if(info.gender==1)
				{
					array = item.male;
				}
				else
				{
					array = item.female;
				}
				builder.setContentText(MyUtil.TranslateChar(array[new Random().nextInt(array.length)],context));
				builder.setLargeIcon(getCircleIcon(context, bestText, bestColor, best,60, Color.WHITE, Color.rgb(0x40, 0x40, 0x40),0xfff0f0f0,false));
				int memCount = 0;
				for(DailyLuckData.Member mem : DailyLuckData.getDefaultUserAll(context))
				{
					if(mem.isPush)
					{
						memCount++;
					}
				}
				if(memCount<=1)
				{
					builder.setContentTitle(MyUtil.TranslateChar("今日"+bestText+"最佳",context));
				}
				else
				{
					builder.setContentTitle(MyUtil.TranslateChar("今日"+bestText+"最佳("+memberName+")",context));
				}
				break;
			}
		}
	}
	
	/**
	 * Age is the plain difference of calendar years, ignoring month and day, clamped to 0..1000.
	 */
	private static int getAge(Date birthday)
	{
		Calendar nowDate = Calendar.getInstance();
		nowDate.setTime(new Date());
		int nowY = nowDate.get(Calendar.YEAR);
		nowDate.setTime(birthday);
		int birthY = nowDate.get(Calendar.YEAR);
		// For example, a birthday in December 2000 checked in January 2024 gives 24, even though
		// the 24th birthday is still to come.
		int age = nowY-birthY;
		if(age<0)
		{
			age=0;
		}
		if(age>1000)
		{
			age=1000;
		}
		return age;
	}
	
	/**
	 * Draws a CircleProgress gauge scaled to 100 onto a square bitmap whose side is radiusDP
	 * converted to pixels, for example 60 dp from setNotification.
	 */
	public static Bitmap getCircleIcon(Context context, String text, int color, float amount,int radiusDP,int backColor,int textColor,int ringColor,boolean showShadow)
	{
		try
		{
			int radiusPixel = DisplayUtil.dip2px(context, (float) radiusDP);
			CircleProgress cp = new CircleProgress(context, radiusPixel, radiusPixel);
			cp.setTotal(100f);
			cp.setForeColor(color);
			cp.setAmount(amount);
			cp.setText(MyUtil.TranslateChar(text,context));
			cp.setBackgroundColor(backColor);
			cp.setTextColor(textColor);
			// ringColor is used only as the alpha of a light grey ring background, with a floor of
			// 75. The 0xfff0f0f0 passed by setNotification is negative as an int, so it gives
			// alpha 75.
			cp.setProgressBackground(Color.argb(ringColor<75?75:ringColor, 240, 240, 240));
			if(showShadow)
			{
				cp.setShadowLayer(1.0f, 1, 1, Color.BLACK);
			}
			Bitmap bm = Bitmap.createBitmap(radiusPixel, radiusPixel, Bitmap.Config.ARGB_8888);
			cp.draw(new Canvas(bm));
			return bm;
		}
		catch(Exception e)
		{
			// Any failure while building or drawing falls back to the app's icon_jili drawable, so
			// callers always receive a bitmap.
			e.printStackTrace();
			return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili);
		}
	}
	
	/**
	 * Horizontal counterpart of getCircleIcon: draws a LineProgress bar scaled to 100 onto a
	 * widthDP by heightDP bitmap, with the same fallback icon on error.
	 */
	public static Bitmap getLineIcon(Context context, String text, int color, float amount,int widthDP,int heightDP,int alpha,int textColor,boolean showShadow)
	{
		try
		{
			int wPixel = DisplayUtil.dip2px(context, (float) widthDP);
			int hPixel = DisplayUtil.dip2px(context, heightDP);
			LineProgress lp = new LineProgress(context, wPixel, hPixel);
			lp.setTotal(100f);
			lp.setProgressColor(color);
			lp.setAmount(amount);
			lp.setText(MyUtil.TranslateChar(text,context));
			lp.setTextColor(textColor);
			if(showShadow)
			{
				lp.setShadowLayer(1.0f, 1, 1, Color.BLACK);
			}
			Bitmap bm = Bitmap.createBitmap(wPixel, hPixel, Bitmap.Config.ARGB_8888);
			lp.draw(new Canvas(bm));
			return bm;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili);
		}
	}
	
	/**
	 * The view must already be measured; a width or height of zero makes Bitmap.createBitmap throw
	 * IllegalArgumentException.
	 */
	private static Bitmap convertViewToBitmap(View view)
	{
		int w = view.getMeasuredWidth();
		int h = view.getMeasuredHeight();
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		view.draw(canvas);
		return bmp;
	}
	
	/**
	 * Parses the today_short_report XML with SAX: each Age element opens a new Description with
	 * inclusive Start and End ages, and each later Item element adds a Type entry to the most
	 * recently opened one. A failure partway through still returns the bands collected so far.
	 */
	private static List<Description> getDescription(Context context)
	{
		final List<Description> descs = new ArrayList<Description>();
		try(InputStream is = context.getResources().openRawResource(R.raw.today_short_report))
		{
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(is, new DefaultHandler()
			{
				private Description desc;
				@Override
				public void startElement(String uri, String localName,
						String qName, Attributes attributes)
						throws SAXException
				{
					super.startElement(uri, localName, qName, attributes);
					try
					{
						// Start and End are trimmed before parsing, so attribute values padded
						// with spaces still parse.
						if(localName.equalsIgnoreCase("Age"))
						{
							desc = new Description();
							descs.add(desc);
							desc.startAge = Integer.parseInt(attributes.getValue("Start").trim());
							desc.endAge = Integer.parseInt(attributes.getValue("End").trim());
						}
						if(localName.equalsIgnoreCase("Item"))
						{
							// An Item that appears before any Age element finds desc null; the
							// exception is caught per element and parsing continues.
							desc.map.put(attributes.getValue("Type"), new Description.Item(attributes.getValue("Male"), attributes.getValue("Female")));
						}
					}
					catch(Exception e)
					{
						// Swallowing per-element errors lets one malformed element skip only
						// itself rather than end the whole parse.
						e.printStackTrace();
					}
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return descs;
	}
	
	/**
	 * One age band from the XML; setNotification treats both startAge and endAge as included in
	 * the band.
	 */
	public static class Description
	{
		public int startAge;
		public int endAge;
		/**
		 * Keyed by the XML Type attribute exactly as written; setNotification matches keys to
		 * attribute names ignoring case.
		 */
		public Map<String, Item> map = new HashMap<String, DailyLuckNotification.Description.Item>();
		
		/**
		 * Phrase alternatives for one attribute, stored separately for male and female.
		 */
		public static class Item
		{
			public String[] male;
			public String[] female;
			
			/**
			 * Splits on '#': "a#b" gives {"a","b"}, and trailing empty pieces are dropped, so "a#"
			 * gives {"a"}.
			 */
			public Item(String male,String female)
			{
				this.male = male.split("#");
				this.female = female.split("#");
			}
		}
	}
}
