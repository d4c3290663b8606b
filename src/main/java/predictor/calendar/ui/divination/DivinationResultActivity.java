/*
 * Shows one divination result passed in the Intent, copies its fields into the screen's text
 * views, and manages a set of native express ads. onCreate builds the title bar, binds the views,
 * fills them from the DivinationItem, then collects eight ad containers. Ads are requested from
 * onResume, for users who are not VIP and while AcApp.isOpenAd is set. onADLoaded puts the i-th
 * returned ad into the i-th container, and nativeExpressADViewList keeps the live ad views so the
 * next load and onDestroy can destroy them. getShiPing posts the result's level to a server, and
 * on success loadShiPing shows a clickable image and caption that opens a web page.
 */
package predictor.calendar.ui.divination;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.divination.model.DivinationItem;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.shiping.ShiPingModel;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class DivinationResultActivity extends BaseActivity implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {

    /**
     * Views of the ornament panel filled by loadShiPing; rl_shiping becomes visible only when a
     * ShiPingModel arrives.
     */
    private TextView tv_shiping;
    private ImageView img_shiping;
    private RelativeLayout rl_shiping;

    /**
     * 图像
     */
    private ImageView gua_result_img, img_jiegua_web;

    /**
     * 标题
     */
    private TextView gua_result_name;

    /**
     * 解文
     */
    private TextView gua_result_txt;

    /**
     * 原文
     */
    private TextView gua_poem;

    /**
     * 梗概
     */
    private TextView gua_Meaning;

    /**
     * 详解
     */
    private TextView gua_Explain;

    /**
     * 事业
     */
    private TextView gua_Career;

    /**
     * 商业
     */
    private TextView gua_Business;

    /**
     * 官运
     */
    private TextView gua_Famous;

    /**
     * 姻缘
     */
    private TextView gua_Love;

    /**
     * 决策
     */
    private TextView gua_Decide;

    /**
     * 事吉
     */
    private TextView gua_Lucky;

    /**
     * 宅运
     */
    private TextView gua_Home;

    /**
     * Shows divinationItem.Wait, set in initData like the other section views.
     */
    private TextView gua_Wait;

    /**
     * Shows divinationItem.Sick, set in initData.
     */
    private TextView gua_Sick;

    /**
     * 生产
     */
    private TextView gua_Baby;

    /**
     * 子女
     */
    private TextView gua_Childern;

    /**
     * 横财
     */
    private TextView gua_Turnover;

    /**
     * 寻人
     */
    private TextView gua_Search;

    /**
     * 失物
     */
    private TextView gua_Lose;

    /**
     * 考试
     */
    private TextView gua_Test;

    /**
     * 诉讼
     */
    private TextView gua_Lawsuit;

    /**
     * 换岗
     */
    private TextView gua_ChangeJob;

    /**
     * 开业
     */
    private TextView gua_StartBusiness;

    /**
     * 根据的卦数据
     */
    private DivinationItem divinationItem = null;

    /**
     * 容纳广告
     */
    private List<FrameLayout> adViews = new ArrayList<FrameLayout>();
    /**
     * Attached in onADLoaded only to ads whose bound data has pattern type 2; each callback here
     * has an empty body.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.divination_result_view);

        // Order matters: initView must bind the views before initData writes into them, and loadAd
        // must fill adViews before onResume calls refreshAd, which sizes its request from that
        // list.
        initTitleBar();
        initView();
        initData();
        loadAd();
    }

    private void initData() {
        // The "gua" extra must hold a DivinationItem, or the cast throws ClassCastException; when
        // it is absent every view keeps its layout default and divinationItem stays null.
        Serializable object = getIntent().getSerializableExtra("gua");
        if (object != null) {
            divinationItem = (DivinationItem) object;

            // Each text goes through MyUtil.TranslateChar, with this activity as context, before
            // it is displayed.
            gua_result_name.setText(MyUtil.TranslateChar(divinationItem.Name, this));
            // The drawable is looked up by name, e.g. ID 12 gives "gua_img_12"; getIdentifier
            // returns 0 when no such drawable exists.
            int resID = getResources().getIdentifier("gua_img_" + divinationItem.ID, "drawable", context.getPackageName());
            gua_result_img.setImageResource(resID);

            // Joins name, full name and level with two tab characters between each part.
            gua_result_txt.setText(MyUtil.TranslateChar(divinationItem.Name + "\t\t" + divinationItem.FullName + "\t\t" + divinationItem.Level, this));
            gua_poem.setText(MyUtil.TranslateChar(divinationItem.Peom, this));
            gua_Meaning.setText(MyUtil.TranslateChar(divinationItem.Meaning, this));
            gua_Explain.setText(MyUtil.TranslateChar(divinationItem.Explain, this));

            gua_Career.setText(MyUtil.TranslateChar(divinationItem.Career, this));
            gua_Business.setText(MyUtil.TranslateChar(divinationItem.Business, this));
            gua_Famous.setText(MyUtil.TranslateChar(divinationItem.Famous, this));
            gua_Love.setText(MyUtil.TranslateChar(divinationItem.Love, this));
            gua_Decide.setText(MyUtil.TranslateChar(divinationItem.Decide, this));
            gua_Lucky.setText(MyUtil.TranslateChar(divinationItem.Lucky, this));
            gua_Home.setText(MyUtil.TranslateChar(divinationItem.Home, this));
            gua_Sick.setText(MyUtil.TranslateChar(divinationItem.Sick, this));
            gua_Baby.setText(MyUtil.TranslateChar(divinationItem.Baby, this));
            gua_Childern.setText(MyUtil.TranslateChar(divinationItem.Childern, this));
            gua_Turnover.setText(MyUtil.TranslateChar(divinationItem.Turnover, this));
            gua_Wait.setText(MyUtil.TranslateChar(divinationItem.Wait, this));
            gua_Search.setText(MyUtil.TranslateChar(divinationItem.Search, this));
            gua_Lose.setText(MyUtil.TranslateChar(divinationItem.Lose, this));
            gua_Test.setText(MyUtil.TranslateChar(divinationItem.Test, this));
            gua_Lawsuit.setText(MyUtil.TranslateChar(divinationItem.Lawsuit, this));
            gua_ChangeJob.setText(MyUtil.TranslateChar(divinationItem.ChangeJob, this));
            gua_StartBusiness.setText(MyUtil.TranslateChar(divinationItem.StartBusiness, this));
        }
    }

    private void initView() {
        // Binds every view before anything writes to it; initData and the ad code depend on these
        // fields being set.
        tv_shiping = (TextView) findViewById(R.id.tv_shiping);
        img_shiping = (ImageView) findViewById(R.id.img_shiping);
        rl_shiping = (RelativeLayout) findViewById(R.id.rl_shiping);

        gua_result_img = (ImageView) findViewById(R.id.gua_result_img);
        gua_result_name = (TextView) findViewById(R.id.gua_result_name);
        gua_result_txt = (TextView) findViewById(R.id.gua_result_txt);
        gua_poem = (TextView) findViewById(R.id.gua_poem);
        gua_Meaning = (TextView) findViewById(R.id.gua_Meaning);
        gua_Explain = (TextView) findViewById(R.id.gua_Explain);

        gua_Career = (TextView) findViewById(R.id.gua_Career);
        gua_Business = (TextView) findViewById(R.id.gua_Business);
        gua_Famous = (TextView) findViewById(R.id.gua_Famous);
        gua_Love = (TextView) findViewById(R.id.gua_Love);
        gua_Decide = (TextView) findViewById(R.id.gua_Decide);
        gua_Lucky = (TextView) findViewById(R.id.gua_Lucky);
        gua_Home = (TextView) findViewById(R.id.gua_Home);
        gua_Wait = (TextView) findViewById(R.id.gua_Wait);
        gua_Sick = (TextView) findViewById(R.id.gua_Sick);
        gua_Baby = (TextView) findViewById(R.id.gua_Baby);
        gua_Childern = (TextView) findViewById(R.id.gua_Childern);
        gua_Turnover = (TextView) findViewById(R.id.gua_Turnover);
        gua_Search = (TextView) findViewById(R.id.gua_Search);
        gua_Lose = (TextView) findViewById(R.id.gua_Lose);
        gua_Test = (TextView) findViewById(R.id.gua_Test);
        gua_Lawsuit = (TextView) findViewById(R.id.gua_Lawsuit);
        gua_ChangeJob = (TextView) findViewById(R.id.gua_ChangeJob);
        gua_StartBusiness = (TextView) findViewById(R.id.gua_StartBusiness);

        img_jiegua_web = (ImageView) findViewById(R.id.img_jiegua_web);
        img_jiegua_web.setOnClickListener(this);
        // Both the image address and the visibility switch come from online config values; the
        // image is loaded even when it will then be hidden.
        String jiegua_img = OnLineUtils.getInstance(this).getValueByKey("showJieGuaImg");
        Glide.with(this).load(jiegua_img).into(img_jiegua_web);
        String showJieGua = OnLineUtils.getInstance(this).getValueByKey("showJieGua");
        // Any value other than "true", ignoring case, hides the button, so the onClick branch for
        // it runs only when the config enables it.
        if (!showJieGua.equalsIgnoreCase("true")) {
            img_jiegua_web.setVisibility(View.GONE);
        }
    }

    //拉取商品
    private void getShiPing() {
        // Builds the request body: SignName is the first character of the level when it is 上 or 中,
        // and 下 for every other first character, e.g. a Level of "中平" sends "中".
        JSONObject json = new JSONObject();
        try {
            if (divinationItem.Level.substring(0, 1).equals("上")) {
                json.put("SignName", "上");
            } else if (divinationItem.Level.substring(0, 1).equals("中")) {
                json.put("SignName", "中");
            } else {
                json.put("SignName", "下");
            }

            // Gender is 0 when no user is logged in; otherwise a stored Gender of 0 is sent as 2
            // and any other stored value as 1.
            if (!UserLocal.IsLogin(this)) {//没登陆显示所有
                json.put("Gender", 0);
            } else {//用户登陆后按性别显示
                json.put("Gender", UserLocal.ReadUser(this).Gender == 0 ? 2 : 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs asynchronously; onFailure ignores errors, so on failure the panel
        // simply stays hidden.
        OkHttpUtils.postForJson("http://api.example/api/Divination", json.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // onResponse runs on OkHttp's background thread; parsing happens here and only
                    // the view update is posted to the UI thread.
                    String responseStr = response.body().string();

                    JSONObject jo = new JSONObject(responseStr);
                    String resultCode = jo.getString("ResultCode");
                    // Any ResultCode other than the string "200" leaves the panel unchanged; JSON
                    // and parse errors are swallowed by the empty catch below.
                    if (!"200".equals(resultCode)) {
                        return;
                    }
                    String data = jo.getString("data");

                    // Gson maps the "data" string onto ShiPingModel, whose SignImg, SignTxt and
                    // SignUrl feed loadShiPing.
                    final ShiPingModel shiPingModel = new Gson().fromJson(data, ShiPingModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shiPingModel != null) {
                                loadShiPing(shiPingModel);
                            }
                        }
                    });
                } catch (Exception ex) {
                }
            }
        });
    }

    //加载饰品
    private void loadShiPing(final ShiPingModel shiPingModel) {
        // Must run on the UI thread; getShiPing reaches it through runOnUiThread.
        rl_shiping.setVisibility(View.VISIBLE);
        // Glide is bound to the application instance rather than this activity, so the load is not
        // tied to the activity's lifecycle; when ready the callback writes to img_shiping.
        Glide.with(AcApp.getInstance())
                .asBitmap()
                .load(shiPingModel.SignImg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap goes to ImageUtil.getRoundBitmapByShader with its own width
                        // and height, 5 dp converted to pixels, the value 1 and a fixed
                        // light-yellow color.
                        img_shiping.setImageBitmap(ImageUtil.getRoundBitmapByShader(resource, resource.getWidth(), resource.getHeight(), DisplayUtil.dip2px(DivinationResultActivity.this, 5.0F), 1, Color.parseColor("#FFFFFEB6")));
                    }
                });
        tv_shiping.setText(shiPingModel.SignTxt);
        // The click handler captures this model, so the page opened is the SignUrl of the response
        // that produced it.
        rl_shiping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(DivinationResultActivity.this, shiPingModel.SignUrl);
            }
        });
    }

    private void initTitleBar() {
        TitleBarView titleView = getTitleBar();

        // The share button is shown only when the online "OpenShare" value equals "true", ignoring
        // case.
        boolean showShare = OnLineUtils.getInstance(this).getValueByKey("OpenShare").equalsIgnoreCase("true");
        titleView.addRightButton(titleView.getShareButton(), showShare);

        // The "from" extra picks the title image for the three divination methods; null or any
        // other value keeps the title bar's default.
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            switch (from) {
                case "guike":
                    titleView.setTitle(R.drawable.guike);
                    break;
                case "shicao":
                    titleView.setTitle(R.drawable.shicao);
                    break;
                case "tongqian":
                    titleView.setTitle(R.drawable.tongqian);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the web-explanation image is registered with this listener, in initView.
        switch (v.getId()) {
            case R.id.img_jiegua_web:
                // The configured URL is a format string whose placeholder receives
                // divinationItem.Number, so this relies on initData having set divinationItem.
                String url = OnLineUtils.getInstance(this).getValueByKey("showJieGuaUrl");
                url = String.format(url, divinationItem.Number);
                AcWebView.open(this, url);
                break;
        }
    }

    /*广点通广告**/
    private NativeExpressAD nativeExpressAD;
    /**
     * Ads currently placed in the containers; destroyed before each replacement and in onDestroy.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    /**
     * Only gathers the eight containers in display order; list index i is the slot for the i-th
     * loaded ad.
     */
    private void loadAd() {
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_2));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_3));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_4));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_5));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_6));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_7));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_8));
    }

    /**
     * Called from every onResume for users who are not VIP, so each return to the screen requests
     * a fresh batch.
     */
    private void refreshAd() {
        try {
            String pk = getPackageName();
            String POSID = "";
            // The placement ID depends on whether the running package name is predictor.calendar,
            // compared ignoring case.
            if (pk.equalsIgnoreCase("predictor.calendar")) {
                POSID = "YOUR_GDT_POS_ID_MAIN";
            } else {
                POSID = "YOUR_GDT_POS_ID_OTHER";
            }
            // This activity is both the context and the listener, so results arrive in onADLoaded
            // and onNoAD.
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), POSID, this);
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Requests as many ads as there are containers, eight, so list positions line up with
            // adViews.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            // A NumberFormatException during setup is reported with a short toast and no ads are
            // requested.
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        // Full width with automatic height, so each ad takes its container's width and sizes its
        // own height.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Destroys the previous batch before it is replaced, so repeated loads from onResume do
        // not leave old ad views alive.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView oldADView : nativeExpressADViewList) {
                oldADView.destroy();
            }
        }
        nativeExpressADViewList = adList;
        Log.e("onADLoaded", nativeExpressADViewList.size() + "");

        if (nativeExpressADViewList != null) {
            // Slot i receives ad i: the container is made visible, emptied, then the ad is added
            // and rendered.
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                final NativeExpressADView expressADView = nativeExpressADViewList.get(i);
                final FrameLayout imageView = adViews.get(i);
                if (imageView.getVisibility() != View.VISIBLE) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // Clearing first matters because a container may still hold an ad from the
                // previous batch.
                if (imageView.getChildCount() > 0) {
                    imageView.removeAllViews();
                }
                // Only ads whose bound data reports pattern type 2 get the media listener.
                if (expressADView.getBoundData().getAdPatternType() == 2) {
                    expressADView.setMediaListener(mediaListener);
                }
                imageView.addView(expressADView);
                expressADView.render();
            }
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        //移除被关闭的广告
        int index = nativeExpressADViewList.indexOf(adView);
        // The closed ad's position in the current batch picks its container; an ad not in the list
        // gives -1 and is ignored.
        if (index < 0) {
            return;
        }
        FrameLayout container = adViews.get(index);
        // Emptying and hiding the slot removes the space the closed ad took; a slot that is
        // already empty is left as it is.
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onNoAD(AdError error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads load only when the user is not VIP and the app-wide AcApp.isOpenAd flag is set.
        if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd) {
            this.refreshAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the views of the last loaded batch.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView expressADView : nativeExpressADViewList) {
                expressADView.destroy();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
