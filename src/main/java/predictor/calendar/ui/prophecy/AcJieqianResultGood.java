/*
 * Shows the reading of one drawn fortune slip: the poem, its explanations, story, questions, level
 * badge, slip number and god image. The slip comes as a MyMarkInfo from the launching intent, or
 * is looked up again from a stored PrayDBEntity passed as "pray_history". onCreate sets markInfo,
 * god and prayEntity before findView and initView read them, and setGod runs last. The worship
 * button's text serves as its state: the "worship_pray" EventBus event switches it, and onClick
 * branches on it. On each resume, users who are not VIP get up to three native express ads, placed
 * in order into three fixed containers.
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
import com.qq.e.comm.constants.AdPatternType;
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
 * 解签的结果显示
 */
public class AcJieqianResultGood extends BaseActivity implements OnClickListener,NativeExpressAD.NativeExpressADListener {
    private TextView tvName;
    private TextView tvPoem;
    private TextView tvPoemExplain;
    private TextView tvExplain;
    private TextView tvStory;
    private LinearLayout llQuess;
    private Button btnSave;
    private Button btnHistory;
    private MyDialog dialog;
    private ImageView imgLevel;

    private FrameLayout fl_PoemExplain;
    private FrameLayout fl_Explain;
    private FrameLayout fl_Story;
    private FrameLayout fl_Question;

    private TextView tvNumber;
    private MyMarkInfo markInfo;

    private ImageView jieqian_link;
    private ImageView img_shiping;
    private RelativeLayout rl_shiping;
    private TextView tv_shiping;
    /**
     * Refreshed from UserLocal on each onResume, only when a user is logged in; it stays null for
     * anonymous users.
     */
    UserInfo info=null;
    /**
     * Lower-case god code that drives setGod and is passed on to WorshipActivity, for example "yl"
     * or "gy".
     */
    private String god;

    /**
     * Static, so every instance of this screen shares one map from trimmed level text to its badge
     * drawable; initLevelMap fills it, and calling it again just overwrites the same keys.
     */
    public static final Map<String, Integer> levelMap = new HashMap<String, Integer>();

    private ImageView god_bg_god;//神明图片
    private TextView worship_god_btn;//供奉神明的按钮
    /**
     * Built in onCreate; reads and writes the local store of pray records.
     */
    private DBPrayDao prayDao;
    /**
     * Set only when the screen is opened from a stored record; findView and onClick read its
     * worship state and its prayReserve1 god id.
     */
    private PrayDBEntity prayEntity;

    /**
     * Reads the intent extras in a fixed order of priority, adds the share button, then builds the
     * views and sets up the ads. findView reads prayEntity, so the "pray_history" block must run
     * before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jieqian_result_good);

        markInfo=(MyMarkInfo)getIntent().getSerializableExtra("markInfo");
        // Registered here and unregistered in onDestroy, so handleEvent gets events only while
        // this screen exists.
        EventBus.getDefault().register(this);

        TitleBarView bar = getTitleBar();
        bar.setTitle(R.drawable.nav_title_divination);
        OnLineUtils.getInstance(this);
        // The share button is always created, and the "OpenShare" online parameter only decides
        // whether it shows. Only a case-insensitive "true" shows it.
        String value = OnLineUtils.getValueByKey("OpenShare");
        boolean share = value.equalsIgnoreCase("true");
        ImageView imgShare = new ImageView(this);
        imgShare.setImageResource(R.drawable.nav_ic_share);
        imgShare.setBackgroundResource(R.drawable.btn_ripple_selector);
        imgShare.setScaleType(ScaleType.CENTER);
        imgShare.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imgShare.setPadding(DisplayUtil.dip2px(this, 10), 0,
                DisplayUtil.dip2px(this, 10), 0);
        imgShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(AcJieqianResultGood.this,
                        AcLuckySignShare.class);
                // The share screen reads the slip under the key "myMarkInfo", not "markInfo".
                it.putExtra("myMarkInfo", markInfo);
                startActivity(it);
            }
        });
        bar.addRightButton(imgShare, share);
        prayDao=new DBPrayDao(this);
        this.god=getIntent().getStringExtra("god");
        // Order of priority for the god code: the intent's "god" extra, then "yl" when that is
        // absent, then the slip's own type in lower case, for example "GY" becomes "gy". A stored
        // record set below overrides all three.
        if (this.god==null)this.god="yl";
        if (markInfo!=null&&markInfo.type!=null) this.god=markInfo.type.toLowerCase();
        
        Serializable history = getIntent().getSerializableExtra("pray_history");
        if (history != null) {
        	prayEntity = (PrayDBEntity) history;
        	// The mark database is queried with the god code in upper case, the way slip types are
        	// written.
        	List<MyMarkInfo> infos = MarkDatabaseUtil.getMarkInfos(this, prayEntity.getPrayGod().toUpperCase());
        	if (infos != null)
        		markInfo = infos.get(Integer.parseInt(prayEntity.getPrayNumber()));
        	// The god from the stored record wins over the code worked out above.
        	god = prayEntity.getPrayGod();
        }

        findView();
        initView();
        // Only collects the three ad containers; the ads themselves are requested in onResume.
        loadAd();

        // Runs after findView, which sets god_bg_god, the view that setGod loads into.
        setGod(god);
    }

    /**
     * Ad views from the latest load; their index i matches container i in adViews.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    private NativeExpressAD nativeExpressAD;
    /**
     * Three containers in layout order, filled once by loadAd; the size of this list is also the
     * number of ads requested.
     */
    private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// Re-reads the user on every resume, so a login made on another screen shows up here.
    	if (UserLocal.IsLogin(this)){
    		info = UserLocal.ReadUser(this);
         }

        // Asks for a new batch of ads on every resume; onADLoaded destroys the views from the
        // previous batch.
        if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd)
            refreshAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Ad views stay allocated until destroyed, so each view from the last batch is released
        // here.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView ad : nativeExpressADViewList) {
                ad.destroy();
            }
        }
    }

    /**
     * Picks the god image from the code. Matching is case-sensitive, so only lower-case codes such
     * as "gy" select an image.
     */
    private void setGod(String god2) {
        switch (god2) {
            case "cg":
                Glide.with(this).load(R.drawable.qiuqian_god_cg).into(god_bg_god);
                break;
            case "cs":
                Glide.with(this).load(R.drawable.qiuqian_god_cs).into(god_bg_god);
                break;
            case "gg":
                Glide.with(this).load(R.drawable.qiuqian_god_gg).into(god_bg_god);
                break;
            case "gy":
                Glide.with(this).load(R.drawable.qiuqian_god_gy).into(god_bg_god);
                break;
            case "kz":
                Glide.with(this).load(R.drawable.qiuqian_god_kz).into(god_bg_god);
                break;
            case "lz":
                Glide.with(this).load(R.drawable.qiuqian_god_lz).into(god_bg_god);
                break;
            case "mz":
                Glide.with(this).load(R.drawable.qiuqian_god_mz).into(god_bg_god);
                break;
            case "yl":
                Glide.with(this).load(R.drawable.qiuqian_god_yl).into(god_bg_god);
                break;
            case "zg":
                Glide.with(this).load(R.drawable.qiuqian_god_zg).into(god_bg_god);
                break;
			case "hdx":
				Glide.with(this).load(R.drawable.qiuqian_god_hdx).into(god_bg_god);
				break;
			case "tdg":
				Glide.with(this).load(R.drawable.qiuqian_god_tdg).into(god_bg_god);
				break;
            // An unknown code loads nothing and leaves god_bg_god with its layout image.
            default:
                break;
        }
    }

    private void saveData() {
        if (prayEntity != null) return;

        if (UserLocal.IsLogin(this)){
    		info = UserLocal.ReadUser(this);
         }
        
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final PrayDBEntity pray = new PrayDBEntity();
        pray.setUUID(UUID.randomUUID().toString());
        pray.setPrayDate(format.format(new Date()));
        pray.setPrayGod(god);
        pray.setPrayNumber(""+(markInfo.number-1));
        pray.setPrayWorshipStates("0");
        pray.setPrayQuestion("");//此字段要删除
        pray.setPrayReserve1("");//供奉的神明id赋值在此
        pray.setPrayReserve2("");//保存进度
        pray.setUserKey(info==null?"":info.User);//用户Id
        prayDao.addPray(pray);
        prayEntity = pray;

        if (this.info==null) return;

        Map<String, String> params = new HashMap<String, String>();
        params.put("UUID", pray.getUUID());
        params.put("prayNumber", pray.getPrayNumber());
        params.put("prayGod", pray.getPrayGod());
        params.put("prayQuestion", pray.getPrayQuestion());
        params.put("prayWorshipStates", pray.getPrayWorshipStates());
        params.put("prayDate", pray.getPrayDate());
        params.put("prayReserve1", "");
        params.put("prayReserve2", "");
        params.put("UserKey", pray.getUserKey());

        Retrofits.get(ApiService.class)
                .postPrayData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultEntity result) {
                        try {
						if (result.getResultCode().equalsIgnoreCase("1")) {
						    // 服务器添加成功
						    pray.setPrayReserve2("added");
						    prayDao.updPray(pray);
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
    
    /**
     * Runs on the main thread, so it can change the button text directly. It reacts only to
     * "worship_pray", and only when a pray record exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
	public void handleEvent(EventMessege event) {
    	String msType = event.getEventType();
    	if (msType.equalsIgnoreCase("worship_pray") && prayEntity != null) {
    		// This text is the state that onClick checks, so after the event the button opens the
    		// worshipped god instead of the worship flow.
    		worship_god_btn.setText("查看供奉神明");
    		String id = event.getObject().toString();
    		
    		// Stores the worshipped god's id in the in-memory record only; this method does not
    		// write it to prayDao.
    		prayEntity.setPrayReserve1(id);
    	}
	}

    /**
     * Looks up and wires the views, and applies the two online parameters for the link image. It
     * must run after prayEntity is set, because a record whose worship state is "1" starts with
     * the "查看供奉神明" text.
     */
    private void findView() {
        tv_shiping=(TextView) findViewById(R.id.tv_shiping);
        img_shiping =(ImageView) findViewById(R.id.img_shiping);
        rl_shiping=(RelativeLayout) findViewById(R.id.rl_shiping);
        jieqian_link = (ImageView) findViewById(R.id.jieqian_link);
        jieqian_link.setOnClickListener(this);

        god_bg_god = (ImageView) findViewById(R.id.god_bg_god);
        worship_god_btn = (TextView) findViewById(R.id.worship_god_btn);
        if (prayEntity != null && prayEntity.getPrayWorshipStates().equalsIgnoreCase("1"))
        	worship_god_btn.setText("查看供奉神明");
        
        tvName = (TextView) findViewById(R.id.tvName);
        tvPoem = (TextView) findViewById(R.id.tvPoem);
        tvPoemExplain = (TextView) findViewById(R.id.tvPoemExplain);
        tvExplain = (TextView) findViewById(R.id.tvExplain);
        tvStory = (TextView) findViewById(R.id.tvStory);
        llQuess = (LinearLayout) findViewById(R.id.llQuess);
        btnSave = (Button) findViewById(R.id.btnSave);
        btnHistory = (Button) findViewById(R.id.btnHistory);
        imgLevel = (ImageView) findViewById(R.id.imgLevel);

        fl_PoemExplain = (FrameLayout) findViewById(R.id.fl_PoemExplain);
        fl_Explain = (FrameLayout) findViewById(R.id.fl_Explain);
        fl_Story = (FrameLayout) findViewById(R.id.fl_Story);
        fl_Question = (FrameLayout) findViewById(R.id.fl_Question);

        tvNumber = (TextView) findViewById(R.id.tvNumber);
        worship_god_btn.setOnClickListener(this);

        //获取在线参数
        OnLineUtils.getInstance(this);
        // The link image's URL comes from the "showSignImg" online parameter;
        // OnLineUtils.getInstance is called before each lookup.
        String signimgurl = OnLineUtils.getValueByKey("showSignImg");
        Glide.with(this).load(signimgurl).into(jieqian_link);
        //是否显示解签链接
        OnLineUtils.getInstance(this);
        // Any value other than a case-insensitive "true" hides the link, which also makes its
        // click branch unreachable.
        String nowopen = OnLineUtils.getValueByKey("showSign");
        if (!nowopen.equalsIgnoreCase("true")) {
			jieqian_link.setVisibility(View.GONE);
		}
    }

    private void getShiPing(){
        JSONObject js=new JSONObject();
        try {
            js.put("SignName", "上");

            if (!UserLocal.IsLogin(this)){
                js.put("Gender", 0);
            }else {
                UserInfo user = UserLocal.ReadUser(this);
                js.put("Gender", user.Gender==0?2:1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postForJson("http://sign.example/api/SeekSign", js.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String rs=response.body().string();
                    //解析实体类
                    JSONObject js=new JSONObject(rs);
                    String code=js.getString("ResultCode");
                    if(!"200".equals(code)){
                        return;
                    }
                    String result=js.getString("data");
                    //实体类解析
                    final ShiPingModel shiPingModel = new Gson().fromJson(result, ShiPingModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shiPingModel!=null)
                                loadShiPing(shiPingModel);
                        }
                    });

                } catch (Exception e) {

                }
            }
        });
    }

    private void loadShiPing(final ShiPingModel shiPingModel){
        rl_shiping.setVisibility(View.VISIBLE);
        Glide.with(AcApp.getInstance())
                .asBitmap()
                .load(shiPingModel.SignImg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                         //加载图片
                        img_shiping.setImageBitmap(ImageUtil.getRoundBitmapByShader(
                                resource, resource.getWidth(), resource.getHeight(),
                                DisplayUtil.dip2px(AcJieqianResultGood.this, 5), 1, Color.parseColor("#FFFFFEB6")));
                    }
                });
        tv_shiping.setText(shiPingModel.SignTxt);
        rl_shiping.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(AcJieqianResultGood.this,shiPingModel.SignUrl);
            }
        });
    }

    /**
     * Fills every text section from markInfo, hiding each section that has no content, and sets up
     * the save-tag dialog. markInfo must be non-null by now, since every field here is read from
     * it.
     */
    private void initView() {
        initLevelMap();

        // 对话框
        dialog = new MyDialog(this);
        final MarkTagInputView markTagInputView = new MarkTagInputView(this);
        dialog.setContentView(markTagInputView);
        markTagInputView.setOnButtonListner(new MarkTagInputView.OnButtonListner() {

            @Override
            public void clickOk(String tag) {
            	// On OK, auto-sync is turned on, the slip is saved to history under the entered
            	// tag, and the tag is added to the tag list only when it is not there already, so
            	// tags never repeat.
            	PreferenceMarkHistory.setIsAutoSync(AcJieqianResultGood.this, true);
                PreferenceMarkHistory.saveHistory(AcJieqianResultGood.this, new MarkInfoKey(markInfo.number, markInfo.type, markInfo.level, tag), UserLocal.IsLogin(AcJieqianResultGood.this));
                Toast.makeText(AcJieqianResultGood.this, R.string.prophecy_save_suc, Toast.LENGTH_SHORT).show();
                if (!PreferenceMarkHistory.getTags(AcJieqianResultGood.this).contains(tag))
                    PreferenceMarkHistory.saveTag(AcJieqianResultGood.this, tag);
                if (dialog != null) dialog.dismiss();
            }

            @Override
            public void clickCancel() {
                if (dialog != null) dialog.dismiss();
            }
        });
        // setData fills the name and poem; the sections below fill the rest.
        setData();

        String str;
        str = markInfo.poemExplain;
        if (str != null && !"".equals(str)) {
            // Converts the text first and then turns "#" into ":", and indents it with two
            // full-width spaces.
            tvPoemExplain.setText(String.format("　　%s", fanyi(str).replaceAll("#", ":")));
        } else {
            fl_PoemExplain.setVisibility(View.GONE);
        }

        str = markInfo.explain;
        if (str != null && !"".equals(str)) {
            fl_Explain.setVisibility(View.VISIBLE);

            // Here "#" marks a line break. Text that starts with "1" or "一" reads as a numbered
            // list, so it gets no indent; other text is indented with two full-width spaces.
            str = fanyi(str.replaceAll("#", "\n"));
            if (str.startsWith("1") || str.startsWith("一"))
                tvExplain.setText(str);
            else
                tvExplain.setText("　　" + str);
        } else {
            // The "无" text is set even though the section is hidden.
            tvExplain.setText(fanyi("无"));
            fl_Explain.setVisibility(View.GONE);
        }

        str = markInfo.story;
        if (str != null && !"".equals(str)) {
            fl_Story.setVisibility(View.VISIBLE);
            tvStory.setText("　　" + fanyi(str).replaceAll("#", "\n"));
        } else {
            fl_Story.setVisibility(View.GONE);
            tvStory.setText(fanyi("无"));
        }

        // The question list is shown only when it has at least one entry. The third argument
        // passed to MyQuestionItemView is false only for type "GY".
        if (markInfo.queList == null || markInfo.queList.size() == 0) {
            fl_Question.setVisibility(View.GONE);
        } else {
            fl_Question.setVisibility(View.VISIBLE);
            String type = markInfo.type;
            llQuess.addView(new MyQuestionItemView(this, markInfo.queList, !"GY".equals(type), true));
        }

        btnSave.setOnClickListener(this);
        btnHistory.setOnClickListener(this);
        
        // Both buttons get listeners above but are hidden, so their onClick branches only run if
        // they are made visible again.
        btnSave.setVisibility(View.GONE);
        btnHistory.setVisibility(View.GONE);
        
        // The badge stays hidden unless the trimmed level matches a key in levelMap, for example "
        // 上吉 " maps to shangjiqian. A missing key or a 0 id keeps it hidden.
        str = markInfo.level;
        imgLevel.setVisibility(View.GONE);
        if (str != null) {
            Integer resid = levelMap.get(str.trim());
            if (resid != null && resid != 0) {
                imgLevel.setVisibility(View.VISIBLE);
                imgLevel.setImageResource(resid);
            }
        }

        // Builds the slip heading as "第…签", with the number turned into text by
        // PoemView.transition.
        tvNumber.setText("第" + PoemView.transition("" + markInfo.number) + "签");
    }

    @Override
    public void onClick(View v) {
        // Handles the link image, the worship button with its wrapper layout, and the two hidden
        // buttons; other ids do nothing.
        switch (v.getId()) {
            case R.id.jieqian_link:
                    //启动连接
                    OnLineUtils.getInstance(this);
                    // The "showSignUrl" online parameter is a format string that gets the slip
                    // type (%s) and number, for example type "GY" and number 5.
                    String link = String.format(OnLineUtils.getValueByKey("showSignUrl"),markInfo.type,markInfo.number);
                    AcWebView.open(context,link);
                break;
            case R.id.worship_god_btn:
            case R.id.worship_god_btn_layout: {
                // The button text is the state. Any text other than "查看供奉神明" means no worship yet,
                // so it opens WorshipActivity with the slip, the record, isGood and the god code.
                // The other branch looks up the god stored in prayReserve1.
                if (!worship_god_btn.getText().toString().equalsIgnoreCase("查看供奉神明")) {
                    try {
                        MobclickAgent.onEvent(this,"prophecy_sign_clear");
					} catch (Exception e) {
					}
                    Intent intent = new Intent(this, WorshipActivity.class);
                    intent.putExtra("markInfo", markInfo);
                    intent.putExtra("pray", prayEntity);
                    intent.putExtra("isGood", true);
                    intent.putExtra("god", god);

                    startActivity(intent);
                    return;
                } else {
                    //用户可能已经删除pray中的prayReserve1，这种情况就要提示已经删除神明，需要进入WorshipActivity重新供奉
                    //因此需要将WorshipActivity需要传入的对象一并传入
                    //p中获取prayReserve1，并逐一对比，如果有一样的，就直接访问，如果没有就重新供奉
                    String p_id = prayEntity.getPrayReserve1();
                    // Searches the worship pages for the id saved in prayReserve1, matching
                    // case-insensitively and stopping at the first hit, so index is that page's
                    // position or stays -1.
                    List<WorshipPageInfo> infoList = WorshipData.getWorshipPageData(this);
                    boolean isThereId = false;
                    int index = -1;
                    for (int b = 0, a = infoList.size(); b < a; b++) {
                        WorshipPageInfo info = infoList.get(b);
                        if (info.id.equalsIgnoreCase(p_id)) {
                            isThereId = true;
                            index = b;
                            break;
                        }
                    }

                    // When the god's page is gone, a dialog offers to start worship again with the
                    // same extras as the first branch. Cancel just closes the dialog.
                    if (!isThereId) {//找不到这个人的情况
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("提示");
                        builder.setMessage("您已删除祈福神明，现在去重新祈愿？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(AcJieqianResultGood.this, WorshipActivity.class);
                                intent.putExtra("markInfo", markInfo);
                                intent.putExtra("pray", prayEntity);
                                intent.putExtra("isGood", true);
                                intent.putExtra("god", god);
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("取消", null);
                        builder.create().show();
                    } else {
                        //有这个人的话，直接获取这个人的值
                        Intent intent = new Intent(this, AcWorship.class);
                        // Opens the worship pager at the page found, for example at position 2
                        // when the third page has the matching id.
                        intent.putExtra("vp_page", index);
                        startActivity(intent);
                    }
                }

                break;
            }

            case R.id.btnSave:
                dialog.show();
                break;
            case R.id.btnHistory:
                Intent intent = new Intent(this, AcMarkHistory.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills the name and poem by slip type. "YL" always hides the name, "MZ" always shows it even
     * when empty, and other types show it only when it is non-empty. Every type formats the poem
     * the same way.
     */
    public void setData() {
        if ("YL".equals(markInfo.type)) {
            tvName.setVisibility(View.GONE);
            // Trims the poem, drops full-width spaces and turns "#" into two spaces before
            // converString splits it into lines. The added spaces count toward converString's
            // length limits.
            String poem = markInfo.poem.trim().replace("　", "").replaceAll("#", "  ");
            tvPoem.setText(converString(poem));
        } else if ("MZ".equals(markInfo.type)) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(markInfo.name);
            String poem = markInfo.poem.trim().replace("　", "").replaceAll("#", "  ");
            tvPoem.setText(converString(poem));
        } else {
            tvName.setVisibility(View.VISIBLE);
            if (markInfo.name != null && !markInfo.name.equals(""))
                tvName.setText(markInfo.name);
            else
                tvName.setVisibility(View.GONE);
            String poem = markInfo.poem.trim().replace("　", "").replaceAll("#", "  ");
            tvPoem.setText(converString(poem));
        }

    }

    /**
     * Breaks the poem into lines by its length after trimming. Up to 16 characters stay on one
     * line. From 48 characters on, every "。" ends a line. In between, the text is cut in half.
     */
    private String converString(String str) {
        String ret = str.trim();
        int len = ret.length();
        if (len <= 16) {
            return ret;
        }
        if (len >= 48) {
            ret = ret.replaceAll("。", "。\n");
            // Drops the line break added after a final "。", so the text doesn't end with an empty
            // line.
            if (ret.endsWith("\n")) ret = ret.substring(0, ret.length() - 1);
            return ret;
        }
        // Splits at len / 2 and trims each half, so an odd length puts the extra character in the
        // second line. For example, 17 characters give 8 and 9, and 28 give 14 and 14.
        return ret.substring(0, len / 2).trim() + "\n" + ret.substring(len / 2, len).trim();
    }

    /**
     * Keys must match the slip's level text after trimming; initView hides the badge for any level
     * not listed here.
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

    /**
     * Converts text to traditional characters when CommonData.isTrandition() is true; otherwise
     * returns it unchanged.
     */
    private String fanyi(String str) {
        if (CommonData.isTrandition())
            return Translation.ToTradition(str);
        return str;
    }


    /**
     * ad
     */
    private void loadAd(){
        // Order matters: ad i from a loaded batch goes into the i-th container added here.
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_2));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_3));
    }

    /**
     * Builds a full-width, auto-height native express ad request and asks for as many ads as there
     * are containers. A NumberFormatException from building the request is caught and shown as a
     * toast.
     */
    private void refreshAd() {
        try{
            String packageName = getPackageName();
            // The ad placement id is chosen by whether the package name is "predictor.calendar",
            // ignoring case.
            String adPosId = packageName.equalsIgnoreCase("predictor.calendar")?"8042519035361308":"7092716095462339";
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(),adPosId,this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            // Asking for adViews.size() ads (three) keeps the loaded list from having more ads
            // than containers, so adViews.get(i) in onADLoaded has a slot for each one.
            nativeExpressAD.loadAD(adViews.size());
        }catch (NumberFormatException e){
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Destroys the previous batch only when a different list arrives, then puts ad i into
     * container i. It shows the container, clears what it held, adds the ad view and renders it.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = list;
        if (nativeExpressADViewList != null) {
            for (int i=0; i<nativeExpressADViewList.size();i++){
                NativeExpressADView ad = nativeExpressADViewList.get(i);
                FrameLayout ad_container = adViews.get(i);
                if (ad_container.getVisibility() != View.VISIBLE)
                    ad_container.setVisibility(View.VISIBLE);

                if (ad_container.getChildCount() > 0)
                    ad_container.removeAllViews();

                // Video ads get the media listener; other ad types don't.
                if (ad.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    ad.setMediaListener(mediaListener);
                }
                ad_container.addView(ad);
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

    /**
     * Finds the closed ad's position in the current batch and clears and hides its container. An
     * ad not in the batch is ignored.
     */
    @Override
    public void onADClosed(NativeExpressADView ad) {
        int index = nativeExpressADViewList.indexOf(ad);
        if (index < 0) {
            return;
        }
        FrameLayout ad_container = adViews.get(index);
        if (ad_container != null){
            // The container is hidden only when it still holds a view; an empty container keeps
            // its visibility.
            if (ad_container.getChildCount() > 0) {
                ad_container.removeAllViews();
                ad_container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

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
}
