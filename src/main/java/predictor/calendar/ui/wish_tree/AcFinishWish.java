/*
 * Shows a finished wish as a two-sided card that flips with property animations, filled from the
 * Wish passed in the launching Intent, and lets the user hide the wish, add a blessing, share it
 * or go on to the wish tree. onCreate reads the extras, then initView binds views, fills the card
 * and installs click and swipe handlers, then setAnimators loads the four flip sets, then
 * setCameraDistance. Swipes and taps call startAnimation, which pairs one out set with one in set
 * and toggles mIsShowBack, while listeners on those sets keep isStartAnimation set so flips do not
 * overlap. Lock and blessing taps send GET requests through OkHttpUtils and, when the reply's
 * ResultCode is "1", update the Wish and the views on the UI thread.
 */
package predictor.calendar.ui.wish_tree;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

/**
 * 完成许愿界面
 */
public class AcFinishWish extends BaseActivity implements View.OnClickListener {
    /**
     * Target for taps and horizontal swipes that flip the card.
     */
    private RelativeLayout rl_container;
    private ImageView img_back;
    //将名片置于卡牌后面
    private ImageView img_wish_shadow_share;
    /**
     * 头像
     */
    private ImageView img_portrait;
    /**
     * 用户名称
     */
    private TextView tv_username;
    /**
     * 卡片类型
     */
    private TextView tv_wish_type_name;
    /**
     * Front face image inside the off-screen share card rl_share, which is filled only when a user
     * is logged in.
     */
    private ImageView img_wish_type_share;
    /**
     * Explanation text whose wording depends on the wish's payType tier.
     */
    private TextView tv_explain;
    //分享
    private RelativeLayout rl_share;
    /**
     * Shown only when wish.state is 2; in that case the wish-tree button is hidden.
     */
    private ImageView img_votive;
    //图片部分
    /**
     * 卡牌背面
     */
    private RelativeLayout rl_wish_type_back;
    /**
     * Blessing count label, set in initView and refreshed by love() after a successful request.
     */
    private TextView  tv_love;
    /**
     * 卡牌正面
     */
    private RelativeLayout rl_wish_type_front;
    private ImageView img_wish_shadow;//置于卡牌前面
    private ImageView img_wish_shadow2;//置于卡牌后面
    private ImageView img_wish_type_front;//卡面
    private ImageView img_wish_type_back;
    private TextView tv_name;//卡片类型名称
    /**
     * 等级
     */
    private TextView tv_level;
    //愿望
    private TextView tv_wish;
    //许愿者
    private TextView tv_wisher;
    /**
     * Shown and clickable only for wishes that were not just created.
     */
    private LinearLayout ll_love;
    /**
     * 前往许愿树 还愿
     */
    private TextView   tv_wish_tree;
    //分享
    private TextView tv_share;
    /**
     * Selected state mirrors wish.isLove.
     */
    private ImageView img_love;
    /**
     * Selected means the wish is hidden; after each flip it is made clickable only when the back
     * face is showing.
     */
    private ImageView img_lock;
    /**
     * 分享请求码
     */
    private final int requestCode_share = 100;
    private NestedScrollView scrollview;
    /**
     * Read from the "wish" extra; when it is null, initView leaves the card views unfilled.
     */
    private Wish wish;
    /**
     * Touch coordinates are shared by both touch listeners, so an ACTION_DOWN on either view
     * resets the start point used by the other.
     */
    private float mPosX;
    private float mCurPosX;    //手指移动时的X坐标点
    private float mPosY;
    private float mCurPosY;
    //向右翻转退出
    private AnimatorSet mRightOutSet;
    //向左翻转进入
    private AnimatorSet mLeftInSet;
    //向左翻转退出
    private AnimatorSet mLeftOutSet;
    //向右翻转进入
    private AnimatorSet mRightInSet;
    /**
     * True once a flip toward the back face has started; startAnimation toggles it when a flip
     * begins, so the end listeners already see the new side.
     */
    private boolean     mIsShowBack = false;
    /**
     * From the "isCreade" extra, default false; decides whether the main button leads to the wish
     * tree or to the votive screen, and whether blessings are shown.
     */
    private boolean isCreade=false;//是否刚刚创建
    //判断点击旋转动画是否在执行
    private boolean isStartAnimation=false;

    /**
     * initView must run before setAnimators and setCameraDistance because both use views it binds;
     * the touch handlers it installs fire only after onCreate returns, when the animator sets
     * exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_finish_wish);
        //获取传过来的参数
        Intent intent=getIntent();
        // getSerializableExtra returns null when the extra is absent, which skips all card filling
        // below.
        wish= (Wish) intent.getSerializableExtra("wish");
        isCreade=intent.getBooleanExtra("isCreade",false);
        initView();
        setAnimators();
        setCameraDistance();
    }

    private void initView() {
        img_wish_shadow_share = (ImageView) findViewById(R.id.img_wish_shadow_share);

        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        img_wish_type_share = (ImageView) findViewById(R.id.img_wish_type_share);
        tv_wish_type_name = (TextView) findViewById(R.id.tv_wish_type_name);
        tv_username = (TextView) findViewById(R.id.tv_username);
        img_portrait = (ImageView) findViewById(R.id.img_portrait);
        // INVISIBLE rather than GONE keeps the share card laid out, so onClick can turn it visible
        // for a moment and capture it as a bitmap at full size.
        rl_share.setVisibility(View.INVISIBLE);

        tv_explain = (TextView) findViewById(R.id.tv_explain);
        img_votive = (ImageView) findViewById(R.id.img_votive);

        img_lock = (ImageView) findViewById(R.id.img_lock);
        tv_wish = (TextView) findViewById(R.id.tv_wish);
        tv_wisher = (TextView) findViewById(R.id.tv_wisher);
        img_wish_type_back = (ImageView) findViewById(R.id.img_wish_type_back);
        rl_wish_type_front = (RelativeLayout) findViewById(R.id.rl_wish_type_front);
        rl_wish_type_back = (RelativeLayout) findViewById(R.id.rl_wish_type_back);
        rl_container = (RelativeLayout) findViewById(R.id.rl_container);
        rl_container.setOnClickListener(this);

        tv_love = (TextView) findViewById(R.id.tv_love);
        img_love = (ImageView) findViewById(R.id.img_love);
        ll_love = (LinearLayout) findViewById(R.id.ll_love);
        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_name = (TextView) findViewById(R.id.tv_name);
        img_wish_type_front = (ImageView) findViewById(R.id.img_wish_type_front);
        img_wish_shadow = (ImageView) findViewById(R.id.img_wish_shadow);
        img_wish_shadow2 = (ImageView) findViewById(R.id.img_wish_shadow2);

        tv_wish_tree= (TextView) findViewById(R.id.tv_wish_tree);
        tv_wish_tree.setOnClickListener(this);

        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        img_lock.setOnClickListener(this);
        scrollview = (NestedScrollView) findViewById(R.id.scrollview);

        if(wish!=null){
            tv_name.setText(wish.wishTypeName);
            // payType 1 is the free tier and 2 the premium tier; any other value, for example 3 or
            // 0, falls into the deluxe branch. Each branch sets the label, background, shadows and
            // the placeholders for both faces.
            if(wish.payType==1){//免费版
                tv_level.setText(MyUtil.TranslateChar("免费版",this));
                tv_explain.setText(MyUtil.TranslateChar("免费的许愿牌体验3天，需要定期重新挂上许愿树，购买尊享版或豪华版的许愿牌将永久的挂在许愿树上，可以尽早实现愿望！",this));
                tv_level.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_1);
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow1);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow1);
                //封面正面
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/"+wish.imgFront)
                        .placeholder(R.drawable.wish_wishcard_default_1)
                        .into(img_wish_type_front);
                //封面背面
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/"+wish.imgBack)
                        .placeholder(R.drawable.wish_wishcard_default_1)
                        .into(img_wish_type_back);
            }else if(wish.payType==2){//尊享版
                tv_level.setText(MyUtil.TranslateChar("尊享版",this));
                tv_explain.setText(MyUtil.TranslateChar("分享个人愿望可以收获更多祝福，帮助愿望早日实现！",this));
                tv_level.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_2);
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow2);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow2);
                // Front and back images load from the same image path prefix, with a placeholder
                // matching the tier while loading.
                Glide.with(AcFinishWish.this)
                        .load("http://wish.example:8099/IMG/"+wish.imgFront)
                        .placeholder(R.drawable.wish_wishcard_default_2)
                        .into(img_wish_type_front);
                Glide.with(AcFinishWish.this)
                        .load("http://wish.example:8099/IMG/"+wish.imgBack)
                        .placeholder(R.drawable.wish_wishcard_default_2)
                        .into(img_wish_type_back);
            }else{//豪华版
                tv_level.setText(MyUtil.TranslateChar("豪华版",this));
                tv_explain.setText(MyUtil.TranslateChar("分享个人愿望可以收获更多祝福，帮助愿望早日实现！",this));
                tv_level.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_3);
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow);
                Glide.with(AcFinishWish.this)
                        .load("http://wish.example:8099/IMG/"+wish.imgFront)
                        .placeholder(R.drawable.wish_wishcard_default)
                        .into(img_wish_type_front);
                Glide.with(AcFinishWish.this)
                        .load("http://wish.example:8099/IMG/"+wish.imgBack)
                        .placeholder(R.drawable.wish_wishcard_default)
                        .into(img_wish_type_back);

            }

            // A newly created wish offers the trip to the wish tree and hides blessings; an
            // existing one offers the votive action and shows the blessing count with its click
            // handler.
            if(isCreade){//如果是新创建的愿望则需要去挂到许愿树上
                tv_wish_tree.setText(MyUtil.TranslateChar("前往许愿树",this));
                ll_love.setVisibility(View.GONE);
            }else{
                tv_wish_tree.setText(MyUtil.TranslateChar("还愿",this));
                ll_love.setVisibility(View.VISIBLE);
                ll_love.setOnClickListener(this);
                // The count is joined with the suffix before translation, for example benediction
                // 5 gives "5人祝福".
                tv_love.setText(MyUtil.TranslateChar(wish.benediction+"人祝福",this));//祝福的人数
            }

            tv_wish.setText(wish.wish);
            tv_wisher.setText(wish.wisher);
            // isHide 1 means shown; every other value is treated as hidden and marks the lock as
            // selected.
            if(wish.isHide==1){//显示
                img_lock.setSelected(false);
            }else{//隐藏
                img_lock.setSelected(true);
            }
            if(wish.state==2){
                img_votive.setVisibility(View.VISIBLE);
                tv_wish_tree.setVisibility(View.GONE);
            }else{
                img_votive.setVisibility(View.GONE);
            }

            if(wish.isLove){//已点赞
                img_love.setSelected(true);
            }else{//没有点赞
                img_love.setSelected(false);
            }
            // The share card is filled only for a logged-in user, using the stored UserInfo for
            // portrait and name.
            if(UserLocal.IsLogin(this)){
                UserInfo info = UserLocal.ReadUser(this);
                // The portrait URL has one host name replaced by another before loading, then is
                // center-cropped and rounded before being set directly as a bitmap.
                Glide.with(this)
                        .asBitmap()
                        .load(info.PortraitUrl.replace("www.portrait-old.example:2048", "login.portrait.example"))
                        .transform(new CenterCrop(),new GlideRoundTransform(this,4))
                        .into(new CustomTarget<Bitmap>(){
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                img_portrait.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                // Falls back to the account name when the nickname is empty or null.
                if(!TextUtils.isEmpty(info.NickName)){
                    tv_username.setText(info.NickName);
                }else{
                    tv_username.setText(info.User);
                }
                tv_wish_type_name.setText(wish.wishTypeName);

                // For payType outside 1 to 3, resId stays 0 and the share shadow is left unset,
                // while the visible card above treats such values as the deluxe tier.
                int resId=0;
                if(wish.payType==1){
                    img_wish_shadow_share.setImageResource(R.drawable.wish_wishcard_shadow1);
                    resId=R.drawable.wish_wishcard_default_1;
                }else if(wish.payType==2){
                    img_wish_shadow_share.setImageResource(R.drawable.wish_wishcard_shadow2);
                    resId=R.drawable.wish_wishcard_default_2;
                }else if(wish.payType==3){
                    img_wish_shadow_share.setImageResource(R.drawable.wish_wishcard_shadow);
                    resId=R.drawable.wish_wishcard_default;
                }
                // Loads the front face into a CustomTarget so the share image gets the raw bitmap
                // directly.
                Glide.with(this)
                        .asBitmap()
                        .load("http://wish.example:8099/IMG/"+wish.imgFront).placeholder(resId)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                img_wish_type_share.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
        // Records X on DOWN, updates it on MOVE, and on UP flips right when the net movement is
        // positive, otherwise left. Example: down at 300 and up at 420 gives +120, so
        // startAnimation(true); a tap with no movement gives 0, so startAnimation(false).
        // Returning true consumes the whole gesture.
        rl_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN :
                        mPosX = event.getRawX();
                        mCurPosX = mPosX;
                        break;
                    case MotionEvent.ACTION_MOVE :
                        mCurPosX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP :
                        if(mCurPosX - mPosX > 0){
                            //向右滑动
                            startAnimation(true);
                        }else{
                            startAnimation(false);
                        }
                        break;
                }
                return true;
            }
        });
        // Returns false on every path so the scroll view still scrolls; this listener only watches
        // the gesture to decide whether to flip.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN :
                        mPosY = event.getRawY();
                        mPosX = event.getRawX();
                        mCurPosY = mPosY;
                        mCurPosX = mPosX;
                        break;
                    case MotionEvent.ACTION_MOVE :
                        mCurPosY = event.getRawY();
                        mCurPosX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP :
                        // A vertical drag over 8dp skips the flip only while the back face shows.
                        // Example: front showing, 200px vertical and -5px horizontal still flips
                        // left.
                        if(Math.abs(mCurPosY-mPosY)>DisplayUtil.dip2px(AcFinishWish.this,8)&&mIsShowBack){
                            //背面纵向滑动时交给滚动处理，不翻转
                            return false;
                        }
                        // Same direction rule as the container: a positive net X movement flips
                        // right, zero or negative flips left.
                        if(mCurPosX - mPosX > 0){
                            //向右滑动
                            startAnimation(true);
                        }else{
                            startAnimation(false);
                        }
                        break;
                }
                return false;
            }
        });

    }
    //改变状态
    private void changeWishState(final boolean isHide){
        // Sends the hideWish request with isHide "2" to hide or "1" to show. The lock's selected
        // state changes only after the server answers ResultCode "1", so a failed request leaves
        // it as it was.
        HashMap<String, String> param_map = new HashMap<String, String>();
        param_map.put("type", "hideWish");
        param_map.put("wishId", wish.ID+"");
        param_map.put("isHide", isHide?"2":"1");//1显示2隐藏
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", param_map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks arrive off the main thread, so every toast and view change is
                // posted through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcFinishWish.this, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try{
                    // A body that is not JSON or lacks ResultCode throws into the catch below and
                    // shows the maintenance toast.
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.getString("ResultCode").equals("1")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(isHide){
                                    ToastUtil.makeText(AcFinishWish.this,MyUtil.TranslateChar("愿望已隐藏",AcFinishWish.this),Toast.LENGTH_SHORT);
                                    img_lock.setSelected(true);
                                }else{
                                    ToastUtil.makeText(AcFinishWish.this,MyUtil.TranslateChar("愿望已显示",AcFinishWish.this),Toast.LENGTH_SHORT);
                                    img_lock.setSelected(false);
                                }
                            }
                        });

                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcFinishWish.this,"操作失败",Toast.LENGTH_SHORT);
                            }
                        });

                    }
                }catch (Exception e){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcFinishWish.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id for the back button, lock, blessing row, share button, wish-tree
        // button and card container.
        switch (v.getId()){
            case R.id.img_back ://返回
                onBackPressed();
                break;
            case R.id.img_lock ://隐藏
                // A selected lock means hidden, so tapping it requests showing, and vice versa.
                if(img_lock.isSelected()){
                    changeWishState(false);
                }else{
                    changeWishState(true);
                }
                break;
            case R.id.ll_love ://祝福
                love();
                break;
            case R.id.tv_share ://分享
                // The share card is made visible, captured and hidden again within one click, so
                // it is never drawn on screen.
                rl_share.setVisibility(View.VISIBLE);
                Bitmap bitmap= ScreenCaptureUtil.convertViewToBitmap2(rl_share);
                rl_share.setVisibility(View.INVISIBLE);
                // The bitmap reaches the share dialog through its static srcBitmap field, not
                // through the Intent.
                AcShareDialog.srcBitmap=bitmap;
                Intent share =new Intent(this, AcShareDialog.class);
                share.setAction("action_image");
                share.putExtra("wish_tree",true);
                startActivityForResult(share,requestCode_share);
                break;
            case R.id.tv_wish_tree ://前往许愿树
                // New wishes go to the wish tree main screen; existing ones open the votive
                // success screen with the current Wish.
                if(isCreade){
                    startActivity(new Intent(this,AcWishTreeMain.class));
                }else{
                    Intent to_success=new Intent(context, AcVotiveSuccess.class);
                    to_success.putExtra("wish",wish);
                    context.startActivity(to_success);
                }

                break;
            case R.id.rl_container ://翻转
                // A tap on the card always flips in the forward, rightward direction.
                startAnimation(true);
                break;
        }

    }
    //点赞,验证是否已经登录
    private void love(){
        // Not logged in shows the login dialog; a wish already blessed sends nothing.
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        if(wish.isLove){
            return;
        }
        // Sends benedictionWish with the logged-in user's account and the wish id.
        HashMap<String, String> param_map = new HashMap<String, String>();
        param_map.put("type", "benedictionWish");
        param_map.put("userCode", UserLocal.ReadUser(this).User);
        param_map.put("wishId", wish.ID+"");
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", param_map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcFinishWish.this, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try{
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.getString("ResultCode").equals("1")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success the count is raised locally instead of reloaded, for
                                // example 5 becomes 6 and the label reads "6人祝福".
                                wish.isLove=true;
                                wish.benediction++;
                                tv_love.setText(MyUtil.TranslateChar(wish.benediction+"人祝福",AcFinishWish.this));
                                img_love.setSelected(true);
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcFinishWish.this,"服务器正在维护",Toast.LENGTH_SHORT);
                            }
                        });

                    }
                }catch (Exception e){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcFinishWish.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /* 开始翻转
     *
     */
    private void startAnimation(boolean isNext){
        // Ignores new flip requests while the out-set listener has marked a flip as running.
        if(isStartAnimation){
            return;
        }
        // Makes sure the back face can be drawn before either face is animated.
        rl_wish_type_back.setVisibility(View.VISIBLE);
        // The face now showing gets an out set and the other face an in set; isNext picks
        // right-out with left-in, otherwise left-out with right-in. The sets are retargeted each
        // time because the same four instances serve both faces.
        if (mIsShowBack) {
            if (isNext) {

                mRightOutSet.setTarget(rl_wish_type_back);
                mLeftInSet.setTarget(rl_wish_type_front);
                mRightOutSet.start();
                mLeftInSet.start();
            } else {
                mLeftOutSet.setTarget(rl_wish_type_back);
                mRightInSet.setTarget(rl_wish_type_front);
                mLeftOutSet.start();
                mRightInSet.start();
            }
            // Toggled as the flip starts, so the in-set end listeners read the side that is now in
            // front.
            mIsShowBack = false;
        } else {

            if (isNext) {

                mRightOutSet.setTarget(rl_wish_type_front);
                mLeftInSet.setTarget(rl_wish_type_back);
                mRightOutSet.start();
                mLeftInSet.start();
            } else {
                mLeftOutSet.setTarget(rl_wish_type_front);
                mRightInSet.setTarget(rl_wish_type_back);
                mLeftOutSet.start();
                mRightInSet.start();
            }
            mIsShowBack = true;

        }
    }
    //利用属性动画加载实现翻转
    private void setAnimators() {
        // The four flip sets are loaded once and reused for both faces by changing their target.
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(AcFinishWish.this, R.anim.wish_tree_card_right_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(AcFinishWish.this, R.anim.wish_tree_card_left_in);
        mLeftOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(AcFinishWish.this, R.anim.wish_tree_card_left_out);
        mRightInSet = (AnimatorSet) AnimatorInflater.loadAnimator(AcFinishWish.this, R.anim.wish_tree_card_right_in);
        // Each flip starts one out set and one in set; the out set marks the flip as running and
        // blocks container clicks, and the in set clears both on end.
        mLeftOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isStartAnimation=true;
                rl_container.setClickable(false);
            }
        });
        mRightOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isStartAnimation=true;
                rl_container.setClickable(false);
            }
        });
        mLeftInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isStartAnimation=false;
                rl_container.setClickable(true);
                // The lock is only usable while the back face, which holds the wish text, is
                // showing.
                if (mIsShowBack){
                    img_lock.setClickable(true);
                }else{
                    img_lock.setClickable(false);
                }
            }
        });
        mRightInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isStartAnimation=false;
                rl_container.setClickable(true);
                if (mIsShowBack){
                    img_lock.setClickable(true);
                }else{
                    img_lock.setClickable(false);
                }
            }
        });
    }
    /**
     * The camera distance is 16000 times the screen density, for example 32000 at density 2.0,
     * which keeps the rotated faces from looking stretched during the flip.
     */
    private void setCameraDistance() {
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        rl_wish_type_front.setCameraDistance(scale);
        rl_wish_type_back.setCameraDistance(scale);
    }
}
