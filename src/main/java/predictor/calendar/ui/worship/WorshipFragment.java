/*
 * Drives one page of a worship altar. It binds the altar views and draws the seated gods and
 * chosen offerings from a WorshipPageInfo passed in the fragment arguments. Taps go to selection
 * screens, confirmation dialogs and server counters. updateView is the central redraw: code that
 * changes pageInfo calls it, or a narrower refresh such as updateSmokeFire or uploadPageProgress,
 * and then screenshot, which stores a preview bitmap back into pageInfo. The public static show
 * and hide flags carry requests into the next updateView, which plays the matching appear or
 * vanish animation and clears each flag it uses. Network calls fire and forget, so a failure only
 * leaves cached counts as they were.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jetradarmobile.snowfall.SnowfallView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.prophecy.for_new.BeiJiaoActivity;
import predictor.calendar.ui.worship.dialog.MyPrayGoldenDialogFragment;
import predictor.calendar.ui.worship.strive.AcStriveIncenseMain;
import predictor.calendar.ui.worship.strive.AcVirtueTop;
import predictor.calendar.ui.worship.strive.StriveIncenseResult;
import predictor.calendar.ui.worship.util.AnimUtil;
import predictor.myview.ListViewDialog;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * Acts as the click listener for the views wired with `this` in init: golden, strive incense,
 * pray, put incense and browse. All other altar views use the inner onClickListener field, so a
 * new view must be registered with the right one of the two.
 */
public class WorshipFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag used when a network call throws while being built.
     */
    private static final String TAG = "WorshipFragment";

    /**
     * Requests that the host AcWorship rebuild its pages. updateView posts worship.updatePage()
     * and then resets both flags, so each request runs at most once. With isUploadPageDelay the
     * post waits 1000 ms instead of 0; clickCancel and clickFinish set that variant.
     */
    public static boolean isUploadPage = false;
    public static boolean isUploadPageDelay = false;

    /**
     * One-shot requests per seat, public and static, so any class can set them and every instance
     * of this fragment shares them. When a flag is set and that seat has a god at the next
     * updateView, showGodAnim plays instead of a plain image swap, and the flag is cleared as it
     * is used.
     */
    public static boolean isShowGod1Anim = false;
    public static boolean isShowGod2Anim = false;
    public static boolean isShowGod3Anim = false;

    /**
     * Matching one-shot requests for removal, set by unloadAllGod and by the dismiss items of the
     * seat menus. updateView uses one when it finds that seat empty. While any show or hide flag
     * is set, updateView also plays the god sound and delays the halo refresh by 1000 ms.
     */
    public static boolean isHideGod1Anim = false;
    public static boolean isHideGod2Anim = false;
    public static boolean isHideGod3Anim = false;

    private View mainView;
    /**
     * Tapping it opens offering selection for the wallpaper kind, like iv_wallpaper.
     */
    private ImageView img_circular_bg;//背景图
    private ImageView iv_wallpaper;
    private ImageView img_wish_book;//许愿本
    private ImageView img_offerings;//贡品
    private ImageView img_golden;
    private ImageView img_shengbei;
    private ImageView img_invite_god;
    private TextView tv_pray_number;
    private ImageView iv_state;
    /**
     * Its click listener comes from setGoldenButton. The img_golden handler also reaches it
     * through performClick after its own checks.
     */
    private ImageView my_pray_golden_btn;
    /**
     * Only one of these is ever made visible, chosen in uploadPageProgress from the pray-day count
     * against the target.
     */
    private TextView tv_cancel, tv_finish;

    /**
     * Three golden-effect layers plus a snowfall view for each seat, indexed 1 to 3 like the gods.
     * They are all handed to AnimUtil.setAnim together.
     */
    private ImageView iv_back_light_1, iv_back_light_2, iv_back_light_3;
    private ImageView iv_golden_alpha_1, iv_golden_alpha_2, iv_golden_alpha_3;
    private ImageView iv_light_alpha_1, iv_light_alpha_2, iv_light_alpha_3;
    private SnowfallView my_pray_snow_1, my_pray_snow_2, my_pray_snow_3;

    /**
     * God buttons for left, middle and right seats. The middle one (ib_god2) is never hidden when
     * empty and shows a default picture instead.
     */
    private ImageButton ib_god1, ib_god2, ib_god3;
    private ImageView iv_hand, img_strive_incense, img_pray, img_strive_incense_ing, img_put_incense, img_virtue_top, img_browse;
    private ImageButton ib_seat1, ib_seat2, ib_seat3;
    /**
     * iv_show_anim1..3 are overlays for the appear and vanish frame animation. iv_foguang1..3 are
     * the pulsing halos placed at each god's head height.
     */
    private ImageView img_add_god1, img_add_god3, iv_show_anim1, iv_show_anim2, iv_show_anim3, iv_foguang1, iv_foguang2, iv_foguang3;
    private ImageView iv_fire_left, iv_fire_right, iv_smoke1, iv_smoke2, iv_smoke3;
    private ImageButton ib_incense, ib_candleholder_left, ib_candleholder_right;
    private ImageView iv_flower_left, iv_flower_right;
    private ImageButton ib_fruit_left, ib_fruit_right;
    private ImageView iv_tea1, iv_tea2, iv_tea3;
    private ImageView iv_rice, iv_table;
    private LinearLayout ll_rice;
    private ImageButton ib_book, ib_censer, ib_sign;
    private TextView tv_pray_days;
    private ProgressBar pb_pray_days;
    private ImageView tab_bg;
    /**
     * Page state taken from the arguments. Nearly every getter and setter takes a Context, and
     * this fragment writes to it directly when gods, offerings, incense or pray days change.
     */
    private WorshipPageInfo pageInfo;
    /**
     * Each player is released before a replacement is created and again in onDestroy. goldenMusic
     * plays after the gilding dialog confirms; godMusic plays on god show or hide.
     */
    private MediaPlayer godMusic, goldenMusic;

    /**
     * Pray-day count seen by the last uploadPageProgress call. It starts at -1 so the first call
     * always refreshes the halo, because any real count is 0 or more.
     */
    private int prayDayLast = -1;

    /**
     * Exposes the left-seat god button to the host.
     */
    public ImageButton getIb_god1() {
        return ib_god1;
    }

    /**
     * Stores pageInfo as a Serializable argument under "pageInfo". onCreate reads it back, so a
     * fragment recreated by the framework gets the same page.
     */
    public static WorshipFragment newInstance(WorshipPageInfo pageInfo) {
        WorshipFragment fragment = new WorshipFragment();
        Bundle args = new Bundle();
        args.putSerializable("pageInfo", pageInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageInfo stays null, and the first updateView then finishes the host
        // activity instead of drawing.
        if (getArguments() != null) {
            pageInfo = (WorshipPageInfo) getArguments().getSerializable("pageInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the framework adds the view to the container.
        return inflater.inflate(R.layout.worship_fragment_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mainView = view;
        // init must run first, because updateStriveIncenseState uses img_strive_incense_ing, which
        // init binds.
        init();
        updateStriveIncenseState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always reports the key as unhandled, so the host keeps its default handling.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    /**
     * Binds every altar view and assigns its listener, starts the looping fire and smoke
     * drawables, then calls initGoldenView and updateView. The order matters: fireAnim and
     * smokeAnim need their views bound first, and updateView reads nearly every field set here.
     */
    private void init() {
        img_strive_incense_ing = (ImageView) mainView.findViewById(R.id.img_strive_incense_ing);
        tab_bg = (ImageView) mainView.findViewById(R.id.tab_bg);
        img_circular_bg = (ImageView) mainView.findViewById(R.id.img_circular_bg);
        img_circular_bg.setOnClickListener(onClickListener);
        iv_wallpaper = (ImageView) mainView.findViewById(R.id.iv_wallpaper);
        iv_wallpaper.setOnClickListener(onClickListener);
        // Caps the wallpaper height at two thirds of the screen width. For a 1080 px wide display
        // that is 720 px.
        iv_wallpaper.setMaxHeight(DisplayUtil.getDisplaySize(mActivity).width * 2 / 3);
        tv_pray_number = (TextView) mainView.findViewById(R.id.tv_pray_number);
        img_wish_book = (ImageView) mainView.findViewById(R.id.img_wish_book);
        img_wish_book.setOnClickListener(onClickListener);
        img_offerings = (ImageView) mainView.findViewById(R.id.img_offerings);
        img_offerings.setOnClickListener(onClickListener);

        img_golden = (ImageView) mainView.findViewById(R.id.img_golden);
        // This and the four image buttons below use the fragment's own onClick rather than the
        // inner listener.
        img_golden.setOnClickListener(this);

        img_shengbei = (ImageView) mainView.findViewById(R.id.img_shengbei);
        img_shengbei.setOnClickListener(onClickListener);
        img_invite_god = (ImageView) mainView.findViewById(R.id.img_invite_god);
        img_invite_god.setOnClickListener(onClickListener);
        iv_hand = (ImageView) mainView.findViewById(R.id.iv_hand);
        // The hand stays hidden until pray() starts its animation, and pray() hides it again when
        // the animation ends.
        iv_hand.setVisibility(View.INVISIBLE);
        img_strive_incense = (ImageView) mainView.findViewById(R.id.img_strive_incense);
        img_strive_incense.setOnClickListener(this);
        img_pray = (ImageView) mainView.findViewById(R.id.img_pray);
        img_pray.setOnClickListener(this);

        img_put_incense = (ImageView) mainView.findViewById(R.id.img_put_incense);
        img_put_incense.setOnClickListener(this);
        img_browse = (ImageView) mainView.findViewById(R.id.img_browse);
        img_browse.setOnClickListener(this);

        img_virtue_top = (ImageView) mainView.findViewById(R.id.img_virtue_top);
        // The merit ranking opens directly, with no login check and no request code.
        img_virtue_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, AcVirtueTop.class));
            }
        });
        iv_state = (ImageView) mainView.findViewById(R.id.iv_state);
        // The status-bar spacer is shown and sized to the status bar only in immersive mode.
        // screenshot checks the spacer's visibility to decide whether to crop that height off the
        // preview. Any exception here is printed and the spacer keeps its layout size.
        try {
            //全屏
            if (BaseActivity.isImmersive) {
                iv_state.setVisibility(View.VISIBLE);
                int statusHeight = DisplayUtil.getStatusHeight(mActivity);
                ViewGroup.LayoutParams params = iv_state.getLayoutParams();
                params.height = statusHeight;
                iv_state.setLayoutParams(params);
            } else {
                iv_state.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_table = (ImageView) mainView.findViewById(R.id.iv_table);
        iv_table.setOnClickListener(onClickListener);
        ib_seat1 = (ImageButton) mainView.findViewById(R.id.ib_seat1);
        ib_seat2 = (ImageButton) mainView.findViewById(R.id.ib_seat2);
        ib_seat3 = (ImageButton) mainView.findViewById(R.id.ib_seat3);
        ib_god1 = (ImageButton) mainView.findViewById(R.id.ib_god1);
        ib_god2 = (ImageButton) mainView.findViewById(R.id.ib_god2);
        ib_god3 = (ImageButton) mainView.findViewById(R.id.ib_god3);
        img_add_god1 = (ImageView) mainView.findViewById(R.id.img_add_god1);
        img_add_god3 = (ImageView) mainView.findViewById(R.id.img_add_god3);
        img_add_god1.setOnClickListener(onClickListener);
        img_add_god3.setOnClickListener(onClickListener);
        iv_show_anim1 = (ImageView) mainView.findViewById(R.id.iv_show_anim1);
        iv_show_anim2 = (ImageView) mainView.findViewById(R.id.iv_show_anim2);
        iv_show_anim3 = (ImageView) mainView.findViewById(R.id.iv_show_anim3);
        iv_foguang1 = (ImageView) mainView.findViewById(R.id.iv_foguang1);
        iv_foguang2 = (ImageView) mainView.findViewById(R.id.iv_foguang2);
        iv_foguang3 = (ImageView) mainView.findViewById(R.id.iv_foguang3);

        // Seats 1 and 3 share a switch case with their god buttons. Seat 2 has its own case that
        // also ends in clickGod2.
        ib_seat1.setOnClickListener(onClickListener);
        ib_seat2.setOnClickListener(onClickListener);
        ib_seat3.setOnClickListener(onClickListener);
        ib_god1.setOnClickListener(onClickListener);
        ib_god2.setOnClickListener(onClickListener);
        ib_god3.setOnClickListener(onClickListener);

        iv_fire_left = (ImageView) mainView.findViewById(R.id.iv_fire_left);
        iv_fire_right = (ImageView) mainView.findViewById(R.id.iv_fire_right);
        // Both fire drawables start once here. updateSmokeFire later changes only their
        // visibility.
        fireAnim();
        iv_smoke1 = (ImageView) mainView.findViewById(R.id.iv_smoke1);
        iv_smoke2 = (ImageView) mainView.findViewById(R.id.iv_smoke2);
        iv_smoke3 = (ImageView) mainView.findViewById(R.id.iv_smoke3);
        // The three smoke drawables likewise start once and are shown or hidden by
        // updateSmokeFire.
        smokeAnim();

        ib_incense = (ImageButton) mainView.findViewById(R.id.ib_incense);
        ib_incense.setOnClickListener(onClickListener);
        ib_candleholder_left = (ImageButton) mainView.findViewById(R.id.ib_candleholder_left);
        ib_candleholder_right = (ImageButton) mainView.findViewById(R.id.ib_candleholder_right);
        ib_candleholder_left.setOnClickListener(onClickListener);
        ib_candleholder_right.setOnClickListener(onClickListener);
        iv_flower_left = (ImageView) mainView.findViewById(R.id.iv_flower_left);
        iv_flower_right = (ImageView) mainView.findViewById(R.id.iv_flower_right);
        iv_flower_left.setOnClickListener(onClickListener);
        iv_flower_right.setOnClickListener(onClickListener);
        ib_fruit_left = (ImageButton) mainView.findViewById(R.id.ib_fruit_left);
        ib_fruit_right = (ImageButton) mainView.findViewById(R.id.ib_fruit_right);
        ib_fruit_left.setOnClickListener(onClickListener);
        ib_fruit_right.setOnClickListener(onClickListener);
        iv_tea1 = (ImageView) mainView.findViewById(R.id.iv_tea1);
        iv_tea2 = (ImageView) mainView.findViewById(R.id.iv_tea2);
        iv_tea3 = (ImageView) mainView.findViewById(R.id.iv_tea3);
        iv_rice = (ImageView) mainView.findViewById(R.id.iv_rice);
        iv_rice.setOnClickListener(onClickListener);
        ll_rice = (LinearLayout) mainView.findViewById(R.id.ll_rice);
        // The rice image and its container both open rice selection, so a tap on either one works.
        ll_rice.setOnClickListener(onClickListener);
        ib_censer = (ImageButton) mainView.findViewById(R.id.ib_censer);
        ib_censer.setOnClickListener(onClickListener);
        ib_book = (ImageButton) mainView.findViewById(R.id.ib_book);
        ib_book.setOnClickListener(onClickListener);
        ib_sign = (ImageButton) mainView.findViewById(R.id.ib_sign);
        ib_sign.setOnClickListener(onClickListener);

        tv_pray_days = (TextView) mainView.findViewById(R.id.tv_pray_days);
        pb_pray_days = (ProgressBar) mainView.findViewById(R.id.pb_pray_days);
        tv_finish = (TextView) mainView.findViewById(R.id.tv_finish);
        // Finish and cancel share the same unload sequence. They differ only in their prompt and
        // in when each is shown.
        tv_finish.setOnClickListener(onClickListener);
        tv_cancel = (TextView) mainView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(onClickListener);

        // initGoldenView must come before updateView, because updateView starts with initGolden,
        // which uses the golden views and button bound there.
        initGoldenView();
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The prayer count refreshes on every resume. Any exception from it is swallowed so that
        // resume continues.
        try {
            initPrayNumber();
        } catch (Exception x) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both players are released and then set to null, so the release checks elsewhere never
        // touch a released player.
        if (goldenMusic != null) {
            goldenMusic.release();
            goldenMusic = null;
        }
        if (godMusic != null) {
            godMusic.release();
            godMusic = null;
        }
    }

    /**
     * Shows the cached prayer count at once, then makes up to three network calls. The first
     * fetches the live count, the second reports this user as praying if incense is lit and the
     * user is logged in, and the third fetches the per-god usage numbers. Each call is wrapped on
     * its own, so one failing to start does not stop the others.
     */
    private void initPrayNumber() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        int pray_number = sp.getInt("pray_number", 0);
        // With no cached value the label starts at 0.
        tv_pray_number.setText(pray_number + "人正在祈福");
        try {
            OkHttpUtils.get("http://api.temple.example/api/Consecrate/GetConsecrateNumber", new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a ResultCode of "1" is accepted. Any other code, bad JSON or a missing
                    // field falls through to the catch or the early return, and the cached number
                    // stays.
                    try {
                        String result = response.body().string();
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("ResultCode");
                        if (!code.equals("1")) {
                            return;
                        }
                        final int number = obj.getInt("Data");
                        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("worship_config", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("pray_number", number);
                        // commit writes synchronously on the network callback thread. The saved
                        // value is what the next resume shows before its own fetch returns.
                        editor.commit();
                        // OkHttp runs this callback off the UI thread, so the label update is
                        // posted to the UI thread through the activity.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_pray_number.setText(number + "人正在祈福");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // While incense is lit, each resume reports the logged-in user again. With a null callback
        // the response is ignored.
        if (pageInfo.getIsIncense(getContext()) && UserLocal.IsLogin(mActivity)) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("userName", UserLocal.ReadUser(mActivity).User);
                OkHttpUtils.postForJson("http://api.temple.example/api/Consecrate/AddConsecrateNumber", obj.toString(), null);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        try {
            //获取神明人数
            OkHttpUtils.get("http://api.temple.example/api/God/GetGodNumber", new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("ResultCode");
                        if (!code.equals("1")) {
                            return;
                        }
                        // Data holds a JSON array of WorshipNumber entries. Gson parses it and
                        // GodInfo.saveWorshipNumber caches the list.
                        String data = obj.getString("Data");
                        ArrayList<WorshipNumber> list = new Gson().fromJson(data, new TypeToken<ArrayList<WorshipNumber>>() {
                        }.getType());
                        GodInfo.saveWorshipNumber(getContext(), list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    //金神效果 start
    private void initGoldenView() {
        // Binds, for each of the three seats, a backlight, a golden overlay, a light overlay and a
        // snowfall view, then the gilding button. Its click behaviour is attached last by
        // setGoldenButton.
        iv_back_light_1 = (ImageView) mainView.findViewById(R.id.iv_back_light_1);
        iv_golden_alpha_1 = (ImageView) mainView.findViewById(R.id.iv_golden_alpha_1);
        iv_light_alpha_1 = (ImageView) mainView.findViewById(R.id.iv_light_alpha_1);

        iv_back_light_2 = (ImageView) mainView.findViewById(R.id.iv_back_light_2);
        iv_golden_alpha_2 = (ImageView) mainView.findViewById(R.id.iv_golden_alpha_2);
        iv_light_alpha_2 = (ImageView) mainView.findViewById(R.id.iv_light_alpha_2);

        iv_back_light_3 = (ImageView) mainView.findViewById(R.id.iv_back_light_3);
        iv_golden_alpha_3 = (ImageView) mainView.findViewById(R.id.iv_golden_alpha_3);
        iv_light_alpha_3 = (ImageView) mainView.findViewById(R.id.iv_light_alpha_3);

        my_pray_snow_1 = (SnowfallView) mainView.findViewById(R.id.my_pray_snow_1);
        my_pray_snow_2 = (SnowfallView) mainView.findViewById(R.id.my_pray_snow_2);
        my_pray_snow_3 = (SnowfallView) mainView.findViewById(R.id.my_pray_snow_3);

        my_pray_golden_btn = (ImageView) mainView.findViewById(R.id.my_pray_golden_btn);

        setGoldenButton();
    }

    /**
     * Passes the stored golden-god string and all the per-seat golden views to AnimUtil.setAnim.
     * It returns early when pageInfo is null, which is why updateView can call it before its own
     * null check.
     */
    private void initGolden() {
        if (pageInfo == null) {
            return;
        }
        String GoldenGod = pageInfo.getPrayGoldenGod(mActivity);
        AnimUtil.getInstance().setAnim(GoldenGod, my_pray_snow_1, my_pray_snow_2, my_pray_snow_3,
                iv_light_alpha_1, iv_golden_alpha_1, iv_back_light_1,
                iv_light_alpha_2, iv_golden_alpha_2, iv_back_light_2,
                iv_light_alpha_3, iv_golden_alpha_3, iv_back_light_3);

        // The golden string holds one seat digit per gilded seat ("0", "1" or "2", as the
        // updateGoldenSp calls show), so a length of 3 means all seats are gilded and the button
        // is hidden.
        if (GoldenGod.length() == 3) {
            my_pray_golden_btn.setVisibility(View.GONE);
        }
    }

    /**
     * True when every occupied seat is gilded: the golden string's length is compared with the
     * number of non-empty god slots. Gods in seats 1 and 2 with golden string "01" give 2 == 2, so
     * true; with "0" they give 1 != 2, so false. No gods and an empty string give 0 == 0, which is
     * why the img_golden handler checks hasGod first.
     */
    private boolean isAllGolden() {
        String GoldenGod = pageInfo.getPrayGoldenGod(mActivity);
        String god1 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god1.name());
        String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
        String god3 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god3.name());

        int n = 0;
        if (god1 != null && !god1.equals("")) {
            n++;
        }
        if (god2 != null && !god2.equals("")) {
            n++;
        }
        if (god3 != null && !god3.equals("")) {
            n++;
        }
        return GoldenGod.length() == n;
    }

    /**
     * Gilding needs a login; without one the login prompt shows. When the dialog reports ok, the
     * index is ignored and the whole page is redrawn, so initGolden reads the updated golden
     * string. Any previous golden sound is released before a new one starts.
     */
    private void setGoldenButton(){
        my_pray_golden_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLocal.IsLogin(mActivity)) {
                    MyPrayGoldenDialogFragment fragment = MyPrayGoldenDialogFragment.getInstance(pageInfo);
                    fragment.setDialogListener(new MyPrayGoldenDialogFragment.DialogListener() {
                        @Override
                        public void ok(int index) {
                            updateView();
                            if (goldenMusic != null) {
                                goldenMusic.release();
                            }
                            goldenMusic = MediaPlayer.create(mActivity, R.raw.my_pray_godlen_music);
                            goldenMusic.start();
                        }
                    });
                    // Uses the fragment manager returned by getFragmentManager, so the dialog is
                    // hosted beside this fragment.
                    fragment.show(getFragmentManager(), "MyPrayGoldenDialogFragment");
                } else {
                    MoneyUI.ShowToLoginDialog(mActivity);
                }
            }
        });
    }

    /**
     * Removes one seat digit from the golden string, and saves only if the digit was present.
     * "012" with str "0" becomes "12"; "12" with "0" is left as it is and not rewritten.
     */
    private void updateGoldenSp(String str) {
        String prayGoldenGod = pageInfo.getPrayGoldenGod(mActivity);
        if (prayGoldenGod.contains(str)) {
            prayGoldenGod = prayGoldenGod.replace(str, "");
            pageInfo.setPrayGoldenGod(mActivity, prayGoldenGod);
        }
    }

    //金神效果 end

    public void updateView() {
        // Full redraw from pageInfo. The steps run in this order: golden effects, exit if there is
        // no page, deferred page rebuild, halo refresh, god sound, the three seats with their
        // one-shot animations, every offering image with its default, smoke and fire, progress,
        // preview screenshot, and finally the strive-incense override of the incense image.
        initGolden();
        // With no view or no page there is nothing to draw, so the host activity is finished. This
        // also covers a fragment created without arguments.
        if (mainView == null || pageInfo == null) {
            if (mActivity != null) {
                mActivity.finish();
            }
            return;
        }
        // The flags are cleared right after posting, so one request leads to one rebuild. The
        // posted code casts the host to AcWorship.
        if (isUploadPage || isUploadPageDelay) {
            mainView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AcWorship worship = (AcWorship) mActivity;
                    if (worship != null) {
                        worship.updatePage();
                    }
                }
            }, isUploadPageDelay ? 1000 : 0);
            isUploadPage = false;
            isUploadPageDelay = false;
        }
        // uploadFoGuang reads the show and hide flags to choose its delay, so it must run before
        // the seat code below clears them.
        uploadFoGuang();

        //播放音乐
        if (isShowGod1Anim || isShowGod2Anim || isShowGod3Anim || isHideGod1Anim || isHideGod2Anim || isHideGod3Anim) {
            playGodSound();
        }

        // Each seat's stored image name becomes a bitmap. A null result sends that seat down the
        // empty branch.
        Bitmap god1 = GodInfo.getGodImageBitmap(getContext(), pageInfo.getGod(getContext(), WorshipPageInfo.God.god1.name()));
        Bitmap god2 = GodInfo.getGodImageBitmap(getContext(), pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name()));
        Bitmap god3 = GodInfo.getGodImageBitmap(getContext(), pageInfo.getGod(getContext(), WorshipPageInfo.God.god3.name()));
        // Side seats hide the god button when empty and show the add placeholder in its place.
        // hideGodAnim leaves the same state when its fade ends.
        if (god1 == null) {//没有神明
            if (isHideGod1Anim) {
                isHideGod1Anim = false;
                hideGodAnim(ib_god1, iv_show_anim1);
            } else {
                ib_god1.setVisibility(View.GONE);
                img_add_god1.setVisibility(View.VISIBLE);
            }
        } else {
            img_add_god1.setVisibility(View.GONE);
            if (isShowGod1Anim) {//播放贡神动画
                isShowGod1Anim = false;
                showGodAnim(ib_god1, god1, iv_show_anim1);
            } else {
                ib_god1.setVisibility(View.VISIBLE);
                ib_god1.setImageBitmap(god1);
            }
        }
        // The middle seat never hides its button. When empty it shows pray_img_god, so it stays
        // tappable and clickGod2 opens god selection.
        if (god2 == null) {//没有神明
            if (isHideGod2Anim) {
                isHideGod2Anim = false;
                hideGodAnim(ib_god2, iv_show_anim2);
            } else {
                ib_god2.setVisibility(View.VISIBLE);
                ib_god2.setImageResource(R.drawable.pray_img_god);
            }
        } else {
            if (isShowGod2Anim) {//播放贡神动画
                isShowGod2Anim = false;
                showGodAnim(ib_god2, god2, iv_show_anim2);
            } else {
                ib_god2.setVisibility(View.VISIBLE);
                ib_god2.setImageBitmap(god2);
            }
        }
        if (god3 == null) {//没有神明
            if (isHideGod3Anim) {
                isHideGod3Anim = false;
                hideGodAnim(ib_god3, iv_show_anim3);
            } else {
                ib_god3.setVisibility(View.GONE);
                img_add_god3.setVisibility(View.VISIBLE);
            }
        } else {
            img_add_god3.setVisibility(View.GONE);
            if (isShowGod3Anim) {//播放贡神动画
                isShowGod3Anim = false;
                showGodAnim(ib_god3, god3, iv_show_anim3);
            } else {
                ib_god3.setVisibility(View.VISIBLE);
                ib_god3.setImageBitmap(god3);
            }
        }
        String tribute = pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.rice.name());
        int riceId = GoodsInfo.getGoodsImageId(getContext(), tribute);
        // Rice starts hidden and is shown only when the rice tribute resolves to an image id; 0
        // means no matching goods.
        iv_rice.setVisibility(View.INVISIBLE);
        if (riceId != 0) {
            iv_rice.setVisibility(View.VISIBLE);
            // The default "rice" tribute picks a bowl image by the number of occupied seats: 3
            // gives rice_3, 2 gives rice_2, and 0 or 1 gives rice. Any other rice item keeps its
            // own image.
            if (tribute.equals("rice")) {//显示随神位而变化的饭碗
                WorshipPageInfo.God[] Gods = WorshipPageInfo.God.values();
                int i = 0;
                for (WorshipPageInfo.God god : Gods) {
                    String godImageName = pageInfo.getGod(getContext(), god.name());
                    if (godImageName != null && !godImageName.equals("")) {
                        i++;
                    }
                }
                if (i == 3) {
                    riceId = R.drawable.rice_3;
                } else if (i == 2) {
                    riceId = R.drawable.rice_2;
                } else if (i <= 1) {
                    riceId = R.drawable.rice;
                }
                iv_rice.setImageResource(riceId);
            } else {
                iv_rice.setImageResource(riceId);
            }
        }
        // Tea is one tribute drawn in all three cups, and all three are hidden together when it
        // has no image.
        tribute = pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.tea.name());
        int teaId = GoodsInfo.getGoodsImageId(getContext(), tribute);
        if (teaId == 0) {
            iv_tea1.setVisibility(View.INVISIBLE);
            iv_tea2.setVisibility(View.INVISIBLE);
            iv_tea3.setVisibility(View.INVISIBLE);
        } else {
            iv_tea1.setVisibility(View.VISIBLE);
            iv_tea2.setVisibility(View.VISIBLE);
            iv_tea3.setVisibility(View.VISIBLE);
            iv_tea1.setImageResource(teaId);
            iv_tea2.setImageResource(teaId);
            iv_tea3.setImageResource(teaId);
        }
        // Fruit, censer, incense, candleholders, seats and table always show something: when the
        // tribute resolves to 0 they fall back to a fixed default drawable.
        int fruit1Id = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.fruit1.name()));
        int fruit2Id = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.fruit2.name()));
        if (fruit1Id == 0) {
            fruit1Id = R.drawable.apple;
        }
        if (fruit2Id == 0) {
            fruit2Id = R.drawable.peach;
        }
        ib_fruit_left.setImageResource(fruit1Id);
        ib_fruit_right.setImageResource(fruit2Id);
        int flower1Id = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.flower1.name()));
        int flower2Id = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.flower2.name()));
        // Flowers are hidden when they have no image, but flower1 is still set so the view keeps a
        // known drawable.
        if (flower1Id == 0) {
            iv_flower_left.setImageResource(R.drawable.flower1);
            iv_flower_left.setVisibility(View.INVISIBLE);
        } else {
            iv_flower_left.setImageResource(flower1Id);
            iv_flower_left.setVisibility(View.VISIBLE);
        }
        if (flower2Id == 0) {
            iv_flower_right.setImageResource(R.drawable.flower1);
            iv_flower_right.setVisibility(View.INVISIBLE);
        } else {
            // The right flower is decoded and mirrored with convert, while the left one uses its
            // resource as it is. Each redraw decodes a new bitmap.
            Bitmap c = BitmapFactory.decodeResource(getResources(), flower2Id);
            Bitmap d = convert(c, c.getWidth(), c.getHeight());
            iv_flower_right.setImageBitmap(d);
            iv_flower_right.setVisibility(View.VISIBLE);
        }
        int censerId = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.censer.name()));
        if (censerId == 0) {
            censerId = R.drawable.censer;
        }
        ib_censer.setImageResource(censerId);

        int xiangId = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.xiang.name()));
        if (xiangId == 0) {
            xiangId = R.drawable.chenxiang;
        }
        ib_incense.setImageResource(xiangId);
        int bgImageId = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.wallpaper.name()));
        // With no wallpaper image the view keeps its current visibility and picture.
        if (bgImageId != 0) {
            iv_wallpaper.setVisibility(View.VISIBLE);
            iv_wallpaper.setImageResource(bgImageId);
        }
        // Both candleholders share the zt tribute. updateSmokeFire also reads the zt name to
        // decide whether fire shows.
        int zhutanId = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.zt.name()));
        if (zhutanId == 0) {
            zhutanId = R.drawable.candleholder_default;
        }
        ib_candleholder_left.setImageResource(zhutanId);
        ib_candleholder_right.setImageResource(zhutanId);

        // All three seats share one seat tribute.
        int seatId = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.seat.name()));
        if (seatId == 0) {
            seatId = R.drawable.seat;
        }
        ib_seat1.setImageResource(seatId);
        ib_seat2.setImageResource(seatId);
        ib_seat3.setImageResource(seatId);

        int worshipTableId = GoodsInfo.getGoodsImageId(getContext(), pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.table.name()));
        if (worshipTableId == 0) {
            worshipTableId = R.drawable.worship_table_top;
        }
        iv_table.setImageResource(worshipTableId);

        //更新香烟或火焰
        updateSmokeFire();

        // Progress is updated before screenshot, so the captured preview carries the latest
        // pray-day text. The screenshot itself is posted and runs after this pass.
        uploadPageProgress();
        screenshot();

        //刷新争香效果
        GodInfo god2Info = null;
        // Strive-incense results are matched against the middle seat's god. A failed lookup or an
        // empty middle seat ends the redraw here, and the tribute incense image stays.
        try {
            god2Info = GodInfo.getGodByImage(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god2.name()));
        } catch (Exception x) {
        }
        if (god2Info == null) {
            return;
        }
        String key = god2Info.key;
        if (UserLocal.IsLogin(getContext())) {
            UserInfo userInfo = UserLocal.ReadUser(getContext());
            ArrayList<StriveIncenseResult> list = getStriveIncense();
            // If the logged-in user is UserCode1, UserCode2 or UserCode3 of a result for that god,
            // the incense image becomes the matching ranked drawable. Matching results are applied
            // in list order, so the last match wins.
            for (StriveIncenseResult result : list) {
                if (key.equals(result.GodId)) {
                    if (userInfo.User.equals(result.UserCode1)) {
                        ib_incense.setImageResource(R.drawable.worship_xiang1);
                    } else if (userInfo.User.equals(result.UserCode2)) {
                        ib_incense.setImageResource(R.drawable.worship_xiang2);
                    } else if (userInfo.User.equals(result.UserCode3)) {
                        ib_incense.setImageResource(R.drawable.worship_xiang3);
                    }
                }
            }
        }
    }

    /**
     * 获取争香结果
     */
    public ArrayList<StriveIncenseResult> getStriveIncense() {
        ArrayList<StriveIncenseResult> list = null;
        SharedPreferences sp = mActivity.getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        String json = sp.getString("strive_incense_result", "");
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            try {
                list = new Gson().fromJson(json, new TypeToken<ArrayList<StriveIncenseResult>>() {
                }.getType());
            } catch (Exception e) {
                list = new ArrayList<>();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 刷新佛光显示
     */
    private void uploadFoGuang() {
        // All three halos are cleared and hidden at once, then refilled in a posted task. The
        // delay is 1000 ms while a show or hide animation is pending, otherwise 0. Even with 0 the
        // task runs after the current pass, when the god buttons have heights to read.
        iv_foguang1.clearAnimation();
        iv_foguang1.setVisibility(View.INVISIBLE);
        iv_foguang2.clearAnimation();
        iv_foguang2.setVisibility(View.INVISIBLE);
        iv_foguang3.clearAnimation();
        iv_foguang3.setVisibility(View.INVISIBLE);
        mainView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When no halo level applies (id 0), all three halos stay hidden.
                int fg_img_id = getFoGuangImage();
                if (fg_img_id <= 0) {
                    return;
                }
                iv_foguang1.setImageResource(fg_img_id);
                iv_foguang2.setImageResource(fg_img_id);
                iv_foguang3.setImageResource(fg_img_id);
                // Seat occupancy is re-read inside the task, so the halos match the page as it is
                // when the delay ends, not when it was posted.
                String god1 = pageInfo.getGod(context, WorshipPageInfo.God.god1.name());
                String god2 = pageInfo.getGod(context, WorshipPageInfo.God.god2.name());
                String god3 = pageInfo.getGod(context, WorshipPageInfo.God.god3.name());
                Bitmap god1_bitmap = GodInfo.getGodImageBitmap(context, god1);
                Bitmap god2_bitmap = GodInfo.getGodImageBitmap(context, god2);
                Bitmap god3_bitmap = GodInfo.getGodImageBitmap(context, god3);
                if (god1_bitmap == null) {
                    iv_foguang1.clearAnimation();
                    iv_foguang1.setVisibility(View.INVISIBLE);
                } else {
                    iv_foguang1.setVisibility(View.VISIBLE);
                    setFoGuangAnimation(iv_foguang1);
                    try {
                        GodInfo god1_info = GodInfo.getGodByImage(context, god1);
                        int a = ib_god1.getHeight();
                        int b = iv_foguang1.getHeight();
                        FrameLayout.LayoutParams param1 = (FrameLayout.LayoutParams) iv_foguang1.getLayoutParams();
                        // Places the halo's centre at the god's head: godHeadY is a percentage of
                        // the god button's height. A 400 px button, godHeadY 80 and a 100 px halo
                        // give 400*0.8 - 0.5*100 = 270 px of bottom margin. A failed lookup leaves
                        // the previous margin.
                        param1.bottomMargin = (int) (a * (god1_info.godHeadY * 0.01f) - 0.5f * b);
                        iv_foguang1.setLayoutParams(param1);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
                if (god2_bitmap == null) {
                    iv_foguang2.clearAnimation();
                    iv_foguang2.setVisibility(View.INVISIBLE);
                } else {
                    iv_foguang2.setVisibility(View.VISIBLE);
                    setFoGuangAnimation(iv_foguang2);
                    try {
                        GodInfo god2_info = GodInfo.getGodByImage(context, god2);
                        int a = ib_god2.getHeight();
                        int b = iv_foguang2.getHeight();
                        FrameLayout.LayoutParams param2 = (FrameLayout.LayoutParams) iv_foguang2.getLayoutParams();
                        // Same placement for the middle seat, using ib_god2's height and that
                        // god's head percentage.
                        param2.bottomMargin = (int) (a * (god2_info.godHeadY * 0.01f) - 0.5f * b);
                        iv_foguang2.setLayoutParams(param2);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
                if (god3_bitmap == null) {
                    iv_foguang3.clearAnimation();
                    iv_foguang3.setVisibility(View.INVISIBLE);
                } else {
                    iv_foguang3.setVisibility(View.VISIBLE);
                    setFoGuangAnimation(iv_foguang3);
                    try {
                        GodInfo god3_info = GodInfo.getGodByImage(context, god3);
                        int a = ib_god3.getHeight();
                        int b = iv_foguang3.getHeight();
                        FrameLayout.LayoutParams param3 = (FrameLayout.LayoutParams) iv_foguang3.getLayoutParams();
                        // Same placement for the right seat.
                        param3.bottomMargin = (int) (a * (god3_info.godHeadY * 0.01f) - 0.5f * b);
                        iv_foguang3.setLayoutParams(param3);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
            }
        }, (isShowGod1Anim || isShowGod2Anim || isShowGod3Anim || isHideGod1Anim
                || isHideGod2Anim || isHideGod3Anim) ? 1000 : 0);
    }

    /**
     * Pulses alpha from 0.2 to 1.0 over 1500 ms and back, repeating until uploadFoGuang calls
     * clearAnimation.
     */
    private void setFoGuangAnimation(View v) {
        AnimationSet animSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(1500);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        animSet.addAnimation(alphaAnimation);
        v.startAnimation(animSet);
    }

    /**
     * 刷新祈福进度
     */
    public void uploadPageProgress() {
        // Progress shows only when the middle seat has a god. count is the number of recorded pray
        // days and total is the target. A total of 0 means no limit: the text shows count over
        // "无限" and the bar is hidden. Finish and cancel are both hidden first, and at most one is
        // shown again below.
        tv_finish.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
        if (god2 == null || "".equals(god2)) {
            tv_pray_days.setVisibility(View.INVISIBLE);
            pb_pray_days.setVisibility(View.INVISIBLE);
        } else {
            tv_pray_days.setVisibility(View.VISIBLE);
            pb_pray_days.setVisibility(View.VISIBLE);
            float count = pageInfo.getPrayDay(getContext()).size();
            float total = pageInfo.getPrayDayTotal(getContext());
            if (total == 0) {
                pb_pray_days.setVisibility(View.GONE);
                String str = "祈福天数(" + ((int) count) + "/" + "无限" + ")";
                tv_pray_days.setText(MyUtil.TranslateChar(str, getContext()));
            } else {
                pb_pray_days.setVisibility(View.VISIBLE);
                pb_pray_days.setMax(100);
                // The percentage is clamped to 0..100. 5 of 7 days gives 71.4, shown as 71. 9 of 7
                // gives 128, clamped to 100, which also switches the text to the completion
                // message.
                float progress = count / total * 100;
                if (progress > 100) {
                    progress = 100;
                }
                if (progress < 0) {
                    progress = 0;
                }
                pb_pray_days.setProgress((int) progress);

                String str = "祈福天数(" + ((int) count) + "/" + ((int) total) + ")";
                if (progress == 100) {
                    str = "祈福圆满完成";
                }
                tv_pray_days.setText(MyUtil.TranslateChar(str, getContext()));

            }
            // With total 0, count >= total always holds, so an unlimited page offers finish, never
            // cancel. With a target, finish appears once the target is reached and cancel appears
            // before that.
            if (count >= total) {//祈福完成，可结束祈福
                tv_finish.setVisibility(View.VISIBLE);
            } else if (count < total && count >= 0) {//祈福未完成，可取消祈福
                tv_cancel.setVisibility(View.VISIBLE);
            }

        }

        // The halo is refreshed only when the pray-day count has changed since the last call,
        // because getFoGuangImage depends on that count.
        int prayDay = pageInfo.getPrayDay(context).size();
        if (prayDayLast != prayDay) {
            prayDayLast = prayDay;
            uploadFoGuang();
        }
    }

    /**
     * 截图
     */
    public void screenshot() {
        // Captures the altar into a bitmap on the next frame and saves it with
        // pageInfo.setPreviewImage. It is skipped when there is no view or the view has no size
        // yet. Any exception is printed, and the previous preview stays.
        if (mainView == null) {
            return;
        }
        mainView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mainView.getWidth() <= 0 || mainView.getHeight() <= 0) {
                        return;
                    }
                    System.out.println("======截图");
                    // The pray-number label is hidden while drawing so it is left out of the
                    // preview, then shown again right after.
                    tv_pray_number.setVisibility(View.GONE);
                    Bitmap b = WorshipFragment.this.convertViewToBitmap(mainView);//view转bitmap
                    // When the status-bar spacer is shown, drops the top status-bar-height rows.
                    // Example: a 1800 px tall bitmap with a 60 px status bar keeps rows 60 to 1799.
                    if (iv_state.getVisibility() == View.VISIBLE) {
                        b = cropBitmapBottom(b, b.getHeight() - DisplayUtil.getStatusHeight(mActivity));//切割bitmap
                    }
                    tv_pray_number.setVisibility(View.VISIBLE);
                    // Later taps overwrite the stored preview with each new screenshot.
                    pageInfo.setPreviewImage(getContext(), b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //保留图像底部指定高度的部分
    public static Bitmap cropBitmapBottom(Bitmap bitmap, int finalHeight) {
        // Keeps the bottom finalHeight rows by starting the crop at height - finalHeight.
        // finalHeight must be between 1 and the bitmap's height, or createBitmap throws.
        Log.d("danxx", "cropBitmapBottom before h : " + bitmap.getHeight());
        int h = bitmap.getHeight() - finalHeight; // 剪切的起始位置
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, h, bitmap.getWidth(), finalHeight);
        Log.d("danxx", "cropBitmapBottom after h : " + bitmap1.getHeight());
        return bitmap1;
    }

    /**
     * View to bitmap
     */
    public Bitmap convertViewToBitmap(View view) {
        // Create a bitmap with the view's width, minus the tab bar height, and a config of RGB_565
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight() - tab_bg.getHeight(), Bitmap.Config.RGB_565);
        // Create a canvas with the bitmap to draw the view on
        Canvas canvas = new Canvas(bitmap);
        // Draw the view on the canvas
        view.draw(canvas);
        // Return the bitmap of the view
        return bitmap;
    }

    /**
     * 神仙隐身的消失动画
     *
     * @param imageButton 神像按钮
     * @param imageView   动画效果图层
     */
    private void hideGodAnim(final ImageView imageButton, final ImageView imageView) {
        // Runs on the overlay's next frame. The god fades out over 500 ms while god_show_anim
        // plays on the overlay. When the fade ends, the seat gets the same empty look that
        // updateView's empty branches give. After the frame animation's full length, the overlay
        // is hidden and a screenshot taken.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(500);
                imageButton.startAnimation(alphaAnimation);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The middle seat keeps its button visible with the default picture. Seats
                        // 3 and 1 hide the button and show their add placeholders.
                        if (imageButton.equals(ib_god2)) {
                            ib_god2.setVisibility(View.VISIBLE);
                            ib_god2.setImageResource(R.drawable.pray_img_god);
                        } else if (imageButton.equals(ib_god3)) {
                            imageButton.setVisibility(View.GONE);
                            img_add_god3.setVisibility(View.VISIBLE);
                        } else {
                            imageButton.setVisibility(View.GONE);
                            img_add_god1.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.god_show_anim);
                // The cast requires god_show_anim to be a frame-animation resource.
                AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
                anim.start();
                // The total length is the sum of per-frame durations; 12 frames at 80 ms give 960
                // ms.
                int max_time = 0;
                for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                    max_time += anim.getDuration(i);//获取动画时长
                }
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.GONE);
                        screenshot();
                    }
                }, max_time);
            }
        });
    }

    /**
     * 贡神动画
     *
     * @param imageButton 神像按钮
     * @param bitmap      显示的神明图片
     * @param imageView   动画效果图层
     */
    private void showGodAnim(final ImageView imageButton, final Bitmap bitmap, final ImageView imageView) {
        // Hides the god, plays god_show_anim on the overlay, and reveals the new image with a 500
        // ms fade once frame index 8 has finished. The screenshot is taken when that fade ends, so
        // the preview includes the god. The overlay is hidden after all frames.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageButton.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.god_show_anim);
                AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
                anim.start();
                int max_time = 0;
                for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                    max_time += anim.getDuration(i);//获取动画时长
                    // At index 8, max_time is the summed duration of frames 0 to 8, so the reveal
                    // is timed to the end of the ninth frame. The animation needs at least 9
                    // frames for the reveal to be scheduled.
                    if (i == 8) {//第9帧结束时显示神像
                        imageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                imageButton.setImageBitmap(bitmap);
                                imageButton.setVisibility(View.VISIBLE);
                                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
                                alphaAnimation.setDuration(500);
                                imageButton.startAnimation(alphaAnimation);
                                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        screenshot();
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                            }
                        }, max_time);
                    }
                }
                // Scheduled with the full summed length, after the loop has added every frame's
                // duration.
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.GONE);
                    }
                }, max_time);
            }
        });
    }

    /**
     * 播放神明动画音乐
     */
    private void playGodSound() {
        // The previous player is released (stopping any sound) before a new one starts, so
        // overlapping show and hide events do not play twice.
        if (godMusic != null) {
            godMusic.release();
        }
        Context context = getContext();
        // MediaPlayer.create returns a prepared player, so start can follow at once.
        godMusic = MediaPlayer.create(context, R.raw.show_god_music);
        godMusic.setLooping(false);
        godMusic.setVolume(1, 1);
        godMusic.start();
    }

    /**
     * 图片水平镜像翻转
     */
    private static Bitmap convert(Bitmap bitmap, int w, int h) {
        // Mirrors horizontally with a -1 x scale over the region from 0,0 to w,h. createBitmap
        // applies the matrix around the region, so the result keeps the same size, and filtering
        // is on.
        Matrix m = new Matrix();
        m.postScale(-1, 1); // 镜像水平翻转
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
    }

    /**
     * 播放点燃炉灶效果gif动画
     */
    private void fireAnim() {
        // The casts below require fire_gif to be a frame-animation resource.
        iv_fire_left.setBackgroundResource(R.drawable.fire_gif);
        iv_fire_right.setBackgroundResource(R.drawable.fire_gif);
        AnimationDrawable fireAnimLeft = (AnimationDrawable) iv_fire_left.getBackground();
        AnimationDrawable fireAnimRight = (AnimationDrawable) iv_fire_right.getBackground();
        fireAnimLeft.start();
        fireAnimRight.start();
    }

    /**
     * 播放燃香冒烟的效果gif动画
     */
    private void smokeAnim() {
        // Each smoke view gets its own drawable from the resource and is started separately.
        iv_smoke1.setBackgroundResource(R.drawable.smoke_anim);
        iv_smoke2.setBackgroundResource(R.drawable.smoke_anim);
        iv_smoke3.setBackgroundResource(R.drawable.smoke_anim);
        AnimationDrawable smokeAnim1 = (AnimationDrawable) iv_smoke1.getBackground();
        AnimationDrawable smokeAnim2 = (AnimationDrawable) iv_smoke2.getBackground();
        AnimationDrawable smokeAnim3 = (AnimationDrawable) iv_smoke3.getBackground();
        smokeAnim1.start();
        smokeAnim2.start();
        smokeAnim3.start();
    }

    /**
     * 重新祈愿弹框
     */
    private void afreshWish(Activity activity, WorshipPageInfo pageInfo) {
        // Asks for confirmation, then opens AcAddWish with the page and the three current god
        // image names. The negative button only closes the dialog. Nothing in pageInfo changes
        // here.
        final WorshipDialog worshipDialog = new WorshipDialog(activity);
        worshipDialog.setMessage(MyUtil.TranslateChar("如果您重新祈愿，祈愿天数会从0计算起，是否继续？", activity))
                .setPositiveButton(MyUtil.TranslateChar("确定", activity), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        worshipDialog.dismiss();
                        String god1 = pageInfo.getGod(activity, WorshipPageInfo.God.god1.name());
                        String god2 = pageInfo.getGod(activity, WorshipPageInfo.God.god2.name());
                        String god3 = pageInfo.getGod(activity, WorshipPageInfo.God.god3.name());
                        Intent intent = new Intent(activity, predictor.calendar.ui.worship.AcAddWish.class);
                        intent.putExtra("WorshipPageInfo", pageInfo);
                        intent.putExtra("godImage1", god1);
                        intent.putExtra("godImage2", god2);
                        intent.putExtra("godImage3", god3);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(MyUtil.TranslateChar("取消", activity), null)
                .show();
    }

    /**
     * 判断神明界面是否有神明
     */
    private boolean hasGod() {
        // True as soon as any seat has a god image name. Null and empty both count as an empty
        // seat.
        WorshipPageInfo.God[] gods = WorshipPageInfo.God.values();
        boolean hasGod = false;
        for (WorshipPageInfo.God god : gods) {//检测是否有设置神明
            String godImageName = pageInfo.getGod(mActivity, god.name());
            if (godImageName != null && !"".equals(godImageName)) {
                hasGod = true;
                break;
            }
        }
        return hasGod;
    }

    /**
     * 用于更新烟雾和火焰动画显示
     */
    private void updateSmokeFire() {
        // With incense lit, smoke and incense show, and fire hides only when the zt tribute name
        // contains "icon_translation_bg". With incense out, all of them hide.
        if (pageInfo.getIsIncense(getContext())) {
            String zt = pageInfo.getTribute(mActivity, WorshipPageInfo.Tribute.zt.name());
            if (zt.contains("icon_translation_bg")) {
                iv_fire_left.setVisibility(View.INVISIBLE);
                iv_fire_right.setVisibility(View.INVISIBLE);
            } else {
                iv_fire_left.setVisibility(View.VISIBLE);
                iv_fire_right.setVisibility(View.VISIBLE);
            }
            iv_smoke1.setVisibility(View.VISIBLE);
            iv_smoke2.setVisibility(View.VISIBLE);
            iv_smoke3.setVisibility(View.VISIBLE);
            ib_incense.setVisibility(View.VISIBLE);
        } else {
            iv_fire_left.setVisibility(View.INVISIBLE);
            iv_fire_right.setVisibility(View.INVISIBLE);
            iv_smoke1.setVisibility(View.INVISIBLE);
            iv_smoke2.setVisibility(View.INVISIBLE);
            iv_smoke3.setVisibility(View.INVISIBLE);
            ib_incense.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取佛光显示
     *
     * @return 佛光图id
     */
    private int getFoGuangImage() {
        // Chooses a halo level from pray-day progress, and only when the middle seat is filled. A
        // target of 49 or more, or 0 for unlimited, uses thresholds above 10, 20 and 30. A target
        // of 7 to 48 uses above 1, 3 and 5, and 3 to 6 uses above 1, 2 and 3. Below 3 there is no
        // halo. A target of 7 with 4 days done gives foguang_2; a target of 21 with 2 done gives
        // foguang_1.
        int fg_img_id = 0;
        String god2 = pageInfo.getGod(context, WorshipPageInfo.God.god2.name());
        if (god2 == null || "".equals(god2)) {//无第二尊神明
            return fg_img_id;
        }
        int total_days = pageInfo.getPrayDayTotal(context);
        int finish_days = pageInfo.getPrayDay(context).size();
        if (total_days >= 49 || total_days == 0) {
            if (finish_days > 30) {
                fg_img_id = R.drawable.foguang_3;
            } else if (finish_days > 20) {
                fg_img_id = R.drawable.foguang_2;
            } else if (finish_days > 10) {
                fg_img_id = R.drawable.foguang_1;
            }
        } else if (total_days >= 7) {
            if (finish_days > 5) {
                fg_img_id = R.drawable.foguang_3;
            } else if (finish_days > 3) {
                fg_img_id = R.drawable.foguang_2;
            } else if (finish_days > 1) {
                fg_img_id = R.drawable.foguang_1;
            }
        } else if (total_days >= 3) {
            if (finish_days > 3) {
                fg_img_id = R.drawable.foguang_3;
            } else if (finish_days > 2) {
                fg_img_id = R.drawable.foguang_2;
            } else if (finish_days > 1) {
                fg_img_id = R.drawable.foguang_1;
            }
        }
        return fg_img_id;
    }

    /**
     * Handles most altar taps by view id: wish book, incense toggle, offering selection, god
     * seats, cancel and finish, and the cup-casting screen. Each case returns after acting, and
     * ids not listed do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.ib_book:
                case R.id.img_wish_book:
                    // Starts the wish screen from the fragment's context, passing the whole page
                    // object.
                    Intent intent_go_wish = new Intent(getContext(), AcWish.class);
                    intent_go_wish.putExtra("WorshipPageInfo", pageInfo);
                    getContext().startActivity(intent_go_wish);
                    return;
                case R.id.ib_censer: {//上香或暂停上香
                    boolean isIncense = pageInfo.getIsIncense(getContext());
                    // Lighting incense needs at least one god; putting it out is always allowed.
                    if (!isIncense && !hasGod()) {//没有神明时不能上香
                        Toast.makeText(getContext(), MyUtil.TranslateChar("请先恭请神明", getContext()), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean incense = !isIncense;
                    // The new state is saved before the smoke is redrawn. For logged-in users the
                    // matching server counter is reported: the add counter when lit and the reduce
                    // counter when put out.
                    pageInfo.setIsIncense(getContext(), incense);
                    updateSmokeFire();
                    String url;
                    if (incense) {
                        Toast.makeText(getContext(), R.string.pray_start_pray, Toast.LENGTH_SHORT).show();
                        url = "http://api.temple.example/api/Consecrate/AddConsecrateNumber";
                    } else {
                        Toast.makeText(getContext(), R.string.pray_pause_pray, Toast.LENGTH_SHORT).show();
                        url = "http://api.temple.example/api/Consecrate/ReduceConsecrateNumber";
                    }
                    if (UserLocal.IsLogin(mActivity)) {
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("userName", UserLocal.ReadUser(mActivity).User);
                            OkHttpUtils.postForJson(url, obj.toString(), null);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                    // Smoke and incense visibility changed, so the preview is captured again.
                    screenshot();
                    return;
                }
                case R.id.img_circular_bg:
                case R.id.iv_wallpaper:
                case R.id.ib_incense:
                case R.id.img_offerings:
                case R.id.ib_candleholder_left:
                case R.id.ib_candleholder_right:
                case R.id.iv_flower_left:
                case R.id.iv_flower_right:
                case R.id.iv_tea1:
                case R.id.iv_tea2:
                case R.id.iv_tea3:
                case R.id.iv_table:
                case R.id.ib_fruit_left:
                case R.id.ib_fruit_right:
                case R.id.iv_rice:
                case R.id.ll_rice:
                    // Every offering view opens AcGood. setSelectIntent adds the "kind" and the
                    // currently chosen "image" for the view that was tapped.
                    Intent intent_good = new Intent(getContext(), AcGood.class);
                    intent_good.putExtra("WorshipPageInfo", pageInfo);
                    setSelectIntent(v.getId(), intent_good);
                    getContext().startActivity(intent_good);
                    return;
                case R.id.img_add_god1:
                case R.id.ib_seat1:
                case R.id.ib_god1:
                    clickGod1();
                    return;
                case R.id.ib_god2:
                case R.id.img_invite_god:
                    clickGod2();
                    return;
                case R.id.img_add_god3:
                case R.id.ib_god3:
                case R.id.ib_seat3:
                    clickGod3();
                    return;
                case R.id.tv_cancel:
                    clickCancel();
                    return;
                case R.id.tv_finish:
                    clickFinish();
                    return;
                case R.id.img_shengbei:
                case R.id.ib_sign:
                    try {
                        // Analytics errors are swallowed so sign() still runs.
                        MobclickAgent.onEvent(context, "worship_shengbei");
                    } catch (Exception x) {
                    }
                    sign();
                    return;
                case R.id.ib_seat2:
                    clickGod2();
                    return;
            }
        }

        /**
         * 点击取消祈福
         */
        private void clickCancel() {
            // After confirmation this removes all gods, requests a delayed page rebuild, deletes
            // the page data through WorshipData.removePageData and redraws. unloadAllGod sets the
            // hide flags that this redraw consumes.
            final WorshipDialog worshipDialog = new WorshipDialog(mActivity);
            worshipDialog.setMessage(MyUtil.TranslateChar("如果确认取消愿望祈福，并将恭送神明，神台供品也将随之消失。", mActivity));
            worshipDialog.setPositiveButton(MyUtil.TranslateChar("确定", mActivity), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    worshipDialog.dismiss();
                    unloadAllGod();
                    isUploadPageDelay = true;
                    // The page data is removed after unloadAllGod, which needs the page's wish and
                    // gods to save history and report counts.
                    WorshipData.removePageData(getContext(), pageInfo);
                    updateView();
                }
            });
            worshipDialog.setNegativeButton(MyUtil.TranslateChar("取消", mActivity), null);
            worshipDialog.show();
        }

        /**
         * 点击完成祈福
         */
        private void clickFinish() {
            // Runs the same steps as clickCancel. Only the prompt differs, and this button appears
            // once the pray-day target is met or the target is unlimited.
            final WorshipDialog worshipDialog = new WorshipDialog(mActivity);
            worshipDialog.setMessage(MyUtil.TranslateChar("如果确认完成愿望祈福，并将恭送神明，神台供品也将随之消失。", mActivity));
            worshipDialog.setPositiveButton(MyUtil.TranslateChar("确定", mActivity), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    worshipDialog.dismiss();
                    unloadAllGod();
                    isUploadPageDelay = true;
                    WorshipData.removePageData(getContext(), pageInfo);
                    updateView();
                }

            });
            worshipDialog.setNegativeButton(MyUtil.TranslateChar("取消", mActivity), null);
            worshipDialog.show();
        }

        /**
         * 卸下所有神明
         */
        private void unloadAllGod() {
            // Saves the wish to history first, while pageInfo still holds the gods and the wish.
            // For each occupied seat it sets the hide flag and, for logged-in users, reports a
            // decrease in that god's usage count.
            WishHistoryData.addWishInfoLocal(getContext(), pageInfo);//保存愿望记录
            String god1 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god1.name());
            String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
            String god3 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god3.name());
            if (god1 != null && !"".equals(god1)) {//上报神明使用人数-1
                isHideGod1Anim = true;
                //统计用
                if (UserLocal.IsLogin(mActivity)) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("godid", GodInfo.getGodKeyForImage(god1, mActivity));
                        OkHttpUtils.postForJson("http://api.temple.example/api/God/LessenGodNumber", obj.toString(), null);
                    } catch (Exception e) {
                    }
                }
            }
            if (god2 != null && !"".equals(god2)) {
                isHideGod2Anim = true;
                //统计用
                if (UserLocal.IsLogin(mActivity)) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("godid", GodInfo.getGodKeyForImage(god2, mActivity));
                        OkHttpUtils.postForJson("http://api.temple.example/api/God/LessenGodNumber", obj.toString(), null);
                    } catch (Exception e) {
                    }
                }
            }
            if (god3 != null && !"".equals(god3)) {
                isHideGod3Anim = true;
                //统计用
                if (UserLocal.IsLogin(mActivity)) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("godid", GodInfo.getGodKeyForImage(god3, mActivity));
                        OkHttpUtils.postForJson("http://api.temple.example/api/God/LessenGodNumber", obj.toString(), null);
                    } catch (Exception e) {
                    }
                }
            }
            // Seats, wish, reminder, pray days, target and incense are cleared only after the
            // reports above have read the god names. Nothing is redrawn here, so callers follow
            // with updateView.
            pageInfo.setGod(getContext(), WorshipPageInfo.God.god2.name(), "");
            pageInfo.setGod(getContext(), WorshipPageInfo.God.god1.name(), "");
            pageInfo.setGod(getContext(), WorshipPageInfo.God.god3.name(), "");
            pageInfo.setWish(getContext(), "");
            pageInfo.setRemindTime(getContext(), null);
            pageInfo.setPrayDay(getContext(), new HashSet<>());
            pageInfo.setPrayDayTotal(getContext(), 0);
            pageInfo.setIsIncense(getContext(), false);
        }

        /**
         * 检查已恭请的神明并跳转到掷筊界面
         */
        private void sign() {
            // Requires lit incense. It then builds predictor.pray.GodInfo entries for the seated
            // gods, matching each seat's image name against all known gods.
            if (!pageInfo.getIsIncense(getContext())) {//需要先点燃香烟
                Toast.makeText(getContext(), R.string.pray_add_smoke_first, Toast.LENGTH_SHORT).show();
                return;
            }
            List<predictor.pray.GodInfo> godInfoList = new ArrayList<>();
            List<GodInfo> allGodInfoList = GodInfo.getGod(getContext());
            for (WorshipPageInfo.God god : WorshipPageInfo.God.values()) {
                String godImage = pageInfo.getGod(getContext(), god.name());
                if (godImage == null || "".equals(godImage)) {
                    continue;
                }
                // The first known god with the same image wins. A seat whose image matches no
                // known god adds nothing.
                for (GodInfo info : allGodInfoList) {
                    if (info.image.equals(godImage)) {
                        predictor.pray.GodInfo godInfo = new predictor.pray.GodInfo();
                        godInfo.Id = info.key;
                        godInfo.image = GodInfo.getGodImageId(getContext(), info.image);
                        godInfo.introduce = info.introduce;
                        godInfo.keywords = info.keywords;
                        godInfo.name = info.name;
                        godInfoList.add(godInfo);
                        break;
                    }
                }
            }
            // If no seat matched a known god, the invite-god toast shows instead of opening the
            // cup-casting screen.
            if (godInfoList.size() <= 0) {//没有设置神明
                Toast.makeText(getContext(), MyUtil.TranslateChar("请先恭请神明", getContext()), Toast.LENGTH_SHORT).show();
                return;
            }
            // The cup-casting screen receives only the "worship" tag.
            Intent intent = new Intent(mActivity, BeiJiaoActivity.class);
            intent.putExtra("tag", "worship");
            mActivity.startActivity(intent);
        }

        /**
         * 点击第一位神
         */
        private void clickGod1() {
            // An empty seat opens AcSelectGod. If the middle seat is still empty, the selection
            // targets god2 instead, so the middle seat fills first. An occupied seat shows a menu:
            // item 0 dismisses the god and item 1 opens selection for seat 1. Selection results
            // return to the host under AcWorship.selectGod.
            final String god = pageInfo.getGod(getContext(), WorshipPageInfo.God.god1.name());
            if (god == null || "".equals(god)) {//无神明
                Intent intent = new Intent(getContext(), AcSelectGod.class);
                String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
                if (god2 != null && !"".equals(god2)) {//第二尊神明已恭请,所以第一尊神明使用god1
                    intent.putExtra("god", WorshipPageInfo.God.god1.name());
                } else {
                    intent.putExtra("god", WorshipPageInfo.God.god2.name());
                }
                intent.putExtra("WorshipPageInfo", pageInfo);
                ((Activity) getContext()).startActivityForResult(intent, AcWorship.selectGod);
            } else {
                final ListViewDialog listViewDialog = new ListViewDialog(mActivity);
                String GoldenGod = pageInfo.getPrayGoldenGod(mActivity);
                List<String> list = new ArrayList<>();
                if (GoldenGod.contains("0")) {
                    list.add(MyUtil.TranslateChar("恭送神明", getContext()));
                    list.add(MyUtil.TranslateChar("查看所有神明", getContext()));
                } else {
                    list.add(MyUtil.TranslateChar("恭送神明", getContext()));
                    list.add(MyUtil.TranslateChar("查看所有神明", getContext()));
                }
                listViewDialog.setData(list);
                listViewDialog.show();
                listViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // Dismiss sets the hide flag before clearing the seat, so
                                // updateView plays the vanish animation. Incense goes out if no
                                // god remains, and seat 1's gilding digit "0" is removed.
                                isHideGod1Anim = true;
                                pageInfo.setGod(getContext(), WorshipPageInfo.God.god1.name(), "");
                                if (!hasGod()) {//没有神明
                                    pageInfo.setIsIncense(getContext(), false);
                                }
                                updateGoldenSp("0");
                                updateView();
                                //统计用
                                if (UserLocal.IsLogin(mActivity)) {
                                    try {
                                        JSONObject obj = new JSONObject();
                                        // god holds the image name read before the seat was
                                        // cleared, so the report still names the removed god.
                                        obj.put("godid", GodInfo.getGodKeyForImage(god, mActivity));
                                        OkHttpUtils.postForJson("http://api.temple.example/api/God/LessenGodNumber", obj.toString(), null);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            case 1:
                                Intent intent = new Intent(getContext(), AcSelectGod.class);
                                intent.putExtra("god", WorshipPageInfo.God.god1.name());
                                intent.putExtra("WorshipPageInfo", pageInfo);
                                ((Activity) getContext()).startActivityForResult(intent, AcWorship.selectGod);
                                return;
                        }
                    }
                });
            }
        }

        /**
         * 点击第二位神
         */
        private void clickGod2() {
            // The middle seat always targets god2. Its menu has three items: 0 dismisses every god
            // after confirmation while keeping the offerings, 1 restarts the wish through
            // afreshWish, and 2 opens selection for god2.
            String god = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
            if (god == null || "".equals(god)) {//无神明
                Intent intent = new Intent(getContext(), AcSelectGod.class);
                intent.putExtra("god", WorshipPageInfo.God.god2.name());
                intent.putExtra("WorshipPageInfo", pageInfo);
                ((Activity) getContext()).startActivityForResult(intent, AcWorship.selectGod);
            } else {
                final ListViewDialog listViewDialog = new ListViewDialog(mActivity);
                String GoldenGod = pageInfo.getPrayGoldenGod(mActivity);
                List<String> list = new ArrayList<>();
                if (GoldenGod.contains("1")) {
                    list.add(MyUtil.TranslateChar("恭送神明", getContext()));
                    list.add(MyUtil.TranslateChar("重新祈愿", getContext()));
                    list.add(MyUtil.TranslateChar("查看所有神明", getContext()));
                } else {
                    list.add(MyUtil.TranslateChar("恭送神明", getContext()));
                    list.add(MyUtil.TranslateChar("重新祈愿", getContext()));
                    list.add(MyUtil.TranslateChar("查看所有神明", getContext()));
                }

                listViewDialog.setData(list);
                listViewDialog.show();
                listViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                final WorshipDialog worshipDialog = new WorshipDialog((Activity) getContext());
                                worshipDialog.setMessage(MyUtil.TranslateChar("是否恭送本页面所有的神明？恭送神明后将结束愿望，但神台的供品将会保留", getContext()))
                                        .setPositiveButton(MyUtil.TranslateChar("确定", getContext()), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                worshipDialog.dismiss();
                                                // Unlike cancel and finish, this path keeps the page
                                                // data and requests no page rebuild. It strips all
                                                // three gilding digits so no seat stays marked as
                                                // gilded.
                                                unloadAllGod();
                                                updateGoldenSp("0");
                                                updateGoldenSp("1");
                                                updateGoldenSp("2");
                                                updateView();
                                            }
                                        })
                                        .setNegativeButton(MyUtil.TranslateChar("取消", getContext()), null).show();
                                break;
                            case 1:
                                // Only opens the confirmation; pray days are not reset here.
                                afreshWish(mActivity, pageInfo);
                                break;
                            case 2:
                                Intent intent = new Intent(getContext(), AcSelectGod.class);
                                intent.putExtra("god", WorshipPageInfo.God.god2.name());
                                intent.putExtra("WorshipPageInfo", pageInfo);
                                ((Activity) getContext()).startActivityForResult(intent, AcWorship.selectGod);
                                break;
                        }
                    }
                });
            }
        }

        /**
         * 点击第三尊神
         */
        private void clickGod3() {
            // Works like clickGod1 for the right seat. It falls back to god2 when the middle seat
            // is empty and clears gilding digit "2" on dismiss.
            final String god = pageInfo.getGod(getContext(), WorshipPageInfo.God.god3.name());
            if (god == null || "".equals(god)) {//无神明
                Intent intent = new Intent(getContext(), AcSelectGod.class);
                String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
                if (god2 != null && !"".equals(god2)) {//第二尊神明已恭请,所以第三尊神明使用god3
                    intent.putExtra("god", WorshipPageInfo.God.god3.name());
                } else {
                    intent.putExtra("god", WorshipPageInfo.God.god2.name());
                }
                intent.putExtra("WorshipPageInfo", pageInfo);
                ((Activity) getContext()).startActivityForResult(intent, AcWorship.selectGod);
            } else {
                final ListViewDialog listViewDialog = new ListViewDialog(mActivity);
                String GoldenGod = pageInfo.getPrayGoldenGod(mActivity);
                List<String> list = new ArrayList<>();
                if (GoldenGod.contains("2")) {
                    list.add(MyUtil.TranslateChar("恭送神明", getContext()));
                    list.add(MyUtil.TranslateChar("查看所有神明", getContext()));
                } else {
                    list.add(MyUtil.TranslateChar("恭送神明", getContext()));
                    list.add(MyUtil.TranslateChar("查看所有神明", getContext()));
                }
                listViewDialog.setData(list);
                listViewDialog.show();
                listViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                isHideGod3Anim = true;
                                // The seat is cleared after the hide flag is set, so the next
                                // updateView finds it empty and plays the vanish animation.
                                pageInfo.setGod(getContext(), WorshipPageInfo.God.god3.name(), "");
                                if (!hasGod()) {//没有神明
                                    pageInfo.setIsIncense(getContext(), false);
                                }
                                updateGoldenSp("2");
                                updateView();
                                //统计用
                                if (UserLocal.IsLogin(mActivity)) {
                                    try {
                                        JSONObject obj = new JSONObject();
                                        obj.put("godid", GodInfo.getGodKeyForImage(god, mActivity));
                                        OkHttpUtils.postForJson("http://api.temple.example/api/God/LessenGodNumber", obj.toString(), null);
                                    } catch (Exception e) {
                                    }
                                }
                                break;

                            case 1:
                                Intent intent = new Intent(getContext(), AcSelectGod.class);
                                intent.putExtra("god", WorshipPageInfo.God.god3.name());
                                intent.putExtra("WorshipPageInfo", pageInfo);
                                ((Activity) getContext()).startActivityForResult(intent, AcWorship.selectGod);
                                return;
                        }
                    }
                });
            }
        }

        /**
         * 设置选择物品界面的参数
         */
        private void setSelectIntent(final int id, Intent intent) {
            // Maps the tapped view to AcGood's "kind" and the currently chosen "image". Flowers
            // and fruit share one kind but pass their own side's tribute. img_offerings passes
            // kind "fruit" with an empty image, and unknown ids get an empty kind.
            String kind;
            String image = "";
            switch (id) {
                case R.id.img_offerings:
                    kind = "fruit";
                    break;
                case R.id.ib_incense:
                    kind = WorshipPageInfo.Tribute.xiang.name();
                    image = pageInfo.getTribute(getContext(), kind);
                    break;
                case R.id.ib_candleholder_left:
                case R.id.ib_candleholder_right:
                    kind = WorshipPageInfo.Tribute.zt.name();
                    image = pageInfo.getTribute(getContext(), kind);
                    break;
                case R.id.iv_flower_left:
                    kind = "flower";
                    image = pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.flower1.name());
                    break;
                case R.id.iv_flower_right:
                    kind = "flower";
                    image = pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.flower2.name());
                    break;
                case R.id.iv_tea1:
                case R.id.iv_tea2:
                case R.id.iv_tea3:
                    kind = WorshipPageInfo.Tribute.tea.name();
                    image = pageInfo.getTribute(getContext(), kind);
                    break;
                case R.id.ib_fruit_left:
                    kind = "fruit";
                    image = pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.fruit1.name());
                    break;
                case R.id.ib_fruit_right:
                    kind = "fruit";
                    image = pageInfo.getTribute(getContext(), WorshipPageInfo.Tribute.fruit2.name());
                    break;
                case R.id.iv_rice:
                case R.id.ll_rice:
                    kind = WorshipPageInfo.Tribute.rice.name();
                    image = pageInfo.getTribute(getContext(), kind);
                    break;
                case R.id.img_circular_bg:
                case R.id.iv_wallpaper:
                    kind = WorshipPageInfo.Tribute.wallpaper.name();
                    image = pageInfo.getTribute(getContext(), kind);
                    break;
                case R.id.iv_table:
                    kind = WorshipPageInfo.Tribute.table.name();
                    image = pageInfo.getTribute(getContext(), kind);
                    break;
                default:
                    kind = "";
            }
            intent.putExtra("image", image);
            intent.putExtra("kind", kind);
        }

    };

    /**
     * ui--点击上香事件
     */
    public void censer() {
        // Calls the shared listener directly with the censer view, so incense toggles exactly as
        // on a tap.
        onClickListener.onClick(ib_censer);

    }

    /**
     * ui--点击贡品事件
     */
    public void offerings() {
        // performClick runs the offerings listener and also plays the view's click sound and sends
        // its accessibility event.
        img_offerings.performClick();
    }

    /**
     * ui--右神点击事件
     */
    public void clickGod2() {
        // Runs the ib_god2 case of the shared listener, which opens the middle-seat menu or god
        // selection.
        onClickListener.onClick(ib_god2);
    }

    /**
     * Returns the same page object this fragment draws from and writes to.
     */
    public WorshipPageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public void onClick(View v) {
        // Handles the views wired with `this` in init.
        switch (v.getId()) {
            case R.id.img_put_incense://上香
                censer();
                break;
            case R.id.img_strive_incense:
                // Strive incense needs a login. The result comes back to the host under request
                // code AcWorship.striveIncense.
                if (!UserLocal.IsLogin(getContext())) {
                    MoneyUI.ShowToLoginDialog(getContext());
                    return;
                }
                mActivity.startActivityForResult(new Intent(getContext(), AcStriveIncenseMain.class), AcWorship.striveIncense);
                break;
            case R.id.img_pray://参拜
                pray();
                break;
            case R.id.img_golden:
                // Gilding is offered only when at least one god is seated and not every seated god
                // is gilded. It then hands over to the gilding button's listener, which checks the
                // login and opens the dialog.
                if(hasGod() == false) {
                    ToastUtil.makeText(mActivity, "请先恭请神明", Toast.LENGTH_SHORT);
                    return;
                }
                if (isAllGolden()) {
                    ToastUtil.makeText(mActivity, "以上神明已经镀好金身了", Toast.LENGTH_SHORT);
                    return;
                }
                my_pray_golden_btn.performClick();
                break;
            case R.id.img_browse:
                // From API 23 on, the preview needs overlay permission. Without it the user is
                // sent to system settings with request code 10, and the preview opens under code
                // AcWorship.selectPage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Opens the app's own overlay-permission page by passing its package name as a
                    // package: URI. The host receives the result under request code 10.
                    if (!Settings.canDrawOverlays(mActivity)) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                        dialog.setMessage("需要获取您的悬浮窗权限，现在去设置？")
                                .setTitle("提示")
                                .setIcon(R.drawable.icon_jili)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                        mActivity.startActivityForResult(intent, 10);
                                    }
                                });
                        dialog.create().show();
                    } else {
                        // With the permission granted, the preview opens at once, and its result
                        // goes to the host under AcWorship.selectPage.
                        Intent intent = new Intent(mActivity, AcPreviewPage.class);
                        mActivity.startActivityForResult(intent, AcWorship.selectPage);
                    }
                } else {
                    Intent intent = new Intent(mActivity, AcPreviewPage.class);
                    mActivity.startActivityForResult(intent, AcWorship.selectPage);
                }
                break;
        }
    }

    /**
     * ui--祈福或参拜方法
     */
    public void pray() {
        // The pray button is disabled to block repeat taps and re-enabled on both exits: when
        // incense is not lit, and when the hand animation ends. Today's worship count is raised
        // and saved before the animation starts; the pray day is recorded after it starts,
        // followed by progress, screenshot and the daily state save.
        img_pray.setEnabled(false);
        if (!pageInfo.getIsIncense(getContext())) {//需要先点燃香烟
            Toast.makeText(getContext(), R.string.pray_add_smoke_first, Toast.LENGTH_SHORT).show();
            img_pray.setEnabled(true);
            return;
        }
        // If two worships were already recorded today, count becomes 3, and the end toast shows 3.
        int count = pageInfo.getWorshipCount(getContext(), new Date()) + 1;
        pageInfo.setWorshipCount(getContext(), new Date(), count);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
        alphaAnimation.setDuration(2000);

        // The hand scales from 4x to 1x about its centre while fading in over 2000 ms. The end
        // fade starts at 2000 ms and runs 2000 ms, so the whole set lasts 4000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(4f, 1f, 4f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);

        AlphaAnimation endAnimation = new AlphaAnimation(1.0f, 0);
        endAnimation.setStartOffset(2000);
        endAnimation.setDuration(2000);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(endAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_hand.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_hand.setVisibility(View.GONE);
                // count is the value computed before the animation, so the toast never re-reads
                // the stored count.
                Toast.makeText(getContext(), String.format(getString(R.string.pray_today_count), count), Toast.LENGTH_SHORT).show();
                img_pray.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        iv_hand.startAnimation(animationSet);

        // The day is recorded before uploadPageProgress, so the progress text, the finish or
        // cancel choice and the halo check all use the new count.
        pageInfo.addPrayDay(getContext(), new Date());
        uploadPageProgress();
        screenshot();
        savePrayTabStates();
    }

    /**
     * 记录祈福时间
     */
    private void savePrayTabStates() {
        // Skipped when not logged in. Otherwise it stores today's date as yyyy-MM-dd in
        // "pray_tab_config", under "worship_states_" followed by the user name, so each user keeps
        // their own date.
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(mActivity);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences sp = mActivity.getSharedPreferences("pray_tab_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("worship_states_" + user.User, format.format(new Date()));
        editor.commit();
    }

    /**
     * 主界面控件--更新争香状态
     */
    private void updateStriveIncenseState() {
        // The in-progress marker shows when the current hour is in [start, end). The defaults 8
        // and 10 cover 08:00 to 09:59. The hours are read from "worship_config", and a stored
        // window with start >= end never shows the marker. The check runs only when the view is
        // created.
        Calendar calendar = Calendar.getInstance();
        int hour_now = calendar.get(Calendar.HOUR_OF_DAY);
        SharedPreferences sp = mActivity.getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        int start = sp.getInt("strive_incense_time_start", 8);
        int end = sp.getInt("strive_incense_time_end", 10);
        if (hour_now >= start && hour_now < end) {
            img_strive_incense_ing.setVisibility(View.VISIBLE);
        } else {
            img_strive_incense_ing.setVisibility(View.GONE);
        }
    }

}
