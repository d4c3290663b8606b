/*
 * Lists one day's entries from NewAlmanacUtils as rows of a title and an explanation. The "isJi"
 * extra chooses either getJishenData with its header string or getXiongshenData with its header
 * string, and loadData inflates one item layout per map key into ll_content. getOperateAd requests
 * ad data over HTTP through OkHttpUtils on OkHttp's callback thread and parses it with Gson. It
 * then posts to the UI thread to show the first ad in img_ad or hide it.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
import predictor.calendar.ui.main_tab.NewAlmanacUtils;

public class AcTodayJiXiongShen extends BaseActivity implements View.OnClickListener{

    private TextView tv_title;
    private SuperDay superDay;
    private ImageView img_back;
    /**
     * True selects the ji data and header. It is read with a default of true, so an intent without
     * the extra shows that branch.
     */
    private boolean isJi;
    /**
     * Receives one inflated row per map entry. loadData only appends, so calling it a second time
     * would duplicate the rows.
     */
    private LinearLayout ll_content;
    /**
     * Only getOperateAd's UI-thread callback changes its visibility or click handler; until then
     * the layout's setting applies.
     */
    private ImageView img_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_today_ji_shen);
        superDay= (SuperDay) getIntent().getSerializableExtra("superDay");
        isJi=getIntent().getBooleanExtra("isJi",true);
        initView();
        loadData();
    }
    private void loadData()
    {
        LinkedHashMap<String, String> jishenData;
        if (isJi)
        {
            tv_title.setText(getString(R.string.calendar_jinrijishen));
            jishenData = NewAlmanacUtils.getJishenData(this, superDay);
        }
        else
        {
            tv_title.setText(getString(R.string.calendar_jinrixiongshen));
            jishenData = NewAlmanacUtils.getXiongshenData(this, superDay);
        }
        // A LinkedHashMap's keySet is iterated in insertion order, so rows appear in the order the
        // utility built them. An empty map adds no rows and leaves only the header.
        for (String key : jishenData.keySet()) {
            View view = LayoutInflater.from(this).inflate(R.layout.lunar_calendar_ji_xiong_shen_item, null);
            // Calling findViewById on the inflated row searches only that row. Its tv_title is
            // therefore the row's own view and not the activity header held in the tv_title field.
            TextView titleView = (TextView) view.findViewById(R.id.tv_title);
            TextView explainView = (TextView) view.findViewById(R.id.tv_explain);
            titleView.setText(key);
            explainView.setText(jishenData.get(key));
            ll_content.addView(view);
        }
    }
    private void initView()
    {
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title=findViewById(R.id.tv_title);
        ll_content=findViewById(R.id.ll_content);
        img_ad=findViewById(R.id.img_ad);

    }
    /**
     * The request sends LuckyMobile fixed at "1" and LuckyID set to the given id. A network
     * failure reaches the empty onFailure and leaves img_ad unchanged.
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
                    // onResponse runs on OkHttp's thread. getString throws if ResultCode is
                    // absent, and any value other than "1" returns without touching the view.
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!("1".equals(resultCode))) {
                        return;
                    }
                    // Rows is parsed as a JSON array of CalendarAdModel. Any parse or I/O
                    // exception goes to the outer catch, which leaves img_ad as it was.
                    String rows = jsonObject.optString("Rows");
                    Gson gson = new Gson();
                    final List<CalendarAdModel> sKDayStateList = gson.fromJson(rows, new TypeToken<ArrayList<CalendarAdModel>>() {
                    }.getType());
                    // View changes must happen on the main thread, hence runOnUiThread. Only the
                    // first model in the list is shown, and a null or empty list hides the image.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (sKDayStateList != null && sKDayStateList.size() >= 1) {
                                final CalendarAdModel calendarAdModel = sKDayStateList.get(0);
                                img_ad.setVisibility(View.VISIBLE);
                                // Glide is bound to the object returned by AcApp.getAcApp() rather
                                // than to this activity. A tap passes the chosen model and this
                                // activity to HttpsAdView.AdOnClick.
                                Glide.with(AcApp.getAcApp()).load(calendarAdModel.LuckyImg).into(img_ad);
                                img_ad.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel,AcTodayJiXiongShen.this));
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
        switch (v.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
