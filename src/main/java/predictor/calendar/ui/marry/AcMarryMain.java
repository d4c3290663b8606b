/*
 * Runs a pairing screen that matches two people by blood type, star sign, zodiac animal or name,
 * and shows an attraction score with an explanation. Tapping list rows 1–4 sets TouchType and
 * plays animation(), which hides the list card; when that animation ends, setVisiable() shows
 * either two image pickers or two name fields. Picks from showSingleListDialog, or the typed
 * names, are stored in target1 and target2, and the start button passes them to Matcher to get the
 * result. Back, from the button or the key, either finishes the activity or calls setGone() to
 * reset and replay the list card. In onResume, users who are not VIP get native express ads when
 * AcApp.isOpenAd is set.
 */
package predictor.calendar.ui.marry;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Fade;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.main_tab.observableScrollable.OnScrollChangedCallback;
import predictor.calendar.ui.marry.adapter.MyAdapter;
import predictor.calendar.ui.marry.model.acMarryMainListBean;
import predictor.calendar.ui.marry.utils.InputMethodUtils;
import predictor.calendar.ui.marry.utils.MarryAnimationUtils;
import predictor.calendar.ui.marry.utils.MarryChooseItemDialogUtil;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.match.AnimalInfo;
import predictor.match.BloodInfo;
import predictor.match.Matcher;
import predictor.match.NameInfo;
import predictor.match.StarInfo;
import predictor.myview.RatingBar;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * Listens for its own NativeExpressAD events, so load and close callbacks arrive in onADLoaded and
 * onADClosed further down.
 */
public class AcMarryMain extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

    /**
     * Assigned in initView, which onCreate runs before initData; initDataArray reads it, so
     * swapping those two calls would throw a NullPointerException.
     */
    private Resources res;

    ImageView ac_marry_main_back;
    ImageView marry_check_img_left;
    ImageView marry_check_img_right;
    ImageView ac_marry_main_text;
    ImageView ac_marry_main_img;
    TextView marry_check_left_text;
    TextView marry_check_right_text;
    RelativeLayout ac_marry_main_title_layout;

    RelativeLayout parentLayout;
    CardView shape_bg_layout;
    RelativeLayout result_layout;
    CardView check_layout;
    MyListView ac_marry_main_listview;
    ObservableScrollView observableScrollView;
    View bg_view;

    RatingBar marry_ratingbar;
    ImageView marry_check_img_love;

    TextView data_result;
    TextView data_percent;

    EditText marry_name_left;
    EditText marry_name_right;


    TextView startBtn;


    private String[] item_more_anim; // 存放12种生肖名称
    /**
     * The drawable at index i belongs to the name at index i in item_more_anim; the dialog
     * callback reads both arrays with the same picked index, so their order must match.
     */
    private int[] items_anim = {R.drawable.love_ic_rat, R.drawable.love_ic_ox,
            R.drawable.love_ic_tiger, R.drawable.love_ic_rabbit,
            R.drawable.love_ic_dragon, R.drawable.love_ic_snake,
            R.drawable.love_ic_horse, R.drawable.love_ic_goat,
            R.drawable.love_ic_monkey, R.drawable.love_ic_rooster,
            R.drawable.love_ic_dog, R.drawable.love_ic_pig};


    private String[] item_more_blood; // 存放4种血型名称
    /**
     * Order must match item_more_blood: A, B, AB, O, with AB at index 2, which the blood case in
     * the dialog callback relies on.
     */
    private int[] items_blood = {R.drawable.love_ic_a, R.drawable.love_ic_b,
            R.drawable.love_ic_ab, R.drawable.love_ic_o};


    private String[] item_more_constellation; // 存放12种星座名称
    /**
     * Must follow the same order as the ac_marry_constellation string array, because one dialog
     * index selects from both.
     */
    private int[] items_constellation = {R.drawable.love_ic_aries, R.drawable.love_ic_taurus,
            R.drawable.love_ic_gemin, R.drawable.love_ic_cancer,
            R.drawable.love_ic_leo, R.drawable.love_ic_virgo,
            R.drawable.love_ic_libra, R.drawable.love_ic_scorpio,
            R.drawable.love_ic_sagittarius, R.drawable.love_ic_capricornus,
            R.drawable.love_ic_aquarius, R.drawable.love_ic_pisces};


    /**
     * Shared by animation() and animationReView(); each replaces it, so only the most recent set
     * is held here.
     */
    private AnimationSet animationSet;
    private List<acMarryMainListBean> list_data;
    private MyAdapter adapter;

    //click_type 区分
    private int TouchType = 0; // 点击类型    0:血型  1:星座 2:生肖 3:名字


    //配对结果
    private String target1 = "";
    /**
     * Both targets stay empty until a pick or a name entry fills them; outside name mode the start
     * button rejects an empty one, and setGone clears both.
     */
    private String target2 = "";

    //名字的配对结果
    private NameInfo nameIfo;

    /**
     * Starts at -1, a value no clamped alpha can have, so the first setTitleAlpha call is never
     * skipped by the equality check.
     */
    private float alphaOld = -1;

    /**
     * Kept so setTitleAlpha can cancel the previous zero-length animation before it starts a new
     * one on bg_view.
     */
    private AlphaAnimation alphaAnimation;//视图设置 alpha透明度的动画

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws, so
        // this call has to stay ahead of the layout inflation.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Fade());
        setContentView(R.layout.ac_marry_main);

        ac_marry_main_back = (ImageView) this.findViewById(R.id.ac_marry_main_back);
        ac_marry_main_text = (ImageView) this.findViewById(R.id.ac_marry_main_text);
        ac_marry_main_img = (ImageView) findViewById(R.id.ac_marry_main_img);
        marry_check_img_left = (ImageView) findViewById(R.id.marry_check_img_left);
        marry_check_img_right = (ImageView) findViewById(R.id.marry_check_img_right);

        marry_check_left_text = (TextView) findViewById(R.id.marry_check_left_text);
        marry_check_right_text = (TextView) findViewById(R.id.marry_check_right_text);

        ac_marry_main_title_layout = (RelativeLayout) findViewById(R.id.ac_marry_main_title_layout);
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        shape_bg_layout = (CardView) findViewById(R.id.shape_bg_layout);
        result_layout = (RelativeLayout) findViewById(R.id.ac_face_result_layout);
        check_layout = (CardView) findViewById(R.id.check_layout);

        ac_marry_main_listview = (MyListView) findViewById(R.id.ac_marry_main_listview);
        observableScrollView = (ObservableScrollView) findViewById(R.id.observableScrollView);
        bg_view = findViewById(R.id.bg_view);

        marry_ratingbar = (RatingBar) findViewById(R.id.marry_ratingbar);
        marry_check_img_love = (ImageView) findViewById(R.id.marry_check_img_love);

        data_result = (TextView) findViewById(R.id.data_result);
        data_percent = (TextView) findViewById(R.id.data_percent);


        startBtn = (TextView) findViewById(R.id.startBtn);


        marry_name_left = (EditText) findViewById(R.id.marry_name_left);
        marry_name_right = (EditText) findViewById(R.id.marry_name_right);

        ac_marry_main_back.setOnClickListener(new onclick());
        marry_check_img_right.setOnClickListener(new onclick());
        marry_check_img_left.setOnClickListener(new onclick());
        startBtn.setOnClickListener(new onclick());
        ac_marry_main_listview.setOnItemClickListener(new onitenClick());

        // initView must come first: it sets res, which initData reads through initDataArray.
        initView();

        initData();

        loadAd();
    }

    /**
     * Builds the five list rows from fixed icons and the ac_marry_array titles; the array needs at
     * least five entries or the loop goes out of bounds. Row positions 0–4 are the positions
     * onitenClick switches on.
     */
    private void initData() {

        initDataArray();

        list_data = new ArrayList<acMarryMainListBean>();

        int icon[] = {R.drawable.love_ic_1, R.drawable.love_ic_2,
                R.drawable.love_ic_3, R.drawable.love_ic_4,
                R.drawable.love_ic_5};

        String title[] = getResources().getStringArray(R.array.ac_marry_array);

        for (int i = 0; i < 5; i++) {
                list_data.add(new acMarryMainListBean(icon[i], title[i]));
        }

        adapter = new MyAdapter(list_data, this);

        ac_marry_main_listview.setAdapter(adapter);

    }

    private void initDataArray() {
        // Index 2 is the only two-letter type; the dialog callback takes substring(0, 2) there,
        // turning "AB型" into "AB", and one character elsewhere.
        item_more_blood = new String[]{"A型", "B型", "AB型", "O型"};

        item_more_constellation = res.getStringArray(R.array.ac_marry_constellation);

        item_more_anim = res.getStringArray(R.array.ac_marry_animal);

    }

    /**
     * Sets up the title bar and the scroll-driven fade; these depend only on views found in
     * onCreate.
     */
    private void initView() {


        res = getResources();

        initTitleBar();

        setScrollview();
    }

    /**
     * Called when the list card's exit animation ends. Resets both labels to the placeholder for
     * the current mode, removes the list card, then reveals either the name fields (mode 3, with
     * the keyboard) or the two image pickers, plus the shared heart, labels, check card and start
     * button.
     */
    private void setVisiable() {


        switch (TouchType) {
            case 0:
                marry_check_left_text.setText("男血型");
                marry_check_right_text.setText("女血型");
                break;

            case 1:
                marry_check_left_text.setText("星座");
                marry_check_right_text.setText("星座");
                break;

            case 2:
                marry_check_left_text.setText("男生肖");
                marry_check_right_text.setText("女生肖");
                break;

            case 3:
                marry_check_left_text.setText("男姓名");
                marry_check_right_text.setText("女姓名");
                break;
        }

        // The list card has already played its shrink animation, so it is removed from layout here
        // rather than faded again.
        shape_bg_layout.setVisibility(View.GONE);
        //判断是名字的选择还是其他  名字的输入和 选择隐藏
        if (TouchType == 3) {
            /** 是否启动keyboard  输入名字 */
            marry_check_img_left.setVisibility(View.GONE);
            marry_check_img_right.setVisibility(View.GONE);

            MarryAnimationUtils.showAnimation_view(marry_name_left);
            MarryAnimationUtils.showAnimation_view(marry_name_right);
            //软键盘弹出
            InputMethodUtils.showKeyboard(this);
        } else {

            MarryAnimationUtils.showAnimation_view(marry_check_img_left);
            MarryAnimationUtils.showAnimation_view(marry_check_img_right);

            marry_name_left.setVisibility(View.GONE);
            marry_name_right.setVisibility(View.GONE);

        }


        MarryAnimationUtils.showAnimation_view(marry_check_img_love);
        MarryAnimationUtils.showAnimation_view(marry_check_left_text);
        MarryAnimationUtils.showAnimation_view(marry_check_right_text);

        //check_layout
        MarryAnimationUtils.showAnimation_view(check_layout);
        MarryAnimationUtils.StartBntshowscaleAnimation(startBtn);

    }

    /**
     * Reverses setVisiable: hides the keyboard while TouchType still names the current mode,
     * clears both targets, name fields and result text, restores the add icons, hides the check
     * card, result and start button, and brings the list card back. This keeps a later mode from
     * inheriting old picks.
     */
    private void setGone() {

        //key  隐藏
        InputMethodUtils.hintKeyBoard(TouchType, this, this);


        // setText 为""   并且imageview还原  rating 隐藏
        target1 = "";
        target2 = "";
        marry_name_left.setText("");
        marry_name_right.setText("");

        data_result.setText("");
        data_percent.setText("");

        // The add icon is the empty-slot image, so the pickers look unselected again.
        marry_check_img_left.setImageResource(R.drawable.love_ic_add);
        marry_check_img_right.setImageResource(R.drawable.love_ic_add);
        marry_ratingbar.setVisibility(View.INVISIBLE);

        MarryAnimationUtils.hiddenAnimation_view_invisiable(check_layout);
        MarryAnimationUtils.StartBnthiddenscaleAnimation(startBtn);

        MarryAnimationUtils.hiddenAnimation_view_gone(result_layout);
        MarryAnimationUtils.showAnimation_view(shape_bg_layout);


        // Replays the list card's entry animation; the list itself is shown again through
        // showAnimation_view.
        animationReView();

    }


    /**
     * Runs only in immersive mode. The title bar grows by the status bar height so its content
     * sits below the status bar, and alpha 0 starts the background transparent with the title icon
     * tinted in the primary color.
     */
    private void initTitleBar() {

        //沉浸式设置
        if (BaseActivity.isImmersive) {
            // 动态调整titlebar高度
            int height = DisplayUtil.getStatusHeight(this);
            ViewGroup.LayoutParams params = ac_marry_main_title_layout.getLayoutParams();
            params.height += height;
            ac_marry_main_title_layout.setLayoutParams(params);

            ac_marry_main_text.setColorFilter(getResources().getColor(R.color.colorPrimary));

            setTitleAlpha(0);
        }

    }


    //    click_for_switch 判断是哪个dialog
    //    which a b 下标
    private void setItemForSwitch(int which, ImageView click_for_switch) {

        switch (TouchType) {
            case 0:
                showSingleListDialog(which, click_for_switch, TouchType, items_blood, item_more_blood);
                break;
            case 1:
                showSingleListDialog(which, click_for_switch, TouchType, items_constellation, item_more_constellation);
                break;
            case 2:
                showSingleListDialog(which, click_for_switch, TouchType, items_anim, item_more_anim);
                break;
        }

    }

    /**
     * @param matchindex  相匹配指数
     * @param IndexMatch  相匹配结果
     */
    private void SetDataResult(int matchindex, String IndexMatch) {

        data_result.setText("        " + IndexMatch);

        data_percent.setText("约会指数:" + matchindex + "%");

        marry_ratingbar.setVisibility(View.VISIBLE);
        marry_ratingbar.setRating((float) matchindex / 10);

    }


    /**
     * 滚动时按位置设置标题栏背景 alpha (0-1)
     */
    private void setScrollview() {
        // Maps scroll offset to title background alpha across the part of the header image not
        // covered by the title bar. Example: image 600 px and title 150 px give a range of 450; t
        // = 225 gives 0.5, and t above 450 gives 1. Negative offsets clamp to 0.
        observableScrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(final int l, int t) {

                if (t > (ac_marry_main_img.getHeight() - ac_marry_main_title_layout.getHeight())) {
                    setTitleAlpha(1);
                } else {
                    float alpha;
                    alpha = Float.valueOf(t) / Float.valueOf((ac_marry_main_img.getHeight() - ac_marry_main_title_layout.getHeight()));
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    setTitleAlpha(alpha);
                }

            }
        });

    }

    /**
     * 设置 bg_view 的透明度, 并按透明度切换 ac_marry_main_text 的颜色
     *
     * @param alpha 透明度 0-1
     */
    private void setTitleAlpha(final float alpha) {

        // Skips repeated values, for example the stream of 1s once the user has scrolled past the
        // header, so no new animation is posted for them.
        if (alpha == alphaOld) return;
        // Above 0.4 the background is opaque enough that the title icon switches to white; at or
        // below 0.4 it stays in the primary color.
        if (alpha > 0.4) {
            ac_marry_main_text.setColorFilter(getResources().getColor(R.color.white));
        } else {
            ac_marry_main_text.setColorFilter(getResources().getColor(R.color.colorPrimary));
        }

        alphaOld = alpha;

        // A zero-duration AlphaAnimation from alpha to alpha with fillAfter holds bg_view at that
        // transparency; posting it queues the work on the view's UI thread.
        bg_view.post(new Runnable() {
            @Override
            public void run() {
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }

                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                bg_view.startAnimation(alphaAnimation);
            }
        });
    }


    /**
     * 隐藏列表, 将 shape_bg_layout 上移缩小, 结束后显示配对界面
     */
    private void animation() {
        MarryAnimationUtils.hiddenAnimation_view_invisiable(ac_marry_main_listview);

        animationSet = new AnimationSet(true);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateInterpolator());
        //CardView1X轴中间位置 Y轴中间位置
        float card_shape_size_pivot_y = shape_bg_layout.getPivotY();
        float card_check_size_pivot_y = check_layout.getPivotY();

        // Upward shift equals the gap between the two cards' pivot Y values plus 16 px plus a
        // quarter of the card height (integer division). Example: pivots 300 and 200, height 600 →
        // -(100 + 16 + 150) = -266.
        float end_location = -(card_shape_size_pivot_y - card_check_size_pivot_y + 16 + shape_bg_layout.getHeight() / 4);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, end_location);
        animationSet.addAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        animationSet.addAnimation(alphaAnimation);

        // Keeps width and halves height; with this constructor the two 0.5 pivot values are
        // absolute pixels.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1f, 1f, 0.5f,
                0.5f, 0.5f);
        animationSet.addAnimation(scaleAnimation);

        shape_bg_layout.startAnimation(animationSet);

        // Attached after startAnimation; the animation runs on later frames, so onAnimationEnd
        // still reaches this listener.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Waiting for the end keeps the pairing card from appearing while the list card is
                // still moving.
                setVisiable();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

    }

    /**
     * Entry animation for the list card: it slides down from above, fades in from 0 and grows from
     * half height back to full; fillAfter keeps the final frame.
     */
    private void animationReView() {

        MarryAnimationUtils.showAnimation_view(ac_marry_main_listview);

        animationSet = new AnimationSet(true);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateInterpolator());
        //CardView1X轴中间位置 Y轴中间位置
        float card_check_size_pivot_y = check_layout.getPivotY();


        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
                -(card_check_size_pivot_y + 16 + shape_bg_layout.getHeight() / 4), 0f);
        animationSet.addAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        animationSet.addAnimation(alphaAnimation);

        // With no pivot arguments this scale pivots at the view's top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1f, 0.5f, 1f);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setFillAfter(true);

        shape_bg_layout.startAnimation(animationSet);

    }

    /**
     * @param image  点击对应的imageview
     */
    private void showSingleListDialog(final int which, final ImageView image, final int type, final int item[], final String item_text[]) {

        MarryChooseItemDialogUtil.Builder builder = new MarryChooseItemDialogUtil.Builder(context);

        builder.setSingleChoiceItems(type, item, item_text, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {


                switch (type) {
                    case 0:// 血型

                        image.setImageResource(items_blood[i]);

                        String targetTemp = null;

                        // Example: picking AB (i = 2) on the left gives target1 "男AB" and the
                        // label "男AB型血"; picking A gives "男A".
                        if (i == 2) {
                            targetTemp = item_more_blood[i].substring(0, 2);
                        } else {
                            targetTemp = item_more_blood[i].substring(0, 1);
                        }
                        if (which == 0) {
                            target1 = "男" + targetTemp;
                            marry_check_left_text.setText(target1 + "型血");
                        } else {
                            target2 = "女" + targetTemp;
                            marry_check_right_text.setText(target2 + "型血");
                        }


                        break;
                    case 1:// 星座

                        image.setImageResource(items_constellation[i]);

                        // Keeps the first three characters of the resource name as the key passed
                        // to Matcher; the label shows it through MyUtil.TranslateChar.
                        targetTemp = item_more_constellation[i].substring(0, 3);
                        if (which == 0) {
                            target1 = targetTemp;
                            marry_check_left_text.setText(MyUtil.TranslateChar(target1, AcMarryMain.this));
                        } else {
                            target2 = targetTemp;
                            marry_check_right_text.setText(MyUtil.TranslateChar(target2, AcMarryMain.this));
                        }


                        break;

                    case 2:// 生肖
                        image.setImageResource(items_anim[i]);

                        // Keeps only the first character of the animal name, with the side prefix
                        // added below.
                        targetTemp = item_more_anim[i].substring(0, 1);
                        if (which == 0) {
                            target1 = "男" + targetTemp;
                            marry_check_left_text.setText(target1);
                        } else {
                            target2 = "女" + targetTemp;
                            marry_check_right_text.setText(target2);
                        }


                        break;

                }


                dialog.dismiss();
            }

        });
        builder.show();


    }

    /**
     * listview 点击事件
     */

    private class onitenClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            switch (position) {

                case 0:
                    // 爱情配对
                    startActivity(new Intent(AcMarryMain.this, AcMarry.class));
                    break;

                case 1:
                    // 血型配对
                    TouchType = 0;
                    animation();
                    break;

                case 2:
                    // 星座配对
                    TouchType = 1;
                    animation();
                    break;
                case 3:
                    // 生肖配对
                    TouchType = 2;
                    animation();
                    break;
                case 4:
                    //名字配对
                    TouchType = 3;
                    animation();
                    break;

            }
        }

    }

    private BloodInfo bloodInfo = null;
    private AnimalInfo animalInfo = null;
    private StarInfo starInfo = null;

    /**
     * 点击事件
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.startBtn:

                    // Name mode is exempt here because its targets are read from the text fields
                    // further down.
                    if (TouchType != 3 && (target1.equalsIgnoreCase("") || target2.equalsIgnoreCase(""))) {
                        Toast.makeText(AcMarryMain.this, "信息未填写完整!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each mode passes the two keys and its own raw data file to Matcher, then
                    // shows the returned attraction score and explanation.
                    switch (TouchType) {
                        case 0:
                            bloodInfo = Matcher.GetBloodResult(target1, target2,
                                    R.raw.blood_list, AcMarryMain.this);
                            SetDataResult(bloodInfo.attraction,
                                    bloodInfo.explain);
                            break;
                        case 1:
                            starInfo = Matcher.GetStarResult(target1, target2,
                                    R.raw.star_list, AcMarryMain.this);
                            SetDataResult(starInfo.attraction,
                                    starInfo.explain);
                            break;
                        case 2:
                            animalInfo = Matcher.GetAnimalResult(target1, target2,
                                    R.raw.animal_list, AcMarryMain.this);
                            SetDataResult(animalInfo.attraction,
                                    animalInfo.explain);
                            break;

                        case 3:
                            // 名字
                            target1 = marry_name_left.getText().toString().trim();
                            target2 = marry_name_right.getText().toString().trim();
                            if (target1.length()<2||target2.length()<2){
                                Toast.makeText(AcMarryMain.this, "信息未填写完整!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            //key  隐藏
                            InputMethodUtils.hintKeyBoard(TouchType, AcMarryMain.this, AcMarryMain.this);

                            nameIfo = Matcher.GetNameResult(target1, target2,
                                    R.raw.fan, R.raw.jian, R.raw.name_list, AcMarryMain.this);
                            SetDataResult(nameIfo.attraction,
                                    nameIfo.explain);

                            break;

                    }

                    // Reached only after one of the four lookups; both incomplete-input paths
                    // return before this.
                    MarryAnimationUtils.showAnimation_view(result_layout);

                    break;
                case R.id.marry_check_img_left:
                    setItemForSwitch(0, marry_check_img_left);
                    break;

                case R.id.marry_check_img_right:
                    setItemForSwitch(1, marry_check_img_right);
                    break;

                // Same rule as the back key: leave the activity when the list is visible,
                // otherwise reset to the list.
                case R.id.ac_marry_main_back:
                    if (ac_marry_main_listview.isShown()) {
                        //对返回的控制
                        finish();
                    } else {
                        setGone();
                    }

                    break;
            }

        }

    }


    /**
     * Ad containers; the i-th loaded ad goes into the i-th container, and refreshAd requests
     * exactly this many ads so the indexes line up.
     */
    private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

    private NativeExpressAD nativeExpressAD;
    private List<NativeExpressADView> nativeExpressADViewList;

    /**
     * Every video callback is empty; onADLoaded attaches the listener only to ads whose bound data
     * reports pattern type 2.
     */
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


    /**
     * Only registers the single container; the ad request itself is made in refreshAd from
     * onResume.
     */
    private void loadAd() {


        FrameLayout ad1 = (FrameLayout) this.findViewById(R.id.ad_container_1);
        adViews.add(ad1);

    }


    /**
     * Runs on every qualifying onResume and builds a new NativeExpressAD each time; views from an
     * earlier batch are destroyed when the new list arrives in onADLoaded. A NumberFormatException
     * leads only to a toast.
     */
    private void refreshAd() {

        try {
            String packageName = this.getPackageName();

            // The placement ID depends on whether the package name equals "predictor.calendar",
            // ignoring case.
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_PLACEMENT_ID_1" : "YOUR_AD_PLACEMENT_ID_2", this);
            // Autoplay policy 0 with muted playback applies to video ads in this request.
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
        // 宽度铺满, 高度自适应
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Destroys the previous batch only when a different list arrives, so delivering the same
        // list twice does not destroy the views about to be shown.
        if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
            for (NativeExpressADView oldView : nativeExpressADViewList) {
                oldView.destroy();
            }
        }
        nativeExpressADViewList = list;
        Log.e("onADLoaded", "" + nativeExpressADViewList.size());
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(i);
                FrameLayout frameLayout = adViews.get(i);
                // The container may have been hidden by onADClosed, so it is made visible again
                // before reuse.
                if (frameLayout.getVisibility() != View.VISIBLE) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                // Removing old children keeps each container to a single ad view.
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();

                }

                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    nativeExpressADView.setMediaListener(mediaListener);
                }

                frameLayout.addView(nativeExpressADView);
                // render is called after the view is attached; success or failure comes back
                // through the empty render callbacks.
                nativeExpressADView.render();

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
     * Finds the closed ad's position in the current list and uses it to pick its container, then
     * empties and hides that container.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        int i = nativeExpressADViewList.indexOf(nativeExpressADView);
        FrameLayout viewGroup = adViews.get(i);
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onPointerCaptureChanged(boolean i) {

    }

    public void onItemClick(int i) {

    }


    /**
     * The VIP state and the global ad switch are checked on every resume, so ads appear or stop
     * when either changes while the activity is paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!VIPUtils.getInstance(this).getIfVip()&&AcApp.isOpenAd) {
            refreshAd();
        }
    }

    /**
     * Destroys the ad views of the last loaded batch; views from earlier batches were destroyed in
     * onADLoaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }

    /**
     * Returns true for back in both cases, so the system does not also finish the activity when
     * the back press only resets to the list.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (ac_marry_main_listview.isShown()) {
                    finish();
                } else {
                    setGone();
                }

                return true;
        }

        return super.onKeyDown(keyCode, event);

    }
}
