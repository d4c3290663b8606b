/*
 * Shows a paid face-reading result for one order. onCreate reads the order id, a model id and a
 * FaceTestTypeModel from the Intent, colours the header, labels and tabs from that model, and
 * builds five or two tab pages depending on its type. requestResult fetches the result for the
 * order, stores it in faceResultModel and hands it to update, which fills the feature labels,
 * loads the face photo, draws landmark lines and pushes each module's contents into the matching
 * fragment. The lock bar under the pager buys the current page's module through pay, which reloads
 * the whole result after a successful purchase. The coin balance in money is refreshed on every
 * resume and read only by the recharge dialog.
 */
package predictor.calendar.ui.new_face.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.new_face.dialog.DialogDiscount;
import predictor.calendar.ui.new_face.fragment.FragmentOtherBase;
import predictor.calendar.ui.new_face.fragment.FragmentOtherMain;
import predictor.calendar.ui.new_face.fragment.FragmentSuanMingBase;
import predictor.calendar.ui.new_face.fragment.FragmentSuanMingOther;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.ShareUtils;
import predictor.calendar.ui.new_face.view.LineView;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.NoScrollViewPager;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.FastClickUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ShadowContainer;
import predictor.util.ToastUtil;

/**
 * Handles clicks on three of its own views: the lock bar, the back arrow and the discount
 * animation.
 */
public class AcFaceResult extends BaseActivity implements View.OnClickListener {
    private TabLayout tablayout ;
    /**
     * Tab titles, where index i labels pager page i; for type 1 the same index also names module i
     * of faceResultModel.Modules in the lock text.
     */
    private String[] tabs ;
    private FragmentSuanMingBase fragmentSuanMingBase ;
    private FragmentSuanMingOther fragmentSuanMingTaoHua ;
    private FragmentSuanMingOther fragmentSuanMingHunYin ;
    private FragmentSuanMingOther fragmentSuanMingCaiYun ;
    private FragmentSuanMingOther fragmentSuanMingShiYe ;
    private FragmentOtherBase fragmentOtherBase ;
    private FragmentOtherMain fragmentOtherMain ;
    /**
     * Pages in display order, filled once in initView and read by the pager adapter, so its order
     * must match the order of Modules returned by the server.
     */
    private List<Fragment>  fragmentList ;
    private String orderId ;
    private FaceTestTypeModel faceTestTypeModel ;
    private CircleImageView img_head ;
    private RelativeLayout rl_head ;
    private TextView tv_eyebrow ;
    private TextView tv_eye ;
    private TextView tv_nose ;
    private TextView tv_mouth ;
    private TextView tv_chin ;
    private ImageView img_back ;
    private RelativeLayout rl_title ;
    private ImageView img_top_bg ;
    private TextView tv_age ;
    private TextView tv_gender ;
    private TextView tv_physique ;
    private LinearLayout ll_base_info ;
    private NoScrollViewPager view_pager ;
    /**
     * Latest result from the server. It is null until the first request succeeds and is replaced
     * on every reload after a purchase, so the click handlers and the page listener only work once
     * it has arrived.
     */
    private FaceResultModel faceResultModel ;
    private LinearLayout ll_check ;
    private TextView tv_lock ;
    private ShadowContainer shadowContainer ;
    private LineView line_view ;
    private LottieAnimationView animation_discount ;
    private NetWorkLoadDialog netWorkLoadDialog ;
    /**
     * Sent as the payment Type and passed to the discount dialog; it defaults to 1 when the Intent
     * has no such extra.
     */
    public int modelID ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_face_result);
        Intent intent = getIntent() ;
        orderId = intent.getStringExtra("orderId") ;
        modelID = intent.getIntExtra("modelID",1) ;
        // This extra must be present, because the status bar colour and initView read its colours
        // straight away.
        faceTestTypeModel = (FaceTestTypeModel)intent.getSerializableExtra("faceTestTypeModel") ;
        setWindowStatusBarColor(faceTestTypeModel.themeColor);
        // initView has to run before loadData, because the network callbacks write into the views
        // and fragments that initView creates.
        initView();
        loadData();
    }

    private void loadData(){
        requestResult();
        // ShareUtils is set up here, before any fragment can call share through onClickListener.
        ShareUtils.init(this);
    }

    private void initView() {
        animation_discount = findViewById(R.id.animation_discount) ;
        animation_discount.setOnClickListener(this);
        tv_lock = findViewById(R.id.tv_lock) ;
        ll_check = findViewById(R.id.ll_check) ;
        ll_check.setOnClickListener(this);
        rl_head = findViewById(R.id.rl_head) ;
        tv_eyebrow = findViewById(R.id.tv_eyebrow) ;
        tv_eye = findViewById(R.id.tv_eye) ;
        tv_nose = findViewById(R.id.tv_nose) ;
        tv_mouth = findViewById(R.id.tv_mouth) ;
        tv_chin = findViewById(R.id.tv_chin) ;
        tv_eyebrow.setTextColor(faceTestTypeModel.themeColor);
        tv_eye.setTextColor(faceTestTypeModel.themeColor);
        tv_nose.setTextColor(faceTestTypeModel.themeColor);
        tv_mouth.setTextColor(faceTestTypeModel.themeColor);
        tv_chin.setTextColor(faceTestTypeModel.themeColor);
        GradientDrawable gradientDrawable = new GradientDrawable() ;
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The eight radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
        // each label keeps square left corners and 12.5dp rounded right corners.
        gradientDrawable.setCornerRadii(new float[]{0,0,DisplayUtil.dip2px(this,12.5f),DisplayUtil.dip2px(this,12.5f),DisplayUtil.dip2px(this,12.5f),DisplayUtil.dip2px(this,12.5f),0,0});
        gradientDrawable.setStroke(DisplayUtil.dip2px(this,1.5f),Color.WHITE);
        gradientDrawable.setColor(faceTestTypeModel.baseInfoColor);
        tv_eyebrow.setBackground(gradientDrawable);
        // Each label gets its own Drawable built from the same constant state, because a single
        // Drawable instance should not back several views.
        tv_eye.setBackground(gradientDrawable.getConstantState().newDrawable());
        tv_nose.setBackground(gradientDrawable.getConstantState().newDrawable());
        tv_mouth.setBackground(gradientDrawable.getConstantState().newDrawable());
        tv_chin.setBackground(gradientDrawable.getConstantState().newDrawable());
        shadowContainer = findViewById(R.id.shadowContainer) ;
        shadowContainer.setShadowColor(faceTestTypeModel.strokeColor);
        line_view = findViewById(R.id.line_view) ;
        img_back = findViewById(R.id.img_back) ;
        img_back.setOnClickListener(this);
        img_top_bg = findViewById(R.id.img_top_bg) ;
        rl_title = findViewById(R.id.rl_title) ;
        rl_title.setBackgroundColor(faceTestTypeModel.themeColor);
        ll_base_info = findViewById(R.id.ll_base_info) ;
        tv_physique = findViewById(R.id.tv_physique) ;
        tv_physique.setTextColor(faceTestTypeModel.themeColor);
        tv_gender = findViewById(R.id.tv_gender) ;
        tv_gender.setTextColor(faceTestTypeModel.themeColor);
        tv_age = findViewById(R.id.tv_age) ;
        img_head = findViewById(R.id.img_head) ;
        tv_age.setTextColor(faceTestTypeModel.themeColor);
        GradientDrawable backGroundDrawable = new GradientDrawable() ;
        backGroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // A two-colour linear gradient from themeColor to startColor2, which GradientDrawable
        // draws top to bottom by default.
        backGroundDrawable.setColors(new int[]{faceTestTypeModel.themeColor,faceTestTypeModel.startColor2});
        backGroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        img_top_bg.setBackground(backGroundDrawable);
        GradientDrawable baseInfoDrawable = new GradientDrawable() ;
        baseInfoDrawable.setShape(GradientDrawable.RECTANGLE);
        baseInfoDrawable.setCornerRadius(DisplayUtil.dip2px(this,3.0f));
        baseInfoDrawable.setStroke(DisplayUtil.dip2px(this,2.0f), Color.WHITE);
        baseInfoDrawable.setColor(faceTestTypeModel.baseInfoColor);
        ll_base_info.setBackground(baseInfoDrawable);
        tablayout = findViewById(R.id.tablayout) ;
        tablayout.setSelectedTabIndicatorColor(faceTestTypeModel.themeColor);
        tablayout.setTabTextColors(Color.BLACK,faceTestTypeModel.themeColor);
        // Type 1 splits the result into five topic tabs; every other type uses two tabs.
        if(faceTestTypeModel.type == 1){
            tabs = new String[]{"基本","桃花","婚姻","财运","事业"} ;
        }else{
            tabs = new String[]{"基本分析","高级分析"} ;
        }
        view_pager = findViewById(R.id.view_pager) ;
        view_pager.setNoScroll(true);
        fragmentList = new ArrayList<>() ;
        // The number of fragments added here must equal tabs.length, since getPageTitle and the
        // tab loop index tabs by pager position.
        if(faceTestTypeModel.type == 1){
            fragmentSuanMingBase = FragmentSuanMingBase.getInstance().setOnClickListener(onClickListener);
            fragmentList.add(fragmentSuanMingBase) ;
            fragmentSuanMingTaoHua = FragmentSuanMingOther.getInstance().setOnClickListener(onClickListener) ;
            fragmentList.add(fragmentSuanMingTaoHua) ;
            fragmentSuanMingHunYin = FragmentSuanMingOther.getInstance().setOnClickListener(onClickListener) ;
            fragmentList.add(fragmentSuanMingHunYin) ;
            fragmentSuanMingCaiYun = FragmentSuanMingOther.getInstance().setOnClickListener(onClickListener) ;
            fragmentList.add(fragmentSuanMingCaiYun) ;
            fragmentSuanMingShiYe = FragmentSuanMingOther.getInstance().setOnClickListener(onClickListener) ;
            fragmentList.add(fragmentSuanMingShiYe) ;
        }else{
            // The other type passes the theme colour to its base page and the whole type model to
            // its main page; only the base page receives the share listener.
            fragmentOtherBase = FragmentOtherBase.getInstance(faceTestTypeModel.themeColor).setOnClickListener(onClickListener);
            fragmentList.add(fragmentOtherBase) ;
            fragmentOtherMain = FragmentOtherMain.getInstance(faceTestTypeModel);
            fragmentList.add(fragmentOtherMain) ;
        }
        view_pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For type 1, page position equals module index, so selecting page 3 reads
                // Modules.get(3) and tabs[3]. A bought module hides the lock bar. Otherwise the
                // bar shows the unlock offer, with a free text for VIP users or the module's
                // UnDisCoin price for everyone else. Any exception, including a page change before
                // faceResultModel has loaded, is swallowed.
                try {
                    if(faceTestTypeModel==null)
                        return;
                    if(faceTestTypeModel.type!=1)
                        return;
                    FaceResultModel.Model model = faceResultModel.Modules.get(position) ;
                    if(model.IsBuy ){
                        ll_check.setVisibility(View.GONE);
                    }else{
                        ll_check.setVisibility(View.VISIBLE);
                        if(VIPUtils.getInstance(AcFaceResult.this).getIfVip()){
                            tv_lock.setText(String.format("解锁查看%s（VIP免费）",tabs[position]));
                        }else{
                            tv_lock.setText(String.format("解锁查看%s（%d星币）",tabs[position],faceResultModel.Modules.get(position).UnDisCoin));
                        }
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page's fragment alive, so update can push contents into pages the user has
        // not opened yet.
        view_pager.setOffscreenPageLimit(fragmentList.size());
        // Links the tabs to the pager, so the adapter titles create one tab per page before the
        // loop below changes their look.
        tablayout.setupWithViewPager(view_pager,true);
        // Replaces each tab's look with a black 18sp TextView. The selection listener below casts
        // the custom view back to TextView, so it has to stay one.
        for (int i = 0 ;i<tablayout.getTabCount() ;i++){
            TabLayout.Tab tab = tablayout.getTabAt(i) ;
            TextView textView = new TextView(this) ;
            textView.setText(tabs[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(18);
            textView.setTextColor(Color.BLACK);
            tab.setCustomView(textView);
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab==null){
                    return;
                }
                TextView tv = (TextView)tab.getCustomView() ;
                if(tv == null)
                    return;
                tv.setTextColor(faceTestTypeModel.themeColor);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab==null){
                    return;
                }
                TextView tv = (TextView)tab.getCustomView() ;
                if(tv == null)
                    return;
                tv.setTextColor(Color.BLACK);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_check:
                // Buys the first content of the module on the current page; that content's Id is
                // what pay sends as OrderId.
                pay(faceResultModel.Modules.get(view_pager.getCurrentItem()).Contents.get(0));
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.animation_discount:
                // Ignores rapid repeated taps, so a quick double tap does not open two discount
                // dialogs.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                DialogDiscount.getInstance(faceResultModel,orderId,modelID).show(getSupportFragmentManager(),"");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the balance on every return to this screen, so the recharge dialog sees changes
        // made elsewhere.
        getMoneyBalance();
    }

    /**
     * Last known coin balance. It stays 0 until the first balance request answers, and also when
     * no user is logged in.
     */
    int money = 0 ;
    private void getMoneyBalance(){
        if (!UserLocal.IsLogin(this))
            return;
        UserLocal.ReadUser(this);
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 ui)
            {
                if (ui != null)
                {
                    money=ui.Integration;
                }
            }
        });
    }


    /**
     * Handed to the fragments, so their share action can reach this activity's captured head view
     * and the server's share info.
     */
    public interface  OnClickListener{
        void share() ;
    }
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void share() {
            // The image shared is whatever rl_head shows at the moment of the tap.
            Bitmap bitmap = getBitmapHead() ;
            ShareUtils.share(AcFaceResult.this,bitmap,faceTestTypeModel,faceResultModel.ShareInfo);
        }
    };

    public Bitmap getBitmapHead(){
        // Captures the current drawing of rl_head, so the image is only complete after the face
        // photo has loaded.
        Bitmap bitmap = ScreenCaptureUtil.convertViewToBitmap(rl_head) ;
        return bitmap ;
    }

    private void pay(FaceResultModel.Content content){
        UserInfo userInfo = UserLocal.ReadUser(this);
        // The Authorization value is "token " plus MoneyServer2.Crypt of a user-and-password query
        // string; requestResult builds it the same way.
        String token = "user="+userInfo.User+"&password="+userInfo.Password;
        token = "token "+MoneyServer2.Crypt(token);
        JSONObject jsonObject = new JSONObject() ;
        try {
            // Both values go out as strings; for example, modelID 1 is sent as "1".
            jsonObject.put("Type",""+modelID) ;
            jsonObject.put("OrderId",""+content.Id) ;
        }catch (Exception e){

        }
        OkHttpUtils.postForJsonHeader("https://api.faceai.example/api/FaceHome/PayModule"
                , jsonObject.toString(), "Authorization", token, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcFaceResult.this, MyUtil.TranslateChar("网络连接异常", AcFaceResult.this), Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String resp = response.body().string();
                            JSONObject jsonObject = new JSONObject(resp);
                            final String resultCode = jsonObject.getString("ResultCode");
                            final String Message = jsonObject.getString("Message");
                            // Any ResultCode other than "0" is a failure. The toast with the
                            // server's Message appears for every failure, also after the recharge
                            // dialog has been opened for the balance case.
                            if(!"0".equals(resultCode)){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 10002: not enough balance, offer a recharge and retry the payment
                                        if ("10002".equals(resultCode)){
                                            // The dialog gets the cached balance and the current
                                            // page's UnDisCoin price. When it reports success, pay
                                            // runs again with the same content, which can repeat
                                            // as many times as recharges succeed and the server
                                            // still refuses.
                                            MoneyUI.ShowRechargeDialog(money,faceResultModel.Modules.get(view_pager.getCurrentItem()).UnDisCoin,AcFaceResult.this, new RechargeDialog.OnPlayListener() {
                                                @Override
                                                public void onSuccess(boolean b) {
                                                    if(b){
                                                        pay(content);
                                                    }

                                                }
                                            });
                                        }
                                        ToastUtil.makeText(AcFaceResult.this, "支付失败："+Message, Toast.LENGTH_SHORT);
                                    }
                                });
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only non-VIP users see the coin deduction toast.
                                    if(!VIPUtils.getInstance(AcFaceResult.this).getIfVip()){
                                        MoneyUI.ShowImageToast(faceResultModel.Modules.get(view_pager.getCurrentItem()).UnDisCoin);
                                    }
                                    // The lock bar is hidden at once, before the reload confirms
                                    // the new IsBuy flags.
                                    ll_check.setVisibility(View.GONE);
                                    // Reloads the full result, so the IsBuy flags and the newly
                                    // unlocked contents come from the server rather than being
                                    // patched locally.
                                    requestResult();
                                }
                            });
                        }catch (Exception e){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(AcFaceResult.this,"服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });
    }
    public void requestResult(){
        // Every path through the callback below dismisses this dialog, whether the call fails, is
        // refused or throws.
        showLoadDialog();
        UserInfo userInfo = UserLocal.ReadUser(this);
        String token = "user="+userInfo.User+"&password="+userInfo.Password;
        token = "token "+MoneyServer2.Crypt(token);
        // The order id is appended unencoded to the query string.
        OkHttpUtils.get("https://api.faceai.example/api/FaceHome/Home?OrderId="+orderId,"Authorization",token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disLoadDialog();
                        ToastUtil.makeText(AcFaceResult.this, MyUtil.TranslateChar("网络连接异常", AcFaceResult.this), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Only the Data field is mapped onto FaceResultModel with Gson. The field is
                    // written on the worker thread, and update then runs on the UI thread with
                    // that value.
                    String resp = response.body().string();
                    JSONObject jsonObject = new JSONObject(resp);
                    String resultCode = jsonObject.getString("ResultCode");
                    if(!"0".equals(resultCode)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disLoadDialog();
                                ToastUtil.makeText(AcFaceResult.this,"获取信息失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    String data = jsonObject.getString("Data") ;
                    Gson gson = new Gson() ;
                    faceResultModel = gson.fromJson(data,FaceResultModel.class) ;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            disLoadDialog();
                            // A Data value of JSON null gives a null model; in that case the
                            // screen is left as it was.
                            if(faceResultModel!=null){
                                update(faceResultModel);
                            }
                        }
                    });
                }catch (Exception e){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            disLoadDialog();
                            ToastUtil.makeText(AcFaceResult.this,"服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    private void update(FaceResultModel faceResultModel) {
        // Appending "" turns Age into text, so setText gets a string whatever Age's declared type
        // is.
        tv_age.setText(faceResultModel.Age+"");
        tv_gender.setText(faceResultModel.Gender);
        tv_physique.setText(faceResultModel.Body);
        tv_eyebrow.setText(faceResultModel.Eyebrow);
        tv_eye.setText(faceResultModel.Eye);
        tv_nose.setText(faceResultModel.Nose);
        tv_mouth.setText(faceResultModel.Mouth);
        tv_chin.setText(faceResultModel.Chin);
        // The server's image path is appended to a fixed host and loaded as a Bitmap, so the
        // original pixel width is available for the landmark lines.
        Glide.with(this).asBitmap().load("http://api.faceai.example"+faceResultModel.ImageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                img_head.setImageBitmap(resource);
                // wait for layout so the head view width is known before drawing the face lines
                img_head.post(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the face rectangle and landmarks together with both the displayed
                        // width and the bitmap's own width, so the two sizes can be related.
                        line_view.setFaceResultModel(faceResultModel.FaceRect,faceResultModel.LandMark,img_head.getWidth(),resource.getWidth(),true);
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // Type 1 needs at least five modules in tab order, and the other type needs at least two.
        // The other type's second page also receives the share info.
        if(faceTestTypeModel.type == 1){
            fragmentSuanMingBase.update(faceResultModel.Modules.get(0).Contents);
            fragmentSuanMingTaoHua.update(faceResultModel.Modules.get(1).Contents);
            fragmentSuanMingHunYin.update(faceResultModel.Modules.get(2).Contents);
            fragmentSuanMingCaiYun.update(faceResultModel.Modules.get(3).Contents);
            fragmentSuanMingShiYe.update(faceResultModel.Modules.get(4).Contents);
        }else{
            fragmentOtherBase.update(faceResultModel.Modules.get(0).Contents);
            fragmentOtherMain.update(faceResultModel.Modules.get(1).Contents,faceResultModel.ShareInfo);
        }
        if(faceTestTypeModel.type == 1 && !VIPUtils.getInstance(this).getIfVip()){
            animation_discount.setVisibility(View.GONE);
            for (FaceResultModel.Model model :faceResultModel.Modules){
                boolean isBuy = model.IsBuy ;
            }
        }else{
            animation_discount.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new dialog for each request and keeps only the latest one in the field, which
     * disLoadDialog then dismisses.
     */
    private void showLoadDialog(){
        netWorkLoadDialog = NetWorkLoadDialog.getInstance() ;
        netWorkLoadDialog.show(getSupportFragmentManager(),"");
    }
    private void disLoadDialog(){
        // DialogFragment.dismiss can throw once the activity state has been saved, so errors from
        // it are dropped here.
        if(netWorkLoadDialog!=null){
            try{
                netWorkLoadDialog.dismiss();
            }catch (Exception e){

            }
        }
    }
}
