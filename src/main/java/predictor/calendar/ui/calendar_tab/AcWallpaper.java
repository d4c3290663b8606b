/*
 * Shows one day's wallpaper, passed in through the launching intent as a WallpaperModel, with its
 * daily word, its date split into day and year-month, its like count and an optional linked title.
 * From here the user can save the image to the album, set it as the system wallpaper, share a
 * screenshot of the page or toggle a like. The pop menu opens only once the image view holds a
 * bitmap, and that bitmap field is what the save and set-wallpaper actions use. A like is posted
 * to the server; on success the like view's selected state flips, and the record is fetched again,
 * stored and posted on EventBus. Native ads run from refreshAd through the SDK listener and
 * AdHandler to showAd, which renders and binds the first loaded ad.
 */
package predictor.calendar.ui.calendar_tab;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.NoPaddingTextView;
import predictor.util.DisplayUtil;
import predictor.util.IOUtils;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

public class AcWallpaper extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AcWallpaper";
    /**
     * Set only by the img_more branch from the image view's current drawable, and read by the
     * download and set-wallpaper actions, so both act on the image captured when the menu was last
     * opened.
     */
    private Bitmap bitmap = null;
    private ImageView imgShare, img_more, img_back, img_picture, container_img;
    private LinearLayout ll_pop, ll_ad;
    private RelativeLayout rl_title, rl_main;
    private TextView tv_download, tv_set_wallpaper, tv_more_wallpaper;
    private TextView tv_word, tv_date, tv_like, tv_ad;

    /**
     * getPermission checks these one by one, then requests them together.
     */
    private static String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Stays null when the intent has no "wallpaperModel" extra; loadData then shows nothing and
     * thumbsUp sends nothing.
     */
    private WallpaperModel wallpaperModel;
    private NoPaddingTextView tv_day;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_wallpaper);
        wallpaperModel = (WallpaperModel) getIntent().getSerializableExtra("wallpaperModel");
        // initView must run first, because loadData writes into the views it looks up.
        initView();
        loadData();
    }

    private void loadData() {
        if (wallpaperModel == null)
            return;
        try {
            // The model's Url is a path appended to a fixed host. Glide loads it asynchronously,
            // so img_picture may still have no drawable when the menu button is pressed.
            Glide.with(AcApp.getAcApp()).load("http://api.calendar.example" + wallpaperModel.Url).into(img_picture);
            tv_word.setText(wallpaperModel.DayWord);
            // Date is split on dashes, e.g. "Y-M-D" gives {"Y","M","D"}, so "D" is the large day
            // and "Y-M" the date line. With fewer than three parts the index throws, the empty
            // catch swallows it, and the like count and title strip are never set.
            String[] ss = wallpaperModel.Date.split("-");
            tv_day.setText(ss[2]);
            tv_date.setText(ss[0] + "-" + ss[1]);
            tv_like.setText(wallpaperModel.ThumbupCount + "");
            // The selected state mirrors the like stored locally for this date; thumbsUp reads it
            // to decide between liking and cancelling.
            tv_like.setSelected(WallpaperUtils.isThumbsUp(wallpaperModel.Date));
            // An empty or null Title hides the whole linked-title strip.
            if (!TextUtils.isEmpty(wallpaperModel.Title)) {
                ll_ad.setVisibility(View.VISIBLE);
                tv_ad.setText(wallpaperModel.Title);
            } else {
                ll_ad.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    private void initView() {
        ll_pop = findViewById(R.id.ll_pop);
        // The menu's top padding is the status bar height plus 48dp, so its items start below the
        // title bar, which is itself pushed down by the status bar height further on.
        ll_pop.setPadding(0, DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 48), 0, 0);
        ll_pop.setOnClickListener(this);
        rl_title = findViewById(R.id.rl_title);

        img_more = findViewById(R.id.img_more);
        img_back = findViewById(R.id.img_back);
        tv_download = findViewById(R.id.tv_download);
        tv_set_wallpaper = findViewById(R.id.tv_set_wallpaper);
        tv_more_wallpaper = findViewById(R.id.tv_more_wallpaper);
        tv_download.setOnClickListener(this);
        tv_set_wallpaper.setOnClickListener(this);
        tv_more_wallpaper.setOnClickListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(layoutParams);
        img_more.setOnClickListener(this);
        img_back.setOnClickListener(this);

        rl_main = findViewById(R.id.rl_main);
        ll_ad = findViewById(R.id.ll_ad);
        tv_ad = findViewById(R.id.tv_ad);
        tv_ad.setOnClickListener(this);
        tv_word = findViewById(R.id.tv_word);
        tv_date = findViewById(R.id.tv_date);
        tv_day = findViewById(R.id.tv_day);
        tv_like = findViewById(R.id.tv_like);
        tv_like.setOnClickListener(this);
        imgShare = findViewById(R.id.imgShare);
        imgShare.setOnClickListener(this);

        img_picture = findViewById(R.id.img_picture);

        nativeAdContainer = findViewById(R.id.native_ad_container);
        // The ad container sits the status bar height plus 94dp from the top of the screen.
        RelativeLayout.LayoutParams lpandaoParams = (RelativeLayout.LayoutParams) nativeAdContainer.getLayoutParams();
        lpandaoParams.topMargin = DisplayUtil.getStatusHeight(context) + DisplayUtil.dip2px(context, 94);
        nativeAdContainer.setLayoutParams(lpandaoParams);

        mDownloadButton = findViewById(R.id.mDownloadButton);
        container_img = findViewById(R.id.container_img);
        // VIP state is queried only when ads are enabled app-wide; the returned value is not used
        // here.
        if (AcApp.isOpenAd) {
            VIPUtils.getInstance(context).getIfVip();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_more:
                // Cleared on each press so a stale bitmap is never reused. If the image has not
                // loaded yet, the drawable is null, bitmap stays null and the menu does not open.
                bitmap = null;
                BitmapDrawable drawable = (BitmapDrawable) img_picture.getDrawable();
                if (drawable != null)
                    bitmap = drawable.getBitmap();
                if (bitmap == null)
                    return;
                if (ll_pop.getVisibility() == View.VISIBLE)
                    ll_pop.setVisibility(View.GONE);
                else
                    ll_pop.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_download:
                ll_pop.setVisibility(View.GONE);
                // When the storage explanation dialog is due, saving waits for the user to
                // confirm; a refusal saves nothing. Otherwise the permission step runs at once.
                if (DialogFragmentPermissions.getIsShow(this, "storage")) {
                    DialogFragmentPermissions dialog = DialogFragmentPermissions.getInstance("storage");
                    dialog.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                        @Override
                        public void onClick(boolean isOk) {
                            if (isOk) {
                                getPermission(bitmap);
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else
                    getPermission(bitmap);
                break;
            case R.id.tv_set_wallpaper:
                ll_pop.setVisibility(View.GONE);
                // WallpaperManager.setBitmap can block, so it runs on a new thread, and the result
                // toast is posted back to the UI thread. An IOException gives the failure toast; a
                // null bitmap ends the thread with no toast.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (bitmap == null)
                                return;
                            WallpaperManager wallpaperManager = (WallpaperManager) getSystemService(WALLPAPER_SERVICE);
                            wallpaperManager.setBitmap(bitmap);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("设置成功");
                                }
                            });
                        } catch (IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("设置失败");
                                }
                            });
                        }
                    }
                }).start();

                break;
            case R.id.tv_more_wallpaper:
                onBackPressed();
                break;
            case R.id.imgShare:
                // 截图前隐藏按钮
                int adVisibility = ll_ad.getVisibility();
                // The like count, share button and ad strip are hidden only while rl_main is drawn
                // into a bitmap, so the shared image leaves them out. The strip gets its saved
                // visibility back rather than VISIBLE, since it is GONE when there is no title.
                tv_like.setVisibility(View.GONE);
                imgShare.setVisibility(View.GONE);
                ll_ad.setVisibility(View.GONE);
                Bitmap out = ScreenCaptureUtil.convertViewToBitmap(rl_main);
                tv_like.setVisibility(View.VISIBLE);
                imgShare.setVisibility(View.VISIBLE);
                ll_ad.setVisibility(adVisibility);
                if (out == null)
                    return;
                // The screenshot reaches the share screen through a static field; the intent
                // carries only the action and flags. Request code 100 identifies the result.
                AcShareDialog.srcBitmap = out;
                Intent intent = new Intent(context, AcShareDialog.class);
                intent.setAction("action_image");
                intent.putExtra("isPNG", true);
                intent.putExtra("wallpaper", true);
                context.startActivityForResult(intent, 100);
                break;
            case R.id.ll_pop:
                ll_pop.setVisibility(View.GONE);
                break;
            case R.id.tv_ad:
                // Opens the title's link in the in-app web view, but only when the model has a
                // non-empty TitleUrl.
                if (wallpaperModel != null && !TextUtils.isEmpty(wallpaperModel.TitleUrl)) {
                    AcWebView.open(context, wallpaperModel.TitleUrl);
                }
                break;
            case R.id.tv_like:
                thumbsUp();
                break;
        }
    }

    /**
     * Sends IsCancel equal to the current selected state: a liked view sends true to withdraw the
     * like, an unliked one sends false to add it. With no model or an empty Date, no request is
     * made.
     */
    private void thumbsUp() {
        if (wallpaperModel == null)
            return;
        if (TextUtils.isEmpty(wallpaperModel.Date))
            return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SolarDate", wallpaperModel.Date);
            jsonObject.put("IsCancel", tv_like.isSelected());
        } catch (Exception e) {
        }
        // OkHttp calls back on a background thread, so every view update and toast is posted to
        // the UI thread.
        OkHttpUtils.postForJson("http://api.calendar.example/api/Main/ThumbsUp", jsonObject.toString(), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, off the UI thread, and only the resulting string is
                // handed to the runnable.
                final String result = response.body().string();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String resultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            // ResultCode "0" means success. The selected state is flipped and
                            // saved under this date, so reopening the wallpaper shows the same
                            // state. The count is then fetched again instead of being changed
                            // locally, so the server's total is shown. Any other code shows the
                            // server's Message.
                            if ("0".equals(resultCode)) {
                                if (tv_like.isSelected()) {
                                    tv_like.setSelected(false);
                                    WallpaperUtils.saveThumbsUp(wallpaperModel.Date, false);
                                } else {
                                    tv_like.setSelected(true);
                                    WallpaperUtils.saveThumbsUp(wallpaperModel.Date, true);
                                }
                                getWallpaperInfo(wallpaperModel.Date);
                            } else {
                                ToastUtil.makeText(Message + "");
                            }
                        } catch (Exception e) {
                            // This already runs on the UI thread, so the nested runOnUiThread
                            // shows the toast at once. Malformed JSON or a missing ResultCode or
                            // Message lands here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("服务器正在维护");
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the record for date d, sent as query parameter "d". On ResultCode "0" only the like
     * count on screen changes. The parsed model is saved through WallpaperUtils and posted on
     * EventBus for any subscribers. An empty d returns without a request.
     */
    private void getWallpaperInfo(String d) {
        if (TextUtils.isEmpty(d))
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("d", d);
        OkHttpUtils.get("http://api.calendar.example/api/Main/GetWallpaperInfo", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(result);
                            String ResultCode = json.getString("ResultCode");
                            String Message = json.getString("Message");
                            // optString yields "" when Data is absent, and Gson turns "" into
                            // null. The next line then throws, and the catch shows the maintenance
                            // toast.
                            String Data = json.optString("Data");
                            if ("0".equals(ResultCode)) {
                                WallpaperModel model = new Gson().fromJson(Data, WallpaperModel.class);
                                tv_like.setText(model.ThumbupCount + "");
                                WallpaperUtils.saveWallpaper(model);
                                EventBus.getDefault().post(model);
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception e) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("服务器正在维护");
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    /**
     * 检查是否获取写入权限
     */
    private void getPermission(final Bitmap bitmap) {
        // Returns at the first permission for which IsShowPermissions is false. The request is
        // made only when every entry passes.
        for (String s : permission) {
            if (!PermissionUtils.IsShowPermissions(this, s)) {
                return;
            }
        }
        PermissionUtils.requestPermissions((FragmentActivity) context, permission, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean isAllGranted) {
                // 返回值：true，请求的权限都被授权了
                //         false，请求的权限不被授权
                if (!isAllGranted)
                    return;

                // Writing to the album is file I/O, so it runs on a new thread. Any exception, not
                // just I/O, gives the failure toast. It saves the bitmap passed in, which is the
                // field's value when the download was tapped.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IOUtils.addBitmapToAlbum(context, bitmap);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(context, "保存成功", Toast.LENGTH_SHORT);
                                }
                            });
                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(context, "保存失败", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Created in refreshAd around the ad container. resetAdViews and renderAdUi call through it,
     * so they depend on refreshAd having run.
     */
    private AQuery mAQuery;
    private NativeUnifiedAD mAdManager;
    private NativeAdContainer nativeAdContainer;
    /**
     * One ad per request; onADLoaded shows only the first item in any case.
     */
    private static final int AD_COUNT = 1;
    /**
     * Built during field initialisation, on the main thread, so the no-argument Handler
     * constructor ties it to the main looper and handleMessage runs where views may be touched.
     */
    private AdHandler mHandler = new AdHandler();
    private static final int MSG_INIT_AD = 0; // 初始化广告
    private static final int MSG_VIDEO_START = 1; // 开始播放视频
    private NativeUnifiedADData mAdData;
    private Button mDownloadButton;
    /**
     * Blocks overlapping loadAd calls. It is cleared in both onADLoaded and onNoAD, so a failed
     * load does not block the next one.
     */
    private boolean mLoadingAd = false; // 是否正在加载广告
    private boolean mPreloadVideo = false; // 是否需要预先加载视频素材

    /**
     * Only MSG_INIT_AD is acted on; a message with any other what value falls through the switch
     * unhandled.
     */
    private class AdHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_AD:
                    NativeUnifiedADData nativead = (NativeUnifiedADData) msg.obj;
                    Log.d(TAG, String.format(Locale.getDefault(),
                            "(pic_width,pic_height) = (%d , %d)", nativead.getPictureWidth(),
                            nativead.getPictureHeight()));
                    initAd(nativead);
                    Log.d(TAG,
                            "eCPM = " + nativead.getECPM() + " , eCPMLevel = "
                                    + nativead.getECPMLevel() + " , videoDuration = "
                                    + nativead.getVideoDuration());
                    break;
            }
        }
    }

    /**
     * The placement id depends on the package name, compared case-insensitively, so each build of
     * the app requests from its own ad slot.
     */
    private void refreshAd() {
        mAQuery = new AQuery(nativeAdContainer);

        String placementId = getPackageName().equalsIgnoreCase("predictor.calendar")
                ? "YOUR_PLACEMENT_ID" : "YOUR_PLACEMENT_ID_ALT";
        mAdManager = new NativeUnifiedAD(this, placementId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                mLoadingAd = false;
                // A null or empty list shows nothing and leaves mAdData null.
                if (list != null && list.size() > 0) {
                    Message msg = Message.obtain();
                    msg.what = MSG_INIT_AD;
                    mAdData = list.get(0);
                    msg.obj = mAdData;
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAd error code: " + adError.getErrorCode() + ", error msg: "
                        + adError.getErrorMsg());
                mLoadingAd = false;
            }
        });
        loadAd(false);
    }

    /**
     * The order matters. resetAdViews reads mAdData's pattern type, so it runs before the old ad
     * is destroyed and nulled; the request is then made with the manager created in refreshAd.
     */
    private void loadAd(boolean preLoadVideo) {
        if (mLoadingAd) {
            return;
        }
        mLoadingAd = true;
        resetAdViews();
        if (mAdData != null) {
            mAdData.destroy();
            mAdData = null;
        }
        mPreloadVideo = preLoadVideo;
        if (mAdManager != null) {
            mAdManager.loadData(AD_COUNT);
        }
    }

    /**
     * Clears the image and text slots for pattern types 1, 2 and 4. Other types, and the case with
     * no current ad, leave the views untouched.
     */
    private void resetAdViews() {
        if (mAdData == null) {
            return;
        }
        int patternType = mAdData.getAdPatternType();
        if (patternType == 1 || patternType == 2) {
            mAQuery.id(R.id.container_img).clear();
            mAQuery.id(R.id.container_text).clear();
        } else if (patternType == 4) {
            mAQuery.id(R.id.container_img).clear();
            mAQuery.id(R.id.container_text).clear();
        }
    }

    private void initAd(NativeUnifiedADData nativead) {
        showAd(nativead);
    }

    /**
     * The container is made visible and filled before binding. The download button is always
     * clickable; the image is added for types 1 and 4, so type 2 responds only through the button.
     * bindAdToView then hands the container and clickable views to the SDK.
     */
    private void showAd(NativeUnifiedADData nativeADData) {
        nativeAdContainer.setVisibility(View.VISIBLE);
        renderAdUi(nativeADData);

        List<View> clickableViews2 = new ArrayList<>();
        clickableViews2.add(mDownloadButton);

        if (nativeADData.getAdPatternType() == 1 ||
                nativeADData.getAdPatternType() == 4) {
            Log.e("showAd", "双图双文、单图双文");
            clickableViews2.add(container_img);
        } else {
            Log.e("showAd", "小图广告");
        }
        nativeADData.bindAdToView(this, nativeAdContainer, null, clickableViews2);
    }

    /**
     * Types 1 and 2 show the ad's icon URL, type 4 its larger image URL, each with the title. The
     * AQuery image flags turn off memory caching and keep file caching. Other pattern types leave
     * the slots as they are.
     */
    private void renderAdUi(NativeUnifiedADData nativeADData) {
        int patternType = nativeADData.getAdPatternType();
        if (patternType == 1 || patternType == 2) {
            mAQuery.id(R.id.container_img).image(nativeADData.getIconUrl(), false, true);
            mAQuery.id(R.id.container_text).text(nativeADData.getTitle());
        } else if (patternType == 4) {
            mAQuery.id(R.id.container_img).image(nativeADData.getImgUrl(), false, true);
            mAQuery.id(R.id.container_text).text(nativeADData.getTitle());
        }
    }

}
