/*
 * Shows the zodiac sign for a date as an icon and a name inside a clickable RelativeLayout.
 * getAstro compares the day of month with that month's start day in arr to pick a sign index. The
 * same index selects the name in astro and the image base name in astroimg. Init shows today's
 * sign as soon as the view is created.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class CalAstroView extends RelativeLayout {
	private ImageView	imgAstro;
	private TextView	tvAstro;
	/**
	 * Holds the day of month on which each month's later sign begins, indexed by month minus one.
	 * astro and astroimg have 13 entries so that late-December days map to index 12, which repeats
	 * the first sign.
	 */
	public static int[] arr = new int[] { 20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22 };
	public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
	public static String[] astroimg = new String[]{"ic_cquarius", "ic_aquarius", "ic_pisoes", "ic_aries", "ic_taurus", "ic_gemini",
												"ic_cancer", "ic_leo","ic_virgo", "ic_liber", "ic_scorpio", "ic_saoittarius", "ic_cquarius"};
	public static String[] starDesDate = { "摩羯座(12月22日-1月19日)",
			"水瓶座(1月20日-2月18日)", "双鱼座(2月19日-3月20日)",
			"白羊座(3月21日-4月19日)", "金牛座(4月20日-5月20日)",
			"双子座(5月21日-6月21日)", "巨蟹座(6月22日-7月22日)",
			"狮子座(7月23日-8月22日)", "处女座(8月23日-9月22日)",
			"天秤座(9月23日-10月23日)", "天蝎座(10月24日-11月22日)",
			"射手座(11月23日-12月21日)", "摩羯座(12月22日-1月19日)" };
	
	public CalAstroView(Context context) {
		super(context);
		Init();
	}

	public CalAstroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}
	
	private void Init() {
		View.inflate(getContext(), R.layout.cal_astro_view, this);
		// In the layout editor only the inflated layout is shown; the child lookups and date work
		// are skipped.
		if (isInEditMode()) return;
		
		imgAstro = (ImageView)findViewById(R.id.imgAstro);
		tvAstro = (TextView)findViewById(R.id.tvAstro);
		setAstroView(new Date(),false);
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}

	public void setAstroView(Date date,boolean isToday) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int month = cal.get(Calendar.MONTH) + 1;// 月份是从0开始的
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int astroNumber = getAstro(month, day);
		// The suffix selects one of two drawable variants: "_re" when isToday is true, "_gr"
		// otherwise. getIdentifier returns 0 if no drawable has the resulting name.
		String imgName = astroimg[astroNumber] + (isToday ? "_re" : "_gr");
		
		int id = getResources().getIdentifier(imgName, "drawable", getContext().getPackageName());
		imgAstro.setImageResource(id);
		tvAstro.setText(MyUtil.TranslateChar(astro[astroNumber], getContext()));
	}

	/**
	 * For example, month 3, day 10 gives 10 < arr[2] = 21, so index 2, the third sign. Month 12,
	 * day 25 is not below 22, so index 12. month must be 1 to 12.
	 */
	private static int getAstro(int month, int day) {
		if (day < arr[month - 1])
			return month - 1;
		return month;
	}


}
