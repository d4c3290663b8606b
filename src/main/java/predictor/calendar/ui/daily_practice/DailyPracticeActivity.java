/*
 * Shows the user's daily merit tasks, their total merit level and progress, and lets them claim
 * merit for each task done today. onCreate sizes the title bar, draws the progress bars and level
 * text from the cached total in AcApp.allVirtuesValue, and fetches today's merit. Each onResume
 * fetches today's claim records, marks the claimed tasks, then checks whether each unclaimed task
 * was done. All task state lives in one BtnTypeModel that network callbacks write and click
 * handling reads. A claim posts the award and marks the task claimed, and confirming the dialog
 * reloads the totals.
 */
package predictor.calendar.ui.daily_practice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.daily_practice.model.BtnTypeModel;
import predictor.calendar.ui.daily_practice.model.DasilyModelTop;
import predictor.calendar.ui.daily_practice.model.VirtueRecord;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.sign.AcSign;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.calendar.ui.worship.strive.AcStriveIncenseMain;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * Each task has a button whose text moves between go, claim and claimed, with a title and a
 * merit-amount TextView beside it. The nine tvType labels and eight pb bars form the level ladder.
 * Label n stands for levelNames[n-1], and bar n tracks the climb toward virtuesValues[n], so the
 * top level has a label but no bar. Every bound field is null until ButterKnife.bind runs in
 * onCreate.
 */
public class DailyPracticeActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.top_num_text)
    TextView topNumText;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.top_next_text)
    TextView topNextText;
    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.pb_1)
    ProgressBar pb1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.pb_2)
    ProgressBar pb2;
    @BindView(R.id.tv_type_3)
    TextView tvType3;
    @BindView(R.id.pb_3)
    ProgressBar pb3;
    @BindView(R.id.tv_type_4)
    TextView tvType4;
    @BindView(R.id.pb_4)
    ProgressBar pb4;
    @BindView(R.id.tv_type_5)
    TextView tvType5;
    @BindView(R.id.pb_5)
    ProgressBar pb5;
    @BindView(R.id.tv_type_6)
    TextView tvType6;
    @BindView(R.id.pb_6)
    ProgressBar pb6;
    @BindView(R.id.tv_type_7)
    TextView tvType7;
    @BindView(R.id.pb_7)
    ProgressBar pb7;
    @BindView(R.id.tv_type_8)
    TextView tvType8;
    @BindView(R.id.pb_8)
    ProgressBar pb8;
    @BindView(R.id.tv_type_9)
    TextView tvType9;
    @BindView(R.id.virtue_gd_num)
    TextView virtueGdNum;
    @BindView(R.id.virtue_cb_num)
    TextView virtueCbNum;
    @BindView(R.id.virtue_lamp_num)
    TextView virtueLampNum;
    @BindView(R.id.virtue_river_num)
    TextView virtueRiverNum;
    @BindView(R.id.virtue_tx_num)
    TextView virtueTxNum;
    @BindView(R.id.virtue_tree_num)
    TextView virtueTreeNum;
    @BindView(R.id.virtue_fs_num)
    TextView virtueFsNum;
    @BindView(R.id.virtue_qq_num)
    TextView virtueQqNum;
    @BindView(R.id.virtue_sign_num)
    TextView virtueSignNum;
    @BindView(R.id.btn_js)
    LinearLayout btnJs;
    @BindView(R.id.bg_top_3)
    ConstraintLayout bgTop3;
    @BindView(R.id.btn_gd)
    TextView btnGd;
    @BindView(R.id.gong_title)
    TextView gongTitle;
    @BindView(R.id.canbai_title_layout)
    FrameLayout canbaiTitleLayout;
    @BindView(R.id.btn_river)
    TextView btnRiver;
    @BindView(R.id.river_title)
    TextView riverTitle;
    @BindView(R.id.btn_fs)
    TextView btnFs;
    @BindView(R.id.shen_title)
    TextView shenTitle;
    @BindView(R.id.btn_cb)
    TextView btnCb;
    @BindView(R.id.fish_title)
    TextView fishTitle;
    @BindView(R.id.btn_lamp)
    TextView btnLamp;
    @BindView(R.id.lamp_title)
    TextView lampTitle;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    @BindView(R.id.qiandao_title)
    TextView qiandaoTitle;
    @BindView(R.id.btn_qiuqian)
    TextView btnQiuqian;
    @BindView(R.id.qian_title)
    TextView qianTitle;
    @BindView(R.id.btn_tree)
    TextView btnTree;
    @BindView(R.id.tree_title)
    TextView treeTitle;
    @BindView(R.id.btn_tx)
    TextView btnTx;
    @BindView(R.id.tou_title)
    TextView touTitle;
    @BindView(R.id.btn_history)
    TextView btnHistory;
    @BindView(R.id.today_num)
    TextView todayNum;
    @BindView(R.id.left_1)
    ImageView left1;
    @BindView(R.id.left_2)
    ImageView left2;
    @BindView(R.id.left_3)
    ImageView left3;
    @BindView(R.id.left_4)
    ImageView left4;
    @BindView(R.id.left_5)
    ImageView left5;
    @BindView(R.id.left_6)
    ImageView left6;
    @BindView(R.id.left_7)
    ImageView left7;
    @BindView(R.id.left_8)
    ImageView left8;
    @BindView(R.id.left_9)
    ImageView left9;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.bg_top_1)
    FrameLayout bgTop1;
    @BindView(R.id.bg_top_2)
    FrameLayout bgTop2;
    @BindView(R.id.item_one)
    LinearLayout itemOne;
    @BindView(R.id.item_two)
    LinearLayout itemTwo;
    @BindView(R.id.item_three)
    LinearLayout itemThree;

    /**
     * Per-task flags for the whole screen. isX means today's merit for task X is already claimed,
     * and isCompleteX means the task itself was done today, so a claim is allowed. Status
     * callbacks set the isComplete flags and initIsReceive sets the claimed ones. onViewClicked
     * reads both to choose between claiming and opening the task screen.
     */
    private BtnTypeModel btnTypeModel;
    /**
     * Total merit that initProgressbar draws. It is copied from AcApp.allVirtuesValue when the
     * activity is constructed, and only getTotalVirtue replaces it, after a successful claim.
     */
    private int mineProgressbarNum = AcApp.allVirtuesValue;
    /**
     * Level names indexed in step with virtuesValues: levelNames[i] applies once the total is at
     * least virtuesValues[i].
     */
    private String[] levelNames = {"小品功绩", "中品功绩", "大品功绩", "大好人", "大善人", "至善人", "大智者", "大美满", "功绩美满"};
    /**
     * Ascending level thresholds. updateLevelName scans them from the top down and relies on this
     * order and on both arrays having nine entries. Because the first entry is zero, any
     * non-negative total matches some level.
     */
    private int[] virtuesValues = {0, 30000, 100000, 200000, 500000, 800000, 1200000, 2000000, 3000000};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_practice);
        // Binding must happen before the init calls below, because all of them touch bound views.
        ButterKnife.bind(this);
        initTitle();
        // Draws the bars from the total cached at construction; a newer total only arrives later
        // through getTotalVirtue.
        initProgressbar();
        initData();
    }

    /**
     * 初始化参数
     */
    private void initData() {
        // The model is created once per activity instance, so flags learned in one onResume carry
        // into the next until a newer response replaces them.
        btnTypeModel = new BtnTypeModel();
        // The current total comes from the app-wide cache, not from a request, so it shows at once
        // but may be older than the server value.
        topNumText.setText(MyUtil.TranslateChar("当前功绩值：" + AcApp.allVirtuesValue, context));
        //功绩显示
        virtueTxNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_tx_virtues_sku", context)), context));
        // Each label shows the absolute value of its SKU price, so a price of -30 reads as 30.
        // onViewClicked sends the same absolute value to addVirtue, so the label and the amount
        // awarded agree.
        virtueCbNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_cb_virtues_sku", context)), context));
        virtueLampNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_lamp_virtues_sku", context)), context));
        virtueTreeNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_tree_virtues_sku", context)), context));
        virtueRiverNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_river_virtues_sku", context)), context));
        virtueFsNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_fs_virtues_sku", context)), context));
        virtueQqNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_qiuqian_virtues_sku", context)), context));
        virtueSignNum.setText(MyUtil.TranslateChar("功绩" + Math.abs(SkuUtils2.GetPriceBySKU("daily_sign_virtues_sku", context)), context));

        // The level name uses the cached total, so it can lag behind the server until a claim
        // triggers getTotalVirtue.
        updateLevelName(AcApp.allVirtuesValue);

        // Runs asynchronously, so todayNum keeps its layout text until the response arrives.
        getUserTop();//获取今日功绩值
    }

    @Override
    public void onResume() {
        // Re-queried on every resume. Returning from a task screen such as AcWorship therefore
        // picks up a task just finished there and switches its button to claim.
        super.onResume();
        getTodayVirtueRecent();//获取今日领取的功绩记录
        // Runs before any callback from getTodayVirtueRecent returns, so it reflects only flags
        // already in the model. Those callbacks set the tree button again when they land.
        initBtn();
    }

    //初始化button
    private void initBtn() {

        //许愿树Button
        if (btnTypeModel.isTree) {
            // Three states in priority order. Claimed disables the button; completed but unclaimed
            // selects it for claiming; otherwise it sends the user to the task screen. Only the
            // tree button is restored here; the other buttons are set by their status queries.
            btnTree.setEnabled(false);//已领取
            btnTree.setText("已领取");
        } else if (btnTypeModel.isCompleteTree) {
            btnTree.setSelected(true);
            btnTree.setText("领取");
        } else {
            btnTree.setSelected(false);
            btnTree.setText("前往");
        }
    }

    /**
     * 动态更新功绩名称
     */
    private void updateLevelName(int virtue) {
        String name = null;
        String text = null;

        // Walks the thresholds from highest to lowest and stops at the first one the total
        // reaches. Example: a total of 150000 passes over 3000000 down to 200000, matches 100000
        // at j = 2, takes levelNames[2], and reports 200000 - 150000 = 50000 still needed.
        for (int j = virtuesValues.length - 1; j >= 0; j--) {//从最大功绩值开始遍历
            if (virtue < virtuesValues[j]) {
                continue;
            }
            name = levelNames[j];
            // The last level has no next threshold, so it shows the congratulation text instead of
            // reading past the end of the array.
            if (j == virtuesValues.length - 1) {
                text = "恭喜您达到功绩美满！";
            } else {
                text = "距离下一个修为还差" + (virtuesValues[j + 1] - virtue);
            }

            break;
        }

        // If the total is below every threshold, as a negative value would be, the loop never
        // matches and both views receive null.
        topName.setText(name);
        topNextText.setText(text);


    }

    /**
     * 初始化ProgressBar
     */
    private void initProgressbar() {
        // Picks the first threshold the total does not exceed. Every earlier bar is filled, and
        // the labels up to the current level turn red. Example: 150000 is above 30000 and 100000,
        // so it lands in the 200000 branch, fills pb1 and pb2, and sets pb3 to 150000 of 200000,
        // which is 75%. Each bar measures the whole total against its threshold, not progress
        // within the segment. A total of exactly 30000 stays in this first branch with pb1 full.
        if (mineProgressbarNum <= 30000) {
            // The max is the threshold itself, so the bar shows total over threshold.
            pb1.setMax(30000);
            pb1.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 100000) {
            pb1.setProgress(100);
            pb2.setMax(100000);
            pb2.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 200000) {
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setMax(200000);
            pb3.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 500000) {
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setProgress(100);
            pb4.setMax(500000);
            pb4.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType4.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 800000) {
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setProgress(100);
            pb4.setProgress(100);
            pb5.setMax(800000);
            pb5.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType4.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 1200000) {
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setProgress(100);
            pb4.setProgress(100);
            pb5.setProgress(100);
            pb6.setMax(1200000);
            pb6.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType4.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType5.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 2000000) {
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setProgress(100);
            pb4.setProgress(100);
            pb5.setProgress(100);
            pb6.setProgress(100);
            pb7.setMax(2000000);
            pb7.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType4.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType5.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType6.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else if (mineProgressbarNum <= 3000000) {
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setProgress(100);
            pb4.setProgress(100);
            pb5.setProgress(100);
            pb6.setProgress(100);
            pb7.setProgress(100);
            pb8.setMax(3000000);
            pb8.setProgress(mineProgressbarNum);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType4.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType5.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType6.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType7.setTextColor(context.getResources().getColor(R.color.login_red_text));
        } else {
            // Above 3000000 every bar is full and all nine labels are red. This is the only branch
            // that colors tvType8 and tvType9.
            pb1.setProgress(100);
            pb2.setProgress(100);
            pb3.setProgress(100);
            pb4.setProgress(100);
            pb5.setProgress(100);
            pb6.setProgress(100);
            pb7.setProgress(100);
            pb8.setProgress(100);
            tvType1.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType2.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType3.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType4.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType5.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType6.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType7.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType8.setTextColor(context.getResources().getColor(R.color.login_red_text));
            tvType9.setTextColor(context.getResources().getColor(R.color.login_red_text));
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // topLayout spans the status bar plus a 48dp bar. Building new params from the current
        // ones keeps their width while the height is replaced.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(topLayout.getLayoutParams());
        layout.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        topLayout.setLayoutParams(layout);
        //titleLayout适配全面屏
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        params.height = DisplayUtil.dip2px(this, 48);
        // The title row stays 48dp and is pushed below the status bar by a top margin equal to the
        // status bar height, so its contents sit under the status bar while topLayout covers both.
        params.topMargin = DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(params);
    }


    /**
     * 获取今日功绩值
     */
    private void getUserTop() {
        // Requests today's merit for the stored user. The reply carries a ResultCode and a Rows
        // JSON string, and only the first row's VirtuesValue is shown. Failures and parse errors
        // are ignored and leave todayNum unchanged.
        OkHttpUtils.get(DailyApi.URL_Get_Today_Top + UserLocal.ReadUser(context).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    // Any ResultCode other than 1 leaves nothing to show.
                    if (!object.getString("ResultCode").equals("1")) {
                        return;
                    }
                    String rows = object.getString("Rows");
                    List<DasilyModelTop> models = new ArrayList<>();
                    models.clear();
                    Gson gson = new Gson();
                    // Rows is read as a string and Gson parses it into the list, which replaces
                    // the empty list created above.
                    models = gson.fromJson(rows, new TypeToken<ArrayList<DasilyModelTop>>() {
                    }.getType());

                    // An empty list leaves the text as it is.
                    if (models.size() > 0) {
                        final DasilyModelTop modelTop = models.get(0);
                        Log.e("返回了吗：", modelTop.VirtuesValue + "=");
                        // Views may only change on the UI thread, so the text update is posted
                        // there.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows today's merit, separate from the running total in
                                // topNumText.
                                todayNum.setText("今日功绩：" + modelTop.VirtuesValue);

                            }
                        });
                    }


                } catch (Exception e) {

                }


            }
        });
    }

    /**
     * The task buttons share one pattern. If today's merit for the task is already claimed,
     * nothing happens, except that the tree button shows a toast. If the task is complete but
     * unclaimed, addVirtue awards the SKU amount. Otherwise the task's own screen opens. The name
     * passed to addVirtue must equal the suffix of a case label in initIsReceive, because claim
     * records are matched back by that text.
     */
    @OnClick({R.id.toolbar_left, R.id.btn_gd, R.id.btn_river, R.id.btn_fs, R.id.btn_cb, R.id.btn_lamp, R.id.btn_sign, R.id.btn_qiuqian, R.id.btn_tree, R.id.btn_tx, R.id.btn_js, R.id.btn_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.btn_gd:
                // This button is bound but takes no action.
                break;
            case R.id.btn_river:
                // isRiver is checked before isCompleteRiver, so a task marked claimed never awards
                // twice from this screen.
                if (!btnTypeModel.isRiver) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteRiver) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_river_virtues_sku", context)) + "", "放河灯");

                    } else {
                        // Coming back from this screen runs onResume, which re-queries the status
                        // so the button can switch to claim.
                        startActivity(new Intent(context, RiverMianActivity.class));
                    }

                }
                break;
            case R.id.btn_fs:
                if (!btnTypeModel.isFs) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteFs) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_fs_virtues_sku", context)) + "", "喂养");
                    } else {
                        // Feeding goes through jumpLife, which asks for login first instead of
                        // opening a screen directly.
                        jumpLife();
                    }
                }
                break;
            case R.id.btn_cb:
                if (!btnTypeModel.isCb) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteCb) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_cb_virtues_sku", context)) + "", "参拜神明");

                    } else {
                        startActivity(new Intent(context, AcWorship.class));
                    }
                }
                break;
            case R.id.btn_lamp:
                if (!btnTypeModel.isLamp) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteLamp) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_lamp_virtues_sku", context)) + "", "点许愿灯");
                    } else {
                        startActivity(new Intent(context, AcBlessingLampMain.class));
                    }
                }
                break;
            case R.id.btn_sign:
                if (!btnTypeModel.isSign) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteSign) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_sign_virtues_sku", context)) + "", "每日签到");
                    } else {
                        startActivity(new Intent(context, AcSign.class));
                    }
                }
                break;
            case R.id.btn_qiuqian:
                if (!btnTypeModel.isQq) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteQq) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_qiuqian_virtues_sku", context)) + "", "每日求签");

                    } else {
                        startActivity(new Intent(context, AcProphecyMain.class));
                    }
                }
                break;
            case R.id.btn_tree:
                if (!btnTypeModel.isTree) {//领取
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteTree) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_tree_virtues_sku", context)) + "", "许愿树许愿");
                    } else {
                        startActivity(new Intent(context, AcWishTreeMain.class));
                    }
                } else {//显示已领取
                    Toast.makeText(context, "已领取", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_tx:

                if (!btnTypeModel.isTx) {
                    //1.是否完成上一步
                    if (btnTypeModel.isCompleteTx) {
                        //调接口，加功德
                        addVirtue(Math.abs(SkuUtils2.GetPriceBySKU("daily_tx_virtues_sku", context)) + "", "抢头香");
                    } else {
                        startActivity(new Intent(context, AcStriveIncenseMain.class));
                    }
                }
                break;


            case R.id.btn_js:
                // The introduction and history entries need no task state and open without any
                // check.
                startActivity(new Intent(context, DailyIntroduceActivity.class));
                break;
            case R.id.btn_history:
                startActivity(new Intent(context, DailyHistoryActivity.class));
                break;
        }
    }


    /**
     * Reads a date string stored in the pray_tab_config preferences under worship_states_ plus the
     * user code; no network call is made. Logged-out users get no status check, so the button
     * keeps its current state.
     */
    private void getWorshipStates() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences sp = getSharedPreferences("pray_tab_config", 0);
        String states = "worship_states_" + user.User;
        final String time = sp.getString(states, "");
        // runOnUiThread runs the block at once when already on the UI thread. That is the case
        // when requestIsComp calls this from a posted block.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {//若和今天日期一致则已完成
                // A stored value equal to today's date in yyyy-MM-dd form, in the device's default
                // time zone, marks the task done and readies the claim button. Anything else,
                // including a date from an earlier day, shows go.
                if (time.equals(sDateFormat.format(new Date()))) {
                    btnTypeModel.isCompleteCb = true;
                    btnCb.setSelected(true);
                    btnCb.setText("领取");
                } else {
                    btnTypeModel.isCompleteCb = false;
                    btnCb.setSelected(false);
                    btnCb.setText("前往");
                }
            }
        });
    }

    /**
     * 是否完成许愿
     */
    private void getTodayIsWish() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);

        // Asks the server whether the user made a wish today. ResultCode 1 counts as done, and any
        // other code as not done.
        OkHttpUtils.get(DailyApi.URL_Get_Today_Is_Wish + userInfo.User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    String resultCode = object.getString("ResultCode");
                    boolean isComp = false;
                    if (resultCode.equals("1")) {//1成功了
                        isComp = true;
                    }
                    // The flag is written before posting, so the posted block reads the value just
                    // stored. A failed request or an unreadable reply never reaches this line, and
                    // the previous value stays.
                    btnTypeModel.isCompleteTree = isComp;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (btnTypeModel.isCompleteTree) {
                                btnTree.setSelected(true);
                                btnTree.setText("领取");
                            } else {
                                btnTree.setSelected(false);
                                btnTree.setText("前往");
                            }
                        }
                    });

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 是否放完河灯
     */
    private void getIsMissLamp() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        // Same shape as getTodayIsWish, for the river lantern: ResultCode 1 marks it complete.
        OkHttpUtils.get(DailyApi.URL_Get_Today_Is_Miss + user.User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    String resultCode = object.getString("ResultCode");
                    boolean isComp = false;
                    if (resultCode.equals("1")) {//1成功了
                        isComp = true;
                    }
                    btnTypeModel.isCompleteRiver = isComp;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (btnTypeModel.isCompleteRiver) {
                                btnRiver.setSelected(true);
                                btnRiver.setText("领取");
                            } else {
                                btnRiver.setSelected(false);
                                btnRiver.setText("前往");
                            }
                        }
                    });

                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * 判断今日是否参过香
     */
    private void getIsIncense() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        // The incense check differs from the others: completion comes from an integer Data field
        // equal to 1, not from ResultCode. A missing Data field throws inside the try, and the
        // button is left untouched.
        OkHttpUtils.get(DailyApi.URL_Get_Is_Incense + user.User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    int Data = object.getInt("Data");
                    boolean isComp = false;
                    if (Data == 1) {
                        isComp = true;
                    }
                    btnTypeModel.isCompleteTx = isComp;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (btnTypeModel.isCompleteTx) {
                                btnTx.setSelected(true);
                                btnTx.setText("领取");
                            } else {
                                btnTx.setSelected(false);
                                btnTx.setText("前往");
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    //求签偏好设置
    private void getProphecyStates() {
        // Drawing a prophecy is tracked locally, like worship, under prophecy_states_ plus the
        // user code in the same preferences file.
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences sp = getSharedPreferences("pray_tab_config", 0);
        String states = "prophecy_states_" + user.User;
        final String time = sp.getString(states, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {//若和今天日期一致则已完成
                if (time.equals(sDateFormat.format(new Date()))) {
                    btnTypeModel.isCompleteQq = true;
                    btnQiuqian.setSelected(true);
                    btnQiuqian.setText("领取");
                } else {
                    btnTypeModel.isCompleteQq = false;
                    btnQiuqian.setSelected(false);
                    btnQiuqian.setText("前往");
                }
            }
        });
    }


    /**
     * 今日是否签到
     */
    private void getIsTodaySign() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        // This query authenticates with an Authorization header instead of a user code in the URL.
        // The header value is token followed by MoneyServer2.Crypt of this user-and-password query
        // string.
        String info = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String data = MoneyServer2.Crypt(info);

        String token = "token " + data;

        OkHttpUtils.get(DailyApi.URL_Get_Today_Sign, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    // isCompleteSign takes the IsError boolean directly: true readies the claim
                    // button and false shows go. getBoolean throws if the field is absent, and the
                    // button stays as it was.
                    Boolean IsError = jsonObject.getBoolean("IsError");
                    btnTypeModel.isCompleteSign = IsError;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (btnTypeModel.isCompleteSign) {
                                btnSign.setSelected(true);
                                btnSign.setText("领取");
                            } else {
                                btnSign.setSelected(false);
                                btnSign.setText("前往");
                            }
                        }
                    });

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 是否开光了你的许愿灯
     */
    private void getIsTodayLamp() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        // The lamp status follows the same ResultCode 1 convention as the wish and river checks.
        OkHttpUtils.get(DailyApi.URL_Get_Today_Is_Lamp + userInfo.User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    String resultCode = object.getString("ResultCode");
                    boolean isComp = false;
                    if (resultCode.equals("1")) {//1成功了
                        isComp = true;
                    }
                    btnTypeModel.isCompleteLamp = isComp;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (btnTypeModel.isCompleteLamp) {
                                btnLamp.setSelected(true);
                                btnLamp.setText("领取");
                            } else {
                                btnLamp.setSelected(false);
                                btnLamp.setText("前往");
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 今日是否完成喂兽
     *
     */
    private void getHasFeed() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);

        // Feeding status comes from a fixed endpoint, not from DailyApi.
        OkHttpUtils.get("http://api.example/api/LifePlace/HasFeed/" + userInfo.User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    // Data is read as a boolean and used directly as the completion flag; a
                    // non-boolean Data throws and is swallowed.
                    boolean isComp = object.getBoolean("Data");
                    btnTypeModel.isCompleteFs = isComp;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (btnTypeModel.isCompleteFs) {
                                btnFs.setSelected(true);
                                btnFs.setText("领取");
                            } else {
                                btnFs.setSelected(false);
                                btnFs.setText("前往");
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * 加功绩
     */
    private void addVirtue(String virtue, final String name) {
        // Awards merit for one task. virtue is the amount as text and name is the task label. The
        // request carries the amount, the explanation text, the user code, the fixed type
        // VirtueAdd and VirtueType 2. A network failure, a ResultCode other than 1 and an
        // unreadable reply each show a different toast, and in each case the task stays unclaimed
        // on screen.
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        Map<String, String> params = new HashMap<>();
        params.put("type", "VirtueAdd");
        params.put("virtue", virtue + "");
        // The explanation becomes the record Content that getTodayVirtueRecent later matches in
        // initIsReceive, so its wording must stay identical to the case labels there.
        params.put("explain", "每日功绩" + name);
        params.put("userCode", userInfo.User);
        params.put("VirtueType", "2");
        OkHttpUtils.get(DailyApi.URL_Add_Virtue, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(context, "网络连接异常", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    String isSuccess = object.getString("ResultCode");
                    if (isSuccess.equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Marks the task claimed at once, using the same text the server
                                // stores, instead of waiting for the next onResume to fetch it.
                                initIsReceive("每日功绩" + name);
                                // The dialog's confirm button triggers the refresh of the total
                                // and of today's merit.
                                showAddSuccess(virtue);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "领取功绩失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }

                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });

    }

    /**
     * 获取今日功绩记录
     */
    private void getTodayVirtueRecent() {
        // Loads today's claim records. ResultCode 1 with rows marks each listed task claimed and
        // then checks the status of the rest. ResultCode 0 goes straight to the status checks with
        // nothing marked claimed. Any other code, an empty list or a parse error does nothing
        // further.
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        OkHttpUtils.get(DailyApi.URL_Get_Today_Recent + userInfo.User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    final String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    if (!object.getString("ResultCode").equals("1")) {
                        if (object.getString("ResultCode").equals("0")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestIsComp();
                                }
                            });

                        }
                        return;
                    }
                    String rows = object.getString("Rows");
                    List<VirtueRecord> records = new ArrayList<>();
                    Gson gson = new Gson();
                    // Rows is a JSON string that Gson parses into VirtueRecord objects. Gson can
                    // return null here, and the check below handles that.
                    records = gson.fromJson(rows, new TypeToken<ArrayList<VirtueRecord>>() {
                    }.getType());
                    final List<VirtueRecord> finalRecords = records;
                    // With code 1 but no rows, neither the claimed marks nor the status checks
                    // run.
                    if (records == null || records.size() == 0) {
                        return;
                    }
                    //处理领取记录
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Claims are marked before requestIsComp so that tasks already claimed
                            // are not queried again.
                            for (VirtueRecord record : finalRecords) {
                                initIsReceive(record.Content);
                            }
                            requestIsComp();
                        }
                    });


                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Maps a claim text to its task: sets the claimed flag, disables the button and shows claimed.
     * Each label is the prefix 每日功绩 plus the name that addVirtue sends. A text that matches no
     * case changes nothing.
     */
    private void initIsReceive(String name) {
        switch (name) {
            case "每日功绩点许愿灯":
                btnTypeModel.isLamp = true;
                btnLamp.setEnabled(false);//置灰
                btnLamp.setText("已领取");
                break;
            case "每日功绩放河灯":
                btnTypeModel.isRiver = true;
                btnRiver.setEnabled(false);
                btnRiver.setText("已领取");

                break;
            case "每日功绩喂养":
                btnTypeModel.isFs = true;
                btnFs.setEnabled(false);
                btnFs.setText("已领取");
                break;
            case "每日功绩许愿树许愿":
                btnTypeModel.isTree = true;
                btnTree.setEnabled(false);
                btnTree.setText("已领取");
                break;
            case "每日功绩参拜神明":
                btnTypeModel.isCb = true;
                btnCb.setEnabled(false);
                btnCb.setText("已领取");
                break;
            case "每日功绩每日求签":
                btnTypeModel.isQq = true;
                btnQiuqian.setEnabled(false);
                btnQiuqian.setText("已领取");
                break;
            case "每日功绩每日签到":
                btnTypeModel.isSign = true;
                btnSign.setEnabled(false);
                btnSign.setText("已领取");
                break;
            case "每日功绩抢头香":
                btnTypeModel.isTx = true;
                btnTx.setEnabled(false);
                btnTx.setText("已领取");
                break;
            default:
                break;
        }
    }

    /**
     * Queries completion only for tasks not yet claimed, since a claimed button is already final.
     * Each query updates its own flag and button on its own, and the responses can arrive in any
     * order.
     */
    private void requestIsComp() {

        //完成前面步骤的判断
        if (!btnTypeModel.isCb) {
            getWorshipStates();
        }
        if (!btnTypeModel.isTree) {
            getTodayIsWish();
        }
        if (!btnTypeModel.isRiver) {
            getIsMissLamp();
        }
        if (!btnTypeModel.isTx) {
            getIsIncense();
        }
        if (!btnTypeModel.isQq) {
            getProphecyStates();
        }
        if (!btnTypeModel.isSign) {
            getIsTodaySign();
        }
        if (!btnTypeModel.isLamp) {
            getIsTodayLamp();
        }
        if (!btnTypeModel.isFs) {
            getHasFeed();
        }
    }

    //获得功德弹框
    private void showAddSuccess(String str) {
        // Built on the UI thread, because addVirtue's success block posts this call there.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("恭喜");
        // The message shows the amount string exactly as passed to addVirtue, run through
        // MyUtil.TranslateChar like the other visible texts.
        builder.setMessage(MyUtil.TranslateChar("恭喜您！获得" + str + "功绩值!", this));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The refresh happens only from the confirm button. The total is re-read from the
                // server and today's merit is fetched again, which redraws the bars and the level
                // text.
                getTotalVirtue(UserLocal.ReadUser(DailyPracticeActivity.this).User);
                getUserTop();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //刷新总功德
    private void getTotalVirtue(String userCode) {
        Log.e("onResume", userCode + "");
        // Reads the server's total merit from the first Rows entry. An empty Rows array makes
        // rows.get(0) throw, and the catch leaves everything unchanged.
        OkHttpUtils.get(DailyApi.URL_Get_Total_Virtue + userCode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    final String result = response.body().string();
                    Log.e("onResume", "result:" + result);

                    JSONObject object = new JSONObject(result);
                    if (!object.getString("ResultCode").equals("1")) {
                        return;
                    }
                    JSONArray rows = object.getJSONArray("Rows");
                    JSONObject itemObject = (JSONObject) rows.get(0);
                    final int VirtuesValue = itemObject.getInt("VirtuesValue");
                    Log.e("onResume", VirtuesValue + "");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Updates both the app-wide cache and this screen's copy, so other
                            // code reading AcApp.allVirtuesValue sees the new total.
                            AcApp.allVirtuesValue = VirtuesValue;
                            // Must be set before initProgressbar, which reads this field rather
                            // than taking the value as an argument.
                            mineProgressbarNum = VirtuesValue;
                            // initProgressbar fills passed bars as 100 of the default max 100, so
                            // a bar that held the old level's max is reset first.
                            for (ProgressBar pb : new ProgressBar[]{pb1, pb2, pb3, pb4, pb5, pb6, pb7, pb8}) {
                                pb.setMax(100);
                            }
                            initProgressbar();
                            // The label and level name are redrawn from the same new total as the
                            // bars.
                            topNumText.setText(MyUtil.TranslateChar("当前功绩值：" + AcApp.allVirtuesValue, context));
                            updateLevelName(AcApp.allVirtuesValue);


                        }
                    });
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * 打开生活页面，未登录则提示登录
     */
    private void jumpLife() {
        // Without a login, a dialog asks the user to log in and the life page does not open.
        if (!UserLocal.IsLogin(context)) {
            MoneyUI.ShowToLoginDialog(DailyPracticeActivity.this);

            return;
        }
        AcLifeWebView.open(context, false);
    }
}
