/*
 * Shows a three-page zodiac fortune screen for one Animal passed in the intent: a combined-luck
 * page, a page per birth year and a page per month. The pages are swiped in a ViewPager, and a tab
 * row with a sliding indicator follows the pager. onCreate reads the intent extras before building
 * any page, because every page builder reads the from, bmfType and data fields while inflating.
 * Each expandable section keeps its own one-element boolean flag and starts expanded. On first
 * layout or on a button press, the section's text goes through addEllipsis, which cuts it to
 * maxLines lines when collapsed. Year pages show their text in a WebView after a head image is
 * written to app storage and referenced by its file path.
 */
package com.example.mylibrary.dayun;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.AcWebView;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AcAnimal2017Detail extends BaseActivity {

    /**
     * Line limit for collapsed sections; expanded sections pass Integer.MAX_VALUE instead, which
     * addEllipsis always leaves whole.
     */
    private int maxLines = 5;
    private LinearLayout ll_tab;
    private ImageView iv_indicate;
    /**
     * The three page views, built once in onCreate and reused by the adapter, which only attaches
     * and detaches them.
     */
    private List<View> viewList;
    /**
     * Accessory entries parsed from a raw resource; the second '#' part of bmfType indexes into
     * this list when the accessory button is tapped.
     */
    private List<AccessoryDetailInfo> shipinData;
    private ViewPager vp_viewpager;
    private Animal data;
    /**
     * Selects the text variant. "pig" switches titles to the 2019 wording and enables '#'
     * paragraph splitting and the extra accessory blocks. "chook" shows four extra month fields,
     * and any other value uses the default wording.
     */
    private String from = "";
    /**
     * Text before the first '#' picks the resource names for the accessory block; an optional
     * second part is a numeric index into shipinData.
     */
    private String bmfType = "qsgy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_animal2017_detail);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_symboli);
        titleBar.addRightButton(titleBar.getShareButton());
        // A missing extra falls back to "dog", so the many equalsIgnoreCase calls on from never
        // see null.
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "dog";
        }
        // Same fallback for bmfType, so getBenmingFoView can always split it on '#'.
        bmfType = getIntent().getStringExtra("bmfType");
        if (bmfType == null) {
            bmfType = "qsgy";
        }
        ParseAccessoryList parseAccessoryList = new ParseAccessoryList(getResources().openRawResource(R.raw.accessory_detail_list), this);
        shipinData = parseAccessoryList.GetList();
        // Pads the list to an even length with an empty entry; for example, 7 parsed entries
        // become 8.
        if (shipinData.size() % 2 != 0) {
            shipinData.add(new AccessoryDetailInfo());
        }
        // Must be read before the pages are built below, since every page builder dereferences
        // data.
        data = (Animal) getIntent().getSerializableExtra("data");
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        iv_indicate = (ImageView) findViewById(R.id.iv_indicate);
        // Posted so it runs after the tab row has been measured; before layout getWidth returns 0.
        // With a 900px row and three tabs, the indicator becomes 300px wide.
        ll_tab.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = iv_indicate.getLayoutParams();
                layoutParams.width = ll_tab.getWidth() / ll_tab.getChildCount();
                iv_indicate.setLayoutParams(layoutParams);
            }
        });
        // Tab i jumps to page i, so tab order must match the order pages are added to viewList.
        // The listeners read vp_viewpager only when clicked, which is after it is assigned below.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            final int index = i;
            View childAt = ll_tab.getChildAt(i);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vp_viewpager.setCurrentItem(index, true);
                }
            });
        }
        vp_viewpager = (ViewPager) findViewById(R.id.vp_viewpager);
        viewList = new ArrayList<>();
        // Page order here is the tab order: combined luck, birth years, months.
        viewList.add(getSynthesizeView());
        viewList.add(getYearView());
        viewList.add(getMonthView());
        vp_viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Views stay in viewList when removed, so a page swiped back in reuses the same
                // instance and keeps its expanded or collapsed state.
                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns each page view as its own key, so an identity comparison
                // is enough.
                return view == object;
            }
        });
        vp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_indicate.getLayoutParams();
                // The margin follows the fractional scroll position. With a 300px indicator,
                // halfway from page 1 to page 2 gives 300 × 1.5 = 450px.
                layoutParams.leftMargin = (int) (layoutParams.width * (position + positionOffset));
                iv_indicate.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    // The selected tab is disabled and the others enabled, so tab selectors can
                    // style the current tab by its disabled state.
                    ll_tab.getChildAt(i).setEnabled(position != i);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Kept as a field because the expand and collapse handlers of its child sections post an
     * invalidate to it.
     */
    private View synthesizeView;

    /**
     * Builds the first page: a title, the lucky and unlucky sections, four rated luck sections,
     * then the accessory block, added in that order. synthesizeView is assigned before the
     * sections are built because their click handlers refer to it.
     */
    private View getSynthesizeView() {
        synthesizeView = LayoutInflater.from(this).inflate(R.layout.animal2017_synthesize_view, null);
        TextView tv_title = synthesizeView.findViewById(R.id.tv_title);
        if (from.equalsIgnoreCase("pig")) {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2019年综合运势", this));
        } else {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2018年综合运势", this));
        }
        LinearLayout ll_main = synthesizeView.findViewById(R.id.ll_main);
        // Clears any children the inflated layout already holds, so only the sections added below
        // appear.
        ll_main.removeAllViews();
        ll_main.addView(getJiXiongView(R.drawable.shengxiao_img_ji, data.auspicious.lucky));
        ll_main.addView(getJiXiongView(R.drawable.shengxiao_img_xong, data.auspicious.ominous));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_money, "财运分析", data.luck.moneyIndex, data.luck.money));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_cause, "事业分析", data.luck.causeIndex, data.luck.cause));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_love, "感情分析", data.luck.loveIndex, data.luck.love));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_health, "健康分析", data.luck.healthIndex, data.luck.health));
        ll_main.addView(getBenmingFoView());
        return synthesizeView;
    }

    /**
     * Builds one rated luck section: a five-star row filled from index, a title, and detail text
     * that collapses to maxLines lines. changeDetail is a one-element array so the anonymous
     * listeners can both read and flip it; true means expanded.
     */
    private View get4LuckView(int imgRid, String title, int index, final String detail) {
        final boolean[] changeDetail = {true};
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_4_luck_view, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        iv_image.setImageResource(imgRid);
        TextView tv_animal = view.findViewById(R.id.tv_animal);
        if (from.equalsIgnoreCase("pig")) {
            tv_animal.setText(MyUtil.TranslateChar("属" + data.name + "人2019年", this));
        } else {
            tv_animal.setText(MyUtil.TranslateChar("属" + data.name + "人2018年", this));
        }
        LinearLayout ll_index = view.findViewById(R.id.ll_index);
        ll_index.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(this);
            // Star i uses star_0 when i ≤ index − 1. For example, index 3 gives star_0, star_0,
            // star_0, star_1, star_1. Index 0 or less gives five star_1, and 5 or more gives five
            // star_0.
            if (index - 1 >= i) {
                imageView.setImageResource(R.drawable.shengxiao_img_star_0);
            } else {
                imageView.setImageResource(R.drawable.shengxiao_img_star_1);
            }
            ll_index.addView(imageView);
        }
        TextView tv_luck = view.findViewById(R.id.tv_title);
        tv_luck.setText(MyUtil.TranslateChar(title, this));
        final TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());//加上这行代码才能添加上超链接的功能
        ViewTreeObserver vto = tv_text.getViewTreeObserver();
        // The text is set on the first global layout, once tv_text has a width, because
        // addEllipsis needs a Layout to count lines. The listener then removes itself so later
        // layouts do not reset the text.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (from.equalsIgnoreCase("pig")) {
                    // For "pig", '#' separates paragraphs: each part gets a full-width indent and
                    // a trailing <br/>, so "A#B" becomes two indented lines.
                    if (detail.contains("#")) {
                        String[] split = detail.split("#");
                        CharSequence c = "";
                        for (String s : split) {
                            c = c + MyUtil.TranslateChar("　　" + s, AcAnimal2017Detail.this) + "<br/>";
                        }
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(c.toString(), AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                    } else {
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                }
                // API 16 introduced removeOnGlobalLayoutListener; older versions only have the
                // deprecated removeGlobalOnLayoutListener.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    tv_text.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        Button btn_button = view.findViewById(R.id.btn_button);
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first so that the label and the line limit below reflect the
                // new state.
                changeDetail[0] = !changeDetail[0];
                btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", AcAnimal2017Detail.this));
                if (from.equalsIgnoreCase("pig")) {
                    // The branch is picked by comparing the label just set, which matches when
                    // changeDetail is now false. In that case the unsplit detail is used, so '#'
                    // parts are not turned into separate paragraphs.
                    if (btn_button.getText().equals(MyUtil.TranslateChar("展开", AcAnimal2017Detail.this))) {//隐藏状态，只显示maxLines行
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, maxLines));
                    } else {//显示状态，全部内容都要显示出来
                        if (detail.contains("#")) {
                            String[] split = detail.split("#");
                            CharSequence c = "";
                            for (String s : split) {
                                c = c + MyUtil.TranslateChar("　　" + s, AcAnimal2017Detail.this) + "<br/>";
                            }
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(c.toString(), AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                        } else {
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                        }
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                }
                // Redraws the whole page after this section's height changes.
                synthesizeView.post(new Runnable() {
                    @Override
                    public void run() {
                        synthesizeView.invalidate();
                    }
                });
            }
        });
        // The initial label matches the starting expanded state.
        btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", this));
        return view;
    }

    /**
     * Builds the accessory block. Resource names come from the first '#' part of bmfType; for
     * example, "qsgy#3" looks up string animal2019_benmingfo_qsgy, string animal2019_btn_qsgy and
     * drawable decoration_ic_qsgy.
     */
    private View getBenmingFoView() {
        View view = LayoutInflater.from(this).inflate(R.layout.animal_2019_benmingfo_luck_view, null);
        ImageView iv_image = view.findViewById(R.id.bmf_img_img);
        TextView tv_name = view.findViewById(R.id.bmf_img_text);
        Button btn = view.findViewById(R.id.animal_2019_shipin_btn);
        TextView btn_text = view.findViewById(R.id.animal_2019_bmf_text);
        int animal2019_benmingfo_qsgy = getResources().getIdentifier("animal2019_benmingfo_" + bmfType.split("#")[0], "string", getPackageName());
        tv_name.setText(getResources().getIdentifier("animal2019_btn_" + bmfType.split("#")[0], "string", getPackageName()));
        int decoration_ic_bmf = getResources().getIdentifier("decoration_ic_" + bmfType.split("#")[0], "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and then decoration_ic_bdmw is
        // shown instead.
        iv_image.setImageResource(decoration_ic_bmf == 0 ? R.drawable.decoration_ic_bdmw : decoration_ic_bmf);
        final FrameLayout ic = view.findViewById(R.id.icon);
        final int[] mImageWidth = new int[1];
        final int[] mImageHeight = new int[1];
        // The text wraps around the icon, so its span can only be built after the icon frame is
        // measured; the one-element arrays carry the size out of the listener. The listener
        // removes itself and calls makeSpan only on API 16 and later.
        ic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mImageWidth[0] = ic.getMeasuredWidth();
                    mImageHeight[0] = ic.getMeasuredHeight();
                    makeSpan(btn_text, mImageHeight[0], mImageWidth[0], animal2019_benmingfo_qsgy);
                }
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing without a second part in bmfType. That part must be numeric and a
                // valid position in shipinData; otherwise parseInt or get throws.
                String[] parts = bmfType.split("#");
                if (parts.length < 2) {
                    return;
                }
                int index = Integer.parseInt(parts[1]);
                AccessoryDetailInfo detailInfo = shipinData.get(index);
                if (detailInfo.Name != null && !detailInfo.Name.equals("")) {
                    String url = "http://h5.m.taobao.com/awp/core/detail.htm?spm=0.0.0.0&id=";
                    // The first entry of Keys is appended as the item id, and the resulting page
                    // opens in the in-app web view.
                    url += detailInfo.Keys.get(0);
                    AcWebView.open(AcAnimal2017Detail.this.context, url);
                }
            }
        });
        return view;
    }


    /**
     * Sets infoRes's string on v so it flows beside an image: the first lines are indented past
     * the image, and a leading run of characters is bolded.
     */
    protected void makeSpan(TextView v, int imageHeight, int imageWidth, int infoRes) {
        String info = getResources().getString(infoRes);
        // The indent span covers every character except the last.
        int rightLength = info.length() - 1;
        //图片高度内能容纳的行数
        int textLine = (int) (imageHeight / v.getPaint().getFontSpacing());
        // The indent is the image width plus 5px and applies to textLine lines, computed by
        // truncating image height over line spacing; a 150px image with 40.5px spacing gives 3
        // lines.
        MyLeadingMarginSpan2 leadingMarginSpan = new MyLeadingMarginSpan2(imageWidth + 5, textLine);
        final SpannableString s = new SpannableString(info);
        //为前rightLength个字符设置缩进，此时缩进在padding的基础上
        s.setSpan(leadingMarginSpan, 0, rightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //加粗加长的字段
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, bmfType.contains("qsgy") ? 6 : 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold span covers the first 6 characters when bmfType contains "qsgy" and the first 5
        // otherwise.
        v.setText(s);
    }


    /**
     * Builds the month page with one item per entry in data.months. monthView is assigned first
     * because each item's click handler posts an invalidate to it.
     */
    private View getMonthView() {
        monthView = LayoutInflater.from(this).inflate(R.layout.animal2017_month_view, null);
        TextView tv_title = monthView.findViewById(R.id.tv_title);
        if (from.equalsIgnoreCase("pig")) {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2019猪年每月运势运程", this));
        } else {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2018狗年每月运势运程", this));
        }
        LinearLayout ll_main = monthView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();
        for (Animal.Month month : data.months) {
            ll_main.addView(getMonthItemView(month));
        }
        // For "pig" an accessory block is appended after the months, so a pig screen holds three
        // such blocks, one per page.
        if (from.equalsIgnoreCase("pig")) {
            ll_main.addView(getBenmingFoView());
        }
        return monthView;
    }

    private View monthView;

    /**
     * The parameter data shadows the Animal field, so inside this method data means the month.
     */
    private View getMonthItemView(Animal.Month data) {
        final boolean[] changeDetail = {true};
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_month_item_view, null);
        TextView tv_timeRange = view.findViewById(R.id.tv_timeRange);
        tv_timeRange.setText(MyUtil.TranslateChar(data.timeRange, this));
        TextView tv_lunar = view.findViewById(R.id.tv_lunar);
        tv_lunar.setText(MyUtil.TranslateChar("　农历", this));
        TextView tv_ganzhiMonth = view.findViewById(R.id.tv_ganzhiMonth);
        tv_ganzhiMonth.setText(MyUtil.TranslateChar(data.ganzhiMonth, this));
        ImageView iv_monthName = view.findViewById(R.id.iv_monthName);
        // Each of the twelve month names maps to its own drawable; any other name leaves the image
        // unset.
        if (data.monthName.equals("正月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_january);
        } else if (data.monthName.equals("二月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_february);
        } else if (data.monthName.equals("三月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_march);
        } else if (data.monthName.equals("四月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_april);
        } else if (data.monthName.equals("五月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_may);
        } else if (data.monthName.equals("六月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_june);
        } else if (data.monthName.equals("七月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_july);
        } else if (data.monthName.equals("八月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_august);
        } else if (data.monthName.equals("九月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_september);
        } else if (data.monthName.equals("十月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_october);
        } else if (data.monthName.equals("十一月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_november);
        } else if (data.monthName.equals("十二月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_december);
        }
        TextView tv_ganzhi = view.findViewById(R.id.tv_ganzhi);
        tv_ganzhi.setText(MyUtil.TranslateChar("干支：" + data.ganzhi, this));
        TextView tv_tiangan = view.findViewById(R.id.tv_tiangan);
        TextView tv_tezheng = view.findViewById(R.id.tv_tezheng);
        TextView tv_dizhi = view.findViewById(R.id.tv_dizhi);
        TextView tv_taisuiyun = view.findViewById(R.id.tv_taisuiyun);
        // Only "chook" shows these four fields; other variants hide them with GONE so they take no
        // space.
        if (from.equalsIgnoreCase("chook")) {
            tv_tiangan.setText(MyUtil.TranslateChar("天干：" + data.tiangan, this));
            tv_tezheng.setText(MyUtil.TranslateChar("特　征：" + data.tezheng, this));
            tv_dizhi.setText(MyUtil.TranslateChar("地支：" + data.dizhi, this));
            tv_taisuiyun.setText(MyUtil.TranslateChar("太岁运：" + data.taisuiyun, this));
        } else {
            tv_tiangan.setVisibility(View.GONE);
            tv_tezheng.setVisibility(View.GONE);
            tv_dizhi.setVisibility(View.GONE);
            tv_taisuiyun.setVisibility(View.GONE);
        }
        final TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());//加上这行代码才能添加上超链接的功能
        // explain is split on '#': the first part is the collapsible text, and the rest go to
        // tv_other one per line. For example, "A#B#C" puts "A" in tv_text and "B\nC\n" in
        // tv_other; without a '#', tv_other is empty.
        final String[] split = data.explain.split("#");
        ViewTreeObserver vto = tv_text.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + split[0], AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    tv_text.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        TextView tv_other = view.findViewById(R.id.tv_other);
        String s = "";
        for (int i = 1; i < split.length; i++) {
            s += split[i] + "\n";
        }
        tv_other.setText(MyUtil.TranslateChar(s, this));
        final Button btn_button = view.findViewById(R.id.btn_button);
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDetail[0] = !changeDetail[0];
                btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", AcAnimal2017Detail.this));
                // Unlike the combined page, a month never splits split[0] further and uses the
                // same text in both states.
                tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + split[0], AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                monthView.post(new Runnable() {
                    @Override
                    public void run() {
                        monthView.invalidate();
                    }
                });
            }
        });
        btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", this));
        return view;
    }

    private View yearView;

    /**
     * Builds the birth-year page with one item per entry in data.births; yearView is assigned
     * first because the items' click handlers post invalidates to it.
     */
    private View getYearView() {
        yearView = LayoutInflater.from(this).inflate(R.layout.animal2017_year_view, null);
        TextView tv_title = yearView.findViewById(R.id.tv_title);
        if (from.equalsIgnoreCase("pig")) {
            tv_title.setText(MyUtil.TranslateChar("不同年份属" + data.name + "的人2019年运程", this));
        } else {
            tv_title.setText(MyUtil.TranslateChar("不同年份属" + data.name + "的人2018年运程", this));
        }
        LinearLayout ll_main = yearView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();
        for (Animal.Birth birth : data.births) {
            ll_main.addView(getYearItemView(birth));
        }
        // As on the month page, "pig" appends the accessory block at the end.
        if (from.equalsIgnoreCase("pig")) {
            ll_main.addView(getBenmingFoView());
        }
        return yearView;
    }

    /**
     * Builds one birth-year section: a styled two-line heading, the age text, and a WebView that
     * shows the head image beside the explanation. The parameter data shadows the field, so the
     * animal name is read through this.data.
     */
    private View getYearItemView(Animal.Birth data) {
        final boolean[] changeDetail = {true};
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_year_item_view, null);
        TextView tv_year = view.findViewById(R.id.tv_year);
        SpannableStringBuilder builder;
        if (from.equalsIgnoreCase("pig")) {
            builder = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + data.year + "年\n属" + this.data.name + "人2019年运程", this));
            //4位数字被标红
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffBC2724);
            // Indices 2 to 6 cover the four characters after the two-character prefix. That is the
            // year only when it has four digits and TranslateChar keeps the prefix at two
            // characters. The colour span is inclusive at its end, so text inserted there would
            // also be coloured.
            builder.setSpan(redSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 36));
            builder.setSpan(sizeSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_year.setText(builder);
        } else {
            builder = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + data.year + "年\n属" + this.data.name + "人2018年运程", this));
            //4位数字被标红
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffBC2724);
            builder.setSpan(redSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 36));
            builder.setSpan(sizeSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_year.setText(builder);
        }

        TextView tv_age = view.findViewById(R.id.tv_age);
        // Each '#' in ageString becomes a line break.
        tv_age.setText(MyUtil.TranslateChar(data.ageString.replace("#", "\n"), this));
        String imgName = "";
        if (from.equalsIgnoreCase("pig")) {
            // For "pig", years 2011 to 2018 use the 2018 head images and all other years use the
            // 2019 ones; other variants always use the 2018 set.
            if (data.year >= 2011 && data.year <= 2018) {
                imgName = "animal2018_head_" + data.year;
            } else {
                imgName = "animal2019_head_" + data.year;
            }

        } else {
            imgName = "animal2018_head_" + data.year;
        }
        int identifier = getResources().getIdentifier(imgName, "drawable", getPackageName());
        // The drawable is re-encoded as JPEG at quality 100 and written to
        // files/Animal2017/<imgName>, replacing any earlier copy, so the HTML can load it by file
        // path.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), identifier);
        byte[] bitmapByte = getBitmapByte(bitmap);
        File mFile = new File(getFilesDir(), "/Animal2017");
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        mFile = new File(mFile, "/" + imgName);
        byteOutput(bitmapByte, mFile);
        WebView wv_text = view.findViewById(R.id.wv_text);
        wv_text.loadDataWithBaseURL(null, getHtml(mFile.getAbsolutePath(), data.ganzhi, data.explain), "text/html", "utf-8", null);
        wv_text.setVerticalScrollBarEnabled(false);
        wv_text.setHorizontalScrollBarEnabled(false);
        wv_text.setScrollContainer(false);
        wv_text.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams lp = wv_text.getLayoutParams();
        // The section starts expanded with WRAP_CONTENT; the 130dp branch applies only if the
        // initial flag is changed.
        lp.height = changeDetail[0] ? ViewGroup.LayoutParams.WRAP_CONTENT : DisplayUtil.dip2px(this, 130);
        wv_text.setLayoutParams(lp);
        // Consuming the long click stops the WebView from starting text selection.
        wv_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        final Button btn_button = view.findViewById(R.id.btn_button);
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDetail[0] = !changeDetail[0];
                ViewGroup.LayoutParams lp = wv_text.getLayoutParams();
                // The collapsed height scales with the font setting: 125dp at scale 1.0 and 150dp
                // at 1.2.
                lp.height = changeDetail[0] ? ViewGroup.LayoutParams.WRAP_CONTENT : DisplayUtil.dip2px(AcAnimal2017Detail.this, 125 * AcAnimal2017Detail.this.getResources().getConfiguration().fontScale);
                wv_text.setLayoutParams(lp);
                btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", AcAnimal2017Detail.this));
                yearView.post(new Runnable() {
                    @Override
                    public void run() {
                        yearView.invalidate();
                    }
                });
            }
        });
        btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", this));
        return view;
    }

    /**
     * Builds the section's HTML. The image floats left with the ganzhi label centred below it, and
     * the explanation, indented by two full-width spaces, wraps around them at a 26px line height.
     * explain is inserted as is, so any markup in it is rendered.
     */
    private String getHtml(String imgPath, String ganzhi, String explain) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<html>");
        stringBuffer.append("<body style = \"padding:0px;margin:0px;background-color:#fffed5;\">");
        stringBuffer.append("<span style = \"line-height:26px\">");
        stringBuffer.append("<span style = \"float:left;\">" +
                "<img style = \"margin-right:12px;\" height=\"75px\" width=\"75px\" src='file://" +
                imgPath + "'/><br>" +
                "<center width = \"75px\" height=\"28px\"  style=\"line-height:28px;margin-right:12px;text-align:center;" +
                "background-color:#bc2724;color:#ffffff\">" + MyUtil.TranslateChar(ganzhi, this) + "</center>" +
                "</span>");
        stringBuffer.append("　　" + MyUtil.TranslateChar(explain, this));
        stringBuffer.append("</span>");
        stringBuffer.append("</body>");
        stringBuffer.append("</html>");
        return stringBuffer.toString();
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory. On an exception the trace is printed
     * and whatever bytes were already written are returned.
     */
    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Writes the bytes over file. Failures are printed and swallowed, so the WebView then loads
     * whatever file is already at that path.
     */
    private void byteOutput(byte[] data, File file) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data, 0, data.length);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********************************************************* 吉凶 ********************************************************************************/
    private View getJiXiongView(int imgRid, String detail) {
        // Builds a lucky or unlucky section: its image plus collapsible detail text, using the
        // same first-layout fill, "pig" paragraph splitting and toggle rules as the luck sections.
        // changeDetail starts true, meaning expanded.
        final boolean[] changeDetail = {true};
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_auspicious_view, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        iv_image.setImageResource(imgRid);
        final TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());//加上这行代码才能添加上超链接的功能
        ViewTreeObserver vto = tv_text.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (from.equalsIgnoreCase("pig")) {
                    if (detail.contains("#")) {
                        String[] split = detail.split("#");
                        CharSequence c = "";
                        for (String s : split) {
                            c = c + MyUtil.TranslateChar("　　" + s, AcAnimal2017Detail.this) + "<br/>";
                        }
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(c.toString(), AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                    } else {
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    tv_text.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        final Button btn_button = view.findViewById(R.id.btn_button);
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDetail[0] = !changeDetail[0];
                btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", AcAnimal2017Detail.this));
                if (from.equalsIgnoreCase("pig")) {
                    if (btn_button.getText().equals(MyUtil.TranslateChar("展开", AcAnimal2017Detail.this))) {//隐藏状态，只显示maxLines行
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, maxLines));
                    } else {//显示状态，全部内容都要显示出来
                        if (detail.contains("#")) {
                            String[] split = detail.split("#");
                            CharSequence c = "";
                            for (String s : split) {
                                c = c + MyUtil.TranslateChar("　　" + s, AcAnimal2017Detail.this) + "<br/>";
                            }
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(c.toString(), AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                        } else {
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                        }
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + detail, AcAnimal2017Detail.this)), tv_text, changeDetail[0] ? Integer.MAX_VALUE : maxLines));
                }
                // Posts to synthesizeView because these sections only appear on the combined page.
                synthesizeView.post(new Runnable() {
                    @Override
                    public void run() {
                        synthesizeView.invalidate();
                    }
                });
            }
        });
        btn_button.setText(MyUtil.TranslateChar(changeDetail[0] ? "收起" : "展开", this));
        return view;
    }

    /**
     * Caps styled text at maxLine lines. It first tints link spans blue, then sets the text on
     * textView to read its current line breaks. It returns html unchanged when there is no layout
     * yet or the text already fits. Otherwise it returns the first maxLine lines as plain text,
     * with the last two characters replaced by "...".
     */
    private Spanned addEllipsis(Spanned html, TextView textView, int maxLine) {
        //1、让超链接能够蓝色显示的功能
        Spannable span = (Spannable) html;
        // The cast above relies on Html.fromHtml returning a Spannable; the blue colour span is
        // laid over each link's exact range.
        URLSpan[] urlspans = span.getSpans(0, html.length(), URLSpan.class);
        for (URLSpan urlspan : urlspans) {
            ForegroundColorSpan forgroundcolorspan = new ForegroundColorSpan(0xFF0000EE);
            span.setSpan(forgroundcolorspan, span.getSpanStart(urlspan),
                    span.getSpanEnd(urlspan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //2、把html复制给textView, 为了获得textView的布局
        textView.setText(html);

        // The layout is null before the view is first laid out; the text is then left uncut.
        Layout layout = textView.getLayout();
        if (layout == null) {
            return html;
        }

        //3、根据maxLine，裁剪html、
        int lineCount = layout.getLineCount();

        // Integer.MAX_VALUE, which expanded sections pass, always takes this branch.
        if (maxLine >= lineCount) {
            return html;
        }

        // Line offsets index the layout's text, so the substrings are taken from that text rather
        // than from html.
        String s = layout.getText().toString();
        String noHtml = "";

        for (int i = 0; i < maxLine; i++) {

            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);


            noHtml += s.substring(lineStart, lineEnd);
        }

        noHtml = noHtml.substring(0, noHtml.length() - 2) + "...";
        CharSequence charSequence = noHtml;

        // The result is a plain builder, so link, bold and colour spans from html are not carried
        // over.
        SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
        return builder;
    }
}
