/*
 * Shows one offering package (a MealInfo) and lets the user buy it, then place or remove its gods
 * and offerings on the worship page stored in WorshipPageInfo. onCreate reads both objects from
 * the "mealBundle" extra and builds the views. onResume then works out the purchase state from
 * login, consumed SKUs, MealHelper and VIP status, and switches between the buy panel and the put
 * panel. Placing writes god and tribute slots into pageInfo; an empty central god slot is filled
 * through AcAddWish, whose OK result fills the side slots and closes this screen. Meat goods are
 * held back whenever a category-2 god is worshipped.
 */
package predictor.calendar.ui.worship;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.worship.WorshipPageInfo.God;
import predictor.calendar.ui.worship.WorshipPageInfo.Tribute;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class AcGoodMeal extends BaseActivity implements View.OnClickListener {

    private RecyclerView rcv;

    private Button btn_buy, btn_get, btn_put;

    private CardView cdv_image;

    private ImageView imv_preview;

    private TextView tv_meal_name, tv_old_price, tv_price, tv_left_shenwei_isbuy, tv_right_shenwei_isbuy, tv_already_buy;

    private RelativeLayout rl_buy, rl_put, leftShenWei, rightShenWei, rl_already_buy;

    private View view_right_shenwei_line;

    /**
     * Both are deserialized from the launch bundle in onCreate, and every handler reads and writes
     * god and tribute slots through pageInfo.
     */
    private MealInfo mealInfo;
    private WorshipPageInfo pageInfo;

    private MealInfoAdapter mealInfoAdapter;

    /**
     * alreadyBuy picks the buy or put panel, alreadyPut blocks a second placement, and isVIP is
     * set in onResume and read by putGoods.
     */
    private boolean alreadyBuy, alreadyPut, isVIP;

    private PreviewFragment previewFragment;

    private LinearLayout ll_meal_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_good_meal);

        // Both extras must be in the bundle, because initViews reads mealInfo at once for the
        // preview URL and the adapter.
        Bundle data = getIntent().getBundleExtra("mealBundle");
        mealInfo = (MealInfo) data.getSerializable("mealInfo");
        pageInfo = (WorshipPageInfo) data.getSerializable("pageInfo");

        getTitleBar().setTitle(R.drawable.nav_title_worship);

        // Order matters: the listeners and initData use views that initViews looks up.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        cdv_image = (CardView) findViewById(R.id.cdv_image);

        tv_meal_name = (TextView) findViewById(R.id.tv_meal_name);

        tv_old_price = (TextView) findViewById(R.id.tv_old_price);
        tv_price = (TextView) findViewById(R.id.tv_price);

        tv_left_shenwei_isbuy = (TextView) findViewById(R.id.tv_left_shenwei_isbuy);
        tv_right_shenwei_isbuy = (TextView) findViewById(R.id.tv_right_shenwei_isbuy);
        tv_already_buy = (TextView) findViewById(R.id.tv_already_buy);

        leftShenWei = (RelativeLayout) findViewById(R.id.rl_left_shenwei);
        rightShenWei = (RelativeLayout) findViewById(R.id.rl_right_shenwei);

        rl_buy = (RelativeLayout) findViewById(R.id.rl_buy);
        rl_put = (RelativeLayout) findViewById(R.id.rl_put);

        ll_meal_price = (LinearLayout) findViewById(R.id.ll_meal_price);
        rl_already_buy = (RelativeLayout) findViewById(R.id.rl_already_buy);

        btn_buy = (Button) findViewById(R.id.btn_buy);
        btn_get = (Button) findViewById(R.id.btn_get);
        btn_put = (Button) findViewById(R.id.btn_put);
        view_right_shenwei_line = findViewById(R.id.view_right_shenwei_line);

        imv_preview = (ImageView) findViewById(R.id.imv_preview);

        // The preview key is used both for this thumbnail and for the full-screen fragment below,
        // so both show the same image.
        String imageUrl = "http://www.app-images.example/images/"+ mealInfo.getPreviewStr() + ".jpg";
        Glide.with(this).load(imageUrl).into(imv_preview);

        previewFragment = PreviewFragment.newInstance(mealInfo.getPreviewStr());
        // Tapping the full-screen preview hides it again and restores the normal window flags.
        previewFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviewImage(false);
            }
        });

        rcv = (RecyclerView) findViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_item_meal_divider));
        rcv.addItemDecoration(divider);
        mealInfoAdapter = new MealInfoAdapter(mealInfo, this);
        rcv.setAdapter(mealInfoAdapter);
        rcv.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not scroll by itself.
        rcv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean isLogin = UserLocal.IsLogin(this);
        // Purchase state is worked out only when logged in; a logged-out user keeps alreadyBuy
        // false and sees the buy panel.
        if(isLogin){
            UserInfo user = UserLocal.ReadUser(this);
            // The side-shrine flags come from whether the left and right shrine SKUs were consumed
            // by this user.
            mealInfo.setBuyLeftGod(SkuUtils2.IsConsume(user.User, "three_god_left", this));
            mealInfo.setBuyRightGod(SkuUtils2.IsConsume(user.User, "three_god_right", this));

            MealHelper.setMealGoodsIsBuy(isLogin, mealInfo, this);

            // The package counts as bought if every good is bought or if isBuy says so; VIP status
            // then overrides both.
            alreadyBuy = mealInfo.goodIsAllBuy();
            if(!alreadyBuy){
                alreadyBuy = mealInfo.isBuy(this);
            }
            if(VIPUtils.getInstance(this).getIfVip()){
                alreadyBuy = true;
                isVIP = true;
            }

            // Redrawn because MealHelper has just updated each good's bought flag.
            mealInfoAdapter.notifyDataSetChanged();

            if(!alreadyBuy){
                mealInfo.setGoodPrice(this);
                // The absolute value is taken so the displayed price is positive whatever sign
                // GetPriceBySKU returns.
                int price = Math.abs(SkuUtils2.GetPriceBySKU(mealInfo.getSKU(mealInfo), context));

                Matcher matcher = Pattern.compile("\\d+").matcher(tv_meal_name.getText());
                // Every run of digits in the name becomes old price minus current price; for
                // example, old price "30" and price 12 turn a name such as "Save 10" into "Save
                // 18".
                tv_meal_name.setText(matcher.replaceAll(String.valueOf(Integer.parseInt(mealInfo.getOldPrice()) - price)));
                tv_price.setText(String.valueOf(price));

            }else{
                // Once bought, the plain base name replaces the discount name, and the price row
                // is swapped for the bought label.
                tv_meal_name.setText(MyUtil.TranslateChar(mealInfo.getMealBase(), context));

                tv_already_buy.setVisibility(View.VISIBLE);
                ll_meal_price.setVisibility(View.GONE);

                // The put button and alreadyPut are brought in line with what is already on the
                // worship page, and removal is allowed only when everything is placed.
                if(mealGoodIsPut()){
                    btn_put.setText(MyUtil.TranslateChar("已摆放", context));
                    alreadyPut = true;
                    btn_get.setEnabled(true);
                    btn_get.setClickable(true);
                }else{
                    btn_put.setText(MyUtil.TranslateChar("摆放", context));
                    alreadyPut = false;
                }
            }
        }
        //购买的神位
        isBuyShenWei();
        // isBuyShenWei and showShenWei run even when logged out; isBuyShenWei returns early in
        // that case.
        showShenWei();

        showBuyView();
    }

    /**
     * Marks each good as placed when its image matches any non-empty tribute slot, then returns
     * true only if every unplaced good is meat blocked by a worshipped category-2 god. Such goods
     * never count as missing.
     */
    private boolean mealGoodIsPut(){
        for(GoodsInfo goodsInfo : mealInfo.getGoodsInfoList()){
            goodsInfo.isPut = false;
            for(Tribute tribute : Tribute.values()){
                String position = pageInfo.getTribute(this, tribute.name());
                if(position != null && !"".equals(position) && goodsInfo.image.equals(position)){
                    goodsInfo.isPut = true;
                    break;
                }
            }
        }

        for(GoodsInfo mealGoods : mealInfo.getGoodsInfoList()){
            if(!mealGoods.isPut){
                if(!isMeat(mealGoods, false)){
                    return false;
                }
            }
        }

        return true;
    }

    private void showBuyView(){
        // The two panels are always opposite: the buy panel shows before purchase and the put
        // panel after.
        rl_buy.setVisibility(alreadyBuy ? View.GONE : View.VISIBLE);
        rl_put.setVisibility(alreadyBuy ? View.VISIBLE : View.GONE);
    }

    /*
        购买的神位显示
    */
    private void isBuyShenWei(){
        // Without a login the bought labels keep the visibility they already have.
        if(!UserLocal.IsLogin(this)){
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        tv_left_shenwei_isbuy.setVisibility(SkuUtils2.IsConsume(user.User, "three_god_left", this) ? View.VISIBLE : View.GONE);
        tv_right_shenwei_isbuy.setVisibility(SkuUtils2.IsConsume(user.User, "three_god_right", this) ? View.VISIBLE : View.GONE);
    }

    /*
     *  根据套餐等级隐藏两侧神位
     */
    private void showShenWei() {
        // Levels 1 and 2 hide both side shrines and the right divider; any other level leaves the
        // layout's visibility unchanged.
        int level = mealInfo.getLevel();
        switch (level) {
            case 2:
                leftShenWei.setVisibility(View.GONE);
                rightShenWei.setVisibility(View.GONE);
                view_right_shenwei_line.setVisibility(View.GONE);
                break;
            case 1:
                leftShenWei.setVisibility(View.GONE);
                rightShenWei.setVisibility(View.GONE);
                view_right_shenwei_line.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initListeners() {
        cdv_image.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        btn_get.setOnClickListener(this);
        btn_put.setOnClickListener(this);
    }

    private void initData() {
        tv_meal_name.setText(mealInfo.getMealName());
        // OR-ing the flag strikes through the old price and keeps the paint's other flags.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.setText(MyUtil.TranslateChar(mealInfo.getOldPricePs(), context));

        // Initial price only; onResume replaces it with the SKU price when the package is not
        // bought.
        tv_price.setText(mealInfo.getPrice());
    }

    private void onBuy(){
        // VIPs also land here, because onResume sets alreadyBuy for them.
        if(alreadyBuy){
            Toast.makeText(this, MyUtil.TranslateChar("此套餐已经购买", context), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean isLogin = UserLocal.IsLogin(this);
        if(isLogin){
            UserInfo user = UserLocal.ReadUser(this);
            final String sku = mealInfo.getSKU(mealInfo);
            // Payment runs through MoneyUI with the package SKU, and the result comes back through
            // these callbacks.
            MoneyUI.FaceForMoneyUI(user.User, sku, new MoneyUI.OnPayEvent() {

                public void onRecharge() {
                }

                public void onPaySuccess() {
                    try{
                        JSONObject json = new JSONObject();
                        UserInfo userInfo = UserLocal.ReadUser(AcGoodMeal.this.context);
                        json.put("UserCode", userInfo.User);
                        // The virtue value sent equals the absolute SKU price, the same number
                        // shown in tv_price.
                        json.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU(sku, AcGoodMeal.this.context)));
                        // Only the part of the meal name before the first space goes into the
                        // explanation.
                        json.put("Explain", "购买祈福参拜" + mealInfo.getMealName().split(" ")[0]);
                        OkHttpUtils.postForJson("http://api.app-service.example/api/Virtue/AddVirtue", json.toString(), null);
                    }catch (Exception e){}

                    Toast.makeText(AcGoodMeal.this, context.getString(R.string.pray_buy_success), Toast.LENGTH_SHORT).show();
                    // Switching the panel here shows the put controls without waiting for
                    // onResume.
                    alreadyBuy = true;
                    showBuyView();
                }

                public void onPayError(String errorCode) {
                    Toast.makeText(AcGoodMeal.this, errorCode, Toast.LENGTH_SHORT).show();
                }

                public void onHasPay() {
                    Toast.makeText(AcGoodMeal.this, context.getString(R.string.pray_alredy_buy_success), Toast.LENGTH_SHORT).show();
                }

                public void onCancel() {
                }
            }, this);
        }else{
            MoneyUI.ShowToLoginDialog(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.cdv_image:
                showPreviewImage(true);
                break;

            case R.id.btn_buy:
                onBuy();
                break;

            case R.id.btn_get:
                getGoods();
                break;

            case R.id.btn_put:
                putGoods();
                break;

            default:
                break;
        }
    }

    private void putGoods() {
        //如果是VIP，则上传功德值
        if(isVIP){
            try {
                String sku = mealInfo.getSKU(mealInfo);

                JSONObject jsonObject = new JSONObject();
                UserInfo userInfo = UserLocal.ReadUser(context);

                jsonObject.put("UserCode", userInfo.User);
                jsonObject.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU(sku, context)));
                jsonObject.put("IsVip", true);
                jsonObject.put("Sku",sku);
                jsonObject.put("Explain", "购买祈福参拜" + mealInfo.getMealName().split(" ")[0]);

                OkHttpUtils.postForJson("http://api.app-service.example/api/Virtue/AddVirtue", jsonObject.toString(), null);
            } catch (Exception e1) {}
        }

        // Once placed, a second tap only shows a toast until getGoods clears the flag.
        if (alreadyPut) {
            Toast.makeText(this, MyUtil.TranslateChar("贡品已摆放", context), Toast.LENGTH_SHORT).show();
            return;
        }

        // Levels 1 and 2 place only the central god, from god info 0. Levels 3 to 5 use god info 1
        // for the centre and fill the side slots from god infos 0 and 2.
        int level = mealInfo.getLevel();
        switch (level) {
            case 1:
            case 2:
                if(TextUtils.isEmpty(pageInfo.getGod(context, God.god2.name()))){
                    // Opens AcAddWish; onActivityResult finishes the placement if that screen
                    // returns OK.
                    putGod2(0);
                }
                break;

            case 3:
            case 4:
            case 5:
                if(TextUtils.isEmpty(pageInfo.getGod(context, God.god2.name()))) {
                    putGod2(1);
                }else{
                    if(TextUtils.isEmpty(pageInfo.getGod(context, God.god1.name()))){
                        pageInfo.setGod(this, God.god1.name(), mealInfo.getGodInfo(0).image);
                    }
                    if(TextUtils.isEmpty(pageInfo.getGod(context, God.god3.name()))){
                        pageInfo.setGod(this, God.god3.name(), mealInfo.getGodInfo(2).image);
                    }
                }
                break;

            default:
                break;
        }

        // Each good goes to its own tribute slot unless it is meat blocked by a Buddhist god; in
        // that case isMeat also shows the explaining toast.
        for (GoodsInfo mealGoods : mealInfo.getGoodsInfoList()) {
            if(!isMeat(mealGoods, true)){
                pageInfo.setTribute(context, mealGoods.getPutPosition(), mealGoods.image);
            }
        }

        // Packages below level 4 also set the "table" tribute slot to "0".
        if(mealInfo.getLevel() < 4){
            pageInfo.setTribute(context, "table", "0");
        }

        // Records an analytics event named by the meal; failures are ignored so placement still
        // completes.
        try{
            HashMap<String, String > hash = new HashMap<>();
            hash.put("meal", mealInfo.getMealName());
            MobclickAgent.onEvent(context, "worship_offerings", hash);
        }catch (Exception e){}

        Toast.makeText(context, context.getString(R.string.pray_put_success), Toast.LENGTH_SHORT).show();
        btn_put.setText(MyUtil.TranslateChar("已摆放", context));
        alreadyPut = true;

        // Removal becomes possible only after a successful placement.
        btn_get.setEnabled(true);
        btn_get.setClickable(true);
    }

    /**
     * Request code used for AcAddWish, which onActivityResult matches.
     */
    public static final int PUT_GOD2_OK = 1;

    /**
     * index selects which of the meal's gods AcAddWish receives as the central god image.
     */
    private void putGod2(int index) {
        Intent intent = new Intent(this, AcAddWish.class);
        intent.putExtra("WorshipPageInfo", pageInfo);
        intent.putExtra("godImage2", mealInfo.getGodInfo(index).image);
        startActivityForResult(intent, PUT_GOD2_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == PUT_GOD2_OK){
            if(requestCode == PUT_GOD2_OK && resultCode == RESULT_OK){
                // For levels above 2 this mirrors putGoods and fills only the empty side slots
                // from god infos 0 and 2.
                if(mealInfo.getLevel() > 2) {
                    if(TextUtils.isEmpty(pageInfo.getGod(context, God.god1.name()))){
                        pageInfo.setGod(this, God.god1.name(), mealInfo.getGodInfo(0).image);
                    }
                    if(TextUtils.isEmpty(pageInfo.getGod(context, God.god3.name()))){
                        pageInfo.setGod(this, God.god3.name(), mealInfo.getGodInfo(2).image);
                    }
                }
                // Returns RESULT_OK to the caller and closes this screen after the god is placed.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void getGoods() {
        // Disabled until the next placement so the offerings are not cleared twice.
        btn_get.setEnabled(false);
        btn_get.setClickable(false);

        for (GoodsInfo mealGoods : mealInfo.getGoodsInfoList()) {
            if(!isMeat(mealGoods, true)){
                // An empty string marks the slot as free, which mealGoodIsPut treats as not
                // placed.
                pageInfo.setTribute(context, mealGoods.getPutPosition(), "");
            }
        }

        Toast.makeText(context, context.getString(R.string.pray_get_success), Toast.LENGTH_SHORT).show();

        btn_put.setText(MyUtil.TranslateChar("摆放", context));
        alreadyPut = false;
    }

    /**
     * Returns true only for goods of type "meat" while at least one worshipped god image belongs
     * to a category-2 god. Non-meat goods and meat without such a god return false.
     */
    private boolean isMeat(GoodsInfo goodsInfo, boolean showToast){
        if(!goodsInfo.type.equals("meat")){
            return false;
        }

        //收集当前已供奉的神像
        List<String> worshipGodImages = new ArrayList<>();
        for(God godName : God.values()){
            String godImage = pageInfo.getGod(context, godName.name());
            if(godImage != null && !"".equals(godImage)){
                worshipGodImages.add(godImage);
            }
        }

        String godName = "";
        // Category 2 matches the toast text, which calls these gods Buddhist and so bars meat
        // offerings.
        for(GodInfo godInfo : GodInfo.getGod(context)){
            if(godInfo.category == 2 && worshipGodImages.contains(godInfo.image)){
                godName += "、" + godInfo.name;
                // Removing the matched image means each worshipped image is named at most once.
                worshipGodImages.remove(godInfo.image);
            }
        }
        if(godName.length() > 0) {
            // The names are built with a leading separator, for example "、A、B", so removing the
            // first one gives "A、B".
            godName = godName.replaceFirst("、", "");//去除第一个分隔符

            if(showToast) {
                Toast.makeText(context, MyUtil.TranslateChar("您供奉的" + godName + "属于佛教，而佛教提倡素食，因此不宜供奉牲礼。", context), Toast.LENGTH_LONG).show();
            }
            return true;
        }else {
            return false;
        }
    }

    //显示预览界面
    private void showPreviewImage(boolean show){
        // Going full screen hides the status bar while the preview covers the page.
        if(show){
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            if(previewFragment.isAdded()){
                getSupportFragmentManager().beginTransaction().show(previewFragment).commit();
            }else{
                // The first display adds the fragment on the back stack so Back can pop it; later
                // displays just show it again.
                getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.preview_layout, previewFragment).commit();
            }
        }else{
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            // Hiding rather than removing keeps the fragment added, so the next show reuses it.
            getSupportFragmentManager().beginTransaction().hide(previewFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the activity's own teardown.
        mealInfoAdapter.onDestroy();
        super.onDestroy();
    }
}
