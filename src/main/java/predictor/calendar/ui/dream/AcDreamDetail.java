/*
 * Shows the full entry for one dream keyword. The activity takes a DreamDetail from the intent
 * extra "info", fetches the full record by its keyword over HTTP, and rebuilds the page from the
 * reply. The page has a header, collapsible text sections and up to ten related keywords; tapping
 * a related keyword runs the same fetch and rebuilds the page in place. The field detail is
 * replaced by each parsed reply and read by both layout builders. For users who are not VIP, and
 * only while ads are enabled, each resume requests one native ad per registered container, and
 * onADLoaded places the ads into the containers by index.
 */
package predictor.calendar.ui.dream;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class AcDreamDetail extends BaseActivity implements  NativeExpressAD.NativeExpressADListener {
    /**
     * llContent holds the text sections and llXiangGuan holds the related-keyword rows. llXgParent
     * wraps the related rows and is hidden when there are none.
     */
    private LinearLayout llContent, llXiangGuan,llXgParent;
    private ScrollView scContent;
    private TextView tvTip,tvExplain;
    private DreamDetail detail;
    private ImageView sove_dream_link;
    /**
     * Ad containers. The ad at position i of a loaded batch goes into the container at position i
     * here.
     */
    private List<FrameLayout> adViews = new ArrayList<>();
    private NativeExpressAD nativeExpressAD;
    /**
     * The latest batch of loaded ads. onADClosed uses it to find a container index, and onDestroy
     * uses it to release the ads.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Attached only to ads whose pattern type is 2. All of its callbacks do nothing.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {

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
        setContentView(R.layout.ac_dream_detail);
        TitleBarView title = getTitleBar();
        title.setTitle(R.drawable.nav_title_dream);
        // getInstance is called before each getValueByKey. The share button is added only when
        // "OpenShare" equals "true", ignoring case.
        OnLineUtils.getInstance(this);
        if (OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true"))
            title.addRightButton(title.getShareButton());
        // The extra must be present, because load reads detail.keyword right away.
        detail = (DreamDetail) getIntent().getSerializableExtra("info");
        init();
        // Registers the ad container before onResume runs, so refreshAd asks for one ad per
        // container.
        loadAd();
        load(detail.keyword);

        loadBack();
    }

    /**
     * Without a network it only shows a toast, so the page keeps whatever it showed before. On
     * first open that means empty sections.
     */
    private void load(String keyword) {
        if (!NetworkDetectorUtil.isNetworkConnected(this)) {
            ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
            return;
        }
        final ProgressDialog d = new ProgressDialog(this, 0);
        d.setMessage(getString(R.string.dream_diaolog_loading));
        // The dialog is cancelable, but the HTTP callback still runs and updates the page after
        // the user dismisses it.
        d.setCancelable(true);
        d.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "getJMXQ");
        param.put("JMXQName", keyword);
        // OkHttp calls these callbacks off the main thread, so every view change below is posted
        // with runOnUiThread.
        OkHttpUtils.get("http://api.example/Applet.ashx", param, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                d.dismiss();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                d.dismiss();
                String temp = response.body().string();
                try {
                    // If parsing throws, detail keeps its previous value and the user sees the
                    // no-network toast. A null result leaves detail null and nothing is redrawn.
                    detail = JSON.parseObject(temp, DreamDetail.class);
                } catch (RuntimeException e) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
                        }
                    });
                    return;
                }
                if (detail == null)
                    return;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Order matters: productLayout clears both containers, including the
                        // related list. Running loadXgItem first would have its rows wiped.
                        productLayout();
                        loadXgItem();
                        // The scroll is posted so it runs after the new views are laid out. The
                        // reader then lands at the top of the replaced content.
                        new Handler().post(new Runnable() {

                            @Override
                            public void run() {
                                scContent.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Builds at most ten related rows from the first ten keywords. It skips the keyword equal to
     * "梦见" plus the current keyword. Example: keyword K with 12 related entries, one of them
     * "梦见K". Only entries 0 to 9 are looked at, and one is skipped, which leaves 9 rows.
     */
    private void loadXgItem() {
        if (detail.xiangguan != null && detail.xiangguan.length > 0) {
            int count = detail.xiangguan.length;
            if (count > 10)
                count = 10;
            else
                count = detail.xiangguan.length;
            for (int i = 0; i < count; i++) {
                String keyword = detail.xiangguan[i];
                if (keyword.equals("梦见"+detail.keyword))
                    continue;
                View view = LayoutInflater.from(this).inflate(R.layout.item_dream_xiangguan, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                RelativeLayout reItem = (RelativeLayout) view.findViewById(R.id.reItem);
                tvTitle.setText(fanyi(keyword));
                // The listener keeps the full related keyword, prefix included. XgOnclick strips
                // the prefix when clicked.
                reItem.setOnClickListener(new XgOnclick(keyword));
                llXiangGuan.addView(view);
            }
            // If every candidate was skipped, the whole related section is hidden. Otherwise only
            // the divider under the last row is hidden.
            if(llXiangGuan.getChildCount()==0){
               llXgParent.setVisibility(View.GONE);
            }else
                llXiangGuan.getChildAt(llXiangGuan.getChildCount() - 1).findViewById(R.id.line)
                        .setVisibility(View.GONE);
        } else {
           llXgParent.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and sets up the dream-image link. The image URL comes from the online value
     * "showDreamImg". The click action is installed only when "showDream" is "true", ignoring
     * case; otherwise the image is hidden.
     */
    private void init() {
        llContent = (LinearLayout) findViewById(R.id.llMyContent);
        llXiangGuan = (LinearLayout) findViewById(R.id.llXiangGuan);
        llXgParent=(LinearLayout)findViewById(R.id.xgParent);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvExplain=(TextView)findViewById(R.id.tvExplain);
        scContent = (ScrollView) findViewById(R.id.scrollContent);
        sove_dream_link = findViewById(R.id.sove_dream_link);

        OnLineUtils.getInstance(this);
        String showDreamImg = OnLineUtils.getValueByKey("showDreamImg");
        Glide.with(this).load(showDreamImg).into(sove_dream_link);

        OnLineUtils.getInstance(this);
        if (OnLineUtils.getValueByKey("showDream").equalsIgnoreCase("true")){
            sove_dream_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String flag = MyUtil.getUmengChannel(AcDreamDetail.this);
                    // On the "VIVO" channel, a user who is not logged in gets the login dialog
                    // instead of the web page.
                    if(!UserLocal.IsLogin(AcDreamDetail.this) && "VIVO".equals(flag)){
                        MoneyUI.ShowToLoginDialog(AcDreamDetail.this);
                        return;
                    }
                    OnLineUtils.getInstance(AcDreamDetail.this);
                    String showDreamUrl = OnLineUtils.getValueByKey("showDreamUrl");
                    // Opens the web page at the online value "showDreamUrl".
                    AcWebView.open(AcDreamDetail.this.context, showDreamUrl);
                }
            });
        }else {
            sove_dream_link.setVisibility(View.GONE);
        }

    }

    private void productLayout() {
        //简述
        if(detail != null && detail.keyword != null && detail.baihua != null){
            tvTip.setText(fanyi(detail.keyword));
            tvExplain.setText("\u3000\u3000"+fanyi(detail.baihua.trim().replaceAll("\u3000", "").replaceAll("#", "\n" + "\u3000\u3000")));
        }else if(detail != null && detail.keyword != null && detail.baihua == null){
            tvTip.setText(fanyi(detail.keyword));
            tvExplain.setText("\u3000\u3000"+fanyi("暂无内容"));
        }
        // Clears the old sections and the old related rows, so a repeated load does not stack
        // content.
        llContent.removeAllViews();
        llXiangGuan.removeAllViews();
        View view = null;
        TextView tvTitle;
        TextView tvContent;
        RelativeLayout reItem;
        ImageView btnGroup;

        // Up to five sections are added in a fixed order: yuanban, zhouyi, gushi, xinli, anli.
        // Each is added only when it is non-null and non-empty. In each one "#" becomes a newline,
        // and tapping the header row toggles the body through its own Onclick.
        if (this.detail.yuanban != null && !"".equals(this.detail.yuanban)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.yuanban));
            tvContent.setText(fanyi(detail.yuanban.replaceAll("#", "\n" )));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (this.detail.zhouyi != null && !"".equals(this.detail.zhouyi)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.zhouyi));
            tvContent.setText(fanyi(detail.zhouyi.replaceAll("#", "\n" )));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (this.detail.gushi != null && !"".equals(this.detail.gushi)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.gushi));
            tvContent.setText(fanyi(detail.gushi.replaceAll("#", "\n" )));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (this.detail.xinli != null && !"".equals(this.detail.xinli)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.xinli));
            tvContent.setText(fanyi(detail.xinli.replaceAll("#", "\n" )));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (this.detail.anli != null && !"".equals(this.detail.anli)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.anli));
            tvContent.setText(fanyi(detail.anli.replaceAll("#", "\n" )));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }


        // Hides the divider under the last section. The check skips this when no section was
        // added.
        if (llContent.getChildCount() > 0) {
            llContent.getChildAt(llContent.getChildCount() - 1).findViewById(R.id.line).setVisibility(View.GONE);
        }
    }

    /**
     * Removes every "梦见" from the stored keyword before reloading. For example, "梦见K" loads K, and
     * load then replaces the page contents in place.
     */
    class XgOnclick implements View.OnClickListener {
        private String keyword;

        public XgOnclick(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onClick(View v) {
            load(keyword.replaceAll("梦见", ""));
        }

    }

    /**
     * Keeps the expanded state of one section. It starts false, so the first click shows the body
     * and turns the arrow from 0 to 180 degrees.
     */
    class Onclick implements View.OnClickListener {
        private boolean isShow = false;
        private TextView tvContent;
        private ImageView btnGroup;

        public Onclick(TextView tvContent, ImageView btnGroup) {
            this.tvContent = tvContent;
            this.btnGroup = btnGroup;
        }

        @Override
        public void onClick(View v) {
            Animation animation = null;
            if (isShow) {
                animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(100);
                // fillAfter keeps the arrow at its end angle after the 100 ms rotation, around the
                // icon's centre.
                animation.setFillAfter(true);
                btnGroup.startAnimation(animation);
            } else {
                animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(100);
                animation.setFillAfter(true);
                btnGroup.startAnimation(animation);
            }
            if (isShow) {
                tvContent.setVisibility(View.GONE);
                isShow = false;
            } else {
                tvContent.setVisibility(View.VISIBLE);
                isShow = true;
            }
        }
    }

    private void loadBack() {
    }

    /**
     * Converts the text to traditional characters when CommonData.isTrandition is on; otherwise
     * the text is returned unchanged.
     */
    private String fanyi(String text) {
        if (CommonData.isTrandition())
            text = Translation.ToTradition(text);
        return text;
    }

    /**
     * Registers exactly one container, so each ad request asks for one ad.
     */
    private void loadAd() {
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
    }

    /**
     * Picks one of two ad position ids, depending on whether the package name equals
     * "predictor.calendar", ignoring case. Video ads use auto-play policy 0 and play muted. A
     * NumberFormatException shows a screen-size toast.
     */
    private void refreshAd() {
        try {
            String packageName = getPackageName();
            boolean shengyi = packageName.equalsIgnoreCase("predictor.calendar");
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), shengyi ? "YOUR_AD_POS_ID_CALENDAR" : "YOUR_AD_POS_ID_OTHER", this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // 必须调用此方法获取广告
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Every resume requests a new batch, so the previous batch is destroyed when a different
        // list arrives. This stops old ad views from piling up.
        if (this.nativeExpressADViewList != null && this.nativeExpressADViewList != list) {
            for (NativeExpressADView old : this.nativeExpressADViewList) {
                old.destroy();
            }
        }
        this.nativeExpressADViewList = list;
        Log.e("onADLoaded", list.size() + "");
        if (nativeExpressADViewList != null) {
            for (int i = 0, len = nativeExpressADViewList.size(); i < len; i++) {
                NativeExpressADView adView = nativeExpressADViewList.get(i);
                // Indexes adViews with the ad's position, so the batch must not be larger than the
                // number of containers.
                FrameLayout adViewParam = adViews.get(i);
                if (adViewParam.getVisibility() != View.VISIBLE) {
                    adViewParam.setVisibility(View.VISIBLE);
                }
                if (adViewParam.getChildCount() > 0) {
                    adViewParam.removeAllViews();
                }
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }
                adViewParam.addView(adView);
                // Each ad is rendered only after it is attached to its container.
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
    public void onADClosed(NativeExpressADView view) {
        // The closed ad's position in the latest batch gives its container. Ads not in the batch
        // are ignored, and a container is hidden only if it held a view.
        int index = nativeExpressADViewList.indexOf(view);
        if (index < 0) {
            return;
        }
        FrameLayout adViewParam = adViews.get(index);
        if (adViewParam != null) {
            if (adViewParam.getChildCount() > 0) {
                adViewParam.removeAllViews();
                adViewParam.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume for users who are not VIP when AcApp.isOpenAd is set, so coming
        // back to the page replaces the ad.
        if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd)
            refreshAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the last batch of ads. Earlier batches were destroyed in onADLoaded.
        super.onDestroy();
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }
}
