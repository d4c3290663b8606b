/*
 * Lets a user who has just drawn a lot set up a worship page for the chosen deity, either with
 * paid offerings or without. onCreate reads the lot, deity code, isGood flag and saved prayer
 * record from the intent, loads per-question wish tips, and the spinner sets the question type.
 * Either button leads to setPrayData, which fills or creates a WorshipPageInfo, stores it through
 * WorshipData, appends a blank page, opens AcWorship and finishes this screen. The paid route
 * first checks login and the balance fetched in onResume, then runs MoneyUI payment, or skips
 * payment for VIP users. When isGood is false, saveData also updates the local prayer record and
 * syncs it to the server.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.prophecy.MyMarkInfo;
import predictor.calendar.ui.prophecy.for_new.adapter.BeijiaoArrayAdapter;
import predictor.calendar.ui.prophecy.for_new.db.ApiService;
import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;
import predictor.calendar.ui.prophecy.for_new.db.Retrofits;
import predictor.calendar.ui.prophecy.for_new.model.ParsePrayTip;
import predictor.calendar.ui.prophecy.for_new.model.PrayEntity;
import predictor.calendar.ui.prophecy.for_new.model.ResultEntity;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.calendar.ui.worship.AcWorship;
import predictor.calendar.ui.worship.WorshipData;
import predictor.calendar.ui.worship.WorshipFragment;
import predictor.calendar.ui.worship.WorshipGuide;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.NetworkDetectorUtil;

/**
 * 求签后点进来，处理自动设置并添加第一页
 */
public class WorshipActivity extends BaseActivity {

    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.god_bg)
    ImageView godBg;
    @BindView(R.id.qiuqian_set_god)
    ImageView qiuqianSetGod;
    @BindView(R.id.spinner_simple)
    Spinner spinnerSimple;
    @BindView(R.id.pray_with_goods)
    Button prayWithGoods;
    @BindView(R.id.pray_nne)
    Button prayNne;

    /**
     * Lot passed in as the "markInfo" extra; may be null, and its level text picks both the poster
     * and the wish tip.
     */
    private MyMarkInfo markInfo;
    private String god;
    /**
     * Prayer record from the "pray" extra; saveData works on it only when it is present.
     */
    private PrayDBEntity prayEntity;
    /**
     * Points to the same object as prayEntity once saveData runs, so the server callbacks update
     * that record.
     */
    private PrayDBEntity pray;
    private List<PrayEntity> detailExplains;

    /**
     * Display label of the chosen spinner row, sent only as the analytics "question_type" value.
     */
    private String item;
    private String askType = "marriage";
    /**
     * Indexed by spinner position, so its order and count (11 entries) must match the
     * beijiao_spinner_values array.
     */
    private String[] askArrays = {"marriage", "career", "money", "love", "study", "work", "fortune", "family","baby","health","other"};
    private boolean isGood;
    /**
     * Star-coin balance, 0 until the async fetch in getMoneyBalance returns, so an early paid tap
     * can open the recharge dialog.
     */
    private int money;
    /**
     * Only ever set to true here, once onResume finds a logged-in VIP user; it makes the paid
     * route skip payment.
     */
    private boolean isFree = false;
    /**
     * Logged-in user, read in onResume; the free route refuses to continue while it is null.
     */
    UserInfo info;

    private DBPrayDao prayDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worship_qiuqian_setting_view);
        ButterKnife.bind(this);
        getTitleBar().setTitle(getResources().getString(R.string.qiuqian_gongfeng_title));
        prayDao = new DBPrayDao(this);

        markInfo = (MyMarkInfo) getIntent().getSerializableExtra("markInfo");
        isGood =  getIntent().getBooleanExtra("isGood",false);

        // Deity code from the intent, falling back to "yl" so setGod and the page setup always
        // have a code.
        if ((god = getIntent().getStringExtra("god")) == null){
            god = "yl";
        }
        if (getIntent().getSerializableExtra("pray") != null) {
            prayEntity = (PrayDBEntity) getIntent().getSerializableExtra("pray");
        }

        // Per-question wish tips; setPrayData picks the entry whose type equals askType.
        detailExplains = new ParsePrayTip(getResources().openRawResource(R.raw.qiuqian_for_pray_tips)).GetList();

        viewInit();

        // The VIP badge opens the VIP center; onResume hides it for VIP users.
        img_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WorshipActivity.this,AcVIPCenterActivity.class));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login or recharge refreshes user, balance and
        // VIP state.
        if (UserLocal.IsLogin(this)){
            info = UserLocal.ReadUser(this);
            getMoneyBalance();
            if(VIPUtils.getInstance(this).getIfVip()){
                isFree = true;
                img_vip.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void viewInit() {

        int price = SkuUtils2.GetPriceBySKU("pray_worship_pay", this);
        // The paid button shows "VIP免费" for VIP users, otherwise the SKU price plus "星币".
        prayWithGoods.setText(String.format(getResources().getString(R.string.qiuqian_gongfeng), VIPUtils.getInstance(this).getIfVip() ? "VIP免费" : price + "星币"));

        // Posted so the height is known after layout; width = height / 1.1487, e.g. a height of
        // 1149 px gives 1000 px.
        qiuqianSetGod.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) qiuqianSetGod.getLayoutParams();
                lp.width = (int) (qiuqianSetGod.getHeight() / 1.1487);
                qiuqianSetGod.setLayoutParams(lp);
            }
        });

        if (markInfo != null) {
            // A "中" level shows poster_1_0, a "下" level poster_0; any other level keeps the
            // layout's default background.
            if (markInfo.level.contains("中")) {
                godBg.setImageResource(R.drawable.poster_1_0);
            } else if (markInfo.level.contains("下")) {
                godBg.setImageResource(R.drawable.poster_0);
            }
        }
        setGod(god);

        initSpinner();
    }

    @OnClick({R.id.pray_with_goods, R.id.pray_nne})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pray_with_goods:
                if(NetworkDetectorUtil.isNetworkConnected(this)) {
                    // CheckMoneyEnough shows the login or recharge dialog itself and returns
                    // false, so nothing else happens here.
                    if (CheckMoneyEnough()) {
                        try {
                            // 询问类型
                            HashMap<String, String> data = new HashMap<>();
                            data.put("question_type", item);
                            MobclickAgent.onEvent(this, "prophecy_sign_worship", data);
                        } catch (Exception ex) {

                        }
                        // VIP users go straight to the success callback, building the page with
                        // offerings without calling Pay.
                        if (isFree){
                            new MyOnPayEvent().onPaySuccess();
                        }else {
                            Pay();
                        }
                    }
                }else{
                    Toast.makeText(this,"当前无网络连接",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pray_nne:
                if(NetworkDetectorUtil.isNetworkConnected(this)) {
                    // info is only filled in onResume when logged in, so a null here means the
                    // user must log in first.
                    if (info == null){
                        Toast.makeText(this, "您需要先登录", Toast.LENGTH_SHORT).show();
                        MoneyUI.ShowToLoginDialog(WorshipActivity.this);
                        return;
                    }
                    // Free worship: no payment and no offerings.
                    setPrayData(false);
                }else{
                    Toast.makeText(this,"当前无网络连接",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void saveData(String suid) {

        // The record always comes from the intent's "pray" extra; without that extra nothing is
        // saved.
        if(prayEntity!=null){
            pray = prayEntity;
        } else {
            return;
        }

        if (UserLocal.IsLogin(this)){
            info = UserLocal.ReadUser(this);
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        pray.setPrayDate(df.format(new Date()));
        // Marks the record as worshipped, with askType as its question and the page id as
        // reserve1, so the server and event can link record to page.
        pray.setPrayWorshipStates("1");
        pray.setPrayQuestion(askType);
        pray.setPrayReserve1(suid);
        // "added" is stored locally before the server replies; it is cleared if the server does
        // not know the UUID and set again once postAdd succeeds.
        pray.setPrayReserve2("added");
        // An existing user key is kept; an empty one takes the logged-in user's name, or stays
        // empty when nobody is logged in.
        pray.setUserKey(pray.getUserKey().equalsIgnoreCase("")?((info == null)?"":info.User):pray.getUserKey());
        prayDao.updPray(pray);

        // Logged-out users keep only the local update; the server sync needs a user.
        if (info == null){
            return;
        }

        final Map<String, String> map = new HashMap<>();
        map.put("UUID", pray.getUUID());
        map.put("prayNumber", pray.getPrayNumber());
        map.put("prayGod", pray.getPrayGod());
        map.put("prayQuestion", pray.getPrayQuestion());
        map.put("prayWorshipStates", pray.getPrayWorshipStates());
        map.put("prayDate", pray.getPrayDate());
        map.put("prayReserve1", pray.getPrayReserve1());
        // The server copy gets an empty reserve2 whatever the local value is.
        map.put("prayReserve2", "");
        map.put("UserKey", pray.getUserKey());
        Retrofits.get(ApiService.class).updatePrayData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultEntity entity) {
                        try {
                            // Result "1" means the server updated the record, and a "worship_pray"
                            // event carrying the page id is posted for listeners.
                            if (entity.getResultCode().equalsIgnoreCase("1") ){
                                // 刷新页面
                                EventMessege ev = new  EventMessege();
                                ev.setEventType("worship_pray");
                                ev.setObject(suid);
                                EventBus.getDefault().post(ev);
                            }
                            // 不存在则上传
                            if (entity.getResultCode().equalsIgnoreCase("0") && entity.getResultInfo().contains("UUID"))  {
                                pray.setPrayReserve2("");
                                prayDao.updPray(pray);
                                postAdd(map,suid);
                            }

                        }catch (Exception ex){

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
     * Uploads a new prayer record; on result "1" it marks the local record "added" again and posts
     * the same "worship_pray" event as saveData.
     */
    private void postAdd(Map<String, String> map, final String suid) {
        Retrofits.get(ApiService.class).postPrayData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultEntity result) {
                        try {
                            if (result.getResultCode().equalsIgnoreCase("1"))  {
                                pray.setPrayReserve2("added");
                                prayDao.updPray(pray);
                                // 刷新页面
                                EventMessege ev = new  EventMessege();
                                ev.setEventType("worship_pray");
                                ev.setObject(suid);
                                EventBus.getDefault().post(ev);
                            }
                        }catch (Exception ex){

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
     * 用于求签的data
     */
    private void setPrayData(boolean isGoldenGod) {

        // Reuses the last page only when there is more than one page and its god2 slot is empty;
        // otherwise it builds a new page whose id is the current time in milliseconds.
        List<WorshipPageInfo> list = WorshipData.getWorshipPageData(this);

        WorshipPageInfo info = list.get(list.size() - 1);
        WorshipPageInfo currPageInfo;
        if (info != null && list.size() > 1 && info.getGod(this, WorshipPageInfo.God.god2.name()).equalsIgnoreCase("")) {
            currPageInfo = list.get(list.size() - 1);
        } else {
            currPageInfo = new WorshipPageInfo();
            currPageInfo.id = String.valueOf(System.currentTimeMillis());
        }

        // 神像资源名，其余按 "god_" + 简称
        String godName;
        // Maps the deity code to an image name, e.g. "cs" gives "god_csy" and "yl" falls to the
        // default, giving "god_yl".
        switch (god) {
            case "cg":
                godName = "qiuqian_god_cg";
                break;
            case "cs":
                godName = "god_csy";
                break;
            case "lz":
                godName = "qiuqian_god_lz";
                break;
            default:
                godName = "god_" + god;
                break;
        }
        currPageInfo.setGod(this, WorshipPageInfo.God.god2.name(), godName);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = null;

        try {
            // Only hour and minute are parsed, so the reminder is set to 21:00.
            date = formatter.parse("21:00");
            currPageInfo.setRemindTime(context, date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // isGoldenGod is true only on the paid route, which also gets real fruit offerings instead
        // of the placeholder image.
        if (isGoldenGod) {
            currPageInfo.setPrayGoldenGod(this, "prayGoldenGod1");
        }

        if (isGoldenGod) {
            currPageInfo.setTribute(this, "fruit1", "qiuqian_img_lizhi");
            currPageInfo.setTribute(this, "rice", "qiuqian_img_taozi");
            currPageInfo.setTribute(this, "fruit2", "qiuqian_img_longyan");
        } else {
            currPageInfo.setTribute(this, "fruit1", "icon_translation_bg");
            currPageInfo.setTribute(this, "zt", "icon_translation_bg");
            currPageInfo.setTribute(this, "fruit2", "icon_translation_bg");
        }

        PrayEntity e = null;
        // Stops at the first type equal to askType; when none matches, e ends on the last entry,
        // and it stays null only for an empty list.
        for (int i = 0; i < detailExplains.size(); i++) {
            e = detailExplains.get(i);
            if (e.getType().equalsIgnoreCase(askType)) {
                break;
            }
        }

        String p;
        // A level with "上" takes the top tip, "中" the center tip and anything else the bottom tip;
        // with no lot or tip the wish is empty.
        if (markInfo != null && e != null) {
            if (markInfo.level.contains("上")) {
                p = e.getLevelTop();
            } else if (markInfo.level.contains("中")) {
                p = e.getLevelCenter();
            } else {
                p = e.getLevelBottom();
            }
            currPageInfo.setWish(this, p);
        } else {
            currPageInfo.setWish(this, "");
        }

        // Sets a 7-day prayer total and marks incense as lit.
        currPageInfo.setPrayDayTotal(this, 7);

        currPageInfo.setIsIncense(this, true);

        // Integer.MAX_VALUE sorts this page after the existing ones.
        currPageInfo.sort = Integer.MAX_VALUE;
        WorshipData.addOrUpdatePageData(this, currPageInfo);

        // Adds a blank page behind the new one, the kind of page the reuse check above can pick up
        // next time.
        addEmpty();
        // Both buttons are disabled so a second tap cannot add another page before finish takes
        // effect.
        prayWithGoods.setEnabled(false);
        prayNne.setEnabled(false);
        Intent go = new Intent(this, AcWorship.class);
        go.putExtra("from", "qiuqian");
        // AcWorship gets the source "qiuqian", the lot level or an empty string, and the matched
        // tip when there is one.
        go.putExtra("level", markInfo != null ? markInfo.level : "");
        if (e != null) {
            go.putExtra("prayTip", e);
        }
        // Turns off the "guide1" guide for the worship screen.
        WorshipGuide.setIsShowGuide(this, "guide1",false);

        // The prayer record is saved and synced only when isGood is false.
        if (!isGood) {
            saveData(currPageInfo.id);
        }

        startActivity(go);
        finish();
    }

    /**
     * 用于压牌数据
     */
    private void setYaPaiData(boolean isGoldenGod) {

        List<WorshipPageInfo> list = WorshipData.getWorshipPageData(this);

        WorshipPageInfo info = list.get(list.size() - 1);
        WorshipPageInfo currPageInfo;
        if (info != null && list.size() > 1 && info.getGod(this, WorshipPageInfo.God.god2.name()).equalsIgnoreCase("")) {
            currPageInfo = list.get(list.size() - 1);
        } else {
            currPageInfo = new WorshipPageInfo();
            currPageInfo.id = String.valueOf(System.currentTimeMillis());
        }

        currPageInfo.setGod(this, WorshipPageInfo.God.god2.name(), "god_gy");

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse("21:00");
            currPageInfo.setRemindTime(context, date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isGoldenGod) {
            currPageInfo.setPrayGoldenGod(this, "prayGoldenGod1");
        }

        if (isGoldenGod) {
            currPageInfo.setTribute(this, "fruit1", "qiuqian_img_lizhi");
            currPageInfo.setTribute(this, "rice", "qiuqian_img_taozi");
            currPageInfo.setTribute(this, "fruit2", "qiuqian_img_longyan");
        } else {
            currPageInfo.setTribute(this, "fruit1", "icon_translation_bg");
            currPageInfo.setTribute(this, "zt", "icon_translation_bg");
            currPageInfo.setTribute(this, "fruit2", "icon_translation_bg");
        }

        PrayEntity e = null;
        for (int i = 0; i < detailExplains.size(); i++) {
            e = detailExplains.get(i);
            if (e.getType().equalsIgnoreCase(askType)) {
                break;
            }
        }

        String p;
        if (markInfo.level != null && e != null) {
            if (markInfo.level.contains("上")) {
                p = e.getLevelTop();
            } else if (markInfo.level.contains("中")) {
                p = e.getLevelCenter();
            } else {
                p = e.getLevelBottom();
            }
            currPageInfo.setWish(this, p);
        } else {
            currPageInfo.setWish(this, "");
        }

        currPageInfo.setPrayDayTotal(this, 7);

        currPageInfo.setIsIncense(this, true);

        currPageInfo.sort = Integer.MAX_VALUE;
        WorshipData.addOrUpdatePageData(this, currPageInfo);

        addEmpty();
        prayWithGoods.setEnabled(false);
        prayNne.setEnabled(false);
        Intent go = new Intent(this, AcWorship.class);
        go.putExtra("from", "qiuqian");
        go.putExtra("level", markInfo.level);
        if (e != null) {
            go.putExtra("prayTip", e);
        }
        WorshipGuide.setIsShowGuide(this, "guide1",false);

        if (!isGood) {
            saveData(currPageInfo.id);
        }

        startActivity(go);
        finish();
    }

    /**
     * Stores a page with only an id (current time in ms) and the largest sort value, then sets
     * WorshipFragment.isUploadPageDelay.
     */
    private void addEmpty() {
        WorshipPageInfo e = new WorshipPageInfo();
        e.id = String.valueOf(System.currentTimeMillis());
        e.sort = Integer.MAX_VALUE;
        WorshipData.addOrUpdatePageData(this, e);
        WorshipFragment.isUploadPageDelay = true;
    }


    /**
     * Loads the picture for the deity code; a code not listed leaves the image view unchanged.
     */
    private void setGod(String prayGod) {
        switch (prayGod) {
            case "yl":
                Glide.with(this).load(R.drawable.qiuqian_god_yl).into(qiuqianSetGod);
                break;
            case "zg":
                Glide.with(this).load(R.drawable.qiuqian_god_zg).into(qiuqianSetGod);
                break;
            case "mz":
                Glide.with(this).load(R.drawable.qiuqian_god_mz).into(qiuqianSetGod);
                break;
            case "kz":
                Glide.with(this).load(R.drawable.qiuqian_god_kz).into(qiuqianSetGod);
                break;
            case "gg":
                Glide.with(this).load(R.drawable.qiuqian_god_gg).into(qiuqianSetGod);
                break;
            case "lz":
                Glide.with(this).load(R.drawable.qiuqian_god_lz).into(qiuqianSetGod);
                break;
            case "cg":
                Glide.with(this).load(R.drawable.qiuqian_god_cg).into(qiuqianSetGod);
                break;
            case "cs":
                Glide.with(this).load(R.drawable.qiuqian_god_cs).into(qiuqianSetGod);
                break;
            case "tdg":
                Glide.with(this).load(R.drawable.qiuqian_god_tdg).into(qiuqianSetGod);
                break;
            case "hdx":
                Glide.with(this).load(R.drawable.qiuqian_god_hdx).into(qiuqianSetGod);
                break;
            case "gy":
                Glide.with(this).load(R.drawable.qiuqian_god_gy).into(qiuqianSetGod);
                break;
        }

    }

    /**
     * The spinner's parent forwards clicks so tapping the whole row opens the list.
     */
    private void initSpinner() {
        BeijiaoArrayAdapter spinnerAdapter = new BeijiaoArrayAdapter(this, getResources().getStringArray(R.array.beijiao_spinner_values));
        spinnerSimple.setAdapter(spinnerAdapter);
        spinnerSimple.setOnItemSelectedListener(new ItemSelectedListenerImpl());
        ((View) spinnerSimple.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerSimple.performClick();
            }
        });
        // Starts on position 10, which maps to askArrays[10], "other".
        spinnerSimple.setSelection(10);
    }

    private class ItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            item = (String)  parent.getItemAtPosition(position);
            // Position picks the code from askArrays, e.g. position 0 gives "marriage".
            askType = askArrays[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // With no selection, the question type falls back to "marriage".
            askType = "marriage";
        }
    }


    /**
     * Reads the user again and starts the "pray_worship_pay" payment; a null user means no payment
     * starts.
     */
    private void Pay() {
        UserInfo info = UserLocal.ReadUser(this);
        if (info != null) {
            MoneyUI.FaceForMoneyUI(info.User, "pray_worship_pay", new MyOnPayEvent(), this);
        }
    }

    /**
     * Payment callbacks; only success and error act: success builds the page with offerings, error
     * shows a non-empty message.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onPaySuccess() {
            setPrayData(true);
        }

        @Override
        public void onPayError(String s) {
            if (s != null && !s.isEmpty()) {
                Toast.makeText(WorshipActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onRecharge() {

        }
    }

    /**
     * Fetches the balance asynchronously; money is updated only when the callback returns a
     * non-null result.
     */
    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(this)) return;

        UserLocal.ReadUser(this);
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 UserMoney) {
                if (UserMoney != null) {
                    money = UserMoney.Integration;
                }
            }
        });
    }

    /**
     * Returns true only for a logged-in user who is VIP or whose balance covers the price.
     */
    public boolean CheckMoneyEnough() {

        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(WorshipActivity.this);
            return false;
        }

        UserInfo ui = UserLocal.ReadUser(this);
        if (ui == null) return false;
        // vip免费
        if(isFree){
            return  true;
        } else {
            // The SKU price is taken as an absolute value; e.g. money 50 and price 100 open the
            // recharge dialog and return false.
            int usemoney_buyAI = Math.abs(SkuUtils2.GetPriceBySKU("pray_worship_pay", this));
            if (money < usemoney_buyAI) {
                MoneyUI.ShowRechargeDialog(money, usemoney_buyAI, WorshipActivity.this, new RechargeDialog.OnPlayListener() {
                    @Override
                    public void onSuccess(boolean isLogin) {
                        // After a successful recharge by a logged-in user, payment starts without
                        // another tap.
                        if (isLogin) {
                            Pay();
                        }
                    }
                });
                return false;
            }
        }
        return true;
    }
}
