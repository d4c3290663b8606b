/*
 * Shows a title and a description for the SuperDay passed in the "superDay" extra. The title is
 * getBabyGodLocation followed by getBabyGodDirection, and the description comes from getBabyGodDes
 * over the raw baby_god_location resource. onCreate binds the views and then fills them once
 * through loadData. getOperateAd requests ad data, parses it and hands it to the UI thread the
 * same way as in AcTodayJiXiongShen, putting the first ad into img_ad or hiding it.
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

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;

public class AcTodayTaiShen extends BaseActivity implements View.OnClickListener{

    private SuperDay superDay;
    private TextView tv_title,tv_content;
    /**
     * img_ad starts with the layout's visibility, and only getOperateAd's callback shows or hides
     * it.
     */
    private ImageView img_back,img_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_today_tai_shen);
        superDay= (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();
    }
    private void loadData()
    {
        // "%s%s" joins the two strings with no separator, the location first; for example "A" and
        // "B" give "AB".
        tv_title.setText(String.format("%s%s",superDay.getBabyGodLocation(context),superDay.getBabyGodDirection(context)));
        tv_content.setText(superDay.getBabyGodDes(R.raw.baby_god_location,context));
    }
    private void initView()
    {
        tv_title=findViewById(R.id.tv_title);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        img_ad=findViewById(R.id.img_ad);
        tv_content=findViewById(R.id.tv_content);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
    /**
     * The request sends LuckyMobile fixed at "1" and LuckyID set to the caller's id. A failure is
     * ignored, so img_ad keeps its current state.
     */
    private void getOperateAd(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("LuckyMobile", "1");
        params.put("LuckyID", id);
        OkHttpUtils.get("http://ads.example/api/LuckyCalendar", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // This runs on OkHttp's callback thread. A missing ResultCode makes getString
                    // throw into the outer catch, and any value other than "1" ends here without
                    // changing the view.
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!("1".equals(resultCode))) {
                        return;
                    }
                    String rows = jsonObject.optString("Rows");
                    Gson gson = new Gson();
                    // The Rows text is read as a JSON array of CalendarAdModel. A parse error also
                    // ends in the silent catch.
                    final List<CalendarAdModel> sKDayStateList = gson.fromJson(rows, new TypeToken<ArrayList<CalendarAdModel>>() {
                    }.getType());
                    // The handoff is needed because views may only be changed on the main thread.
                    // Only index 0 is used, and a null or empty list hides img_ad.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (sKDayStateList != null && sKDayStateList.size() >= 1) {
                                final CalendarAdModel calendarAdModel = sKDayStateList.get(0);
                                img_ad.setVisibility(View.VISIBLE);
                                // The image is loaded through the object from AcApp.getAcApp()
                                // rather than this activity. A tap passes the chosen model to
                                // HttpsAdView.AdOnClick.
                                Glide.with(AcApp.getAcApp()).load(calendarAdModel.LuckyImg).into(img_ad);
                                img_ad.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel,AcTodayTaiShen.this));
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
}
