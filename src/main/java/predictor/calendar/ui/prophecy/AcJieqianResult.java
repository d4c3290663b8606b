/*
 * Shows one drawn fortune slip (a MyMarkInfo): its poem, explanations, story, common questions,
 * level badge and deity picture, plus a button to worship that deity. onCreate resolves the deity
 * key and slip from intent extras, either from a fresh draw or from a PrayDBEntity opened from
 * history. It then calls findView, which binds views and sets labels by slip level, then initView,
 * which fills the text, then setGod, which loads the picture, then saveData. saveData stores a
 * fresh draw locally and uploads it for logged-in users. prayEntity is the shared record: history
 * or saveData sets it, a worship EventBus event updates it, and the worship button reads it.
 */
package predictor.calendar.ui.prophecy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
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
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.prophecy.for_new.AcLuckySignShare;
import predictor.calendar.ui.prophecy.for_new.WorshipActivity;
import predictor.calendar.ui.prophecy.for_new.db.ApiService;
import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;
import predictor.calendar.ui.prophecy.for_new.db.Retrofits;
import predictor.calendar.ui.prophecy.for_new.model.ResultEntity;
import predictor.calendar.ui.shiping.ShiPingModel;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.calendar.ui.worship.AcWorship;
import predictor.calendar.ui.worship.WorshipData;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyDialog;
import predictor.utilies.Translation;

/**
 * The activity is its own click listener and its own native ad listener. onClick dispatches on the
 * view id, and the ad callbacks fill the three ad containers.
 */
public class AcJieqianResult extends BaseActivity implements OnClickListener, NativeExpressAD.NativeExpressADListener {

    private ImageView jieqian_link;
    private ImageView god_bg_god;
    private TextView god_desc,worship_god_title;
    private Button worship_god_btn;
    private RelativeLayout worship_god_btn_layout;
    /**
     * Lower-case deity key used by setGod and passed to WorshipActivity. It defaults to "yl", is
     * overridden by the slip's type in lower case, and is finally overridden by a history record's
     * stored god.
     */
    private String god;
    TextView tvName, tvPoem, tvPoemExplain, tvExplain, tvStory, tvNumber;
    LinearLayout llQuess;
    RelativeLayout llQuestions;
    Button btnSave, btnHistory;
    ImageView imgLevel;
    private RelativeLayout llPoemExplain, llExplain, llStory;
    MyDialog dialog;
    /**
     * The slip being shown. Every rendering method and both worship branches read it.
     */
    MyMarkInfo markInfo;
    UserInfo info;
    DBPrayDao prayDao;
    /**
     * Null until either a history record is passed in or saveData creates the record for a fresh
     * draw.
     */
    PrayDBEntity prayEntity;

    private NativeExpressAD nativeExpressAD;
    /**
     * Latest batch of ad views from the SDK. The view at index i sits in the container at index i
     * of adViews.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Three ad containers collected by loadAd. The list size is also the number of ads requested.
     */
    private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

    private RelativeLayout rl_shiping;
    private ImageView img_shiping;
    private TextView tv_shiping;

    /**
     * Static, so it is shared by every instance. initLevelMap refills it with the same pairs each
     * time. Keys are trimmed level strings and values are drawable ids for the level badge.
     */
    public static final Map<String, Integer> levelMap = new HashMap<String, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jieqian_result);

        // Registration lets handleEvent receive worship events. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Only collects the containers, so it must run before onResume, where refreshAd sizes its
        // request from adViews.
        loadAd();

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_divination);
        boolean isOpenShare = false;
        // The share button is always built, but the flag passed to addRightButton is true only
        // when the online key "OpenShare" equals "true", ignoring case.
        if (OnLineUtils.getInstance(this).getValueByKey("OpenShare").equalsIgnoreCase("true")) {
            isOpenShare = true;
        }
        ImageView img_share = new ImageView(this);
        img_share.setImageResource(R.drawable.nav_ic_share);
        img_share.setBackgroundResource(R.drawable.btn_ripple_selector);
        img_share.setScaleType(ScaleType.CENTER);
        img_share.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img_share.setPadding(DisplayUtil.dip2px(this, 10), 0, DisplayUtil.dip2px(this, 10), 0);
        img_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcJieqianResult.this, AcLuckySignShare.class);
                // markInfo is read when the button is clicked, so a slip reloaded from history is
                // the one that gets shared.
                intent.putExtra("myMarkInfo", markInfo);
                intent.putExtra("islLuck", false);
                startActivity(intent);
            }
        });

        titleBarView.addRightButton(img_share, isOpenShare);

        prayDao = new DBPrayDao(this);

        god = getIntent().getStringExtra("god");
        if (god == null) {
            god = "yl";
        }

        // A slip passed in directly replaces the default key with its own type in lower case,
        // because setGod only matches lower-case keys.
        markInfo = (MyMarkInfo) getIntent().getSerializableExtra("markInfo");
        if (markInfo != null && markInfo.type != null) {
            god = markInfo.type.toLowerCase(); // 将 god 转换为小写
        }

        // History entry path. The slip is looked up again by god and stored number, and prayNumber
        // holds a zero-based index. For example, slip 5 was saved as "4" and comes back as list
        // index 4.
        Serializable seri = getIntent().getSerializableExtra("pray_history");
        if (seri != null) {//历史记录进入
            prayEntity = (PrayDBEntity) seri;
            List<MyMarkInfo> markInfoList = MarkDatabaseUtil.getMarkInfos(this, prayEntity.getPrayGod().toUpperCase());
            if (markInfoList != null) {
                markInfo = markInfoList.get(Integer.parseInt(prayEntity.getPrayNumber()));
            }

            // The stored god takes final precedence over both earlier sources.
            god = prayEntity.getPrayGod();
        }

        // findView must precede initView because initView writes into the views it binds.
        findView();
        initView();

        // Needs god_bg_god, which findView binds.
        setGod(god);

        // This must run after findView. For a fresh draw prayEntity is still null inside findView, so the
        // worshipped-state check there only applies to records opened from history. saveData then
        // sets prayEntity, which onClick and handleEvent read.
        saveData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is re-read on each resume so a login made on another screen is picked up.
        if (UserLocal.IsLogin(this)) {
            info = UserLocal.ReadUser(this);
        }

        // 无广告会员用户去掉广告栏
        if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    // 退出时销毁广告
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases every ad view of the last batch when the screen closes.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView ad : nativeExpressADViewList) {
                ad.destroy();
            }
        }
    }

    //设置抽到的神
    private void setGod(String god) {
        // Keys are lower case. Any key not listed leaves the deity image unset.
        switch (god) {
            case "gg":
                Glide.with(this).load(R.drawable.qiuqian_god_gg).into(god_bg_god);
                break;
            case "gy":
                Glide.with(this).load(R.drawable.qiuqian_god_gy).into(god_bg_god);
                break;
            case "yl":
                Glide.with(this).load(R.drawable.qiuqian_god_yl).into(god_bg_god);
                break;
            case "mz":
                Glide.with(this).load(R.drawable.qiuqian_god_mz).into(god_bg_god);
                break;
            case "cs":
                Glide.with(this).load(R.drawable.qiuqian_god_cs).into(god_bg_god);
                break;
            case "kz":
                Glide.with(this).load(R.drawable.qiuqian_god_kz).into(god_bg_god);
                break;
            case "lz":
                Glide.with(this).load(R.drawable.qiuqian_god_lz).into(god_bg_god);
                break;
            case "zg":
                Glide.with(this).load(R.drawable.qiuqian_god_zg).into(god_bg_god);
                break;
            case "cg":
                Glide.with(this).load(R.drawable.qiuqian_god_cg).into(god_bg_god);
                break;
            case "hdx":
                Glide.with(this).load(R.drawable.qiuqian_god_hdx).into(god_bg_god);
                break;
            case "tdg":
                Glide.with(this).load(R.drawable.qiuqian_god_tdg).into(god_bg_god);
                break;
        }
    }

    /**
     * Records a fresh draw. The record is written locally first and uploaded only for logged-in
     * users.
     */
    private void saveData() {

        //如果是查看历史签则不要上传数据到服务器
        if (prayEntity != null) {
            return;
        }

        if (UserLocal.IsLogin(this)) {
            info = UserLocal.ReadUser(this);
        }

        // 24-hour timestamp in the device locale, stored as the draw date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式

        PrayDBEntity entity = new PrayDBEntity();
        entity.setUUID(UUID.randomUUID().toString());
        entity.setPrayDate(sdf.format(new Date()));
        entity.setPrayGod(god);
        // Subtraction runs before string concatenation, so number 12 is stored as "11". This
        // zero-based value is what onCreate later uses as a list index.
        entity.setPrayNumber(markInfo.number - 1 + "");
        // "0" means not yet worshipped. findView switches the button label only when this is "1".
        entity.setPrayWorshipStates("0");
        entity.setPrayQuestion("");
        entity.setPrayReserve1("");
        entity.setPrayReserve2("");
        // Guests get an empty user key.
        entity.setUserKey(info == null ? "" : info.User);
        prayDao.addPray(entity);
        // From here on prayEntity refers to the freshly saved record. The worship buttons pass it on, and
        // the worship event writes its id into it.
        prayEntity = entity;

        // Guests stop here with only the local record.
        if (info == null) {
            return;
        }

        //上传数据到服务器
        Map<String, String> map = new HashMap<>();
        map.put("UUID", entity.getUUID());
        map.put("prayNumber", entity.getPrayNumber());
        map.put("prayGod", entity.getPrayGod());
        map.put("prayQuestion", entity.getPrayQuestion());
        map.put("prayWorshipStates", entity.getPrayWorshipStates());
        map.put("prayDate", entity.getPrayDate());
        map.put("prayReserve1", "");
        map.put("prayReserve2", "");
        map.put("UserKey", entity.getUserKey());

        // The request runs on the IO scheduler and the result arrives on the main thread. Errors
        // are ignored, so a failed upload leaves the record without the "added" marker.
        Retrofits.get(ApiService.class)
                .postPrayData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultEntity resultEntity) {
                        try {
                            // Only result code "1" marks the local record as uploaded. Any
                            // exception while reading the result is swallowed.
                            if (resultEntity.getResultCode().equalsIgnoreCase("1")) {
                                // 插入成功，数据库标记
                                entity.setPrayReserve2("added");
                                prayDao.updPray(entity);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 接收服务消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessege event) {
        // Other event types are ignored. The new label is what onClick compares to choose the
        // view-worship branch.
        if (event.getEventType().equalsIgnoreCase("worship_pray")) {
            worship_god_btn.setText("查看供奉神明");
            String id = event.getObject().toString();
            // Only the in-memory record gets the worship id here. The view-worship branch of
            // onClick reads it back from prayEntity.getPrayReserve1().
            prayEntity.setPrayReserve1(id);
        }
    }

    /**
     * Binds views and sets the level-dependent texts and backgrounds. It also sets the worship
     * label for history records, sizes the deity image and reads two online config keys.
     */
    private void findView() {
        god_bg_god = findViewById(R.id.god_bg_god);
        god_desc = findViewById(R.id.god_desc);
        worship_god_title = findViewById(R.id.god_title);
        worship_god_btn = findViewById(R.id.worship_god_btn);
        worship_god_btn_layout = findViewById(R.id.worship_god_btn_layout);
        ImageView bg = findViewById(R.id.god_bg);
        // Tests run in order: "上" or "吉" first, then "中", and anything else counts as a lower
        // slip. For example, "中吉" contains "吉" and so takes the first branch. The first branch
        // keeps the layout's default background.
        if (markInfo != null && markInfo.level != null) {
            if (markInfo.level.contains("上") || markInfo.level.contains("吉")) {
                god_desc.setText("　　" + getResources().getString(R.string.qiuqian_result_title_shang));
                // The title is the four characters at indices 2 to 5 of the button's string
                // resource.
                worship_god_title.setText(getResources().getString(R.string.qiuqian_text_gongfeng).substring(2, 6));
                worship_god_btn.setText(getResources().getString(R.string.qiuqian_text_gongfeng));
            } else if (markInfo.level.contains("中")) {
                bg.setImageResource(R.drawable.poster_1_0);
                worship_god_title.setText(getResources().getString(R.string.qiuqian_text_gongfeng).substring(2, 6));
                worship_god_btn.setText(getResources().getString(R.string.qiuqian_text_gongfeng));
                god_desc.setText("　　" + getResources().getString(R.string.qiuqian_result_title_zhong));
            } else {
                bg.setImageResource(R.drawable.poster_0);
                worship_god_title.setText(getResources().getString(R.string.qiuqian_text_gongfeng_huajie).substring(2, 6));
                worship_god_btn.setText(getResources().getString(R.string.qiuqian_text_gongfeng_huajie));
                god_desc.setText("　　" + getResources().getString(R.string.qiuqian_result_title_xia));
            }
        }
        // prayEntity is only set before this point when the page is opened from history. Worship state "1"
        // there switches the button to the view-worship label.
        if (prayEntity != null) {
            if (prayEntity.getPrayWorshipStates().equalsIgnoreCase("1")) {
                worship_god_btn.setText("查看供奉神明");
            }
        }
        // Posted so the image has been laid out and has a height. The width is set to height /
        // 1.1487; for example, a height of 1149 px gives a width of 1000 px.
        god_bg_god.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) god_bg_god.getLayoutParams();
                para.width = (int) (god_bg_god.getHeight() / 1.1487);
                god_bg_god.setLayoutParams(para);
            }
        });

        jieqian_link = findViewById(R.id.jieqian_link);

        tvName = findViewById(R.id.tvName);
        tvPoem = findViewById(R.id.tvPoem);
        tvPoemExplain = findViewById(R.id.tvPoemExplain);
        tvExplain = findViewById(R.id.tvExplain);
        tvStory = findViewById(R.id.tvStory);
        llQuess = findViewById(R.id.llQuess);
        btnSave = findViewById(R.id.btnSave);
        btnHistory = findViewById(R.id.btnHistory);
        imgLevel = findViewById(R.id.imgLevel);
        llPoemExplain = findViewById(R.id.llPoemExplain);
        llExplain = findViewById(R.id.llExplain);
        llStory = findViewById(R.id.llStory);
        llQuestions = findViewById(R.id.llQuestion);
        tvNumber = findViewById(R.id.tvNumber);

        jieqian_link.setOnClickListener(this);
        worship_god_btn.setOnClickListener(this);
        worship_god_btn_layout.setOnClickListener(this);


        // The link image loads from the online key "showSignImg" either way, but it stays visible
        // only when "showSign" is "true".
        String url = OnLineUtils.getInstance(AcJieqianResult.this).getValueByKey("showSignImg");
        Glide.with(this).load(url).into(jieqian_link);

        boolean isOpenShowSign = false;
        if (OnLineUtils.getInstance(this).getValueByKey("showSign").equalsIgnoreCase("true")) {
            isOpenShowSign = true;
        }
        if (!isOpenShowSign) {
            jieqian_link.setVisibility(View.GONE);
        }

        // These views stay hidden until loadShiPing fills them.
        rl_shiping = (RelativeLayout) findViewById(R.id.rl_shiping);
        img_shiping = (ImageView) findViewById(R.id.img_shiping);
        tv_shiping = (TextView) findViewById(R.id.tv_shiping);
    }

    /**
     * Requests extra content for the slip's level bucket, using the same ordering rule as
     * findView. Gender is 0 for guests; for logged-in users it is 2 when the stored gender is 0
     * and 1 otherwise.
     */
    private void getShiPing() {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (markInfo.level.contains("上") || markInfo.level.contains("吉")) {
                jsonObject1.put("SignName", "上");
            } else if (markInfo.level.contains("中")) {
                jsonObject1.put("SignName", "中");
            } else {
                jsonObject1.put("SignName", "下");
            }
            if (!UserLocal.IsLogin(this)) {
                jsonObject1.put("Gender", 0);
            } else {
                UserInfo info = UserLocal.ReadUser(this);
                jsonObject1.put("Gender", info.Gender == 0 ? 2 : 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback runs on the HTTP client's thread. Failures are ignored, and any exception
        // while parsing the response is swallowed.
        OkHttpUtils.postForJson("http://sign.example/api/SeekSign", jsonObject1.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultContent = response.body().string();
                    JSONObject jsonObject = new JSONObject(resultContent);
                    // Only ResultCode "200" continues. The UI update is then posted to the main
                    // thread with runOnUiThread.
                    if (!"200".equals(jsonObject.getString("ResultCode"))) return;
                    String dataJson = jsonObject.getString("data");
                    final ShiPingModel shiPingModel = new Gson().fromJson(dataJson, ShiPingModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shiPingModel != null) loadShiPing(shiPingModel);
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows the container, loads the image as a bitmap, sets the text and wires the click. Glide
     * is tied to the application context here, not the activity.
     */
    private void loadShiPing(final ShiPingModel shiPingModel) {
        rl_shiping.setVisibility(View.VISIBLE);
        Glide.with(AcApp.getInstance()).asBitmap().load(shiPingModel.SignImg).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap source, Transition<? super Bitmap> transition) {
                // The bitmap is redrawn by ImageUtil with rounded corners of 5 dp and a border
                // colour before display.
                img_shiping.setImageBitmap(ImageUtil.getRoundBitmapByShader(
                        source,
                        source.getWidth(),
                        source.getHeight(),
                        DisplayUtil.dip2px(AcJieqianResult.this, 5),
                        1, Color.parseColor("#FFFFFEB6")));;
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        tv_shiping.setText(shiPingModel.SignTxt);

        rl_shiping.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the model's SignUrl in the in-app web view.
                AcWebView.open(AcJieqianResult.this, shiPingModel.SignUrl);
            }
        });
    }

    private void initView() {
        // Must run before the level lookup at the end of this method.
        initLevelMap();
        dialog = new MyDialog(this);
        MarkTagInputView markView = new MarkTagInputView(this);
        dialog.setContentView(markView);
        // The dialog is only shown by btnSave. OK saves the slip with the entered tag, adds the
        // tag to the tag list if it is new, and closes the dialog.
        markView.setOnButtonListner(new MarkTagInputView.OnButtonListner() {

            public void clickOk(String tag) {
                // Auto sync is switched on before the history is saved.
                PreferenceMarkHistory.setIsAutoSync(AcJieqianResult.this, true);
                PreferenceMarkHistory.saveHistory(AcJieqianResult.this, new MarkInfoKey(markInfo.number, markInfo.type, markInfo.level, tag), UserLocal.IsLogin(AcJieqianResult.this));
                Toast.makeText(AcJieqianResult.this, R.string.prophecy_save_suc, Toast.LENGTH_SHORT).show();
                List<String> tags = PreferenceMarkHistory.getTags(AcJieqianResult.this);
                if (!tags.contains(tag)) {
                    PreferenceMarkHistory.saveTag(AcJieqianResult.this, tag);
                }
                dialog.dismiss();
            }

            public void clickCancel() {
                dialog.dismiss();
            }
        });

        setData();

        String temp = markInfo.poemExplain;
        // A null or empty section is hidden, but its text view still gets "无" run through fanyi.
        if (temp == null || "".equals(temp)) {
            llPoemExplain.setVisibility(View.GONE);
            tvPoemExplain.setText(fanyi("无"));
        } else {
            llPoemExplain.setVisibility(View.VISIBLE);
            // In the poem explanation "#" becomes ":", while the explanation and the story turn
            // "#" into a line break.
            tvPoemExplain.setText("　　" + fanyi(temp).replaceAll("#", ":"));
        }
        //签的解释
        temp = markInfo.explain;
        if (temp == null || "".equals(temp)) {
            tvExplain.setText(fanyi("无"));
            llExplain.setVisibility(View.GONE);
        } else {
            llExplain.setVisibility(View.VISIBLE);
            temp = temp.replaceAll("#", "\n");
            temp = fanyi(temp);
            // Text that starts with "1" or "一" is treated as a numbered list and gets no leading
            // full-width indent.
            if (temp.startsWith("1") || temp.startsWith("一")) {
                tvExplain.setText(temp);
            } else {
                tvExplain.setText("　　" + temp);
            }

        }
        //故事
        temp = markInfo.story;
        if (temp == null || "".equals(temp)) {
            llStory.setVisibility(View.GONE);
            tvStory.setText(fanyi("无"));
        } else {
            llStory.setVisibility(View.VISIBLE);
            tvStory.setText("　　" + fanyi(temp).replaceAll("#", "\n"));
        }

        //解签（常见问题）
        if (null == markInfo.queList || markInfo.queList.size() == 0) {
            llQuestions.setVisibility(View.GONE);
        } else {
            llQuestions.setVisibility(View.VISIBLE);
            String type = markInfo.type;
            // The third argument is false only when the slip type is "GY".
            MyQuestionItemView questionItem = new MyQuestionItemView(this, markInfo.queList, !"GY".equals(type), false);
            llQuess.addView(questionItem);
        }

        btnSave.setOnClickListener(this);
        btnHistory.setOnClickListener(this);
        //關閉保存跟歷史记录
        btnSave.setVisibility(View.GONE);
        btnHistory.setVisibility(View.GONE);

        String level = markInfo.level;
        imgLevel.setVisibility(View.GONE);
        if (level != null) {
            // The level is trimmed before lookup, so "上上 " finds the "上上" badge. A missing key or
            // a zero id leaves the badge hidden.
            Integer imgID = levelMap.get(level.trim());
            if (imgID != null && imgID != 0) {
                imgLevel.setVisibility(View.VISIBLE);
                imgLevel.setImageResource(imgID);
            }
        }

        // The number is converted by PoemView.transition and wrapped between "第" and "签".
        tvNumber.setText("第" + PoemView.transition("" + markInfo.number) + "签");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHistory:
                startActivity(new Intent(this, AcMarkHistory.class));
                break;
            case R.id.btnSave:
                dialog.show();
                break;
            case R.id.jieqian_link:
                // The online key "showSignUrl" is a format pattern filled with the slip type and
                // then the number.
                String jieqian_url = String.format(OnLineUtils.getInstance(this).getValueByKey("showSignUrl"), markInfo.type, markInfo.number);
                AcWebView.open(this, jieqian_url);
                break;
            case R.id.worship_god_btn_layout:
            case R.id.worship_god_btn:
                // The branch depends on the button text, which findView sets for a worshipped
                // history record and handleEvent sets after worshipping.
                if (worship_god_btn.getText().toString().equalsIgnoreCase("查看供奉神明")) {
                    // The worship id is the one handleEvent stored in reserve1.
                    String id = prayEntity.getPrayReserve1();
                    List<WorshipPageInfo> pages = WorshipData.getWorshipPageData(this);
                    int vPage = -1;
                    int i = 0;
                    // Linear search for the page whose id matches the stored id, ignoring case.
                    // vPage stays -1 when no page matches.
                    for (WorshipPageInfo page : pages) {
                        if (page.id.equalsIgnoreCase(id)) {
                            vPage = i;
                            break;
                        }
                        i++;
                    }

                    // No match leads to a prompt that can reopen WorshipActivity with the same
                    // extras as the plain worship branch.
                    if (vPage == -1) {
                        AlertDialog.Builder normalDialog =
                                new AlertDialog.Builder(this);
                        normalDialog.setTitle("提示");
                        normalDialog.setMessage("您已删除祈福神明，现在去重新祈愿？");
                        normalDialog.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent it = new Intent(AcJieqianResult.this, WorshipActivity.class);
                                        it.putExtra("markInfo", markInfo);
                                        it.putExtra("pray", prayEntity);
                                        it.putExtra("god", god);
                                        startActivity(it);
                                    }
                                });
                        normalDialog.setNegativeButton("取消", null);
                        // 显示
                        normalDialog.create().show();
                        return;
                    }

                    Intent it = new Intent(this, AcWorship.class);
                    // The matching page index is handed to AcWorship.
                    it.putExtra("vp_page", vPage);
                    startActivity(it);
                } else {
                    try {
                        // The analytics call is wrapped in try/catch so a failure there cannot
                        // block opening the worship screen.
                        MobclickAgent.onEvent(this, "prophecy_sign_clear");
                    } catch (Exception e) {

                    }
                    Intent it = new Intent(this, WorshipActivity.class);
                    it.putExtra("markInfo", markInfo);
                    it.putExtra("pray", prayEntity);
                    it.putExtra("god", god);
                    startActivity(it);
                }
                break;
        }
    }

    /**
     * Fills the name and poem by slip type. "YL" hides the name, "MZ" always shows it, and other
     * types show it only when it is non-empty. The poem is trimmed, full-width spaces are removed,
     * "#" becomes two spaces, and the result goes through converString.
     */
    public void setData() {
        if ("YL".equals(markInfo.type)) {
            tvName.setVisibility(View.GONE);
            tvPoem.setText(converString(markInfo.poem.trim().replace("　", "").replaceAll("#", "  ")));
        } else if ("MZ".equals(markInfo.type)) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(markInfo.name);
            tvPoem.setText(converString(markInfo.poem.trim().replace("　", "").replaceAll("#", "  ")));
        } else {
            tvName.setVisibility(View.VISIBLE);
            if (markInfo.name != null && !markInfo.name.equals("")) {
                tvName.setText(markInfo.name);
            } else {
                tvName.setVisibility(View.GONE);
            }
            tvPoem.setText(converString(markInfo.poem.trim().replace("　", "").replaceAll("#", "  ")));
        }
    }

    /**
     * Splits the poem into lines by length. Up to 16 characters stays on one line. 48 or more
     * breaks after every "。" and drops the trailing break. Anything between is split at the
     * midpoint; for example, 28 characters become 14, a newline, and 14.
     */
    private String converString(String str1) {
        str1 = str1.trim();
        if (str1.length() <= 16) return str1;

        if (str1.length() >= 48) {
            str1 = str1.replaceAll("。", "。\n");
            if (str1.endsWith("\n")) {
                str1 = str1.substring(0, str1.length() - 1);
            }
        } else {
            str1 = str1.substring(0, str1.length() / 2).trim() + "\n" + str1.substring(str1.length() / 2, str1.length()).trim();
        }
        return str1;
    }

    /**
     * Re-putting the same keys overwrites them with identical ids, so repeated calls are harmless.
     */
    private void initLevelMap() {
        levelMap.put("大吉", R.drawable.dajiqian);
        levelMap.put("上", R.drawable.shangqian);
        levelMap.put("上吉", R.drawable.shangjiqian);
        levelMap.put("上平", R.drawable.shangpinqian);
        levelMap.put("上上", R.drawable.shangshangqian);
        levelMap.put("上上大吉", R.drawable.shangshangdajiqian);
        levelMap.put("下", R.drawable.xiaqian);
        levelMap.put("下吉", R.drawable.xiajiqian);
        levelMap.put("下平", R.drawable.xiapingqian);
        levelMap.put("下下", R.drawable.xiaxiaqian);
        levelMap.put("中", R.drawable.zhongqian);
        levelMap.put("中吉", R.drawable.zhongjiqian);
        levelMap.put("中平", R.drawable.zhongpingqian);
        levelMap.put("中上", R.drawable.zhongshangqian);
        levelMap.put("吉", R.drawable.jiqian);
        levelMap.put("平平", R.drawable.pingpingqian);
        levelMap.put("上中", R.drawable.shangzhonqian);

        levelMap.put("小平", R.drawable.xiaopingqian);
        levelMap.put("下凶", R.drawable.xiaxiongqian);
        levelMap.put("中下", R.drawable.zhongxiaqian);
        levelMap.put("中中", R.drawable.zhongzhongqian);
    }

    private String fanyi(String str) {
        // Converts to traditional characters only when CommonData.isTrandition() reports that
        // setting.
        if (CommonData.isTrandition()) {
            str = Translation.ToTradition(str);
        }
        return str;
    }

    /**
     * ---------------------------------------广点通广告---------------------------------------
     */
    // 加载广告
    private void loadAd() {
        // The order here fixes which container each ad index fills.
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_2));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_3));
    }

    // 刷新广告
    private void refreshAd() {
        try {
            String myPackageName = getPackageName();
            // The ad id is chosen by package name. A new loader is built on every resume and asks
            // for one ad per container.
            String appID = "YOUR_GDT_POS_ID_OTHER";
            if (myPackageName.equalsIgnoreCase("predictor.calendar")) {
                appID = "YOUR_GDT_POS_ID_MAIN";
            }
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), appID, this);
            // Video ads use autoplay policy 0 and start muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        // Full width, with the height decided by the ad.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Destroys the previous batch when a different list arrives, so repeated refreshes on
        // resume do not keep old views alive.
        if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = adList;
        if (nativeExpressADViewList != null) {
            // Ad i goes into container i. The container is made visible and emptied first, so the
            // batch can hold at most as many views as there are containers.
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                //开始渲染数据
                NativeExpressADView v = nativeExpressADViewList.get(i);
                FrameLayout d = adViews.get(i);
                if (d.getVisibility() != View.VISIBLE)
                    d.setVisibility(View.VISIBLE);
                if (d.getChildCount() > 0)
                    d.removeAllViews();
                // Only ads of pattern type 2 get the video media listener.
                if (v.getBoundData().getAdPatternType() == 2) {
                    v.setMediaListener(mediaListener);
                }
                d.addView(v);
                v.render();
            }
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView ad) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView ad) {
    }

    @Override
    public void onADExposure(NativeExpressADView ad) {
    }

    @Override
    public void onADClicked(NativeExpressADView ad) {
    }

    @Override
    public void onADClosed(NativeExpressADView ad) {
        // An ad not found in the current batch is ignored. Otherwise its container is emptied and
        // hidden.
        int i = nativeExpressADViewList.indexOf(ad);
        if (i < 0) {
            return;
        }
        FrameLayout d = adViews.get(i);
        if (d != null && d.getChildCount() > 0) {
            d.removeAllViews();
            d.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView ad) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Every video callback is a no-op. The listener is attached only to ads of pattern type 2 in
     * onADLoaded.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        /**
         * 视频缓存成功，视频缓存成功的时候该回调被触发
         *
         * @param nativeExpressADView ad对象
         */
        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }

        /**
         * 视频开始播放
         *
         * @param nativeExpressADView ad对象
         */
        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        /**
         * 视频暂停播放
         *
         * @param nativeExpressADView ad对象
         */
        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        /**
         * 视频播放结束
         *
         * @param nativeExpressADView ad对象
         */
        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        /**
         * 视频播放错误
         *
         * @param nativeExpressADView ad对象
         * @param adError             返回的错误信息
         */
        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        }

        /**
         * 视频广告详情页面展示 ,点击全屏的时候会出现详情页，该回调表示详情页出现
         *
         * @param nativeExpressADView ad对象
         */
        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        /**
         * 视频广告页面关闭 ，该回调表示广告详情页被关闭
         *
         * @param nativeExpressADView ad对象
         */
        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }
    };
}
