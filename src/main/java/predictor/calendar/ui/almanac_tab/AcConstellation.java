/*
 * Shows a swipeable carousel of the twelve star signs, opened at the sign for the solarMonth and
 * solarDay extras. For the selected sign it shows the date range, the introduction and the female
 * and male traits, read from a parsed raw resource. ints, constellationNames and starDesDate share
 * one index order starting at the 12.22~1.19 sign, and getAstro returns an index in that order.
 * initView builds the pager, parses astroMap, calls loadData directly and jumps to the computed
 * page; after that, each page selection calls loadData. Separately, onCreate starts an ad request
 * whose reply may fill or hide img_ad.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.data.ParseAstroList;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.AstroInfo;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.FlipViewAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcConstellation extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private TextView tv_current_constellation;
    private TextView tv_date;
    private TextView tv_constellation_explain;
    private TextView tv_female_title;
    private TextView tv_female_content;
    private TextView tv_male_title;
    private TextView tv_male_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_constellation);
        // Missing extras default to 1 and 1, which getAstro treats as January 1.
        solarMonth = getIntent().getIntExtra("solarMonth", 1);
        solarDay = getIntent().getIntExtra("solarDay", 1);
        // initView reads solarMonth and solarDay, so both must be set first.
        initView();
        getOperateAd("4");
    }

    private int solarMonth;
    private int solarDay;
    private ViewPager view_pager;
    private ImageView img_ad;

    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        view_pager = findViewById(R.id.view_pager);
        tv_current_constellation = findViewById(R.id.tv_current_constellation);
        tv_date = findViewById(R.id.tv_date);
        tv_constellation_explain = findViewById(R.id.tv_constellation_explain);

        tv_female_title = findViewById(R.id.tv_female_title);
        tv_female_content = findViewById(R.id.tv_female_content);
        tv_male_title = findViewById(R.id.tv_male_title);
        tv_male_content = findViewById(R.id.tv_male_content);

        img_ad = (ImageView) findViewById(R.id.img_ad);

        int i;
        for (i = 0; i < ints.length; i++) {
            list.add(FragmentAnimalImage.getInstance(i, ints[i]));
        }
        // Keeps all twelve sign fragments attached so none is destroyed when off screen.
        view_pager.setOffscreenPageLimit(list.size());

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        view_pager.setAdapter(pagerAdapter);
        view_pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages near the center grow towards full size, the others stay at 0.66
                if (position <= -0.25 || position >= 0.25) {
                    page.setScaleX(0.66f);
                    page.setScaleY(0.66f);

                } else if (position < 0.25) {
                    if (position < 0) {
                        // At -0.25 this gives 0.66 and at 0 it gives 1, matching the flat scale
                        // used farther out.
                        float scale = position * 0.34f * 4 + 1;
                        Log.e("transformPage", position + "--" + scale);
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    } else {
                        // Symmetric to the left side; position 0.2 gives 1 - 0.272 = 0.728.
                        float scale = 1 - position * 0.34f * 4;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                }
            }
        });

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                loadData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Overlaps pages so neighbours sit 90dp apart when the pager spans the display width.
        view_pager.setPageMargin(-(DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 90)));

        // astroMap must be filled before loadData, which looks each sign up by its name; the map
        // keys must match constellationNames exactly.
        astroMap = new ParseAstroList(activity.getResources().openRawResource(R.raw.astro)).GetAstroMap();
        int index = getAstro(solarMonth, solarDay);
        // loadData is called directly because the jump to index need not fire onPageSelected, for
        // example when index is already 0.
        loadData(index);
        view_pager.setCurrentItem(index, false);
    }

    private Map<String, AstroInfo> astroMap;
    private List<FragmentAnimalImage> list = new ArrayList<>();
    /**
     * Image order must follow constellationNames so each pager position shows the matching
     * picture.
     */
    private int[] ints = {
            R.drawable.constellation_cquarius,
            R.drawable.constellation_aquarius,
            R.drawable.constellation_pisoes,
            R.drawable.constellation_aries,
            R.drawable.constellation_taurus,
            R.drawable.constellation_gemini,
            R.drawable.constellation_cancer,
            R.drawable.constellation_leo,
            R.drawable.constellation_virgo,
            R.drawable.constellation_liber,
            R.drawable.constellation_scorpio,
            R.drawable.constellation_saoittarius,
    };

    private String[] constellationNames = new String[]{
            "摩羯座", "水瓶座", "双鱼座",
            "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座"
    };

    /**
     * Thirteen entries, with the last repeating the first; loadData only reads indices 0–11.
     */
    public String[] starDesDate = new String[]{
            "12.22~1.19", "1.20~2.18", "2.19~3.20",
            "3.21~4.19", "4.20~5.20", "5.21~6.21",
            "6.22~7.22", "7.23~8.22", "8.23~9.22",
            "9.23~10.23", "10.24~11.22", "11.23~12.21",
            "12.22~1.19",
    };

    /**
     * index is both the pager position and the array index into constellationNames and
     * starDesDate.
     */
    private void loadData(int index) {
        String name = constellationNames[index];
        tv_current_constellation.setText(MyUtil.TranslateChar(name, this));
        tv_date.setText(MyUtil.TranslateChar(starDesDate[index], this));
        AstroInfo astroInfo = astroMap.get(name);
        // Two full-width spaces indent the first line of the introduction.
        tv_constellation_explain.setText(MyUtil.TranslateChar("　　" + astroInfo.introduce, this));
        tv_female_title.setText(MyUtil.TranslateChar(name + "女生", this));
        // The trait, weakness and love lines are joined with newlines into one text block.
        tv_female_content.setText(MyUtil.TranslateChar("特点：" + astroInfo.girl.trait + "\n弱点：" + astroInfo.girl.foible + "\n爱情：" + astroInfo.girl.love, this));
        tv_male_title.setText(MyUtil.TranslateChar(name + "男生", this));
        tv_male_content.setText(MyUtil.TranslateChar("特点：" + astroInfo.boy.trait + "\n弱点：" + astroInfo.boy.foible + "\n爱情：" + astroInfo.boy.love, this));
    }

    @Override
    public void onClick(View v) {
        // Only img_back is registered with this listener; img_ad gets its own handler.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Precondition: month is 1–12, otherwise arr[month - 1] is out of range. arr[month - 1] acts
     * as the first day of the sign that begins in that month. Earlier days return month - 1, the
     * sign that started the month before in this order, and later days return month. Example: if
     * arr[2] were 21, March 25 gives index 3 (3.21~4.19) and March 10 gives 2 (2.19~3.20).
     */
    private static int getAstro(int month, int day) {
        int[] arr = FlipViewAdapter.arr;
        if (day < arr[month - 1])
            return month - 1;
        else
            // late December wraps around to the first sign
            return month % 12;
    }


    /**
     * Fetches operation ads for the given LuckyID and shows only the first row in img_ad. A failed
     * call, a ResultCode other than "1", or any exception leaves img_ad unchanged, while a null or
     * empty list hides it. View changes go through runOnUiThread because the callback is not
     * assumed to run on the main thread; a reply that comes after the screen is destroyed is
     * dropped.
     */
    private void getOperateAd(String luckyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("LuckyMobile", "1");
        params.put("LuckyID", luckyId);
        // The query carries LuckyMobile=1 and the given LuckyID.
        OkHttpUtils.get("http://ads.example/api/LuckyCalendar", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body().string();
                    JSONObject jsonObject = new JSONObject(text);
                    // getString throws if ResultCode is absent, and the catch below swallows that.
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!"1".equals(resultCode)) {
                        return;
                    }
                    // optString returns an empty string when Rows is missing; Gson parses that to
                    // null, which takes the hide branch.
                    String rows = jsonObject.optString("Rows");
                    Gson gson = new Gson();
                    // Declared final so the Runnable below can capture it.
                    final List<CalendarAdModel> calendarAdModels = gson
                            .fromJson(rows, new TypeToken<ArrayList<CalendarAdModel>>() {
                            }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) {
                                return;
                            }
                            if (calendarAdModels == null || calendarAdModels.size() < 1) {
                                img_ad.setVisibility(View.GONE);
                                return;
                            }
                            final CalendarAdModel operateModel = calendarAdModels.get(0);
                            img_ad.setVisibility(View.VISIBLE);
                            // Only the first row's LuckyImg is loaded; its click goes to
                            // HttpsAdView.AdOnClick with this activity as the context.
                            Glide.with(AcConstellation.this).load(operateModel.LuckyImg).into(img_ad);
                            img_ad.setOnClickListener(new HttpsAdView.AdOnClick(operateModel, AcConstellation.this));
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Animated jump for outside callers; onPageSelected then reloads the details when the page
     * changes.
     */
    public void setCurrent(int index) {
        view_pager.setCurrentItem(index);
    }
}
