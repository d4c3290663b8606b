/*
 * Builds the lunar detail page for one day and loads a promotional image below it. onCreate reads
 * a SuperDay from the "superDay" extra, binds views, and fills day, year, month and moon-phase
 * text. It then requests the ad for slot "3". The request only touches img_ad after returning to
 * the UI thread, so the text shows whether or not the request succeeds.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.util.NameExplainUtils;

/**
 * @Description: 老黄历
 */
public class AcLunarCalendar extends BaseActivity implements View.OnClickListener {

    private SuperDay superDay;
    private ImageView img_back;
    private TextView tv_lunar_day;
    private TextView tv_day_explain;
    private TextView tv_lunar_year;
    private TextView tv_year_explain;
    private TextView tv_lunar_month;
    private TextView tv_month_explain;
    private TextView tv_month_state;
    private TextView tv_month_content;
    private ImageView img_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_lunar_calendar);
        superDay = (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();
        //获取运营ad配置
        getOperateAd("3");
    }

    /**
     * @Description: 显示数据
     */
    private void loadData() {

        //农历日
        tv_lunar_day.setText(superDay.getLunarDay());
        // The note explain_twenti is appended only for days 20 to 29 of getXdate: day 25 gives
        // true, while 19 and 30 give false.
        boolean isTen = superDay.getXdate().getDay() >= 20 && superDay.getXdate().getDay() < 30;
        tv_day_explain.setText(String.format("%s%s", String.format(activity.getString(R.string.calendar_lunar_day_explain), superDay.getLunarDay()), isTen ? activity.getString(R.string.explain_twenti) : ""));

        //农历年
        tv_lunar_year.setText(String.format("%s年", superDay.getAnimalYear()));
        // The format takes four arguments: the whole year name, its second character as a string,
        // and the animal year twice.
        tv_year_explain.setText(String.format(activity.getString(R.string.calendar_lunar_year), superDay.getChineseYear(), superDay.getChineseYear().charAt(1) + "", superDay.getAnimalYear(), superDay.getAnimalYear()));

        //农历月
        String lunarMonth = superDay.getLunarMonth() + (superDay.isMonth30() ? "月大" : "月小");
        tv_lunar_month.setText(lunarMonth);
        tv_month_explain.setText(String.format(activity.getString(R.string.calendar_lunar_month_explain), lunarMonth, superDay.isMonth30() ? "三十天" : "二十九天"));

        //月相
        String moon = superDay.getMoon();
        tv_month_state.setText(String.format("月相：%s", moon));
        // The moon phase name is also the lookup key for NameExplainUtils, and its explanation is
        // prefixed by the txt_more_yuexiang text.
        tv_month_content.setText(String.format("%s%s", context.getResources().getString(R.string.txt_more_yuexiang), NameExplainUtils.getTermExplain(moon, context).explain));

    }

    /**
     * @Description: 初始化控件
     */
    private void initView() {

        tv_lunar_day = findViewById(R.id.tv_lunar_day);
        tv_day_explain = findViewById(R.id.tv_day_explain);
        tv_lunar_year = findViewById(R.id.tv_lunar_year);
        tv_year_explain = findViewById(R.id.tv_year_explain);
        tv_lunar_month = findViewById(R.id.tv_lunar_month);
        tv_month_explain = findViewById(R.id.tv_month_explain);
        tv_month_state = findViewById(R.id.tv_month_state);
        tv_month_content = findViewById(R.id.tv_month_content);

        img_ad = findViewById(R.id.img_ad);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

    }

    /**
     * @Description: 获取运营位广告
     */
    private void getOperateAd(String LuckyID) {


        // LuckyMobile is fixed at "1", and LuckyID names the ad slot, which onCreate passes as
        // "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("LuckyMobile", "1");
        map.put("LuckyID", LuckyID);

        OkHttpUtils.get("https://lucky.example/api/LuckyCalendar", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Read, parse and missing-ResultCode errors are swallowed, and onFailure does
                // nothing, so on any error img_ad keeps its layout visibility.
                try {
                    final String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // Only ResultCode "1" counts as success; any other code leaves the ad
                    // untouched.
                    if (!"1".equals(ResultCode)) {
                        return;
                    }
                    String Rows = jsonObject.optString("Rows");
                    Gson gson = new Gson();
                    List<CalendarAdModel> calendarAdModels = gson.fromJson(Rows, new TypeToken<ArrayList<CalendarAdModel>>() {
                    }.getType());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback can land after the screen has closed; returning here
                            // keeps Glide and view updates away from a destroyed activity.
                            if (isDestroyed()) {
                                return;
                            }
                            // Only the first row is shown: its LuckyImg is loaded by Glide, and
                            // taps go to HttpsAdView.AdOnClick. A null or empty list hides the
                            // image.
                            if (calendarAdModels != null && calendarAdModels.size() >= 1) {
                                CalendarAdModel calendarAdModel = calendarAdModels.get(0);
                                img_ad.setVisibility(View.VISIBLE);
                                Glide.with(AcLunarCalendar.this).load(calendarAdModel.LuckyImg).into(img_ad);
                                img_ad.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel, AcLunarCalendar.this));

                            } else {
                                img_ad.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:// 返回
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
