/*
 * Shows the air quality for one city from a WeatherModel passed in the launching intent, and fills
 * ad slots below it. onCreate reads the model, and initView fills the header: the AQI number, a
 * level name, a suggestion and a background colour looked up from the parsed AQI. It also builds a
 * three-column grid of six pollutant readings and gathers the ad containers. Each onResume
 * requests as many native express ads as there are containers, but only for non-VIP users when
 * AcApp.isOpenAd is set. The i-th loaded ad goes into the i-th container, so adViews and
 * nativeExpressADViewList stay index-aligned until the ad is closed or destroyed.
 */
package predictor.calendar.ui.weather.newWeather;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.weather.newWeather.adapter.QualityAdapter;
import predictor.calendar.ui.weather.newWeather.model.AQIModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;

/**
 * The activity is its own click listener and its own ad listener, and it passes itself as the
 * listener when it builds NativeExpressAD.
 */
public class AcAirQuality extends BaseActivity implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {

    private ImageView img_back;
    private RecyclerView recyclerView;

    /**
     * One grid cell: a short symbol, a Chinese display name and the raw reading string taken from
     * weatherModel.aqi.city.
     */
    public class AirModel {
        public String jian;
        public String name;
        public String value;
        public AirModel(String jian,String name,String value){
            this.jian = jian;
            this.name = name;
            this.value = value;
        }
    }

    private WeatherModel weatherModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_air_quality);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        // initView dereferences weatherModel.aqi.city and weatherModel.basic at once, so the extra
        // must be present with those parts filled.
        weatherModel = (WeatherModel) getIntent().getSerializableExtra("weatherModel");
        initView();
    }

    private LinearLayout ll_air;
    private TextView tv_suggest,tv_level,tv_aqi,tv_city;
    private RelativeLayout rl_title;

    private void initView() {
        ll_air = findViewById(R.id.ll_air);
        tv_suggest = findViewById(R.id.tv_suggest);
        tv_level = findViewById(R.id.tv_level);

        // Integer.parseInt throws NumberFormatException on a null or non-numeric AQI string, and
        // nothing here catches it. The same string is shown unparsed in tv_aqi.
        AQIModel aqiModel = WeatherDataUtils.getAqiModel(Integer.parseInt(weatherModel.aqi.city.aqi));

        tv_level.setText(aqiModel.AQIName);
        tv_suggest.setText(aqiModel.suggest);
        // The cast requires the background of ll_air to be a GradientDrawable, and setColor then
        // tints it with the level colour.
        GradientDrawable gd = (GradientDrawable) ll_air.getBackground();
        gd.setColor(aqiModel.color);

        tv_aqi = findViewById(R.id.tv_aqi);
        tv_aqi.setText(weatherModel.aqi.city.aqi);

        tv_city = findViewById(R.id.tv_city);
        tv_city.setText(weatherModel.basic.city);

        rl_title = findViewById(R.id.rl_title);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        List<AirModel> list = new ArrayList<>();

        // The six entries fill the three-column grid in two rows: PM2.5, PM10 and SO₂ first, then
        // NO₂, CO and O₃.
        list.add(new AirModel("PM2.5","细颗粒物",weatherModel.aqi.city.pm25));
        list.add(new AirModel("PM10","可吸入颗粒物",weatherModel.aqi.city.pm10));
        list.add(new AirModel("SO₂","二氧化硫",weatherModel.aqi.city.so2));
        list.add(new AirModel("NO₂","二氧化氮",weatherModel.aqi.city.no2));
        list.add(new AirModel("CO","一氧化碳",weatherModel.aqi.city.co));
        list.add(new AirModel("O₃","臭氧",weatherModel.aqi.city.o3));

        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        QualityAdapter qualityAdapter = new QualityAdapter(this,list);
        recyclerView.setAdapter(qualityAdapter);


        // No ad is requested here. The request waits for onResume, which runs after onCreate, so
        // adViews is already filled when refreshAd sizes its request from it.
        loadAd();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.img_back){
            onBackPressed();
        }
    }

//    广告逻辑
    private List<FrameLayout> adViews = new ArrayList<>();
    /**
     * With one container, refreshAd asks for exactly one ad.
     */
    private void loadAd() {
        FrameLayout f1 = findViewById(R.id.ad_container_1);
        adViews.add(f1);
    }

    private NativeExpressAD nativeExpressAD;
    /**
     * Each call builds a new NativeExpressAD, and the package name decides which ad-slot code is
     * used. Video ads autoplay muted under policy 0.
     */
    private void refreshAd() {
        try {
            String pkg = getPackageName();
            String idCode;
            if(pkg.equalsIgnoreCase("predictor.calendar")){
                idCode = "3032010744845803";
            }else {
                idCode = "4072516754242898";
            }
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), idCode, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // auto play video muted
                    .build());
            // Asking for adViews.size() ads is what lets onADLoaded pair ad i with container i.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            // The only failure handled is a NumberFormatException, which shows a short toast and
            // loads nothing.
            Toast.makeText(this, "屏幕尺寸错误",Toast.LENGTH_SHORT).show();
        }
    }

    //    广告代码
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * The ad is sized to full width, and the SDK works out its height.
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    /**
     * When no ad is served, nothing changes, and the containers stay as the layout declares them.
     */
    @Override
    public void onNoAD(AdError adError) {
    }
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // A reload from a later onResume replaces the previous batch, so the old views are
        // destroyed first. When the SDK hands back the same list object, it is kept.
        if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = list;
        Log.e("onADLoaded",list.size() + "");
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView ad = nativeExpressADViewList.get(i);
                // The ad at index i always goes into container i.
                FrameLayout frameLayout = adViews.get(i);
                if(frameLayout.getVisibility() != View.VISIBLE){
                    frameLayout.setVisibility(View.VISIBLE);
                }
                // Any ad from an earlier load is removed before the new one is added, so a
                // container never holds two.
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
                // Only ads of pattern type 2 get the media listener, and every callback on that
                // listener is empty.
                if (ad.getBoundData().getAdPatternType() == 2) {
                    ad.setMediaListener(mediaListener);
                }
                frameLayout.addView(ad);
                // render is called after the view is attached to its container.
                ad.render();
            }
        }
    }
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }
    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }
    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // The closed view is found by its index in the latest loaded list, which is also its
        // container index. A view not in that list gives -1 and is ignored.
        int p = nativeExpressADViewList.indexOf(nativeExpressADView);
        if (p < 0) {
            return;
        }
        // The container is emptied and hidden only when it still holds a view, so a second close
        // for the same slot does nothing.
        FrameLayout frameLayout = adViews.get(p);
        if (frameLayout != null && frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    // ----- 视频监听 -----
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        // Every video callback below is left empty. The listener is attached only so the SDK has
        // one for pattern type 2 ads.
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }
        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }
        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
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
    protected void onResume() {
        super.onResume();
        // The VIP state and AcApp.isOpenAd are read on every resume. Returning to this screen
        // therefore reloads ads, and onADLoaded then replaces the earlier batch.
        boolean isVip = VIPUtils.getInstance(this).getIfVip();
        if(!isVip&& AcApp.isOpenAd)refreshAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在组件销毁时销毁广告
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }
}
