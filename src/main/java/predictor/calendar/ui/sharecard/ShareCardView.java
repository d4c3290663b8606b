/*
 * Renders a share card for a chosen date at fixed pixel positions on a 720 by 1280 layout. setData
 * decodes the digit and hour images into the view's lists and map, and onDraw paints them. The
 * static helpers turn a year, month or day number into a list of digit bitmaps from the drawable
 * arrays, and turn a branch character into an hour icon and a time-range label. Until setData
 * runs, the field defaults are drawn. Every bitmap is decoded through getOptions, so all of them
 * share one source density.
 */
package predictor.calendar.ui.sharecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.chooseday.ChooseCommonHour;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class ShareCardView extends View {
	private Paint paintBitmap;
	private Paint paintTitle;
	private Paint paintHead;
	private Paint paintContent;
	private Paint paintFoot;
	int id = R.layout.share_card_view;
	private int width = 720;
	private int height = 1280;
	/**
	 * Field initializers run after the View super constructor returns, so getResources is
	 * available here. setData replaces logoBitmap by card type, while background and hourBitmap
	 * stay fixed.
	 */
	private Bitmap background = BitmapFactory.decodeResource(getResources(),	R.drawable.zeri_img_tongyong, getOptions());
	private Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.zeri_page_wedding, getOptions());
	private List<Bitmap> yearBitmaps = new ArrayList<Bitmap>();
	private List<Bitmap> monthBitmaps = new ArrayList<Bitmap>();
	private List<Bitmap> dayBitmaps = new ArrayList<Bitmap>();
	private int year = 2012;
	private int month = 12;
	private int day = 12;
	/**
	 * The insertion order of this LinkedHashMap sets the top-to-bottom order of the hour rows in
	 * onDraw.
	 */
	private Map<Bitmap,String> chooseHourMap = new LinkedHashMap<Bitmap,String>();
	private Bitmap hourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.goodday_img_0,getOptions());
	private String title = "11111";
	private String head = "22222";
	/**
	 * Indexed by a decimal digit 0-9 for year digits; unlike numImageGe, slot 0 holds an image, so
	 * zeros inside a year such as 2010 are drawn.
	 */
	private static int[] numImage = new int[] {R.drawable.goodday_img_18,R.drawable.goodday_img_30,R.drawable.goodday_img_29,R.drawable.goodday_img_28,
									 R.drawable.goodday_img_27,R.drawable.goodday_img_26,R.drawable.goodday_img_25,R.drawable.goodday_img_24,
									 R.drawable.goodday_img_23,R.drawable.goodday_img_22};
	
	/**
	 * Ones-digit images for month and day. Slot 0 is 0, so a zero ones digit adds no image: day 20
	 * yields only the tens image.
	 */
	private static int[] numImageGe = new int[] {0,R.drawable.goodday_img_30,R.drawable.goodday_img_29,R.drawable.goodday_img_28,
									 R.drawable.goodday_img_27,R.drawable.goodday_img_26,R.drawable.goodday_img_25,R.drawable.goodday_img_24,
									 R.drawable.goodday_img_23,R.drawable.goodday_img_22};
	
	/**
	 * Tens-digit images indexed by tens value 1 to 3, which covers days up to 31 and months 10 to
	 * 12.
	 */
	private static int[] numImageShi = new int[] {0,R.drawable.goodday_img_21,R.drawable.goodday_img_20,R.drawable.goodday_img_19};
	
	/**
	 * Keys are the twelve earthly-branch characters of the traditional two-hour periods, each
	 * mapped to its icon.
	 */
	private static Map<String,Integer> timeBitmapMap = new HashMap<String, Integer>(){
		private static final long serialVersionUID = 1L;
		{
			put("子",R.drawable.goodday_img_17);	
			put("丑",R.drawable.goodday_img_16);
			put("寅",R.drawable.goodday_img_15);
			put("卯",R.drawable.goodday_img_14);
			put("辰",R.drawable.goodday_img_13);
			put("巳",R.drawable.goodday_img_12);
			put("午",R.drawable.goodday_img_11);
			put("未",R.drawable.goodday_img_10);
			put("申",R.drawable.goodday_img_9);
			put("酉",R.drawable.goodday_img_8);
			put("戌",R.drawable.goodday_img_7);
			put("亥",R.drawable.goodday_img_6);
		}
		
	};
	/**
	 * Uses the same keys as timeBitmapMap and gives each period's clock range; 子 spans midnight.
	 */
	private static Map<String,String> timeMap = new HashMap<String, String>(){
		private static final long serialVersionUID = 1L;

		{
			put("子","(23:00-00:59)");	
			put("丑","(01:00-02:59)");
			put("寅","(03:00-04:59)");
			put("卯","(05:00-06:59)");
			put("辰","(07:00-08:59)");
			put("巳","(09:00-10:59)");
			put("午","(11:00-12:59)");
			put("未","(13:00-14:59)");
			put("申","(15:00-16:59)");
			put("酉","(17:00-18:59)");
			put("戌","(19:00-20:59)");
			put("亥","(21:00-22:59)");
		}
	};

	
	/**
	 * Must run from the constructor before any draw, since onDraw reads all five paints.
	 */
	private void init(){
		paintBitmap = new Paint();
		paintBitmap.setAntiAlias(true);
		
		paintTitle = new Paint();
		paintTitle.setAntiAlias(true);
		paintTitle.setColor(Color.BLACK);
		paintTitle.setTextSize(38);
		
		paintHead = new Paint();
		paintHead.setAntiAlias(true);
		paintHead.setColor(Color.BLACK);
		paintHead.setTextSize(38);
		
		paintContent = new Paint();
		paintContent.setAntiAlias(true);
		paintContent.setColor(Color.BLACK);
		paintContent.setTextSize(38);
		
		paintFoot = new Paint();
		paintFoot.setAntiAlias(true);
		paintFoot.setColor(Color.BLACK);
		paintFoot.setTextSize(35);		
	}
	
	/**
	 * Delegating with null attrs keeps init in one place.
	 */
	public ShareCardView(Context context) {
		 this(context,null);
	}
	
	
	public ShareCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init() ;
	}

	/**
	 * The title is stored after MyUtil.TranslateChar. The digit images come from xDate, while the
	 * numeric year, month and day come from date. The method does not request a redraw itself.
	 */
	public void setData(String typeString,String remarkString,String title,String head,Date date,XDate xDate,ChooseCommonHour ch,List<ChooseCommonHour.ChooseHourInfo> others) {
		this.title = title;
		this.head = head;
		this.title = MyUtil.TranslateChar(title, getContext());
		logoBitmap = BitmapFactory.decodeResource(getResources(),getLogo(typeString), getOptions());
		
		yearBitmaps.clear();
		yearBitmaps.addAll(getYearBitmap(getContext(), xDate.getYear()));
		
		monthBitmaps.clear();
		monthBitmaps.addAll(getMonthBitmap(getContext(), xDate.getMonth()));
		
		dayBitmaps.clear();
		dayBitmaps.addAll(getDayBitmap(getContext(), xDate.getDay()));
		
		int[] ymd = DateUtils.getYMD(date);
		year = ymd[0];
		month = ymd[1];
		day = ymd[2];
		
		chooseHourMap.clear();
		for(ChooseCommonHour.ChooseHourInfo info : others){
			if(ch.isRecommend(info)){
				// The branch character is taken from index 1 of info.hour. A character missing
				// from the maps gives a null bitmap and a null label.
				String key = String.valueOf(info.hour.charAt(1));
				chooseHourMap.put(getTimeBitmap(getContext(), key),getTimeString(getContext(), key));
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
     super.onDraw(canvas);
     // Any exception while drawing is printed, and the rest of the card is skipped.
     try {
			canvas.drawBitmap(background, null, new Rect(0, 0, width, height), paintBitmap);
			// Logos are 86 px squares set 130 px in from each edge; on the 720 width the right one
			// spans 504 to 590.
			canvas.drawBitmap(logoBitmap, null, new Rect(130, 68, 130+86,68+86), paintBitmap);
			canvas.drawBitmap(logoBitmap, null, new Rect(width-130-86,68,width-130-86+86,68+86), paintBitmap);
			// Centers the title: a 300 px wide title starts at (720-300)/2 = 210.
			canvas.drawText(title, (width-paintTitle.measureText(title))/2, 155, paintTitle);
			
			canvas.drawText(head, 40, 285, paintHead);
			drawBitmaps(canvas,yearBitmaps,paintBitmap,230,312);
			drawBitmaps(canvas,monthBitmaps,paintBitmap,435,312);
			drawBitmaps(canvas,dayBitmaps,paintBitmap,560,312);
			
			canvas.drawText(String.valueOf(year),165,410, paintContent);
			// Two-digit values start 15 px further left; the day uses the same rule.
			canvas.drawText(String.valueOf(month),month<10?315:300,410, paintContent);
			canvas.drawText(String.valueOf(day),day<10?410:395,410, paintContent);
			
			int i = 0;
			for(Map.Entry<Bitmap,String> entry : chooseHourMap.entrySet()){
				// Each row sits 65 px below the last. The icon is at x 35, the hour image at x 75
				// and the label at x 135, with its baseline 33 px below the row top; for i = 2 the
				// images span y 635 to 675.
				canvas.drawBitmap(entry.getKey(),null,new Rect(35,505+65*i,35+40,505+65*i+40), paintBitmap);
				canvas.drawBitmap(hourBitmap,null,new Rect(75,505+65*i,75+40,505+65*i+40), paintBitmap);
				canvas.drawText(entry.getValue(), 75+60, 538+65*i, paintContent);
				i++;
			}
			// The footer shows today's date, not the chosen one.
			int[] ymd = DateUtils.getYMD(new Date());
			canvas.drawText(String.valueOf(ymd[0]), 275, 1255, paintFoot);
			// Months below 10 start at 395; all others start at 385.
			canvas.drawText(String.valueOf(ymd[1]), ymd[1]<10?395:ymd[1]>=10?385:395, 1255, paintFoot);
			canvas.drawText(String.valueOf(ymd[2]), ymd[2]<10?465:455, 1255, paintFoot);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws 40 px squares left to right from x. A lone bitmap is shifted 20 px, half a slot, so it
	 * sits centered where two would go. Null entries leave their slot empty.
	 */
	private void drawBitmaps(Canvas canvas,List<Bitmap> bitmaps,Paint paint,int x,int y){
		for(int i=0;i<bitmaps.size();i++){
			Bitmap bitmap = bitmaps.get(i);
			if(bitmap != null){
				if(bitmaps.size() == 1){
					canvas.drawBitmap(bitmap, null, new Rect(x+i*40+20,y, x+i*40+40+20,y+40), paint);
				}else if(bitmaps.size() >= 2) {
					canvas.drawBitmap(bitmap, null, new Rect(x+i*40,y, x+i*40+40,y+40), paint);
				}
			}
		}
	}
	
	/**
	 * Days 1-9 give one ones image. From 10, numImageShi[current/10] gives the tens image, and a
	 * nonzero ones digit adds a second: 23 gives tens 2 then ones 3, while 30 gives only tens 3.
	 */
	public static List<Bitmap> getDayBitmap(Context context,int current){
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		if(current <10){
			bitmaps.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[current],getOptions()));
		}else{
			bitmaps.add(BitmapFactory.decodeResource(context.getResources(), numImageShi[current/10],getOptions()));
			int ge = current%10;
			if(numImageGe[ge]!=0)
				bitmaps.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[ge],getOptions()));
		}
		return bitmaps;
	}
	
	
	
	
	public static List<Bitmap> getMonthBitmap(Context context,int current){
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		// Month 1 has its own image rather than numImageGe[1]. Months 10 to 12 take the tens image
		// plus a ones image for 11 and 12, and months 2 to 9 take a single ones image.
		if(current == 1){
			bitmaps.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.goodday_img_1,getOptions()));
		}else if(current >= 10){
			bitmaps.add(BitmapFactory.decodeResource(context.getResources(), numImageShi[1],getOptions()));
			int ge = current%10;
			if(numImageGe[ge]!=0)
				bitmaps.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[ge],getOptions()));
		}else{
			bitmaps.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[current],getOptions()));
		}
		return bitmaps;
	}
	
	
	/**
	 * Produces one image per decimal digit; 2024 gives four bitmaps, from numImage[2], [0], [2]
	 * and [4].
	 */
	public static List<Bitmap> getYearBitmap(Context context,int year){
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		char[] chars = String.valueOf(year).toCharArray();
		for(char ch : chars){
			bitmaps.add(getNumBitmap(context, Integer.parseInt(String.valueOf(ch))));
		}
		return bitmaps;
	}
	
	private static Bitmap getNumBitmap(Context context ,int num){
		return BitmapFactory.decodeResource(context.getResources(), numImage[num], getOptions());
	}
	
	/**
	 * An unknown key makes timeBitmapMap.get return null, and unboxing it throws; the exception is
	 * swallowed and null is returned.
	 */
	public static Bitmap getTimeBitmap(Context context,String key){
		Bitmap bitmap = null;
		try {
			return BitmapFactory.decodeResource(context.getResources(), timeBitmapMap.get(key),getOptions());
		} catch (Exception e) {
		}
		return bitmap;
	}
	public static String getTimeString(Context context,String key){
		return timeMap.get(key);
	}
	/**
	 * Matches the type either as given or in its MyUtil.TranslateChar form; an unmatched type
	 * leaves logo as 0.
	 */
	private int getLogo(String typeString){
		int logo = 0;
		if(typeString.equals("婚嫁") || typeString.equals(fanyi("婚嫁")))
            logo = R.drawable.zeri_page_wedding;
        else if(typeString.equals("生活") || typeString.equals(fanyi("生活")))
        	logo = R.drawable.zeri_page_life;
        else if(typeString.equals("工商") || typeString.equals(fanyi("工商")))
        	logo = R.drawable.zeri_page_business;
        else if(typeString.equals("建造") || typeString.equals(fanyi("建造")))
        	logo = R.drawable.zeri_page_construct;
        else if(typeString.equals("常用") || typeString.equals(fanyi("常用")))
        	logo = R.drawable.zeri_page_other;
		return logo;
	}
	
	private String fanyi(String str) {
		return MyUtil.TranslateChar(str, getContext());
	}
	// Decode resources as if they were drawn for 320 dpi.
	public static BitmapFactory.Options getOptions() {
		// With inDensity set, decodeResource ignores the resource folder's density and scales each
		// image by the screen density over 320.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDensity = DisplayMetrics.DENSITY_DEFAULT * 2;
		return opt;
	}
}
