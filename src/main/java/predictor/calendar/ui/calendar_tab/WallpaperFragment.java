/*
 * Shows one day's wallpaper page: date labels, a picture, a daily text, a like counter and a link
 * bar, plus an optional native ad. The date comes in through getInstance's arguments or through
 * setDate, and each load runs loadData. loadData restores the like state from WallpaperUtils,
 * fills the date labels, may request an ad, and fetches the day's wallpaper info over HTTP. The
 * HTTP callbacks change views only inside mActivity.runOnUiThread. Ads flow refreshAd → loadAd →
 * SDK listener → AdHandler → initAd → showAd → renderAdUi, and mAdData holds the one live ad until
 * it is replaced or the fragment is destroyed.
 */
package predictor.calendar.ui.calendar_tab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.NoPaddingTextView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

public class WallpaperFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Message codes for AdHandler; only MSG_INIT_AD leads to any work, and MSG_VIDEO_START is
     * accepted and ignored.
     */
    private static final int MSG_INIT_AD = 0;
    private static final int MSG_VIDEO_START = 1;
    private static final String TAG = "WallpaperFragment";
    private View mainView;
    private LinearLayout ll_ad;
    private TextView tv_ad;
    private TextView tv_word;
    private TextView tv_date;
    private NoPaddingTextView tv_day;
    private TextView tv_like;
    private ImageView imgShare;
    private ImageView img_picture;
    /**
     * Last wallpaper info the server returned. It stays null until a successful response, which
     * onClick relies on to ignore link taps before then.
     */
    private WallpaperModel wallpaperModel;
    /**
     * Set only after the first initView and loadData have run, so setDate never writes into views
     * that are not yet bound.
     */
    private boolean isViewCreated;
    private Date date;
    /**
     * A yyyy-MM-dd formatter whose output is the request parameter, the like-preference key and
     * the source of the day and year-month labels.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Stores the date in the arguments Bundle under "date", so it survives fragment recreation;
     * onCreate reads it back under the same key.
     */
    public static WallpaperFragment getInstance(Date date) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            date = (Date) bundle.getSerializable("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.wallpaper_fragment, container, false);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before loadData, because loadData writes into the views that initView
        // binds.
        initView(view);
        loadData();
        isViewCreated = true;
    }

    private void initView(View view) {
        ll_ad = view.findViewById(R.id.ll_ad);
        tv_ad = view.findViewById(R.id.tv_ad);
        tv_ad.setOnClickListener(this);
        tv_word = view.findViewById(R.id.tv_word);
        tv_date = view.findViewById(R.id.tv_date);
        tv_day = view.findViewById(R.id.tv_day);
        tv_like = view.findViewById(R.id.tv_like);
        tv_like.setOnClickListener(this);
        imgShare = view.findViewById(R.id.imgShare);
        imgShare.setOnClickListener(this);
        img_picture = view.findViewById(R.id.img_picture);
        img_picture.setOnClickListener(this);


        // Pushes the ad container below the status bar plus 94dp. For example, a 72-pixel status
        // bar on a density-3 screen gives 72 + 282 = 354 pixels of top margin.
        nativeAdContainer = (NativeAdContainer) mainView.findViewById(R.id.native_ad_container);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nativeAdContainer.getLayoutParams();
        lp.topMargin = DisplayUtil.getStatusHeight(mActivity) + DisplayUtil.dip2px(mActivity, 94.0F);
        nativeAdContainer.setLayoutParams(lp);

        mDownloadButton = (Button) mainView.findViewById(R.id.mDownloadButton);
        container_img = (ImageView) mainView.findViewById(R.id.container_img);
    }

    private void loadData() {
        String nowDate = simpleDateFormat.format(date);
        // Shows the locally stored like state at once; a successful getWallpaper response later
        // overwrites it with the server's IsThumbup.
        if (WallpaperUtils.isThumbsUp(nowDate)) {
            tv_like.setSelected(true);
        } else {
            tv_like.setSelected(false);
        }

        try {
            // A yyyy-MM-dd string splits into year, month and day, so arr[2] is the day and
            // arr[0]-arr[1] is the year-month label. The server's own Date replaces both when the
            // response arrives.
            String[] arr = nowDate.split("-");
            tv_day.setText(arr[2]);
            tv_date.setText(arr[0] + "-" + arr[1]);
        } catch (Exception e) {

        }

        // Requests an ad only when ads are globally enabled and VIPUtils does not report the user
        // as VIP.
        if (AcApp.isOpenAd) {
            if (!VIPUtils.getInstance(mActivity).getIfVip()) {
                refreshAd();
            }
        }
        getWallpaper();
    }

    /**
     * Before onViewCreated the call is ignored, and the date from the arguments stays in use.
     * Afterwards it swaps the date and reruns the whole load, including a fresh ad request and a
     * new wallpaper fetch.
     */
    public void setDate(Date date) {
        if (!isViewCreated) {
            return;
        }
        this.date = date;
        loadData();
    }

    /**
     * Returns the bitmap behind img_picture, or null when there is no drawable or it is not a
     * BitmapDrawable, because the resulting exception is caught.
     */
    public Bitmap getPictureBitmap() {
        Bitmap bitmap = null;
        try {
            bitmap = ((BitmapDrawable) img_picture.getDrawable()).getBitmap();
        } catch (Exception e) {

        }
        return bitmap;
    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so this fragment leaves every key event unhandled.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the live ad through the SDK before dropping the reference.
        if (mAdData != null) {
            mAdData.destroy();
            mAdData = null;
        }
    }
    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * it. Since mHandler is a field initialiser, ad rendering runs on the thread that created the
     * fragment, not on the SDK callback thread.
     */
    private class AdHandler extends Handler{

        public AdHandler(){

        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_AD:
                    // msg.obj carries the ad that onADLoaded stored in mAdData.
                    NativeUnifiedADData ad = (NativeUnifiedADData) msg.obj;
                    Log.d(TAG, String.format(Locale.getDefault(),
                            "(pic_width,pic_height) = (%d , %d)", ad.getPictureWidth(), ad.getPictureHeight()));
                    initAd(ad);
                    Log.d(TAG, "eCPM = " + ad.getECPM() + " , eCPMLevel = " + ad.getECPMLevel()
                            + " , videoDuration = " + ad.getVideoDuration());
                    break;
                case MSG_VIDEO_START:
                    break;
            }
        }
    }


    /**
     * Created in refreshAd around mainView; resetAdViews and renderAdUi use it to reach the ad
     * views by id.
     */
    private AQuery mAQuery;
    private AdHandler mHandler = new AdHandler();
    /**
     * Each request asks for one ad, and onADLoaded uses only the first element of the list.
     */
    private static final int AD_COUNT = 1;
    private NativeUnifiedAD mAdManager;
    private boolean mPreloadVideo = false;
    /**
     * True while a request is pending. onADLoaded and onNoAD clear it, and loadAd returns early
     * while it is set, so requests never overlap.
     */
    private boolean mLoadingAd = false;
    private NativeAdContainer nativeAdContainer;
    private Button mDownloadButton;
    /**
     * The ad currently shown. loadAd and onDestroy call destroy on it before clearing the field.
     */
    private NativeUnifiedADData mAdData;
    private ImageView container_img;

    //广告
    private void refreshAd() {
        mAQuery = new AQuery(mainView);
        // Chooses the placement id by package name, so each app package requests its own ad slot.
        String POSID = "";
        String pkg = mActivity.getPackageName();
        if (pkg.equalsIgnoreCase("predictor.calendar"))
            POSID = "YOUR_PLACEMENT_ID";
        else
            POSID = "YOUR_OTHER_PLACEMENT_ID";

        mAdManager = new NativeUnifiedAD(mActivity, POSID, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // Clears the flag before the empty check, so an empty result still allows the next
                // request.
                mLoadingAd = false;
                if (list == null || list.size() <= 0) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_INIT_AD;
                // Stored before posting, so onDestroy or the next loadAd can release it even if
                // the handler has not yet run.
                mAdData = list.get(0);
                msg.obj = mAdData;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAd error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());
                mLoadingAd = false;
            }
        });
        // false means no video preload; the request goes through the listener built just above.
        loadAd(false);

    }

    private void loadAd(boolean isPreloadVideo) {
        if (mLoadingAd) {
            return;
        }
        mLoadingAd = true;
        // resetAdViews must run while mAdData still points at the old ad, because it reads that
        // ad's pattern type to decide what to clear.
        resetAdViews();
        if (mAdData != null) {
            mAdData.destroy();
            mAdData = null;
        }
        mPreloadVideo = isPreloadVideo;
        if (mAdManager != null) {
            // Asks the SDK for AD_COUNT ads; the result returns through the listener created in
            // refreshAd, or nothing happens if refreshAd has not run.
            mAdManager.loadData(AD_COUNT);
        }

    }

    private void resetAdViews() {
        if (mAdData == null) {
            return;
        }
        // Clears only pattern types 1, 2 and 4, the same ones renderAdUi fills; views for other
        // types were never written.
        switch (mAdData.getAdPatternType()) {
            case 1:
            case 2:
                mAQuery.id(R.id.container_img).clear();
                mAQuery.id(R.id.container_text).clear();
                break;
            case 4:
                mAQuery.id(R.id.container_img).clear();
                mAQuery.id(R.id.container_text).clear();
                break;
            default:
                break;
        }


    }


    private void initAd(NativeUnifiedADData ad) {
        showAd(ad);
    }

    private void showAd(NativeUnifiedADData ad) {
        nativeAdContainer.setVisibility(View.VISIBLE);
        renderAdUi(ad);
        // The download button is always a click target. The image joins it only for types 1 and 4,
        // so a type 2 ad does not register its icon as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(mDownloadButton);
        if (ad.getAdPatternType() == 1
                || ad.getAdPatternType() == 4) {
            Log.e("showAd", "双图双文、单图双文");
            clickableViews.add(container_img);
        } else {
            Log.e("showAd", "小图广告");
        }
        // Binds the ad to nativeAdContainer with the listed views as its click targets.
        ad.bindAdToView(mActivity, nativeAdContainer, null, clickableViews);
    }


    private void renderAdUi(NativeUnifiedADData ad) {
    /*
 * 在这里，我们简单地将对应位置的控件简单地赋了值，
 * 请开发者根据自己的业务需要，根据实际的图片尺寸去更改UI尺寸，
 * 以获得最佳广告展示效果
 */
        switch (ad.getAdPatternType()) {
            // Types 1 and 2 show the icon URL and type 4 shows the main image URL, each with the
            // title as text. AQuery's image(url, false, true) skips the memory cache and uses the
            // file cache; other types leave the views untouched.
            case 1:
                mAQuery.id(R.id.container_img).image(ad.getIconUrl(), false, true);
                mAQuery.id(R.id.container_text).text(ad.getTitle());
                break;
            case 2:
                mAQuery.id(R.id.container_img).image(ad.getIconUrl(), false, true);
                mAQuery.id(R.id.container_text).text(ad.getTitle());
                break;
            case 4:
                mAQuery.id(R.id.container_img).image(ad.getImgUrl(), false, true);
                mAQuery.id(R.id.container_text).text(ad.getTitle());
                break;
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ad:
                // Ignores link taps until wallpaper info has loaded.
                if (wallpaperModel == null) {
                    return;
                }
                AcWebView.open(mActivity, wallpaperModel.TitleUrl);
                break;
            case R.id.tv_like:
                // An already-selected like is not sent again, so from here thumbsUp always starts
                // with the like unselected.
                if (tv_like.isSelected()) {
                    return;
                }
                thumbsUp();
                break;
        }
    }

    /**
     * 获取壁纸图片
     */
    private void getWallpaper() {
        if (date == null) {
            return;
        }
        // Anonymous requests send an empty Authorization value. Logged-in requests send "token "
        // followed by MoneyServer2.Crypt applied to the user and password query string.
        String token = "";
        if (UserLocal.IsLogin(mActivity)) {
            UserInfo userInfo = UserLocal.ReadUser(mActivity);
            token = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("d", simpleDateFormat.format(date));
        OkHttpUtils.get("https://api.calendar.example/api/Main/GetWallpaperInfo", "Authorization", token, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the body on the callback thread and captures the string for the UI
                // runnable.
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            String data = object.optString("Data");
                            // getString throws when ResultCode or Message is missing, which lands
                            // in the catch with the maintenance toast; Data uses optString
                            // instead.
                            String resultCode = object.getString("ResultCode");
                            String message = object.getString("Message");
                            if ("0".equals(resultCode)) {
                                wallpaperModel = new Gson().fromJson(data, WallpaperModel.class);
                                // The null check covers a Data value that Gson maps to null, in
                                // which case the page keeps its current content.
                                if (wallpaperModel != null) {
                                    // The model's Url is a path, so it is appended to the API host
                                    // before Glide loads it into img_picture.
                                    Glide.with(mActivity).load("http://api.calendar.example" + wallpaperModel.Url).into(img_picture);
                                    tv_word.setText(wallpaperModel.DayWord);
                                    String[] arr = wallpaperModel.Date.split("-");
                                    tv_day.setText(arr[2]);
                                    tv_date.setText(arr[0] + "-" + arr[1]);
                                    // Like count and state come from the server here and replace
                                    // what loadData set from local preferences.
                                    tv_like.setText(wallpaperModel.ThumbupCount + "");
                                    tv_like.setSelected(wallpaperModel.IsThumbup);
                                    // The link bar appears only once a Title has loaded.
                                    ll_ad.setVisibility(View.VISIBLE);
                                    tv_ad.setText(wallpaperModel.Title);
                                }
                            } else {
                                ToastUtil.makeText(message + "");
                            }
                        } catch (Exception e) {
                            mActivity.runOnUiThread(new Runnable() {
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
     * 点赞或者取消点赞
     */
    private void thumbsUp() {
        if (date == null) {
            return;
        }
        // Sends SolarDate as yyyy-MM-dd and IsCancel equal to the current selected state, so the
        // request asks to undo a like exactly when one is shown.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SolarDate", simpleDateFormat.format(date));
            jsonObject.put("IsCancel", tv_like.isSelected());
        } catch (Exception e) {

        }
        OkHttpUtils.postForJson("http://api.calendar.example/api/Main/ThumbsUp", jsonObject.toString(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            String resultCode = object.getString("ResultCode");
                            String message = object.getString("Message");
                            if ("0".equals(resultCode)) {
                                // On success the like state is flipped and the count moves by one,
                                // so "12" becomes "13" on a like or "11" on a cancel. A
                                // non-numeric count makes parseInt throw, which ends in the
                                // maintenance toast.
                                if (tv_like.isSelected()) {
                                    tv_like.setSelected(false);
                                    tv_like.setText(Integer.parseInt(tv_like.getText().toString()) - 1 + "");
                                    // Persists the new state under the date key, so the next
                                    // loadData shows it before the server responds.
                                    WallpaperUtils.saveThumbsUp(simpleDateFormat.format(date), false);
                                } else {
                                    tv_like.setSelected(true);
                                    tv_like.setText(Integer.parseInt(tv_like.getText().toString()) + 1 + "");
                                    WallpaperUtils.saveThumbsUp(simpleDateFormat.format(date), true);
                                }
                            } else {
                                ToastUtil.makeText(message + "");
                            }
                        } catch (Exception e) {
                            mActivity.runOnUiThread(new Runnable() {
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

}
