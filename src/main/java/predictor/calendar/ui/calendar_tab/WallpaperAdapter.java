/*
 * Binds a list of daily wallpaper records to RecyclerView items. Each item shows a Glide-loaded
 * picture, the day's word, the split date, a like count and an optional title link. Each holder
 * handles three taps. Share captures the main layout with its controls hidden and opens a share
 * screen. The title opens a web view. Like posts a like or cancel request, then refetches that
 * date's record to update the count, the shared list and the date-keyed map, which is saved. When
 * ads are on and the user is not VIP, binding loads one native ad per holder and renders it
 * through a main-thread handler. Network callbacks and layout code cast the context to Activity,
 * so it must be one.
 */
package predictor.calendar.ui.calendar_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.NoPaddingTextView;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private static final String TAG = "WallpaperAdapter";
    private Context context;
    private List<WallpaperModel> list;
    /**
     * Date-keyed map passed in by the caller; getWallpaperInfo replaces the entry for a refreshed
     * record and then saves the whole map.
     */
    private HashMap<String, WallpaperModel> wallpaperModelHashMap;
    private HashMap<String, NativeUnifiedADData> nativeUnifiedADDataHashMap = new HashMap<>();

    /**
     * List and map are kept as the caller's own references, so the replacements made after a like
     * are visible to the caller too.
     */
    public WallpaperAdapter(Context context, List<WallpaperModel> list, HashMap<String, WallpaperModel> wallpaperModelHashMap) {
        this.context = context;
        this.list = list;
        this.wallpaperModelHashMap = wallpaperModelHashMap;
    }

    @Override
    public WallpaperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_fragment, parent, false);
        WallpaperAdapter.ViewHolder holder = new WallpaperAdapter.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Date must have at least three dash-separated parts in year-month-day order: the third
        // becomes the day text and the first two are rejoined as "year-month". With fewer parts
        // the index error jumps to the catch, leaving the remaining views of this row unbound.
        WallpaperModel wallpaperModel = list.get(position);
        try {
            // The record's Url is a relative path appended to a fixed API host.
            Glide.with(AcApp.getAcApp()).load("http://api.calendar.example" + wallpaperModel.Url).into(holder.img_picture);
            holder.tv_word.setText(wallpaperModel.DayWord);
            String[] split = wallpaperModel.Date.split("-");
            holder.tv_day.setText(split[2]);
            holder.tv_date.setText(split[0] + "-" + split[1]);
            holder.tv_like.setText(wallpaperModel.ThumbupCount + "");
            // The selected state marks a date stored locally as already liked; thumbsUp later
            // sends this state as the cancel flag.
            holder.tv_like.setSelected(WallpaperUtils.isThumbsUp(wallpaperModel.Date));
            // The title bar is shown only for a non-empty title; otherwise it is removed from
            // layout with GONE.
            if (!TextUtils.isEmpty(wallpaperModel.Title)) {
                holder.ll_ad.setVisibility(View.VISIBLE);
                holder.tv_ad.setText(wallpaperModel.Title);
            } else {
                holder.ll_ad.setVisibility(View.GONE);
            }
            // A fresh ad request is started on every bind while ads are enabled and the user is
            // not VIP.
            if (AcApp.isOpenAd && !VIPUtils.getInstance(context).getIfVip()) {
                holder.refreshAd(holder);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Per-item views plus that item's ad state; the ad fields further down belong to each holder,
     * so every visible page loads and destroys its own ad.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView img_picture;
        private NoPaddingTextView tv_day;
        private TextView tv_word;
        private TextView tv_date;
        private LinearLayout ll_ad;
        private TextView tv_ad;
        private RelativeLayout rl_main;
        private Button mDownloadButton;
        private ImageView container_img;
        private ImageView imgShare;
        private TextView tv_like;
        private boolean isTips;
        private NativeAdContainer nativeAdContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_main = itemView.findViewById(R.id.rl_main);
            ll_ad = itemView.findViewById(R.id.ll_ad);
            tv_ad = itemView.findViewById(R.id.tv_ad);
            tv_ad.setOnClickListener(this);
            tv_word = itemView.findViewById(R.id.tv_word);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_like.setOnClickListener(this);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgShare.setOnClickListener(this);
            img_picture = itemView.findViewById(R.id.img_picture);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_container);
            // Pushes the ad container below the status bar plus 94dp. The cast requires the
            // context to be an Activity.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nativeAdContainer.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.getStatusHeight((Activity) context) + DisplayUtil.dip2px(context, 94);
            nativeAdContainer.setLayoutParams(layoutParams);
            mDownloadButton = itemView.findViewById(R.id.mDownloadButton);
            container_img = itemView.findViewById(R.id.container_img);
        }

        /**
         * Only MSG_INIT_AD is acted on by AdLoadHandler.
         */
        private static final int MSG_INIT_AD = 0;
        private static final int MSG_VIDEO_START = 1;
        private float downX, moveX;
        private float downY, moveY;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgShare:
                    // Ad visibility depends on the record's title, so it is saved here and
                    // restored after capture rather than forced visible.
                    int adVisibility = ll_ad.getVisibility();
                    tv_like.setVisibility(View.GONE);
                    imgShare.setVisibility(View.GONE);
                    ll_ad.setVisibility(View.GONE);
                    // Capture runs while the like, share and ad views are hidden so they do not
                    // appear in the shared image. They are shown again right after, whether or not
                    // a bitmap came back.
                    Bitmap screenBitmap = ScreenCaptureUtil.convertViewToBitmap(rl_main);
                    tv_like.setVisibility(View.VISIBLE);
                    imgShare.setVisibility(View.VISIBLE);
                    ll_ad.setVisibility(adVisibility);
                    if (screenBitmap == null) return;
                    // The bitmap reaches the share screen through a static field, not through
                    // intent extras.
                    AcShareDialog.srcBitmap = screenBitmap;
                    Intent intent = new Intent(context, AcShareDialog.class);
                    intent.setAction("action_image");
                    intent.putExtra("wallpaper", true);
                    ((Activity) context).startActivityForResult(intent, 100);
                    break;
                case R.id.tv_ad:
                    // getLayoutPosition picks the record this holder currently displays.
                    WallpaperModel model = list.get(getLayoutPosition());
                    if (model == null || TextUtils.isEmpty(model.TitleUrl)) return;
                    AcWebView.open(context, list.get(getLayoutPosition()).TitleUrl);
                    break;
                case R.id.tv_like:
                    thumbsUp();
                    break;
            }

        }

        /**
         * Sends IsCancel equal to the current selected state, so tapping an already liked item
         * requests a cancel. The date is read once into a final local so the callbacks still refer
         * to the tapped record if the holder is rebound meanwhile.
         */
        private void thumbsUp() {
            final String dateString = list.get(getLayoutPosition()).Date;
            if (TextUtils.isEmpty(dateString)) return;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("SolarDate", dateString);
                jsonObject.put("IsCancel", tv_like.isSelected());
            } catch (Exception e) {
            }
            //访问网络
            OkHttpUtils.postForJson("http://api.calendar.example/api/Main/ThumbsUp", jsonObject.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("网络连接异常");
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read on the background thread before switching to the UI thread.
                    final String result = response.body().string();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String resultCode = jsonObject.getString("ResultCode");
                                String message = jsonObject.getString("Message");

                                // "0" means success; any other code shows the server's Message as
                                // a toast.
                                if ("0".equals(resultCode)) {
                                    // The holder may have been recycled while the request ran. The
                                    // toggle is applied only if its position still equals the
                                    // liked date's index. Example: like at index 3, then scroll so
                                    // this holder shows index 7: shown is false and the selected
                                    // state is left alone.
                                    boolean shown = getLayoutPosition() == indexOfDate(dateString);
                                    if (shown && tv_like.isSelected()) {
                                        tv_like.setSelected(false);
                                    } else if (shown) {
                                        tv_like.setSelected(true);
                                    }
                                    // The like count is not adjusted locally; it comes from
                                    // refetching the record.
                                    getWallpaperInfo(dateString);
                                } else {
                                    ToastUtil.makeText("" + message);
                                }
                            } catch (Exception e) {
                                ((Activity) context).runOnUiThread(new Runnable() {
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
         * Linear scan for the first record with an equal Date. Returns NO_POSITION (-1) when none
         * matches.
         */
        private int indexOfDate(String date) {
            for (int i = 0; i < list.size(); i++) {
                if (date.equals(list.get(i).Date)) return i;
            }
            return RecyclerView.NO_POSITION;
        }

        /**
         * Fetches one day's record by date through the "d" query parameter.
         */
        private void getWallpaperInfo(final String dateString) {
            if (TextUtils.isEmpty(dateString)) return;
            HashMap<String, String> map = new HashMap<>();
            map.put("d", dateString);
            OkHttpUtils.get("http://api.calendar.example/api/Main/GetWallpaperInfo", map, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("网络连接异常");
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String result = response.body().string();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String resultCode = jsonObject.getString("ResultCode");
                                String message = jsonObject.getString("Message");
                                String data = jsonObject.optString("Data");

                                if ("0".equals(resultCode)) {
                                    // The Data field is parsed by Gson into a full replacement
                                    // record.
                                    WallpaperModel model = new Gson().fromJson(data, WallpaperModel.class);
                                    int index = indexOfDate(dateString);
                                    //设置点赞数
                                    if (index != RecyclerView.NO_POSITION && getLayoutPosition() == index) {
                                        tv_like.setText(model.ThumbupCount + "");
                                    }
                                    //保存
                                    if (index != RecyclerView.NO_POSITION) list.set(index, model);
                                    // The map key is the Date returned by the server, not the
                                    // requested string.
                                    wallpaperModelHashMap.put(model.Date, model);
                                    WallpaperUtils.saveWallpaperList(wallpaperModelHashMap);
                                } else {
                                    ToastUtil.makeText("" + message);
                                }
                            } catch (Exception e) {
                                ((Activity) context).runOnUiThread(new Runnable() {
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
         * Hides the ad container until an ad arrives. It builds a new handler, AQuery and ad
         * manager on each call. The handler is created on the calling thread's looper, which is
         * the main thread during binding, so rendering happens there.
         */
        private void refreshAd(ViewHolder holder) {
            holder.nativeAdContainer.setVisibility(View.GONE);
            mHandler = new AdLoadHandler(holder);
            mAQuery = new AQuery(holder.itemView);
            // The ad position id depends on whether the app runs under the main package name.
            String currentAdType = context.getPackageName().equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_POS_ID_MAIN" : "YOUR_AD_POS_ID_ALT";

            // 1、自渲染广告可以通过创建NativeUnifiedAD对象获取广告拉取后的数据
            mAdManager = new NativeUnifiedAD(context, currentAdType, new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> ads) {
                    // The loading flag is cleared on both success and no-ad, so a later loadAd is
                    // not blocked.
                    mLoadingAd = false;
                    if (ads != null && ads.size() > 0) {
                        Message msg = Message.obtain();
                        msg.what = MSG_INIT_AD;
                        // Only the first ad is used, matching AD_COUNT of one.
                        mAdData = ads.get(0);// 这里简单起见，只对一个广告进行了处理
                        msg.obj = mAdData;
                        // Rendering is handed to the handler rather than done inside this
                        // listener.
                        mHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    // With no ad, the container stays hidden from the start of refreshAd.
                    Log.e(TAG, "onNoAd error code: " + adError.getErrorCode() + ", error msg: "
                            + adError.getErrorMsg());
                    mLoadingAd = false;
                }
            });
            loadAd(false);// 加载广告
        }

        /**
         * 加载广告
         */
        private void loadAd(boolean preloadVideo) {
            if (mLoadingAd) { // 防止 loadData 回调未完成的时候，调用 loadData 方法拉去新的广告，否则 mAdData 会被回调覆盖
                return;
            }
            mLoadingAd = true;
            // Views are reset before the previous ad is destroyed, because resetAdViews reads that
            // ad's pattern type.
            resetAdViews();
            if (mAdData != null) {
                mAdData.destroy();
                mAdData = null;
            }

            mPreloadVideo = preloadVideo;
            if (mAdManager != null) {
                // 2、如果想实现加载制定个数的广告，那么就可以设置loadData的广告个数
                mAdManager.loadData(AD_COUNT);
            }

        }

        /**
         * Holds the holder to render into, fixed when refreshAd created this handler.
         */
        private class AdLoadHandler extends Handler {
            private ViewHolder viewHolder;

            public AdLoadHandler(ViewHolder viewHolder) {
                this.viewHolder = viewHolder;
            }

            @Override
            public void handleMessage(Message msg) {
                // Messages with other codes are ignored.
                if (msg.what == MSG_INIT_AD) {
                    NativeUnifiedADData ad = (NativeUnifiedADData) msg.obj;
                    Log.e(TAG, String.format(Locale.getDefault(), "(pic_width,pic_height) = (%d , %d)",
                            ad.getPictureWidth(), ad.getPictureHeight()));
                    initAd(ad, viewHolder);
                    String info = "eCPM = " + ad.getECPM() + " , eCPMLevel = " + ad.getECPMLevel() + " , videoDuration = " + ad.getVideoDuration();
                    Log.e(TAG, info);
                }
            }

        }


        /**
         * 广告数量
         */
        private static final int AD_COUNT = 1;
        /**
         * 广告
         */
        private NativeUnifiedAD mAdManager;
        private NativeUnifiedADData mAdData;
        /**
         * 是否正在加载广告
         */
        private boolean mLoadingAd = false;
        /**
         * 自渲染广告是否需要预加载视频素材
         */
        private boolean mPreloadVideo = false;
        private AQuery mAQuery;
        private AdLoadHandler mHandler;

        /**
         * With no previous ad this does nothing. For pattern types 1, 2 and 4 it clears the ad
         * image and text views; other types leave them untouched.
         */
        private void resetAdViews() {
            if (mAdData == null) {
                return;
            }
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

        /**
         * Passes straight through to showAd.
         */
        private void initAd(NativeUnifiedADData ad, ViewHolder holder) {
            showAd(ad, holder);
        }

        /**
         * 展示广告并设置广告视图(包括容器类视图的一些处理)
         */
        public void showAd(NativeUnifiedADData ad, ViewHolder holder) {
            holder.nativeAdContainer.setVisibility(View.VISIBLE);
            renderAdUi(ad);
            List<View> clickableViews = new ArrayList<>();
            // 触发创意广告的视图容器需要加入到clickableViews中
            clickableViews.add(holder.mDownloadButton);
            switch (ad.getAdPatternType()) {
                case 1:
                case 4:
                    clickableViews.add(holder.container_img);
                    break;
            }
            ad.bindAdToView(context, holder.nativeAdContainer, null, clickableViews);

        }


        /**
         * 渲染广告UI
         */
        private void renderAdUi(NativeUnifiedADData ad) {
            // Types 1 and 2 show the ad's icon URL and type 4 shows its image URL, each with its
            // title. AQuery loads the image without memory caching but with file caching. Other
            // types leave the views unchanged.
            switch (ad.getAdPatternType()) {
                case 1:
                case 2:
                    // 为视图填充数据
                    mAQuery.id(R.id.container_img).image(ad.getIconUrl(), false, true);
                    mAQuery.id(R.id.container_text).text(ad.getTitle());
                    break;
                case 4:
                    // 为视图填充数据
                    mAQuery.id(R.id.container_img).image(ad.getImgUrl(), false, true);
                    mAQuery.id(R.id.container_text).text(ad.getTitle());
                    break;
                default:
                    break;
            }
        }

    }
}
