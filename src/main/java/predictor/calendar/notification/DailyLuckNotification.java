/*
 * Posts a daily-luck notification whose title, text and large icon come from the user's
 * highest-graded attribute. show builds the notification and calls setNotification.
 * setNotification parses the bundled XML report into age-range Description groups and takes the
 * first group covering the user's age. Within it, the highest grade among keys that name an
 * attribute wins, and a random gender-specific sentence is picked for that attribute. The icon is
 * a CircleProgress drawn onto a bitmap, with the app icon as the fallback, and tapping opens
 * AcDailyLuck.
 */
package predictor.calendar.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.data.DailyLuckData;
import predictor.calendar.ui.AcDailyLuck;
import predictor.myview.CircleProgress;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class DailyLuckNotification {

	public static void show(Context context, DailyLuckData.DailyLuckInfo info) {
		NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
				.setContentIntent(getDefalutIntent(context, Notification.FLAG_AUTO_CANCEL))
				.setTicker(MyUtil.TranslateChar("每日运势", context))
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setOngoing(false)
				.setDefaults(Notification.DEFAULT_ALL);
		setNotification(context, info, mBuilder);
		mBuilder.setSmallIcon(R.drawable.icon_jili);
		// Using the current time as the id gives each call its own id in practice, so a new
		// notification appears beside earlier ones instead of replacing them. The cast keeps only
		// the low 32 bits of the millisecond count.
		int tag = (int) System.currentTimeMillis();
		mManager.notify(tag, mBuilder.build());
	}

	// Picks the best-graded attribute for the user's age group and fills the notification with it
	@SuppressWarnings("deprecation")
	private static void setNotification(Context context, DailyLuckData.DailyLuckInfo info, NotificationCompat.Builder mBuilder) {
		List<Description> desList = getDescription(context);
		int age = getAge(info.birthday);
		// Groups are tried in XML order with inclusive bounds, and only the first match is used.
		// If none matches, the method returns without setting title, text or icon.
		for (Description des : desList) {
			if (age >= des.startAge && age <= des.endAge) {
				String name = null;
				int color = 0;
				float grade = 0;
				Description.Item item = null;
				// Keys match attribute names case-insensitively. Because grade starts at 0 and the
				// comparison is strict, an attribute graded 0 or less is never chosen. On equal
				// grades, the first one met in HashMap order wins.
				for (Map.Entry<String, Description.Item> entry : des.map.entrySet()) {
					String key = entry.getKey();
					for (AcDailyLuck.attribute attr : AcDailyLuck.attribute.values()) {
						if (key.toLowerCase(Locale.getDefault()).equals(attr.name().toLowerCase(Locale.getDefault()))) {
							float g = info.gradeMap.get(attr.name()).floatValue();
							if (g > grade) {
								grade = g;
								name = attr.text;
								color = attr.color;
								item = entry.getValue();
							}
						}
					}
				}
				// Reached when no key names an attribute or every matching grade is 0 or below.
				if (item == null)
					return;
				String descrip;
				// Gender 1 draws from the male list and any other value from the female list. Each
				// list is the '#'-split XML attribute, so two '#'-joined sentences give two
				// choices.
				if (info.gender == 1) {
					String[] male = item.male;
					descrip = male[new Random().nextInt(male.length)];
				} else {
					String[] female = item.female;
					descrip = female[new Random().nextInt(female.length)];
				}
				mBuilder.setContentText(MyUtil.TranslateChar(descrip, context));
				mBuilder.setLargeIcon(getIcon(context, name, color, grade, 60));
				mBuilder.setContentTitle(MyUtil.TranslateChar("今日" + name + "最佳", context));
				return;
			}
		}
	}

	/**
	 * Age is the difference of calendar years only, ignoring month and day: someone born in
	 * December 2000 counts as 24 throughout 2024. The result is clamped to 0..1000, so a birth
	 * year in the future yields 0.
	 */
	private static int getAge(java.util.Date birthday) {
		Calendar date = Calendar.getInstance();
		date.setTime(new java.util.Date());
		int year = date.get(Calendar.YEAR);
		date.setTime(birthday);
		int byear = date.get(Calendar.YEAR);
		int age = year - byear;
		if (age < 0)
			age = 0;
		if (age > 1000)
			age = 1000;
		return age;
	}

	private static Bitmap getIcon(Context context, DailyLuckData.DailyLuckInfo info) {
		String name = "综合";
		int color = AcDailyLuck.attribute.conclusion.color;
		float grade = info.gradeMap.get(AcDailyLuck.attribute.conclusion.name()).floatValue();
		return getIcon(context, name, color, grade, 60);
	}

	private static String GetDes(int per) {
		String str1 = "今天综合运势不错哦，高达" + per + "%~~";
		String str2 = "今天综合运势有" + per + "%这么好，考虑买彩票哦";
		String str3 = "又是好运气的一天：" + per + "%";
		String[] strArr1 = new String[] { str1, str2, str3 };
		String str4 = "今天综合运势" + per + "%呢";
		String str5 = "今天综合运势不强，有" + per + "%加油哦~";
		String str6 = "今天看来得努力哦，综合运势：" + per + "%";
		String[] strArr2 = new String[] { str4, str5, str6 };
		String str7 = "今天总运势为" + per + "%呢~";
		String str8 = "快来看看今天的运势吧";
		String result = str8;
		int index = new Random().nextInt(3);
		if (per != -1) {
			if (per > 75) {
				result = strArr1[index];
			} else if (per < 65) {
				result = strArr2[index];
			} else {
				result = str7;
			}
		}
		return result;
	}

	// Draws a circular progress icon; falls back to the app icon on failure
	private static Bitmap getIcon(Context context, String name, int color, float grade, int dp) {
		Bitmap bmp;
		try {
			// The bitmap is a width-by-width square in pixels. Any exception while sizing or
			// drawing swaps in the decoded app icon instead.
			int width = DisplayUtil.dip2px(context, dp);
			CircleProgress mCircle = new CircleProgress(context, width, width);
			mCircle.setTotal(100);
			mCircle.setForeColor(color);
			mCircle.setAmount(grade);
			mCircle.setText(MyUtil.TranslateChar(name, context));
			mCircle.setBackgroundColor(Color.WHITE);

			bmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmp);
			mCircle.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
			bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili);
		}
		return bmp;
	}

	@SuppressLint("NewApi")
	private static void setExpandedView(Context context, Notification nf, DailyLuckData.DailyLuckInfo info) {
		try {
			if (Build.VERSION.SDK_INT < 16)
				return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static PendingIntent getDefalutIntent(Context context, int flags) {
		Intent intent = new Intent();
		intent.setClass(context, AcDailyLuck.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, flags);
		return pendingIntent;
	}

	private static Bitmap convertViewToBitmap(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	// Reads the age-grouped short reports from the bundled XML resource
	private static List<Description> getDescription(Context context) {
		// Groups are added in document order. A parse failure keeps whatever was collected before
		// it, possibly nothing.
		final List<Description> descriptions = new ArrayList<Description>();
		InputStream is = null;
		try {
			is = context.getResources().openRawResource(R.raw.today_short_report);
			SAXParserFactory spfactory = SAXParserFactory.newInstance();
			SAXParser parser = spfactory.newSAXParser();
			parser.parse(is, new DefaultHandler() {
				private Description description;

				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					super.startElement(uri, localName, qName, attributes);
					try {
						// An Age element opens a new group that becomes the target for the Item
						// elements that follow, so Items must come after their Age.
						if (localName.equalsIgnoreCase("Age")) {
							description = new Description();
							descriptions.add(description);

							// A missing or non-numeric Start or End throws here and is caught
							// below. The group is already in the list, so any bound not parsed
							// stays 0.
							description.startAge = Integer.parseInt(attributes.getValue("Start").trim());
							description.endAge = Integer.parseInt(attributes.getValue("End").trim());
						}
						if (localName.equalsIgnoreCase("Item")) {
							// An Item before any Age, or one lacking Male or Female, throws and is
							// skipped by the catch. A repeated Type replaces the earlier entry.
							description.map.put(attributes.getValue("Type"), new Description.Item(attributes.getValue("Male"), attributes.getValue("Female")));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return descriptions;
	}

	public static class Description {
		public int startAge;
		public int endAge;
		public Map<String, Item> map = new HashMap<String, Item>();

		public static class Item {
			public String[] male;
			public String[] female;

			public Item(String male, String female) {
				this.male = male.split("#");
				this.female = female.split("#");
			}
		}
	}
}
