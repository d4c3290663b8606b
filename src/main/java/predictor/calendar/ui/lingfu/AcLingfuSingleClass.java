/*
 * Shows one talisman paper passed in the intent and runs its use flow. initData picks the ordinary
 * or premium (isGood) look, and setImageViewData loads drawables whose names come from the paper's
 * content. An ordinary paper plays its animation at once from the box button. A premium paper goes
 * through a one-time price notice, an optional birth-info prompt and CheckBalance, which reports
 * success through MyOnPayEvent. Either path can end in useLingfu, whose sounds and chained
 * animations (startAnim, then startResultAnim) record the use through PaperUI. onResume refreshes
 * the balance and price label, and onPause releases the sound player.
 */
package predictor.calendar.ui.lingfu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jetradarmobile.snowfall.SnowfallView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.lingfu.dialog.LingfuAskWayDialog;
import predictor.calendar.ui.lingfu.dialog.LingfuBirthInfoDialog;
import predictor.calendar.ui.lingfu.dialog.LingfuBirthInfoTipsDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.paper.PaperUI;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.VibratorUtil;

/**
 * Views are bound by ButterKnife in onCreate. The "config" preferences hold the needShowPay and
 * noTips flags that the pay notice and birth-info prompt read and write.
 */
public class AcLingfuSingleClass extends BaseActivity {

    /**
     * Number passed to the dialer by option 0 of the ask-way dialog.
     */
    public static final String TEL = "12345678900";

    @BindView(R.id.lingfu_use_text)
    ImageView lingfuUseText;
    @BindView(R.id.lingfu_use_hint)
    ImageView lingfuUseHint;
    @BindView(R.id.lingfu_use_cancel)
    ImageView lingfuUseCancel;
    @BindView(R.id.lingfu_use_gongxiao)
    ImageView lingfuUseGongxiao;
    @BindView(R.id.lingfu_use_way)
    ImageView lingfuUseWay;
    @BindView(R.id.lingfu_use_birthday)
    ImageView lingfuUseBirthday;
    @BindView(R.id.lingfu_use_setting)
    ImageView lingfuUseSetting;
    @BindView(R.id.lingfu_use_back)
    ImageView lingfuUseBack;
    @BindView(R.id.lingfu_use_ask)
    ImageView lingfuUseAsk;
    @BindView(R.id.lingfu_use_box)
    ImageView lingfuUseBox;
    /**
     * The five lingfuAnim copies all get the same paper drawable and are moved together by
     * startAnim.
     */
    @BindView(R.id.lingfu_anim_right_center)
    ImageView lingfuAnimRightCenter;
    @BindView(R.id.lingfu_anim_left_center)
    ImageView lingfuAnimLeftCenter;
    @BindView(R.id.lingfu_anim_center)
    ImageView lingfuAnimCenter;
    @BindView(R.id.lingfu_anim_right)
    ImageView lingfuAnimRight;
    @BindView(R.id.lingfu_anim_left)
    ImageView lingfuAnimLeft;
    @BindView(R.id.lingfu_hint_text)
    ImageView lingfuHintText;
    @BindView(R.id.lingfu_number_from_net)
    TextView lingfuNumberFromNet;
    @BindView(R.id.lingfu_use_lingfu)
    ImageView lingfuUseLingfu;
    @BindView(R.id.lingfu_anim_final_text)
    ImageView lingfuAnimFinalText;
    @BindView(R.id.img_lingfu_bagua_bg)
    ImageView imgLingfuBaguaBg;
    @BindView(R.id.snowfallView)
    SnowfallView snowfallView;
    @BindView(R.id.img_lingfu_shine)
    ImageView imgLingfuShine;
    @BindView(R.id.snowfallView_good)
    SnowfallView snowfallViewGood;
    /**
     * Premium use button; the ordinary box button is lingfuUseBox, and initData shows only one of
     * the two.
     */
    @BindView(R.id.lingfu_use_good)
    FrameLayout lingfuUseGood;
    @BindView(R.id.lingfu_use_box_good)
    ImageView lingfuUseBoxGood;
    @BindView(R.id.lingfu_use_box_good_shine)
    ImageView lingfuUseBoxGoodShine;
    @BindView(R.id.lingfu_use_btn_text)
    ImageView lingfuUseBtnText;
    @BindView(R.id.lingfu_use_btn_bg_good)
    ImageView lingfuUseBtnBgGood;
    @BindView(R.id.rl_lingfu_bg)
    RelativeLayout rlLingfuBg;
    /**
     * Price label; onResume sets its text and visibility, and onPaySuccess hides it.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Read by initData, setImageViewData, onResume and most click handlers without a null check,
     * so the launching intent is expected to carry the "paperInfo" extra.
     */
    private PaperInfo paper;
    /**
     * When true, onKeyDown sends the back key to the list screen instead of only closing this one.
     */
    private boolean fromPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_lingfu_single_view);

        // Binding must come before initData, because initData touches the bound views right away.
        ButterKnife.bind(this);

        Serializable serializableExtra = getIntent().getSerializableExtra("paperInfo");
        if (serializableExtra != null) {
            paper = (PaperInfo) serializableExtra;
        }
        fromPush = getIntent().getBooleanExtra("fromPush", false);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the thunder players so sound stops when the screen leaves the foreground.
        stopPlayMedia();
    }

    private void initData() {
        // A feature switch kept by ValueSpUtils. Any stored value other than the exact string
        // "true", including the empty default, hides the three shop and ask buttons. INVISIBLE
        // keeps their layout space.
        if(!ValueSpUtils.getInstance().get(this, "OpenFuFunction", "").equals("true")){
            lingfuUseLingfu.setVisibility(View.INVISIBLE);
            lingfuUseAsk.setVisibility(View.INVISIBLE);
            lingfuUseWay.setVisibility(View.INVISIBLE);
        }
        // An ordinary paper only pulses its hint text. A premium paper swaps in the premium
        // background, snowfall, box and button, rotates the button background on a 4000 ms cycle,
        // and starts the two looping glow fades.
        if (!paper.isGood) {
            ObjectAnimUtil.getInstance().alphaAnimation(lingfuHintText);
        } else {
            lingfuHintText.setVisibility(View.GONE);
            imgLingfuBaguaBg.setVisibility(View.GONE);
            lingfuUseBirthday.setVisibility(View.VISIBLE);
            lingfuUseBtnText.setVisibility(View.GONE);
            lingfuUseGood.setVisibility(View.VISIBLE);
            imgLingfuShine.setVisibility(View.VISIBLE);
            rlLingfuBg.setBackgroundResource(R.drawable.lingfu_use_bg_good);
            ObjectAnimUtil.getInstance().startRotate(lingfuUseBtnBgGood, 4000);
            snowfallView.stopFalling();
            snowfallView.setVisibility(View.GONE);
            snowfallViewGood.setVisibility(View.VISIBLE);
            lingfuUseBox.setVisibility(View.GONE);
            lingfuUseBoxGood.setVisibility(View.VISIBLE);
            lingfuUseBoxGoodShine.setVisibility(View.VISIBLE);
            breathAnimation(imgLingfuShine, true);
            breathAnimation(lingfuUseBoxGoodShine, true);

        }
        // Runs for both looks, because the animated copies and the text image are needed either
        // way.
        setImageViewData();
    }

    /**
     * This fades alpha 0 to 1 or 1 to 0 over 4000 ms and calls itself with the direction flipped
     * on end, so it loops while the view is attached to a window; once the screen is gone the
     * loop ends. ObjectAnimator also reports end after a cancel, so cancelling one step starts the
     * next while the view is attached.
     */
    public void breathAnimation(final View view, final boolean isUp) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", isUp ? 0.0f : 1.0f, isUp ? 1.0f : 0.0f);
        animator.setDuration(4000);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.getWindowToken() != null) {
                    breathAnimation(view, !isUp);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 设置ImageView需要显示的数据
     */
    private void setImageViewData() {
        // paper.content is used as a drawable resource name, and getIdentifier returns 0 when no
        // drawable has that name.
        String imageName = paper.content;
        int imageId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());

        Glide.with(this).load(imageId).into(lingfuAnimCenter);
        Glide.with(this).load(imageId).into(lingfuAnimLeft);
        Glide.with(this).load(imageId).into(lingfuAnimRight);
        Glide.with(this).load(imageId).into(lingfuAnimRightCenter);
        Glide.with(this).load(imageId).into(lingfuAnimLeftCenter);


        // The text image name is built from the content. For content "abc" it is
        // "lingfu_use_paper_abc" when paper.id is 12 and "lingfu_use_abc" otherwise. If loading
        // fails, Glide shows the accident-avoidance text drawable instead.
        int id = this.getResources().getIdentifier("lingfu_use_" + (paper.id == 12 ? "paper_" : "") + paper.content, "drawable", this.getPackageName());
        Glide.with(this).load(id).error(R.drawable.lingfu_use_paper_advoid_accident).into(lingfuUseText);

    }


    /**
     * 设置页面Button的消失、出现的透明度动画
     *
     * @param isClick 是否点击了"使用灵符"按钮
     */
    private void setAlpha(boolean isClick) {
        // When isClick is true, every control fades from 1 to 0 in 200 ms while the animation
        // plays. When false, they fade back from 0 to 1. The result animation calls this with
        // false at its end.
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseBack, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseSetting, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseAsk, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseWay, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseGongxiao, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseHint, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseCancel, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseLingfu, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuNumberFromNet, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseBirthday, 200, isClick ? 1.0f : 0.0f, isClick ? 0.0f : 1.0f, 0);
    }

    /**
     * 开始动画
     */
    private void startAnim() {
        int duration = 800;//放大到一半的动画时长

        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimRightCenter, duration, 0.0f, 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimLeftCenter, duration, 0.0f, 1.0f, 0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimCenter, duration, 0.0f, 1.0f, 0);
        // The center copy moves from its current Y to 0 while it fades in and grows from 0.6 to
        // full size.
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimCenter, (int) lingfuAnimCenter.getY(), 0, duration, 0);
        ObjectAnimUtil.getInstance().startScale(lingfuAnimCenter, 0.6f, 1.0f, duration, 0);

        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimRight, duration - 200, 0.0f, 1.0f, 200);
        // The two outer copies rise from 160 dp below, converted to pixels for the device density.
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimRight, DisplayUtil.dip2px(this, 160), 0, duration, 0);

        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimLeft, duration - 200, 0.0f, 1.0f, 200);
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimLeft, DisplayUtil.dip2px(this, 160), 0, duration, 0);


        // Each side copy moves by the center's X minus its own X, so it ends on top of the center.
        // For example, a center at x=400 and a left copy at x=100 gives an offset of 300.
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimRightCenter, 0, (int) (lingfuAnimCenter.getX() - lingfuAnimRightCenter.getX()), 200, 1000, true);
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeftCenter, 0, (int) (lingfuAnimCenter.getX() - lingfuAnimLeftCenter.getX()), 200, 1000, true);
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimRight, 0, (int) (lingfuAnimCenter.getX() - lingfuAnimRight.getX()), 200, 1000, true);
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeft, 0, (int) (lingfuAnimCenter.getX() - lingfuAnimLeft.getX()), 200, 1000, true);

        ObjectAnimUtil.getInstance().startScale(lingfuAnimCenter, 1.0f, 4.0f, duration - 200, 1200);
        // Only the end of this final fade of the center copy starts the result stage.
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimCenter, duration - 200, 1.0f, 0.0f, 1200)
                .addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startResultAnim();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * 开始结果的动画
     */
    private void startResultAnim() {
        // Made visible just before its pop-in and hidden again when the pop-in ends.
        lingfuAnimFinalText.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);

        // The set is created with a shared interpolator, so this overshoot, with tension 3,
        // applies to both the fade and the scale. The image pops slightly past full size before it
        // settles.
        animationSet.setInterpolator(new OvershootInterpolator(3.0f));

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(800);

        // Grows from 10% to full size around its own center, because both pivots are 0.5 relative
        // to the view itself.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);


        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //灵符使用成功
                VibratorUtil.Vibrate(activity, 300);
                // Records the use with the third flag false, where the quiet hint path passes
                // true.
                PaperUI.Write(paper.id, true, false, AcLingfuSingleClass.this);
                PaperUI.UsePaper(paper, true, false, AcLingfuSingleClass.this);
                //动画结束
                setAlpha(false);
                // These re-enable the two use buttons that onImgClicked and onPaySuccess disabled.
                // This is the only place they are turned back on.
                lingfuUseBox.setEnabled(true);
                lingfuUseGood.setEnabled(true);
                // The side copies slide back from the center to their own positions in 100 ms,
                // ready for another run.
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimRightCenter, (int) (lingfuAnimCenter.getX() - lingfuAnimRightCenter.getX()), 0, 100, 0, true);
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeftCenter, (int) (lingfuAnimCenter.getX() - lingfuAnimLeftCenter.getX()), 0, 100, 0, true);
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimRight, (int) (lingfuAnimCenter.getX() - lingfuAnimRight.getX()), 0, 100, 0, true);
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeft, (int) (lingfuAnimCenter.getX() - lingfuAnimLeft.getX()), 0, 100, 0, true);
                lingfuAnimFinalText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        lingfuAnimFinalText.startAnimation(animationSet);
    }

    /**
     * 复制微信号
     *
     * @param context 上下文
     * @param msg     复制的内容
     */
    private void copy(Context context, String msg) {
        // The message is used as both the clip label and its text. If the clipboard service is
        // null, the copy is skipped but the success toast still shows. Any exception shows a
        // failure toast with its message instead.
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager != null) {
                ClipData c = ClipData.newPlainText(msg, msg);
                manager.setPrimaryClip(c);
            }

            if (!TextUtils.isEmpty("已复制微信号")) {
                Toast.makeText(context, "已复制微信号", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private MediaPlayer mp;

    /**
     * Safe to call more than once: after release the field is null, so later calls do nothing.
     * useLingfu calls it first so two players never overlap.
     */
    public void stopPlayMedia() {
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException e) {
                // The player is still released below.
            }
            mp.release();
            mp = null;
        }
    }

    /**
     * Maps the dialog's option index to an action. Index 0 opens the dialer with TEL filled in,
     * without placing the call. Index 1 copies the number, then launches an external messaging app
     * by its explicit launcher component. Index 2 opens the paper's item link in the in-app web
     * view.
     */
    private void showDialog(LingfuAskWayDialog dialog) {
        dialog.setOnClicked(new LingfuAskWayDialog.onWayInterface() {
            @Override
            public void setClicked(int i) {

                switch (i) {
                    case 0://拨打电话
                        Intent intent3 = new Intent();
                        intent3.setAction(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + TEL);
                        intent3.setData(data);
                        startActivity(intent3);
                        break;
                    case 1://打开微信
                        try {
                            copy(AcLingfuSingleClass.this, "12345678900");
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(AcLingfuSingleClass.this, "请手动打开微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2://打开淘宝
                        AcWebView.open(context, paper.item_url == null ? "https://shop.example" : paper.item_url);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show(this);
    }

    @OnClick({R.id.lingfu_use_lingfu, R.id.lingfu_use_back, R.id.lingfu_use_ask, R.id.lingfu_use_hint, R.id.lingfu_use_good, R.id.lingfu_use_box, R.id.lingfu_use_cancel,
            R.id.lingfu_use_birthday})
    public void onImgClicked(View view) {
        switch (view.getId()) {
            case R.id.lingfu_use_back://返回键
                finish(true);
                break;
            // Disabled so repeated taps cannot restart the animation. startResultAnim turns it
            // back on.
            case R.id.lingfu_use_box://使用灵符--普通召唤
                view.setEnabled(false);
                useLingfu();//使用灵符
                break;
            // A premium paper takes the paid path with hasHint true, which records the use without
            // an animation. An ordinary paper is logged and recorded at once.
            case R.id.lingfu_use_hint://使用护身灵符
                if (paper.isGood) {
                    if (needShowPayTipsDialog()) {
                        showPayTipsDialog(true);
                    } else {
                        useLingfuForNeedBirthInfo(true);
                    }
                } else {
                    MobclickAgent.onEvent(this, "lingfu_use_quietly");
                    //统计灵符的使用流程，人数，和占比等
                    statistics(paper, this);
                    PaperUI.Write(paper.id, true, true, this);
                    PaperUI.UsePaper(paper, true, true, this);
                }

                break;
            case R.id.lingfu_use_cancel://灵符用完了
                // Marks the paper as used up, then writes its state with both flags false.
                PaperUI.CancelPaper(this.paper.id, 123, this);
                PaperUI.Write(paper.id, false, false, this);
                break;
            case R.id.lingfu_use_lingfu://淘宝链接
                AcWebView.open(context, paper.item_url == null ? "https://shop.example" : paper.item_url);
                break;
            case R.id.lingfu_use_good://使用灵符-精品召唤
                // A VIP user skips the price notice here. The hint path above shows the notice
                // whatever the VIP state.
                if (needShowPayTipsDialog() && !VIPUtils.getInstance(this).getIfVip()) {
                    showPayTipsDialog(false);
                } else {
                    useLingfuForNeedBirthInfo(false);
                }
                break;
            case R.id.lingfu_use_birthday:
                showBirthInfoDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 统计灵符的使用流程，人数，和占比等
     *
     * @param paper
     * @param context
     */
    private void statistics(PaperInfo paper, Context context) {
        // Sends the paper title and, for a logged-in user, the birth year (for example "1990年") as
        // usage analytics. Papers with a non-empty sku also send a paid-use event. Every exception
        // is swallowed so that analytics can never block a use.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("lingfu_name", paper.title);
            if (UserLocal.IsLogin(context)) {
                UserInfo user = UserLocal.ReadUser(context);
                SimpleDateFormat solar = new SimpleDateFormat("yyyy年");
                String year = solar.format(user.solarBirthday);
                map.put("age", year);
            }
            MobclickAgent.onEvent(context, "lingfu_use", map);
            if (!TextUtils.isEmpty(paper.sku)) {
                MobclickAgent.onEvent(context, "lingfu_use_needpay");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 使用灵符，先判断是否需要用户填写更详细的生辰八字，再检查用户精品灵符的余额
     * （填写更详细的生辰八字提示弹窗，可以选择不在提示，此后就进行余额检查）
     *
     * @param hasHint 是否是护身灵符
     */
    private void useLingfuForNeedBirthInfo(final boolean hasHint) {
        // The prompt is skipped if the user chose not to see it again, if birth info is already
        // saved for this paper, or if it was already shown in this activity instance.
        if (noTips() || hasBirthInfo() || tipsBirthInfo) {
            CheckBalance(hasHint);
        } else {
            // Set before the dialog shows, so the next tap after "ok" goes straight to
            // CheckBalance.
            tipsBirthInfo = true;
            final LingfuBirthInfoTipsDialog lingfuBirthInfoTipsDialog = new LingfuBirthInfoTipsDialog();
            lingfuBirthInfoTipsDialog.show(this.getSupportFragmentManager(), "LingfuBirthInfoTipsDialog");
            lingfuBirthInfoTipsDialog.setDialogListener(new LingfuBirthInfoTipsDialog.DialogListener() {
                @Override
                public void ok(boolean always) {
                    // When "always" is chosen, noTips is stored so the prompt never appears again.
                    // "ok" then only opens the birth-info form, with no balance check.
                    if (always) {
                        SharedPreferences tips = AcLingfuSingleClass.this.getSharedPreferences("config", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = tips.edit();
                        edit.putBoolean("noTips", true);
                        edit.commit();
                    }
                    lingfuBirthInfoTipsDialog.dismiss();
                    showBirthInfoDialog();
                }

                @Override
                public void cancel(boolean always) {
                    if (always) {
                        SharedPreferences tips = AcLingfuSingleClass.this.getSharedPreferences("config", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = tips.edit();
                        edit.putBoolean("noTips", true);
                        edit.commit();
                    }
                    // Cancelling goes on to payment without birth info.
                    CheckBalance(hasHint);
                }
            });
        }
    }

    /**
     * 是否有填写更详细的生辰八字的标记
     *
     * @return
     */
    private boolean hasBirthInfo() {
        // Birth info is saved per paper under its id as the key; for paper.id 7 the key is "7".
        // Any non-empty stored string counts as present.
        SharedPreferences sp = this.getSharedPreferences("lingfu_birth_info", Context.MODE_PRIVATE);
        String key = String.valueOf(paper.id);
        String result = sp.getString(key, "");
        return !TextUtils.isEmpty(result);
    }

    /**
     * Signed price from SkuUtils2, set in onResume and read by the pay notice. The value -1 is
     * treated as no price, and Math.abs is applied wherever it is shown or compared.
     */
    private int price;

    /**
     * Filled asynchronously by getMoneyBalance on each resume. It stays 0 until the reply arrives,
     * so a check made before then sees a zero balance.
     */
    private int money = 0; //可用余额

    /**
     * Never reassigned in this class; it is passed through to the dialogs.
     */
    private boolean isUnline = false;//是否离线

    /**
     * 检查用户精品灵符的余额
     *
     * @param hasHit
     */
    public void CheckBalance(boolean hasHit) {
        // A user who is not logged in only gets the login dialog. A VIP, or a user who already
        // bought this sku, succeeds at once with no charge. For anyone else, a balance of 20
        // against a price of 30 opens the recharge dialog plus a toast, and a successful recharge
        // then charges through FaceForMoneyUI. A balance of 30 or more is charged directly.
        if (UserLocal.IsLogin(this)) {
            boolean vip = VIPUtils.getInstance(this).getIfVip();
            final UserInfo userInfo = UserLocal.ReadUser(this);
            final MyOnPayEvent myOnPayEvent = new MyOnPayEvent(hasHit);
            if (vip || SkuUtils2.IsConsume(userInfo.User, paper.sku, this)) {
                myOnPayEvent.onPaySuccess();
                return;
            }
            // This local shadows the price field and is always non-negative.
            int price = Math.abs(SkuUtils2.GetPriceBySKU(paper.sku, this));
            if (money < price) {
                MoneyUI.ShowRechargeDialog(money, price, this, new RechargeDialog.OnPlayListener() {
                    @Override
                    public void onSuccess(boolean res) {
                        if (res) {
                            MoneyUI.FaceForMoneyUI(userInfo.User, paper.sku, myOnPayEvent, AcLingfuSingleClass.this);
                        }
                    }
                });
                Toast.makeText(this, MyUtil.TranslateChar("星币余额不足", this), Toast.LENGTH_SHORT).show();
            } else {
                MoneyUI.FaceForMoneyUI(userInfo.User, paper.sku, myOnPayEvent, this);
            }
        } else {
            MoneyUI.ShowToLoginDialog(AcLingfuSingleClass.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a recharge or purchase refreshes the balance,
        // the bought state and the label.
        boolean isPay = false;
        if (UserLocal.IsLogin(this)) {
            UserInfo user = UserLocal.ReadUser(this);
            getMoneyBalance(user);
            isPay = SkuUtils2.IsConsume(user.User, paper.sku, AcLingfuSingleClass.this);
        }
        Log.e("isPay", "" + isPay);
        price = SkuUtils2.GetPriceBySKU(paper.sku, this);
        // The label shows only for a priced, unbought paper. A price of -30 shows as "(30星币)".
        if (price != -1 && !isPay) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(MyUtil.TranslateChar("(" + Math.abs(price) + "星币)", this));
        } else {
            tvPrice.setVisibility(View.GONE);
        }
        // For a VIP, the label is overridden with the free text, even if it was hidden above.
        if (VIPUtils.getInstance(this).getIfVip()) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("VIP免费");
        }
    }

    private boolean tipsBirthInfo;

    public void showBirthInfoDialog() {
        // The dialog is built for this paper's id. The listener here only dismisses it on ok.
        final LingfuBirthInfoDialog lingfuBirthInfoDialog = LingfuBirthInfoDialog.getInstance(paper.id, isUnline);
        lingfuBirthInfoDialog.show(this.getSupportFragmentManager(), "LingfuBirthInfoDialog");
        lingfuBirthInfoDialog.setDialogListener(new LingfuBirthInfoDialog.DialogListener() {
            @Override
            public void ok() {
                lingfuBirthInfoDialog.dismiss();
            }
        });
    }

    /**
     * Carries which button started the payment. Only onPaySuccess acts; the other callbacks leave
     * the screen unchanged.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        private boolean hasHint;

        public MyOnPayEvent(boolean hasHint) {
            this.hasHint = hasHint;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onRecharge() {

        }

        @Override
        public void onPayError(String msg) {

        }

        @Override
        public void onPaySuccess() {
            tvPrice.setVisibility(View.GONE);
            // The hint path records the use without an animation. The premium button path disables
            // itself and runs the full animation, which re-enables it at the end.
            if (hasHint) {
                MobclickAgent.onEvent(AcLingfuSingleClass.this, "lingfu_use_quietly");
                //统计灵符的使用流程，人数，和占比等
                statistics(paper, AcLingfuSingleClass.this);
                PaperUI.Write(paper.id, true, true, AcLingfuSingleClass.this);
                PaperUI.UsePaper(paper, true, true, AcLingfuSingleClass.this);
            } else {
                lingfuUseGood.setEnabled(false);
                useLingfu();
            }

        }

        @Override
        public void onHasPay() {

        }
    }

    private void getMoneyBalance(UserInfo userInfo) {
        // Stores the server's Integration value as the balance. A null reply keeps the previous
        // value.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {

            @Override
            public void historyInfo(UserHistoryInfo2 info) {
                if (info != null) {
                    money = info.Integration;
                }
            }
        });
    }

    private void showPayTipsDialog(final boolean hasHint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MyUtil.TranslateChar("温馨提示", this));
        // Shows the absolute price, so -30 reads as 30.
        String tips = String.format("精品灵符需消耗%1$s星币，敬请留意。", String.valueOf(Math.abs(price)));
        builder.setMessage(MyUtil.TranslateChar(tips, this));
        builder.setPositiveButton(MyUtil.TranslateChar("确定", this), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button continues to the birth-info and balance steps; cancel
                // does nothing.
                useLingfuForNeedBirthInfo(hasHint);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
        // Cleared as soon as the notice is shown, whichever button is pressed, so
        // needShowPayTipsDialog returns false from then on.
        SharedPreferences tips1 = getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = tips1.edit();
        edit.putBoolean("needShowPay", false);
        edit.commit();
    }

    /**
     * 是否需要显示扣除星币提示
     *
     * @return
     */
    private boolean needShowPayTipsDialog() {
        SharedPreferences tips1 = getSharedPreferences("config", Context.MODE_PRIVATE);
        return tips1.getBoolean("needShowPay", true);
    }

    private void useLingfu() {
        try {
            // Any earlier player is released first. If creating or starting the player throws (for
            // example, create returning null), the exception is caught and the animation still
            // starts below.
            stopPlayMedia();
            mp = MediaPlayer.create(this, R.raw.thunder_sound);
            mp.setLooping(false);
            mp.setVolume(1f, 1f);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // The finished first player is released before mp is pointed at the second
                    // sound. The second player stays in mp until stopPlayMedia releases it.
                    player.release();
                    mp = MediaPlayer.create(activity, R.raw.thunder_sound_2);
                    mp.setLooping(false);
                    mp.setVolume(1f, 1f);
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        startAnim();
        setAlpha(true);
    }

    /**
     * Defaults to false, so the birth-info prompt can show until the user opts out.
     */
    private boolean noTips() {
        SharedPreferences tips = getSharedPreferences("config", Context.MODE_PRIVATE);
        return tips.getBoolean("noTips", false);
    }

    @OnClick({R.id.lingfu_use_gongxiao, R.id.lingfu_use_way, R.id.lingfu_use_setting})
    public void onDialogClicked(View view) {
        LingfuAskWayDialog dialog = null;
        // The three buttons open the same dialog with different modes: 1 for the efficacy button
        // (also logged), 0 for the way button and 2 for the setting button.
        switch (view.getId()) {
            case R.id.lingfu_use_gongxiao:
                MobclickAgent.onEvent(context, "lingfu_look_gongxiao");
                dialog = LingfuAskWayDialog.newInstance(paper, 1,isUnline);
                break;
            case R.id.lingfu_use_way:
                dialog = LingfuAskWayDialog.newInstance(paper, 0, isUnline);
                break;
            case R.id.lingfu_use_setting:
                dialog = LingfuAskWayDialog.newInstance(paper, 2, isUnline);
                break;

        }

        if (dialog != null) {
            showDialog(dialog);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the screen was opened from a push, back opens the list screen with the flag passed
        // along, then closes this one. The key event is still handed to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && fromPush) {
            Intent intent = new Intent(this, AcLingfuListClass.class);
            intent.putExtra("fromPush", fromPush);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
