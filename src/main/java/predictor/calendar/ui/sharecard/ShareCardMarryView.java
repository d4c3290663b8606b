/*
 * Draws a marriage-date share card as a custom View on a fixed 720 by 1280 layout. setData turns
 * the names and dates into view state. Each date's year, month and day becomes a list of bitmaps
 * from ShareCardView's helpers, each hour becomes a single bitmap, and zodiac and direction
 * strings become per-character bitmap lists through the static maps here. onDraw then paints the
 * background, the two names as narrow vertical text, and every list at fixed coordinates through
 * drawBitmaps. setData does not request a redraw, so its results appear on the next onDraw pass.
 */
package predictor.calendar.ui.sharecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ShareCard;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;

public class ShareCardMarryView extends View {

    /**
     * Maps each single direction character to a drawable; lookups go one character at a time, so a
     * direction such as 正西 uses two entries. It is built as an anonymous HashMap subclass, which
     * is why it declares a serialVersionUID.
     */
    private static Map<String, Integer> directionBitmapMap = new HashMap<String, Integer>() {
        private static final long serialVersionUID = 1L;
        {
            put("正", R.drawable.goodday_img_1);
            put("北", R.drawable.goodday_img_2);
            put("西", R.drawable.goodday_img_3);
            put("南", R.drawable.goodday_img_4);
            put("东", R.drawable.goodday_img_5);
        }
    };

    /**
     * Maps each of the twelve zodiac animal characters to a drawable; a character missing from it
     * yields a null bitmap.
     */
    private static Map<String, Integer> animalBitmapMap = new HashMap<String, Integer>() {
        private static final long serialVersionUID = 1L;
        {
            put("鼠", R.drawable.goodday_img_41);
            put("牛", R.drawable.goodday_img_42);
            put("虎", R.drawable.goodday_img_43);
            put("兔", R.drawable.goodday_img_44);
            put("龙", R.drawable.goodday_img_45);
            put("蛇", R.drawable.goodday_img_46);
            put("马", R.drawable.goodday_img_47);
            put("羊", R.drawable.goodday_img_48);
            put("猴", R.drawable.goodday_img_49);
            put("鸡", R.drawable.goodday_img_50);
            put("狗", R.drawable.goodday_img_51);
            put("猪", R.drawable.goodday_img_52);
        }
    };

    int id= R.layout.share_card_view;
    /**
     * All drawing uses absolute pixel positions inside this 720 by 1280 area, whatever the view's
     * actual size, and the background is stretched to exactly this rectangle.
     */
    private int width=720;
    private int height=1280;
    /**
     * Field initializers run after View's constructor, so getResources() is already usable when
     * this bitmap is decoded.
     */
    private Bitmap background = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.zeri_img_hunjia, ShareCardView.getOptions());
    private String manName="啊啊啊";
    private Paint paintBitmap;
    private TextPaint paintContent;
    private String womanName="哦哦哦哦哦哦哦哦";


    // 人
    private Bitmap manTimeBitmap = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.goodday_img_17, ShareCardView.getOptions());
    /**
     * Both hour bitmaps start as the same drawable and are replaced by setData.
     */
    private Bitmap womanTimeBitmap = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.goodday_img_17, ShareCardView.getOptions());

    /**
     * Each date is drawn as a list of bitmaps, one per glyph, stacked vertically by drawBitmaps;
     * setData clears every list before refilling it, so repeated calls replace the contents rather
     * than append to them.
     */
    private List<Bitmap> yearManBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> yearWomanBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> monthManBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> monthWomanBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> dayManBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> dayWomanBitmaps= new ArrayList<Bitmap>();

    private List<Bitmap> askYearBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> askMonthBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> askDayBitmaps= new ArrayList<Bitmap>();
    /**
     * Unlike the other initial bitmaps, this one is decoded without ShareCardView.getOptions();
     * setData replaces it.
     */
    private Bitmap askTimeBitmap = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.goodday_img_17);
    private List<Bitmap> askAnimalBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> giftYearBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> giftMonthBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> giftDayBitmaps= new ArrayList<Bitmap>();
    private Bitmap giftTimeBitmap = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.goodday_img_17);
    private List<Bitmap> giftAnimalBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> marryYearBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> marryMonthBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> marryDayBitmaps= new ArrayList<Bitmap>();
    private Bitmap marryTimeBitmap = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.goodday_img_17);
    private List<Bitmap> marryAnimalBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> directionBitmaps= new ArrayList<Bitmap>();

    /**
     * Hold the year, month and day of the moment setData runs, drawn as the card's creation date.
     */
    private List<Bitmap> yearBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> monthBitmaps= new ArrayList<Bitmap>();
    private List<Bitmap> dayBitmaps= new ArrayList<Bitmap>();

    public ShareCardMarryView(Context context) {
        this(context, null);
    }

    public ShareCardMarryView(Context context, AttributeSet attrs) {
        super(context,attrs);
        init();

    }

    /**
     * Text size 30 matches the 30 px layout width used in onDraw, so each name wraps into one
     * narrow column.
     */
    private void init() {
        paintBitmap = new Paint();
        paintBitmap.setAntiAlias(true);

        paintContent = new TextPaint();
        paintContent.setAntiAlias(true);
        paintContent.setColor(Color.BLACK);
        paintContent.setTextSize(30);
    }

    /**
     * Every argument is dereferenced straight away: the XDate values are read, info's fields go
     * into XDate and the bitmap helpers, and each SuperDay hour string needs at least two
     * characters, since only index 1 is used.
     */
    public void setData(String mName, String wName, XDate manSolarTime, XDate womanTime, SuperDay solar, SuperDay solar2, ShareCard.MarryCardInfo info) {

        manName=mName;
        womanName=wName;

        // 男女双方年月日
        yearManBitmaps.clear();
        yearManBitmaps.addAll(ShareCardView.getYearBitmap(getContext(), manSolarTime.getYear()));
        yearWomanBitmaps.clear();
        yearWomanBitmaps.addAll(ShareCardView.getYearBitmap(getContext(), womanTime.getYear()));
        monthManBitmaps.clear();
        monthManBitmaps.addAll(ShareCardView.getMonthBitmap(getContext(), manSolarTime.getMonth()));
        monthWomanBitmaps.clear();
        monthWomanBitmaps.addAll(ShareCardView.getMonthBitmap(getContext(), womanTime.getMonth()));

        dayManBitmaps.clear();
        dayManBitmaps.addAll(ShareCardView.getDayBitmap(getContext(), manSolarTime.getDay()));
        dayWomanBitmaps.clear();
        dayWomanBitmaps.addAll(ShareCardView.getDayBitmap(getContext(), womanTime.getDay()));

        // Only the second character of the Chinese hour string picks the bitmap, so a shorter
        // string throws here and stops setData partway, leaving earlier lists updated and later
        // ones unchanged.
        manTimeBitmap = ShareCardView.getTimeBitmap(getContext(),String.valueOf(solar.getChineseHour().charAt(1)));
        womanTimeBitmap = ShareCardView.getTimeBitmap(getContext(),String.valueOf(solar2.getChineseHour().charAt(1)));

        // The ask, gift and marry dates from info are wrapped in XDate to split them into year,
        // month and day; their hours are already strings and go straight to getTimeBitmap.
        XDate askDate=new XDate(info.askDate);

        askYearBitmaps.clear();
        askYearBitmaps.addAll(ShareCardView.getYearBitmap(getContext(), askDate.getYear()));
        askMonthBitmaps.clear();
        askMonthBitmaps.addAll(ShareCardView.getMonthBitmap(getContext(), askDate.getMonth()));
        askDayBitmaps.clear();
        askDayBitmaps.addAll(ShareCardView.getDayBitmap(getContext(), askDate.getDay()));
        askTimeBitmap=ShareCardView.getTimeBitmap(getContext(),info.askHour);

        askAnimalBitmaps.clear();
        askAnimalBitmaps.addAll(getAnimalsBitmaps(getContext(), info.askAnimal));



        XDate giftDate=new XDate(info.giftDate);

        giftYearBitmaps.clear();
        giftYearBitmaps.addAll(ShareCardView.getYearBitmap(getContext(), giftDate.getYear()));
        giftMonthBitmaps.clear();
        giftMonthBitmaps.addAll(ShareCardView.getMonthBitmap(getContext(), giftDate.getMonth()));
        giftDayBitmaps.clear();
        giftDayBitmaps.addAll(ShareCardView.getDayBitmap(getContext(), giftDate.getDay()));
        giftTimeBitmap=ShareCardView.getTimeBitmap(getContext(),info.giftHour);

        giftAnimalBitmaps.clear();
        giftAnimalBitmaps.addAll(getAnimalsBitmaps(getContext(), info.giftAnimal));

        // 结婚吉时
        XDate marryDate=new XDate(info.marryDate);

        marryYearBitmaps.clear();
        marryYearBitmaps.addAll(ShareCardView.getYearBitmap(getContext(), marryDate.getYear()));
        marryMonthBitmaps.clear();
        marryMonthBitmaps.addAll(ShareCardView.getMonthBitmap(getContext(), marryDate.getMonth()));
        marryDayBitmaps.clear();
        marryDayBitmaps.addAll(ShareCardView.getDayBitmap(getContext(), marryDate.getDay()));
        marryTimeBitmap=ShareCardView.getTimeBitmap(getContext(),info.marryHour);

        marryAnimalBitmaps.clear();
        marryAnimalBitmaps.addAll(getAnimalsBitmaps(getContext(), info.marryAnimal));

        // 方位
        directionBitmaps.clear();
        // Direction characters without a map entry are dropped, while unknown animal characters
        // above stay in their lists as null entries.
        directionBitmaps.addAll(getDirectionsBitmaps(getContext(), info.carDirection));

        // 创建时间
        XDate today=new XDate(new Date());
        yearBitmaps.clear();
        yearBitmaps.addAll(ShareCardView.getYearBitmap(getContext(), today.getYear()));
        monthBitmaps.clear();
        monthBitmaps.addAll(ShareCardView.getMonthBitmap(getContext(), today.getMonth()));
        dayBitmaps.clear();
        dayBitmaps.addAll(ShareCardView.getDayBitmap(getContext(), today.getDay()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // A null source rectangle draws the whole background, scaled into the fixed 720 by
            // 1280 box.
            canvas.drawBitmap(background, null, new Rect(0, 0, width,height), paintBitmap);

            // The shortened names are written back to the fields, so the cut holds for every later
            // draw until setData sets new names; a seven-character name keeps its first five.
            if (manName.length() > 5) {
                manName = manName.substring(0, 5);
            }

            if(womanName.length()>5){
                womanName=womanName.substring(0, 5);
            }
            // A line-spacing multiplier of 0.9 packs the wrapped characters slightly closer than
            // their normal line height.
            StaticLayout layout = new StaticLayout(manName, paintContent, 30,
                    Layout.Alignment.ALIGN_NORMAL, 0.9f, 0, true);

            // save and restore bracket each translate, so later drawing goes back to the unshifted
            // origin.
            canvas.save();
            // Centers the column in a 170 px band starting at y 25: a layout 120 px tall is moved
            // to y 25 + 25 = 50, and one taller than 170 px gives a negative offset and starts
            // above 25. The woman's name uses the same band at x 477, left of the man's at 545.
            canvas.translate(545, 25+(170-layout.getHeight())/2);
            layout.draw(canvas);
            canvas.restore();

            StaticLayout nameLayout = new StaticLayout(womanName, paintContent, 30,
                    Layout.Alignment.ALIGN_NORMAL, 0.9f, 0, true);

            canvas.save();
            canvas.translate(477, 25+(170-nameLayout.getHeight())/2);
            nameLayout.draw(canvas);

            canvas.restore();

            // 年月日
            this.drawBitmaps(canvas, yearManBitmaps, paintBitmap, 543, 245);
            // The birth data forms two columns, the man's at x 543 and the woman's at x 475, with
            // year, month and day rows at y 245, 460 and 590. Their hour bitmaps at y 715 are
            // drawn directly as 40 px squares.
            this.drawBitmaps(canvas, yearWomanBitmaps, paintBitmap, 475, 245);
            this.drawBitmaps(canvas, monthManBitmaps, paintBitmap, 543, 460);
            this.drawBitmaps(canvas, monthWomanBitmaps, paintBitmap, 475, 460);
            this.drawBitmaps(canvas, dayManBitmaps, paintBitmap, 543, 590);
            this.drawBitmaps(canvas, dayWomanBitmaps, paintBitmap, 475, 590);
            canvas.drawBitmap(manTimeBitmap, null, new Rect(543, 715, 583, 755), paintBitmap);
            canvas.drawBitmap(womanTimeBitmap, null, new Rect(475, 715, 515, 755), paintBitmap);

            // The ask, gift and marry columns sit at x 380, 290 and 202 and share rows: year at
            // 455, month at 658, day at 773, hour at 882 and animals at 1016. The marry column
            // instead puts directions at 1125, and its animals go to x 108, y 243.
            this.drawBitmaps(canvas, askYearBitmaps, paintBitmap, 380, 455);
            this.drawBitmaps(canvas, askMonthBitmaps, paintBitmap, 380, 658);
            this.drawBitmaps(canvas, askDayBitmaps, paintBitmap, 380, 773);
            canvas.drawBitmap(askTimeBitmap, null, new Rect(380, 882, 420, 922), paintBitmap);
            this.drawBitmaps(canvas, askAnimalBitmaps, paintBitmap, 380, 1016);

            this.drawBitmaps(canvas, giftYearBitmaps, paintBitmap, 290, 455);
            this.drawBitmaps(canvas, giftMonthBitmaps, paintBitmap, 290, 658);
            this.drawBitmaps(canvas, giftDayBitmaps, paintBitmap, 290, 773);
            canvas.drawBitmap(giftTimeBitmap, null, new Rect(290, 882, 330, 922), paintBitmap);
            this.drawBitmaps(canvas, giftAnimalBitmaps, paintBitmap, 290, 1016);

            // 结婚
            this.drawBitmaps(canvas, marryYearBitmaps, paintBitmap, 202, 455);
            this.drawBitmaps(canvas, marryMonthBitmaps, paintBitmap, 202, 658);
            this.drawBitmaps(canvas, marryDayBitmaps, paintBitmap, 202, 773);
            canvas.drawBitmap(marryTimeBitmap, null, new Rect(202, 882, 242, 922), paintBitmap);
            this.drawBitmaps(canvas, directionBitmaps, paintBitmap, 202, 1125);
            this.drawBitmaps(canvas, marryAnimalBitmaps, paintBitmap, 108, 243);

            // 创建日期
            this.drawBitmaps(canvas, yearBitmaps, paintBitmap, 30, 760);
            this.drawBitmaps(canvas, monthBitmaps, paintBitmap, 30, 965);
            this.drawBitmaps(canvas, dayBitmaps, paintBitmap, 30, 1085);


        }catch (Exception e){
            // Any exception, such as a null bitmap passed to drawBitmap, is printed and ends this
            // frame's drawing early, leaving the later elements unpainted.
            e.printStackTrace();
        }
    }

    /**
     * Draws a list top-down in 40 by 40 cells starting at (left, top). A single bitmap is pushed
     * 20 px down, so top 455 gives 475 to 515. With several bitmaps, entry i covers top+40i to
     * top+40i+40, so three year glyphs at top 455 fill 455 to 575. Null entries are skipped but
     * still count toward the size and keep their slot, leaving a gap.
     */
    private void drawBitmaps(Canvas canvas, List<Bitmap> bitmaps, Paint paintBitmap, int left, int top){
        for(int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap != null) {
                if (bitmaps.size() == 1) {
                    canvas.drawBitmap(bitmap, null, new Rect(left, 20 + top, 40 + left, 40 + 20 + top), paintBitmap);
                } else if (bitmaps.size() >= 2) {
                    canvas.drawBitmap(bitmap, null, new Rect(left, top+40 * i, 40 + left, 40 + 40 * i+top), paintBitmap);
                }
            }
        }
    }




    /**
     * 获取方位的bitmap
     * @param context
     * @param position
     * @return
     */
    public static Bitmap getDirectionBitmap(Context context, String position){
        // For an unknown character the map returns null, and unboxing that to int throws; the
        // catch turns this, like any decode failure, into a null result.
        try {
            return BitmapFactory.decodeResource(context.getResources(), directionBitmapMap.get(position),ShareCardView.getOptions());
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 吉煞神方位(eg，正西/正东/东南)
     * @param context
     * @param directions
     * @return
     */
    public static List<Bitmap> getDirectionsBitmaps(Context context, String directions){
        List<Bitmap> list = new ArrayList<Bitmap>();
        // Splits the string into single characters and keeps only those with a bitmap, so 正西 gives
        // two bitmaps.
        for(char c : directions.toCharArray()){
            Bitmap bitmap = getDirectionBitmap(context, String.valueOf(c));
            if(bitmap != null){
                list.add(bitmap);
            }
        }
        return list ;
    }




    /**
     * 获取生肖的bitmap
     * @param context
     * @param animal
     * @return
     */
    public static Bitmap getAnimalBitmap(Context context, String animal){
        // Follows the same null-unboxing path as getDirectionBitmap, so an animal character
        // missing from animalBitmapMap returns null.
        try {
            return BitmapFactory.decodeResource(context.getResources(), animalBitmapMap.get(animal),ShareCardView.getOptions());
        }catch (Exception e){
            return null;
        }
    }

    public static List<Bitmap> getAnimalsBitmaps(Context context, String animal){
        List<Bitmap> list = new ArrayList<Bitmap>();
        // Null results are added too, so the list length always equals the string length, and
        // drawBitmaps leaves a blank 40 px slot for each unknown character.
        for(char c : animal.toCharArray()){
            list.add(getAnimalBitmap(context, String.valueOf(c)));
        }
        return list ;
    }
}
