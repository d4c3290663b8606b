/*
 * Shows a zodiac animal's fortune details on three swipeable pages: an overall summary, one entry
 * per birth year, and one entry per month. onCreate reads the intent extras "from", "bmfType" and
 * "data" and builds each page through the get*View builders, which inflate item views from data.
 * Each builder adds its item's ad container to adViews in build order, and the tab row and its
 * sliding indicator follow the pager. For non-VIP users with ads switched on, refreshAd requests
 * one ad per registered container, and onADLoaded puts ad i into container i. Text sections pass
 * through getHtml and link re-styling, and each has an expand/collapse button.
 */
package predictor.calendar.ui.dayun;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

//生肖财运、love运、事业运、健康详情
public class AcAnimalDetail extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

    /**
     * ll_tab holds one child per page and acts as the tab row. iv_indicate is sized to one tab's
     * width and moved by its left margin while the pager scrolls.
     */
    private LinearLayout ll_tab;
    private ImageView iv_indicate;
    private ViewPager vp_viewpager;

    /**
     * Pages in pager order: summary, years, months. A page's index here is both its pager position
     * and the index of its tab in ll_tab.
     */
    private List<View> viewList;

    /**
     * Animal passed in the "data" extra. Its name, months, births, auspicious and luck fields feed
     * the builders, so it must be set before any builder runs.
     */
    private Animal data;
    private View synthesizeView;
    private View yearView;
    private View monthView;

    /**
     * Line limit applied to a text section when it is collapsed. Every section starts expanded,
     * with no limit.
     */
    private int maxLines = 5;
    /**
     * Animal key from the intent, defaulting to "tiger". It is compared case-insensitively with
     * "cattle" (2021 titles instead of 2024), "chook" (extra month rows) and "pig" (head icon
     * prefix).
     */
    private String from = "";
    /**
     * "#"-separated key. The part before "#" builds resource names, and the part after it is
     * parsed as an index into shipinData.
     */
    private String bmfType = "qsgy";

    /**
     * Entries parsed from the raw accessory_detail_list resource, padded to an even count in
     * onCreate.
     */
    private List<AccessoryDetailInfo> shipinData;

    /**
     * Order matters here: the extras and data are read first, then the three pages are built,
     * which also fills adViews. Only after that is the ad request made, so its count covers every
     * container.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_animal2017_detail);
        TitleBarView title = getTitleBar();
        title.setTitle(R.drawable.nav_title_symboli);
        title.addRightButton(title.getShareButton());

        // Both extras are optional. A missing one falls back to a default so that later string
        // comparisons and splits never see null.
        from = getIntent().getStringExtra("from");
        if (from == null)
            from = "tiger";

        bmfType = getIntent().getStringExtra("bmfType");
        if (bmfType == null)
            bmfType = "qsgy";


        InputStream is = getResources().openRawResource(R.raw.accessory_detail_list);
        ParseAccessoryList parseList = new ParseAccessoryList(is, AcAnimalDetail.this);
        shipinData = parseList.GetList();

        // Pads an odd-sized list with one empty entry so the size is even. For example, 7 parsed
        // entries become 8.
        if (shipinData.size() % 2 != 0)
            shipinData.add(new AccessoryDetailInfo());


        data = (Animal) getIntent().getSerializableExtra("data");
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        iv_indicate = (ImageView) findViewById(R.id.iv_indicate);
        // Deferred with post because ll_tab has width 0 until it is laid out. The indicator gets
        // the integer share of the row, e.g. 1080 px / 3 tabs = 360 px.
        ll_tab.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = iv_indicate.getLayoutParams();
                lp.width = ll_tab.getWidth() / ll_tab.getChildCount();
                iv_indicate.setLayoutParams(lp);
            }
        });

        // Each listener captures its own index. vp_viewpager is still unassigned here, but the
        // field is only read when a tab is clicked, after onCreate has set it.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            final int index = i;
            ll_tab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp_viewpager.setCurrentItem(index, true);
                }
            });
        }

        vp_viewpager = (ViewPager) findViewById(R.id.vp_viewpager);
        // The add order fixes the page order and therefore the tab mapping. Because each builder
        // registers ad containers as it runs, it also fixes the order of entries in adViews.
        viewList = new ArrayList<View>();
        viewList.add(getSynthesizeView());
        viewList.add(getYearView());
        viewList.add(getMonthView());

        // 添加数据
        vp_viewpager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

        });

        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // The tab of the selected page is disabled and every other tab is enabled, so the
                // disabled state marks the current page.
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    ll_tab.getChildAt(i).setEnabled(position != i);
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

                // Moves the indicator to width × (position + offset). For example, width 360 while
                // scrolling halfway from page 1 gives a left margin of 360 × 1.5 = 540. The cast
                // requires the indicator's parent to be a FrameLayout.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv_indicate
                        .getLayoutParams();
                int width = lp.width;
                lp.leftMargin = (int) (width * (arg0 + arg1));
                iv_indicate.setLayoutParams(lp);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        // Ads load only for non-VIP users and only when AcApp.isOpenAd is set.
        if (!VIPUtils.getInstance(this).getIfVip()) {
            if (AcApp.isOpenAd)
                refreshAd();
        }
    }

    /**
     * Registers the page's own ad container before its items' containers, then adds one item per
     * data.months entry in list order. The title year is 2021 for "cattle" and 2024 otherwise.
     */
    private View getMonthView() {
        monthView = LayoutInflater.from(this).inflate(R.layout.animal2017_month_view, null);
        adViews.add((FrameLayout) monthView.findViewById(R.id.ad_container_1));

        TextView tv_title = (TextView) monthView.findViewById(R.id.tv_title);// 标题
        if (from.equalsIgnoreCase("cattle"))
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2021牛年每月运势运程", this));
        else
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2024龙年每月运势运程", this));

        LinearLayout ll_main = (LinearLayout) monthView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();
        for (Animal.Month month : data.months) {
            ll_main.addView(getMonthItemView(month));
        }
        return monthView;
    }

    /**
     * isExpansion is a one-element array so the click listener can change it while the reference
     * stays effectively final. It starts true, so the text is shown in full and the button reads
     * "收起".
     */
    private View getMonthItemView(Animal.Month month) {

        final boolean[] isExpansion = {true};

        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_month_item_view, null);
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
        TextView tv_timeRange = (TextView) view.findViewById(R.id.tv_timeRange);// 时间范围
        tv_timeRange.setText(MyUtil.TranslateChar(month.timeRange, this));
        TextView tv_lunar = (TextView) view.findViewById(R.id.tv_lunar);// 农历
        tv_lunar.setText(MyUtil.TranslateChar("　农历", this));
        TextView tv_ganzhiMonth = (TextView) view.findViewById(R.id.tv_ganzhiMonth);// 农历时间
        tv_ganzhiMonth.setText(MyUtil.TranslateChar(month.ganzhiMonth, this));
        ImageView iv_monthName = (ImageView) view.findViewById(R.id.iv_monthName);//月份图片
        String monthName = month.monthName;
        // A month name that matches none of the twelve strings leaves the image from the layout
        // unchanged.
        if (monthName.equals("正月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_january);
        else if (monthName.equals("二月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_february);
        else if (monthName.equals("三月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_march);
        else if (monthName.equals("四月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_april);
        else if (monthName.equals("五月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_may);
        else if (monthName.equals("六月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_june);
        else if (monthName.equals("七月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_july);
        else if (monthName.equals("八月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_august);
        else if (monthName.equals("九月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_september);
        else if (monthName.equals("十月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_october);
        else if (monthName.equals("十一月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_november);
        else if (monthName.equals("十二月"))
            iv_monthName.setImageResource(R.drawable.ic_zodiac_december);


        // The ganzhi row is always filled. The four rows below are filled only for "chook" and are
        // otherwise set to GONE, so they take no space.
        TextView tv_ganzhi = (TextView) view.findViewById(R.id.tv_ganzhi);// 干支
        tv_ganzhi.setText(MyUtil.TranslateChar("干支：" + month.ganzhi, this));
        TextView tv_tiangan = (TextView) view.findViewById(R.id.tv_tiangan);// 天干
        TextView tv_tezheng = (TextView) view.findViewById(R.id.tv_tezheng);// 特征
        TextView tv_dizhi = (TextView) view.findViewById(R.id.tv_dizhi);// 地支
        TextView tv_taisuiyun = (TextView) view.findViewById(R.id.tv_taisuiyun);// 太岁运
        if (from.equalsIgnoreCase("chook")) {
            tv_tiangan.setText(MyUtil.TranslateChar("天干：" + month.tiangan, this));
            tv_tezheng.setText(MyUtil.TranslateChar("特　征：" + month.tezheng, this));
            tv_dizhi.setText(MyUtil.TranslateChar("地支：" + month.dizhi, this));
            tv_taisuiyun.setText(MyUtil.TranslateChar("太岁运：" + month.taisuiyun, this));
        } else {
            tv_tiangan.setVisibility(View.GONE);
            tv_tezheng.setVisibility(View.GONE);
            tv_dizhi.setVisibility(View.GONE);
            tv_taisuiyun.setVisibility(View.GONE);
        }

        final TextView tv_text = (TextView) view.findViewById(R.id.tv_text);// 文本
        // The cast works because Html.fromHtml returns a spannable result. Each URLSpan's range
        // gets an underline and blue color, then a MyClickableSpan over the same range, and only
        // then is the original removed. Removing it earlier would make getSpanStart return -1. The
        // movement method, which lets spans receive taps, is set only when at least one link
        // exists.
        Spannable spanHtml = (Spannable) Html.fromHtml(getHtml(month.explain));
        URLSpan[] urlSpans = spanHtml.getSpans(0, spanHtml.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            //设置下划线
            spanHtml.setSpan(new UnderlineSpan(), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            spanHtml.setSpan(new ForegroundColorSpan(Color.BLUE), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanHtml.setSpan(new MyClickableSpan(span.getURL()), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            spanHtml.removeSpan(span);
        }

        // Integer.MAX_VALUE means no line limit, while maxLines (5) clips the text when collapsed.
        tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);

        tv_text.setText(spanHtml);


        final Button btn_button = (Button) view.findViewById(R.id.btn_button);// 按钮
        btn_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the state, then updates the label and line limit. postInvalidate requests
                // a redraw with the new limit.
                isExpansion[0] = !isExpansion[0];
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
                tv_text.postInvalidate();
            }
        });
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));
        return view;
    }

    /**
     * Same page pattern as the month page: the page container is registered first, then one item
     * per data.births entry.
     */
    private View getYearView() {
        yearView = LayoutInflater.from(this).inflate(R.layout.animal2017_year_view, null);
        adViews.add((FrameLayout) yearView.findViewById(R.id.ad_container_1));

        TextView tv_title = (TextView) yearView.findViewById(R.id.tv_title);// 标题
        if (from.equalsIgnoreCase("cattle"))
            tv_title.setText(MyUtil.TranslateChar("不同年份属" + data.name + "的人2021年运程", this));
        else
            tv_title.setText(MyUtil.TranslateChar("不同年份属" + data.name + "的人2024年运程", this));


        LinearLayout ll_main = (LinearLayout) yearView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();
        for (Animal.Birth birth : data.births) {
            ll_main.addView(getYearItemView(birth));
        }
        return yearView;
    }

    /**
     * Builds one birth-year entry from a 2021 or 2024 heading, an age text, a head icon that is
     * also saved to a file, and an expandable text section.
     */
    private View getYearItemView(Animal.Birth birth) {

        final boolean[] isExpansion = {true};

        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_year_item_view, null);
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
        TextView tv_year = (TextView) view.findViewById(R.id.tv_year);// 生于xx年
        //生于2010年换行属虎人2024年运程
        SpannableStringBuilder builder = null;
        if (from.equalsIgnoreCase("cattle"))
            builder = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + birth.year + "年\n属" + data.name + "人2021年运程", this));
        else
            builder = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + birth.year + "年\n属" + data.name + "人2024年运程", this));
        // Positions 2 to 6 cover the four characters after "生于", e.g. "2010" in "生于2010年…". Both
        // spans therefore depend on birth.year being four digits and on TranslateChar keeping
        // those positions. EXCLUSIVE_INCLUSIVE lets the color extend over text inserted at the end
        // of its range.
        builder.setSpan(new ForegroundColorSpan(0xffBC2724), 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 36)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_year.setText(builder);

        TextView tv_age = (TextView) view.findViewById(R.id.tv_age);// 年龄
        // "#" in the age string marks line breaks.
        tv_age.setText(MyUtil.TranslateChar(birth.ageString.replace("#", "\n"), this));
        String iconName;
        // For "pig", years 2011 to 2018 use the animal2018_head_ prefix and every other year uses
        // animal2019_head_. For all other animals the prefix is always animal2018_head_. For
        // example, pig 2019 gives "animal2019_head_2019".
        if (from.equalsIgnoreCase("pig")) {
            if (birth.year >= 2011 && birth.year <= 2018)
                iconName = "animal2018_head_" + birth.year;
            else
                iconName = "animal2019_head_" + birth.year;
        } else {
            iconName = "animal2018_head_" + birth.year;
        }
        // The drawable is looked up by name at runtime, so it must exist under that name in the
        // drawable resources.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));

        // Re-encodes the head image as JPEG and writes it to filesDir/Animal2017/<iconName>,
        // replacing the file each time the item is built. The child path's leading "/" still
        // resolves inside the parent folder.
        byte[] bitmapArray = getBitmapByte(bitmap);
        // 获取app存储文件的位置
        File headFolder = new File(getFilesDir(), "/Animal2017");
        // 判断文件夹是否存在，如果不存在就创建，否则不创建
        if (!headFolder.exists()) {
            // 通过file的mkdirs()方法创建<目录中包含却不存在的父目录>
            headFolder.mkdirs();
        }
        File fileHead = new File(headFolder, "/" + iconName);
        byteOutput(bitmapArray, fileHead);


        final TextView tv_text = (TextView) view.findViewById(R.id.tv_text);// 文本
        Spannable spanHtml = (Spannable) Html.fromHtml(getHtml(birth.explain));
        URLSpan[] urlSpans = spanHtml.getSpans(0, spanHtml.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            //设置下划线
            spanHtml.setSpan(new UnderlineSpan(), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            spanHtml.setSpan(new ForegroundColorSpan(Color.BLUE), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanHtml.setSpan(new MyClickableSpan(span.getURL()), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            spanHtml.removeSpan(span);
        }
        tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
        tv_text.setText(spanHtml);

        final Button btn_button = (Button) view.findViewById(R.id.btn_button);// 按钮
        btn_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isExpansion[0] = !isExpansion[0];
                tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                tv_text.postInvalidate();
            }
        });
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));
        return view;
    }

    //包装成带样式的HTML文本
    private String getHtml(String str) {
        // The result is parsed by Html.fromHtml in the callers, so only the tags and styles that
        // parser supports take effect. The text is translated first and then prefixed with two
        // full-width spaces as a paragraph indent.
        StringBuffer sb = new StringBuffer();
        sb.append("<html>").append("<body style = \"padding:0px;margin:0px;background-color:#fffed5;\">");
        sb.append("<span style = \"line-height:26px\">");
        str = "　　" + MyUtil.TranslateChar(str, this);
        sb.append(str);
        sb.append("</span>");
        sb.append("</body>").append("</html>");
        return sb.toString();
    }

    /**
     * Encodes at JPEG quality 100. Any exception is only printed and whatever bytes were written
     * are returned, possibly none. Closing a ByteArrayOutputStream has no effect, so toByteArray
     * still works afterwards.
     */
    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            //通过io流的方式来压缩保存图片
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] result = out.toByteArray();
        return result;
    }

    /**
     * 从byte数组获取到字节流，然后写入到File文件中
     *
     * @param data
     * @param file
     */
    private void byteOutput(byte[] data, File file) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(data, 0, data.length);
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the page container, then six items in a fixed order: lucky, ominous, money, cause,
     * love, health. Each item registers its own ad container, so this page contributes 7 entries
     * to adViews.
     */
    private View getSynthesizeView() {
        synthesizeView = LayoutInflater.from(this).inflate(R.layout.animal2017_synthesize_view, null);
        adViews.add((FrameLayout) synthesizeView.findViewById(R.id.ad_container_1));
        TextView tv_title = (TextView) synthesizeView.findViewById(R.id.tv_title);// 标题
        if (from.equalsIgnoreCase("cattle"))
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2021年综合运势", this));
        else
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2024年综合运势", this));


        LinearLayout ll_main = (LinearLayout) synthesizeView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();
        ll_main.addView(getJiXiongView(R.drawable.shengxiao_img_ji, data.auspicious.lucky));//吉利
        ll_main.addView(getJiXiongView(R.drawable.shengxiao_img_xong, data.auspicious.ominous));//凶忌
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_money, "财运分析", data.luck.moneyIndex, data.luck.money));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_cause, "事业分析", data.luck.causeIndex, data.luck.cause));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_love, "感情分析", data.luck.loveIndex, data.luck.love));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_health, "健康分析", data.luck.healthIndex, data.luck.health));

        return synthesizeView;
    }

    /**
     * Builds one luck section from an icon, a title, a five-image index row and expandable text.
     */
    private View get4LuckView(int imgId, String title, int index, String text) {
        final boolean[] isExpansion = {true};
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_4_luck_view, null);
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);// 图片
        iv_image.setImageResource(imgId);
        TextView tv_animal = (TextView) view.findViewById(R.id.tv_animal);// 属X人
        if (from.equalsIgnoreCase("cattle"))
            tv_animal.setText(MyUtil.TranslateChar("属" + data.name + "人2021年", this));
        else
            tv_animal.setText(MyUtil.TranslateChar("属" + data.name + "人2024年", this));
        LinearLayout ll_index = (LinearLayout) view.findViewById(R.id.ll_index);// 指数
        ll_index.removeAllViews();
        // Position i uses star_0 when index − 1 ≥ i, so the first index positions get star_0 and
        // the rest get star_1. For example, index 3 gives 0,0,0,1,1. An index of 0 or less gives
        // all star_1, and an index over 5 gives all star_0.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(this);
            int imgId2 = (index - 1) >= i ? R.drawable.shengxiao_img_star_0 : R.drawable.shengxiao_img_star_1;
            imageView.setImageResource(imgId2);
            ll_index.addView(imageView);
        }
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);// 标题
        tv_title.setText(MyUtil.TranslateChar(title, this));

        final TextView tv_text = (TextView) view.findViewById(R.id.tv_text);// 文本

        Spannable spanHtml = (Spannable) Html.fromHtml(getHtml(text));
        URLSpan[] urlSpans = spanHtml.getSpans(0, spanHtml.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            //设置下划线
            spanHtml.setSpan(new UnderlineSpan(), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            spanHtml.setSpan(new ForegroundColorSpan(Color.BLUE), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanHtml.setSpan(new MyClickableSpan(span.getURL()), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            spanHtml.removeSpan(span);
        }

        tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
        tv_text.setText(spanHtml);

        final Button btn_button = (Button) view.findViewById(R.id.btn_button);// 按钮
        btn_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                isExpansion[0] = !isExpansion[0];
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
                tv_text.postInvalidate();
            }
        });
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));
        return view;
    }

    /**
     * Builds a panel from the part of bmfType before "#": text and drawable resources are looked
     * up by name, with decoration_ic_bdmw as the fallback icon when the drawable lookup returns 0.
     */
    private View getBenmingFoView() {
        View view = LayoutInflater.from(this).inflate(R.layout.animal_2019_benmingfo_luck_view, null);

        ImageView icon = (ImageView) view.findViewById(R.id.bmf_img_img);
        final TextView text = (TextView) view.findViewById(R.id.bmf_img_text);

        Button btn = (Button) view.findViewById(R.id.animal_2019_shipin_btn);
        final TextView animal_2019_bmf_text = (TextView) view.findViewById(R.id.animal_2019_bmf_text);

        final int bmfId = getResources().getIdentifier("animal2019_benmingfo_" + bmfType.split("#")[0], "string", getPackageName());
        text.setText(getResources().getIdentifier("animal2019_btn_" + bmfType.split("#")[0], "string", getPackageName()));

        int iconId = getResources().getIdentifier("decoration_ic_" + bmfType.split("#")[0], "drawable", this.getPackageName());
        if (iconId == 0)
            iconId = R.drawable.decoration_ic_bdmw;
        icon.setImageResource(iconId);
        final FrameLayout mImageView = (FrameLayout) view.findViewById(R.id.icon);
        final int[] mImageWidth = new int[1];
        final int[] mImageHeight = new int[1];
        // 根据佛像的尺寸进行文字环绕
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mImageWidth[0] = mImageView.getMeasuredWidth();
                mImageHeight[0] = mImageView.getMeasuredHeight();
                makeSpan(animal_2019_bmf_text, mImageHeight[0], mImageWidth[0], bmfId);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The part after "#" in bmfType is parsed as an index into shipinData.
                AccessoryDetailInfo info = shipinData.get(Integer.parseInt(bmfType.split("#")[1]));
                if (info.Name != null) {
                    info.Name.equals("");
                }
            }
        });
        return view;
    }

    /**
     * Wraps the text beside an image of the given size. The number of lines that fit next to it is
     * image height / line height, truncated, e.g. 300 px / 48 px = 6. Those lines get a leading
     * margin of image width + 5 px. The margin span covers everything but the last character, and
     * the bold span covers the first 6 characters when bmfType contains "qsgy" and 5 otherwise.
     */
    protected void makeSpan(TextView animal_2019_bmf_text, int bitmapHeightTemp, int bitmapWidthTemp, int textResource) {
        String text = getResources().getString(textResource);
        int endIndex = text.length() - 1;
        final int lineAvailable = (int) (((float) bitmapHeightTemp) / ((float) animal_2019_bmf_text.getLineHeight()));
        MyLeadingMarginSpan2 span = new MyLeadingMarginSpan2(bitmapWidthTemp + 5, lineAvailable);

        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, bmfType.contains("qsgy") ? 6 : 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        animal_2019_bmf_text.setText(ss);
    }

    /**
     * Same expandable section as the luck items, with an image in place of the title and star row.
     */
    private View getJiXiongView(int imgId, String html) {
        final boolean[] isExpansion = {true};
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_auspicious_view, null);
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);// 图片
        iv_image.setImageResource(imgId);
        final TextView tv_text = (TextView) view.findViewById(R.id.tv_text);// 文本

        Spannable spanHtml = (Spannable) Html.fromHtml(getHtml(html));
        URLSpan[] urlSpans = spanHtml.getSpans(0, spanHtml.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            //设置下划线
            spanHtml.setSpan(new UnderlineSpan(), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            spanHtml.setSpan(new ForegroundColorSpan(Color.BLUE), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanHtml.setSpan(new MyClickableSpan(span.getURL()), spanHtml.getSpanStart(span), spanHtml.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            spanHtml.removeSpan(span);
        }

        tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
        tv_text.setText(spanHtml);

        final Button btn_button = (Button) view.findViewById(R.id.btn_button);// 按钮

        btn_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isExpansion[0] = !isExpansion[0];
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                tv_text.setMaxLines(isExpansion[0] ? Integer.MAX_VALUE : maxLines);
                tv_text.postInvalidate();
            }
        });
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));
        return view;
    }

    /**
     * Keeps the URL of a replaced URLSpan and opens it in AcWebView. updateDrawState does not call
     * super, so the default link color and underline are not applied; the look comes only from the
     * separate UnderlineSpan and ForegroundColorSpan added with it.
     */
    class MyClickableSpan extends URLSpan {
        private String url;

        public MyClickableSpan(String url) {
            super(url);
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {//设置超链接无下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            AcWebView.open(AcAnimalDetail.this.context, url);
        }
    }

    //收起文本添加后缀
    private Spanned addEllipsis(Spanned spannedText, TextView textView, int lineMax) {

        Spannable sp = (Spannable) spannedText;
        URLSpan[] urlSpans = sp.getSpans(0, spannedText.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            //设置颜色
            sp.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 238)), sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.removeSpan(span);
        }
        textView.setText(spannedText);

        Layout layout = textView.getLayout();
        if (layout == null)
            return spannedText;
        // textview的行数小于限定的行数 不用处理
        if (lineMax >= layout.getLineCount()) {
            return spannedText;
        }
        String originalText = layout.getText().toString();
        String text = "";
        for (int i = 0; i < lineMax; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            text += originalText.substring(start, end);
        }
        return new SpannableStringBuilder(text.substring(0, text.length() - 2) + "...");
    }

    private NativeExpressAD nativeExpressAD;
    /**
     * Ad containers in registration order: summary page, year page and items, then month page and
     * items. Ad i from a load goes into the container at index i.
     */
    private List<FrameLayout> adViews = new ArrayList<>();
    /**
     * Ads from the latest load. Their indices match adViews, and onADClosed and onDestroy use this
     * list.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    /**
     * The position id depends on the package name. The requested count is adViews.size(): for 5
     * births and 12 months that is 7 + (1 + 5) + (1 + 12) = 26. Only NumberFormatException is
     * caught and shown as a toast; other exceptions propagate.
     */
    private void refreshAd() {

        try {
            //广告
            String packageName = this.getPackageName();
            String posId;
            if (packageName.equalsIgnoreCase("predictor.calendar")) {
                posId = "AD_POS_ID_PLACEHOLDER_1";
            } else {
                posId = "AD_POS_ID_PLACEHOLDER_2";
            }
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), posId, this);
            // Video ads play muted, with the auto-play policy given as 0 to the SDK.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置广告的宽高
     *
     * @return
     */
    private ADSize getMyADSize() {
        // Asks the SDK for ads that fill the container width and size their height automatically.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        nativeExpressADViewList = adList;
        Log.e("onADLoaded", "" + nativeExpressADViewList.size());
        if (nativeExpressADViewList != null) {
            for (int index = 0; index < nativeExpressADViewList.size(); index++) {
                final NativeExpressADView adView = nativeExpressADViewList.get(index);
                final FrameLayout adContainer = adViews.get(index);

                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }

                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }

                adContainer.addView(adView);
                adView.render();
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Uses the list position of the closed ad to find its container, relying on the same index
        // mapping as onADLoaded. The container is emptied and hidden only if it still holds a
        // view.
        int adIndex = nativeExpressADViewList.indexOf(nativeExpressADView);
        FrameLayout adContainer = adViews.get(adIndex);
        if (adContainer != null) {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Attached only to ads with pattern type 2 in onADLoaded. Every video callback is a no-op.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys each ad view from the latest load. The null check covers the case where no load
        // ever completed, such as for VIP users or when ads are switched off.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }

}
