/*
 * Runs the main wish-tree screen. It draws the selected tree and its animated clouds and glow,
 * shows a first-run guide, and loads wishes into a paged tree. A load starts in startRequest and
 * runs through a chain of callbacks: followed wishes, then the user's own wishes, then three tier
 * requests by payType 1, 2 and 3. parseWish is the meeting point. It sorts wishes for the current
 * tree into top, center and bottom lists, and builds the ViewPager pages once all three tier flags
 * are set. The static wishTreeType is persisted in shared preferences and read by each page
 * fragment at creation. Returning from the map, make-wish or my-wish screens can switch the tree
 * or reload.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.dialog.WishDescripeDialog;
import predictor.calendar.ui.wish_tree.dialog.WishTipsDialog;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.calendar.ui.wish_tree.util.ParseWishType;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcWishTreeMain extends BaseActivity implements View.OnClickListener{

    /**
     * The my-wish screen is also started with Request_Code_MakeWish, so an OK result from either
     * screen leads to the same reload.
     */
    public static final int Request_Code_WishMap = 200;
    public static final int Request_Code_MakeWish = 300;

    private TextView tv_tree_name_title,tv_top, tv_my_wish, tv_wish_map, tv_make_wish, tv_introduce,tv_ok,tv_tree_name;
    private ImageView img_back,img_small_cloud, img_big_cloud,img_sign_light,img_tree_type,img_guide,img_guide_virtues;
    private ViewPager view_pager;
    private LinearLayout ll_indoctor_parent;
    private ArrayList<WishPageFragment> fragmentList = new ArrayList<>();
    private RelativeLayout rl_sign,rl_guide;
    /**
     * Filled only when the user is logged in and the followed-wish request returns ResultCode "1".
     * It replaces the whole list and is not cleared by startRequest. parseWish reads it to flag
     * wishes by matching ID.
     */
    private ArrayList<Wish> myBenedictionWishList = new ArrayList<>();//我关注所有的许愿
    private List<Wish> topWishList = new ArrayList<Wish>();//payType为3的许愿列表
    private List<Wish> centerWishList = new ArrayList<Wish>();//payType为2的许愿列表
    private List<Wish> bottomWishList = new ArrayList<Wish>();//其余许愿列表
    /**
     * Each holds the endIndex sent in that tier's last successful request, which is a requested
     * count rather than the number of rows received. moreWish passes these on. A payType other
     * than 1 or 2 is recorded in topEndIndex.
     */
    private int topEndIndex=0;
    private int centerEndIndex=0;
    private int bottomEndIndex=0;

    /**
     * Static, so the value set here is the one WishPageFragment.newInstance receives and the one
     * parseWish filters on. It is restored from the "wish_tree_type" preference, defaulting to 1.
     */
    public static int wishTreeType = 1;//1：好运谷，2：桃花源，3：家庭美满园，4：财富林，5：金榜林，6：锦绣前程林
    /**
     * 3 days in milliseconds is 259,200,000, which fits in int arithmetic before widening.
     * Bottom-tier wishes older than this are dropped in parseWish.
     */
    private long spaceTime = 3*24*60*60*1000;//许愿的最大间隔时间
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Each tier request asks for this many rows minus the wishes already in that tier's list, so a
     * tier that already holds 4 of the user's own wishes asks for 26.
     */
    private static final int TotalCount = 30;//每次请求一页的总数量默认是30条
    private AlphaAnimation alphaAnimation;
    /**
     * parseWish sets the three tier flags as each source reports. Pages are built only when top,
     * center and bottom are all true, and the flags are then reset for the next load.
     */
    private boolean myList=false;
    private boolean topList = false;
    private boolean centerList = false;
    private boolean bottomList = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_wish_tree_main);
        initView();
        initAnimation();
        if (isFirst()){
            initGuide();
            rl_guide.setVisibility(View.VISIBLE);
        }else {
            rl_guide.setVisibility(View.GONE);
        }
        startRequest();
    }

    @Override
    protected void onResume() {
        // Before the first page build, fragmentList is empty, so this loop does nothing until
        // pages exist.
        super.onResume();
        for(WishPageFragment wishPageFragment : fragmentList){
            wishPageFragment.initLocation();
        }
    }

    private void initGuide() {
        // Posted so the guide container has its measured size. Without the post, getWidth and
        // getHeight could still be 0 and Bitmap.createBitmap would reject a zero size.
        rl_guide.post(new Runnable() {
            @Override
            public void run() {
                showGuideView(rl_guide.getWidth(),rl_guide.getHeight());
                int width = DisplayUtil.getDisplaySize(AcWishTreeMain.this).width;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_guide_virtues.getLayoutParams();
                // Places the hint image near the hole drawn by showGuideView, whose centre sits
                // width/8 from the right edge. On a 1080-pixel-wide screen that is a right margin
                // of 135px minus 2dp.
                layoutParams.rightMargin = (int)(width/8f)-DisplayUtil.dip2px(AcWishTreeMain.this,2);
                img_guide_virtues.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Builds a full-size dimming mask with a transparent circle punched out. For a 1080x1920
     * container with 30dp equal to 90px, the circle is centred at (945, 1830) with radius 90.
     * ARGB_8888 keeps the alpha channel, which the punched circle needs.
     */
    public void showGuideView(int width,int height) {
        int maskColor = Color.parseColor("#7f000000");
        //透明开始区域的x, y坐标与半径
        float cx = width-width/8f, cy = height - DisplayUtil.dip2px(this,30),radius = DisplayUtil.dip2px(this,30);
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //清除透明区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        //添加背景层
        canvas.drawColor(maskColor);
        //制定范围内透明
        canvas.drawCircle(cx, cy, radius, paint);
        img_guide.setImageBitmap(bm);
    }

    private boolean isFirst(){
        SharedPreferences share = getSharedPreferences("wish_tree_config", Context.MODE_PRIVATE);
        // A missing key defaults to true, so the guide keeps showing until tv_ok stores false.
        return share.getBoolean("isFirst",true);
    }

    private void saveFirst(boolean isFirst){
        SharedPreferences share = getSharedPreferences("wish_tree_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean("isFirst", isFirst);
        // commit writes synchronously, so the flag is on disk before the tip dialog is dismissed.
        editor.commit();
    }

    private void initAnimation() {
        // Screen width is read once, and each cloud's own width is read in a posted runnable after
        // layout.
        final int width = DisplayUtil.getDisplaySize(AcWishTreeMain.this).width;
        img_small_cloud.post(new Runnable() {
            @Override
            public void run() {
                // The small cloud starts just past its own width plus 16dp and moves left to minus
                // the screen width. The big cloud mirrors this from the left edge to the right.
                // Each loop takes 60 s at constant speed and restarts forever.
                int great = img_small_cloud.getWidth()+ DisplayUtil.dip2px(AcWishTreeMain.this,16);
                //动画向左移动
                Animation animTrans = new TranslateAnimation(great, -width, 0, 0);
                animTrans.setDuration(60000);
                animTrans.setFillAfter(true);
                animTrans.setInterpolator(new LinearInterpolator());
                animTrans.setRepeatCount(Animation.INFINITE);
                animTrans.setRepeatMode(Animation.RESTART);
                img_small_cloud.startAnimation(animTrans);
            }
        });
        img_big_cloud.post(new Runnable() {
            @Override
            public void run() {
                int great = img_big_cloud.getWidth()+ DisplayUtil.dip2px(AcWishTreeMain.this,7);
                //动画向右移动
                Animation animTrans = new TranslateAnimation(-great, width, 0, 0);
                animTrans.setDuration(60000);
                animTrans.setFillAfter(true);
                animTrans.setInterpolator(new LinearInterpolator());
                animTrans.setRepeatCount(Animation.INFINITE);
                animTrans.setRepeatMode(Animation.RESTART);
                img_big_cloud.startAnimation(animTrans);
            }
        });
    }

    private void initView() {
        // Fading from 1 to 0 over 1.2 s with REVERSE repeat makes the sign light pulse in and out
        // without end.
        alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        img_sign_light = (ImageView)findViewById(R.id.img_sign_light);
        img_sign_light.startAnimation(alphaAnimation);
        rl_sign = (RelativeLayout)findViewById(R.id.rl_sign);
        rl_sign.setOnClickListener(this);
        rl_guide = (RelativeLayout) findViewById(R.id.rl_guide);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        img_guide_virtues = (ImageView)findViewById(R.id.img_guide_virtues);

        img_guide = (ImageView)findViewById(R.id.img_guide);
        img_small_cloud = (ImageView)findViewById(R.id.img_small_cloud);
        img_big_cloud = (ImageView)findViewById(R.id.img_big_cloud);

        tv_tree_name_title = (TextView)findViewById(R.id.tv_tree_name_title);
        tv_tree_name = (TextView)findViewById(R.id.tv_tree_name);

        img_tree_type = (ImageView)findViewById(R.id.img_tree_type);

        tv_top = (TextView) findViewById(R.id.tv_top);
        tv_top.setOnClickListener(this);
        tv_my_wish = (TextView) findViewById(R.id.tv_my_wish);
        tv_my_wish.setOnClickListener(this);
        tv_wish_map = (TextView) findViewById(R.id.tv_wish_map);
        tv_wish_map.setOnClickListener(this);
        tv_make_wish = (TextView) findViewById(R.id.tv_make_wish);
        tv_make_wish.setOnClickListener(this);
        tv_introduce = (TextView) findViewById(R.id.tv_introduce);
        tv_introduce.setOnClickListener(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        view_pager = (ViewPager)findViewById(R.id.view_pager);
        ll_indoctor_parent = (LinearLayout) findViewById(R.id.ll_indoctor_parent);
        // Must follow the findViewById calls, because initWishTree writes into img_tree_type and
        // the two name TextViews.
        wishTreeType = getWishTreeType();
        initWishTree(wishTreeType);
    }

    /**
     * Replaces the pager with size new fragments, one per page index. The offscreen limit equals
     * the page count, so every page stays alive. Old indicator views and page listeners are
     * removed first so repeated loads do not stack dots or listeners.
     */
    private void initViewPager(int size){
        fragmentList.clear();
        for (int i=0;i<size;i++){
            WishPageFragment wishPageFragment = WishPageFragment.newInstance(wishTreeType, i);
            fragmentList.add(wishPageFragment);
        }

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(fragmentList.size());
        ll_indoctor_parent.removeAllViews();
        view_pager.clearOnPageChangeListeners();
        view_pager.addOnPageChangeListener(new WishPageIndicator(this,ll_indoctor_parent,fragmentList.size()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rl_sign:
                startActivityForResult(new Intent(this,AcWishMap.class),Request_Code_WishMap);
                break;
            case R.id.tv_introduce:
                WishDescripeDialog.newInstance().show(getSupportFragmentManager(),"WishDescripeDialog");
                break;
            case R.id.tv_make_wish:
                startActivityForResult(new Intent(this,AcMakeWish.class),Request_Code_MakeWish);
                break;
            case R.id.tv_my_wish:
                startActivityForResult(new Intent(this,AcMyWish.class),Request_Code_MakeWish);
                break;
            // Closing the guide shows the tip dialog and stores false, so later launches skip the
            // overlay.
            case R.id.tv_ok:
                rl_guide.setVisibility(View.GONE);
                WishTipsDialog.newInstance("许愿完成后，将会在许愿树挂上您的许愿牌，祝您的愿望早日实现，赶快去许愿吧！").show(getSupportFragmentManager(),"WishTipsDialog");
                saveFirst(false);
                break;
            case R.id.tv_top:
                startActivity(new Intent(this,AcBenedictionTop.class));
                break;
            case R.id.tv_wish_map:
                startActivityForResult(new Intent(this,AcWishMap.class),Request_Code_WishMap);
                break;
        }
    }

    //返回回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A map result changes anything only when the returned type differs from the current one.
        // The new type is persisted, the tree image and name are redrawn, and all wishes are
        // reloaded. If the extra is missing, getIntExtra falls back to tree type 1.
        if (requestCode == Request_Code_WishMap && resultCode==RESULT_OK){//地图返回，改变许愿树类型
            if (wishTreeType!=data.getIntExtra("type",1)){
                wishTreeType = data.getIntExtra("type",1);
                saveWishTreeType(wishTreeType);
                initWishTree(wishTreeType);
                // Reads the name after initWishTree has written the new one, so the toast shows
                // the tree just switched to.
                ToastUtil.makeText(this,"您已经切换到"+tv_tree_name.getText(),Toast.LENGTH_SHORT);
                startRequest();
            }
        }else if (requestCode == Request_Code_MakeWish && resultCode==RESULT_OK){//许愿的返回，更新数据
            startRequest();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this existing activity reloads every list.
        startRequest();
    }

    //保存许愿树类型
    private void saveWishTreeType(int wishTreeType){
        SharedPreferences share = getSharedPreferences("wish_tree_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("wish_tree_type", wishTreeType);
        editor.commit();
    }

    //获得许愿树类型
    private int getWishTreeType(){
        SharedPreferences share = getSharedPreferences("wish_tree_config", Context.MODE_PRIVATE);
        return share.getInt("wish_tree_type",1);
    }

    //设置许愿树的背景图和名称等信息
    private void initWishTree(int wishTreeType){
        String name = "好运谷";
        switch (wishTreeType){
            case 1://1：好运谷
                img_tree_type.setImageResource(R.drawable.wish_img_tree_luck_valley);
                break;
            case 2://2：桃花源，
                Glide.with(this).load("http://wishtree.example:8099/IMG/wish_img_tree_taohua.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                name = "桃花源";
                break;
            case 3://3：家庭美满园，
                Glide.with(this).load("http://wishtree.example:8099/IMG/wish_img_tree_jiating.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                name = "家庭美满园";
                break;
            case 4://4：财富林，
                Glide.with(this).load("http://wishtree.example:8099/IMG/wish_img_tree_caifu.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                name = "财富林";
                break;
            case 5://5：金榜林
                Glide.with(this).load("http://wishtree.example:8099/IMG/wish_img_tree_jinbang.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                name = "金榜林";
                break;
            case 6://6：锦绣前程林
                Glide.with(this).load("http://wishtree.example:8099/IMG/wish_img_tree_jinxiu.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                name = "锦绣前程林";
                break;
        }
        tv_tree_name.setText(MyUtil.TranslateChar(name,this));
        tv_tree_name_title.setText(MyUtil.TranslateChar("("+name+")",this));
    }

    //顺序；加载我的关注，底部、中间、顶部许愿列表
    public void startRequest(){
        // The tier lists are emptied here, so the first tier requests in a load subtract from 0
        // and ask for the full 30.
        ll_indoctor_parent.removeAllViews();
        view_pager.removeAllViews();
        topWishList.clear();
        centerWishList.clear();
        bottomWishList.clear();
        //先去获取我关注所有的许愿列表，然后在去请求其他
        getMyBenediction();
    }

    private void getMyBenediction(){
        if (!UserLocal.IsLogin(this)){
            // Logged out, this path issues the tier requests directly, and nothing is ever marked
            // as followed or as the user's own.
            getLatestWish(1,0,TotalCount-bottomWishList.size());
            getLatestWish(2,0,TotalCount-centerWishList.size());
            getLatestWish(3,0,TotalCount-topWishList.size());
            return;
        }
        String url = "http://wishtree.example:8099/WishHandler.ashx?type=getMyDenediction&userCode="+ UserLocal.ReadUser(this).User;
        OkHttpUtils.get(url, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed followed-wish request still continues the chain with the user's own
                // wishes. It only loses the isLove flags.
                getMyWish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // Any ResultCode other than "1" keeps the previous followed list and still
                    // moves on to getMyWish.
                    if (ResultCode.equals("1")){
                        String json = jsonObject.getString("Rows");
                        myBenedictionWishList = new Gson().fromJson(json, new TypeToken<ArrayList<Wish>>(){}.getType());
                    }
                    getMyWish();
                } catch (Exception e) {
                    Log.e("AcWishTreeMain", e.getMessage());
                }
            }
        });
    }

    private void getMyWish(){
        if (!UserLocal.IsLogin(this)){
            // The tier counts are clamped at 0 so a request never asks for a negative number of
            // rows.
            getLatestWish(1,0,(TotalCount-bottomWishList.size())<0?0:(TotalCount-bottomWishList.size()));
            getLatestWish(2,0,(TotalCount-centerWishList.size())<0?0:(TotalCount-centerWishList.size()));
            getLatestWish(3,0,(TotalCount-topWishList.size())<0?0:(TotalCount-topWishList.size()));
            return;
        }
        HashMap map = new HashMap();
        map.put("type","GetWish");
        map.put("userCode", UserLocal.ReadUser(this).User);
        OkHttpUtils.get("http://wishtree.example:8099/WishHandler.ashx", map, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // If the own-wish request fails, the tiers are fetched with counts taken from
                // their current sizes.
                getLatestWish(1,0,TotalCount-bottomWishList.size());
                getLatestWish(2,0,TotalCount-centerWishList.size());
                getLatestWish(3,0,TotalCount-topWishList.size());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // The list stays empty unless ResultCode is "1", and then every tier simply
                    // asks for its full count.
                    List list = new ArrayList();
                    if (ResultCode.equals("1")){
                        String json = jsonObject.getString("Rows");
                        list = new Gson().fromJson(json, new TypeToken<ArrayList<Wish>>(){}.getType());
                    }
                    final List list1 = list;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // payType 0 marks these as the user's own and sorts them into the tier
                            // lists. It sets only myList, so no pages are built yet. The tier
                            // requests then ask for the rest. For example, 3 own bottom-tier
                            // wishes lead to a request for 27.
                            parseWish(list1,0);
                            getLatestWish(1,0,(TotalCount-bottomWishList.size())<0?0:(TotalCount-bottomWishList.size()));
                            getLatestWish(2,0,(TotalCount-centerWishList.size())<0?0:(TotalCount-centerWishList.size()));
                            getLatestWish(3,0,(TotalCount-topWishList.size())<0?0:(TotalCount-topWishList.size()));
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The payType argument names which request produced the list and sets the matching flag.
     * Routing into a tier uses each wish's own payType field instead. A null list, sent on
     * failure, still sets the flag so the page build can happen.
     */
    private void parseWish(List wishList,int payType){
        if (payType==0){
            myList = true;
        }else if (payType==1){
            bottomList = true;
        }else if (payType==2){
            centerList = true;
        }else if (payType==3){
            topList = true;
        }

        if (wishList !=null){
            for (Object object:wishList){
                Wish wish = (Wish) object;
                if (payType==0){
                    wish.isMyWish = true;
                }
                // A wish gets isLove when any followed wish has the same ID. This compares against
                // every followed wish for every incoming wish.
                for (Wish wish1 : myBenedictionWishList){
                    if (wish1.ID==wish.ID){
                        wish.isLove = true;
                    }
                }
                // Wishes for other trees are skipped after the flags are set, so they never reach
                // the tier lists.
                if (wish.wishTreeType!=wishTreeType){
                    continue;
                }
                WishType wishType = getWishTypeForId(wish.wishType);
                // payType 3 goes to the top list and 2 to the center list, and every other value
                // goes to the bottom list. Each tier uses its own image from the matching WishType
                // and falls back to the wish's frontImageRes when that image is empty.
                if (wish.payType==3){
                    if (TextUtils.isEmpty(wishType.imgSplendid)){
                        wish.imgFront = wish.frontImageRes;
                    }else {
                        wish.imgFront = wishType.imgSplendid;
                    }
                    topWishList.add(wish);
                }else if (wish.payType==2){
                    if (TextUtils.isEmpty(wishType.imgRespectable)){
                        wish.imgFront = wish.frontImageRes;
                    }else {
                        wish.imgFront = wishType.imgRespectable;
                    }
                    centerWishList.add(wish);
                }else {
                    if (TextUtils.isEmpty(wishType.imgFree)){
                        wish.imgFront = wish.frontImageRes;
                    }else {
                        wish.imgFront = wishType.imgFree;
                    }
                    // If the time cannot be parsed, time stays 0, the age works out to decades and
                    // the wish is dropped.
                    long time = 0;
                    try {
                        time = simpleDateFormat.parse(wish.time).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Only bottom-tier wishes are age-filtered. One posted 2 days ago is kept, and
                    // one posted 4 days ago is dropped. Top and center wishes are kept whatever
                    // their age.
                    if (new Date().getTime() - time < spaceTime){
                        bottomWishList.add(wish);
                    }

                }
            }
        }

        // Runs once per load, when the last of the three tier responses arrives in any order. The
        // flags are reset first, so a later load has to collect all three again.
        if (topList && centerList && bottomList){
            topList = false;
            centerList = false;
            bottomList = false;
            //计算总页数
            int maxSize = topWishList.size()>centerWishList.size()?topWishList.size():centerWishList.size();
            maxSize = maxSize>bottomWishList.size()?maxSize:bottomWishList.size();
            int endIndex = maxSize%5;
            int removeIndex = (maxSize/5);
            if (endIndex!=0){
                removeIndex +=1;
            }
            if (removeIndex>6){
                removeIndex = 6;
            }
            initViewPager(removeIndex);

            for(WishPageFragment wishPageFragment : fragmentList){
                // Every fragment receives the same three list objects, not copies made here.
                wishPageFragment.setWishList(topWishList,centerWishList,bottomWishList);
            }
        }
    }

    //根据typeid获取具体对象
    private WishType getWishTypeForId(int id){
        List<WishType> data = ParseWishType.GetList(this);
        for (WishType wishType : data){
            if (wishType.id == id){
                return wishType;
            }
        }
        return new WishType();
    }

    //获取最新的许愿集合
    private void getLatestWish(final int payType,final int startIndex,final int endIndex){
        HashMap map = new HashMap();
        map.put("type","getwishtree");
        map.put("payType",payType+"");
        map.put("wishTreeType",wishTreeType+"");
        map.put("startIndex",startIndex+"");
        map.put("endIndex",endIndex+"");
        if (UserLocal.IsLogin(this)){
            map.put("userCode",UserLocal.ReadUser(this).User);
        }
        OkHttpUtils.get("http://wishtree.example:8099/WishHandler.ashx", map, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the tier still reports with a null list after the toast, so
                // the other tiers' results can still produce pages.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcWishTreeMain.this,"网络连接错误",Toast.LENGTH_SHORT);
                        parseWish(null,payType);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // A non-success ResultCode also reports an empty tier, keeping the three-flag
                    // count complete.
                    if (!ResultCode.equals("1")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                parseWish(null,payType);
                            }
                        });
                        return;
                    }
                    String json = jsonObject.getString("Rows");
                    final List list = new Gson().fromJson(json, new TypeToken<ArrayList<Wish>>(){}.getType());
                    // The end index is stored on the network thread, before parseWish runs on the
                    // UI thread.
                    if (payType==1){
                        bottomEndIndex = endIndex;
                    }else if (payType==2){
                        centerEndIndex = endIndex;
                    }else {
                        topEndIndex = endIndex;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseWish(list,payType);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Passes on whatever lies past the first 30 entries of each tier. A top list of 34 sends the 4
     * wishes at indices 30 to 33, and a tier of 30 or fewer sends an empty list.
     */
    public void moreWish(){
        Intent intent = new Intent(this,AcWishTreeMore.class);
        ArrayList<Wish> topWishListMore = new ArrayList<>();
        ArrayList<Wish> centerWishListMore = new ArrayList<>();
        ArrayList<Wish> bottomWishListMore = new ArrayList<>();
        if (topWishList!=null && topWishList.size()>30){
            for (int i=30;i<topWishList.size();i++){
                topWishListMore.add(topWishList.get(i));
            }
        }
        if (centerWishList!=null && centerWishList.size()>30){
            for (int i=30;i<centerWishList.size();i++){
                centerWishListMore.add(centerWishList.get(i));
            }
        }
        if (bottomWishList!=null && bottomWishList.size()>30){
            for (int i=30;i<bottomWishList.size();i++){
                bottomWishListMore.add(bottomWishList.get(i));
            }
        }
        // The ArrayLists go in as Serializable extras, together with the per-tier end indexes and
        // the followed list, so the next screen can continue each tier.
        intent.putExtra("topWishListMore",topWishListMore);
        intent.putExtra("centerWishListMore",centerWishListMore);
        intent.putExtra("bottomWishListMore",bottomWishListMore);

        intent.putExtra("bottomEndIndex",bottomEndIndex);
        intent.putExtra("centerEndIndex",centerEndIndex);
        intent.putExtra("topEndIndex",topEndIndex);

        intent.putExtra("myBenedictionWishList",myBenedictionWishList);

        startActivity(intent);
    }
}
