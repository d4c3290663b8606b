/*
 * Shows a tarot card deck and one button that drives the whole screen. The first press either
 * charges the card's SKU price through MoneyUI or, for VIP users and prices of 1 or less, starts
 * the shuffle at once. The shuffle plays a looping sound and spins and drifts the 22 card views
 * added at creation. Each card then turns to a rotation from Data and slides back, which
 * re-enables the button under the next-step label. A second press forwards the received
 * TarotCardsItem to AcTarotCheckCards and closes; money, isShuffling, isActivityRun and player are
 * the shared state.
 */
package predictor.calendar.ui.tarot;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.tarot.utils.Data;
import predictor.calendar.ui.tarot.utils.ObjectAnim;
import predictor.calendar.ui.tarot.utils.TitleBarUtil;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;

public class AcTarotShuffleCards extends BaseActivity {


    /**
     * These fields are set by ButterKnife.bind(this) in onCreate through
     * AcTarotShuffleCards_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.tarot_title_back)
    ImageView tarotTitleBack;
    @BindView(R.id.tarot_title_bar)
    FrameLayout tarotTitleBar;
    @BindView(R.id.tarot_shuffle_tips)
    TextView tarotShuffleTips;
    @BindView(R.id.tarot_title_about)
    TextView tarotTitleAbout;
    @BindView(R.id.tarot_cards_shuffle_layout)
    FrameLayout tarotCardsShuffleLayout;
    @BindView(R.id.tarot_shuffle_button)
    Button tarotShuffleButton;
    @BindView(R.id.shuffle_main_cards)
    ImageView shuffleMainCards;
    /**
     * Card received in the "tarotsArraysCards" extra and forwarded unchanged to AcTarotCheckCards;
     * it stays null if the extra is absent.
     */
    private TarotCardsItem item;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        setContentView(R.layout.taort_shuffle_cards_layout);
        ButterKnife.bind(this);
        // The cast expects a TarotCardsItem; any other Serializable under this key throws
        // ClassCastException.
        Serializable zgArray = getIntent().getSerializableExtra("tarotsArraysCards");
        if (zgArray != null) {
            item = (TarotCardsItem) zgArray;
        }
        setTitleBar();
        // The 22 views added here are the same children that startShuffleAnim later animates by
        // index 0 to 21, so both counts must stay equal.
        initCardsAnimation();
    }

    /**
     * 设置标题
     */
    private void setTitleBar() {

        TitleBarUtil.getInstance().SetToolBar(this, tarotTitleBar);
        tarotTitleAbout.setVisibility(View.GONE);

        /**需要更改成的卡*/
        for (String id : needChangeStrings) {
            // Ids are matched case-insensitively against needChangeStrings, and any match swaps
            // the tip text; the loop does not break, so a repeated id only sets the same text
            // again.
            if (id.equalsIgnoreCase(item.getTraotsCardsId())) {
                tarotShuffleTips.setText(getResources().getString(R.string.tarot_shuffle_tips_change));
            }
        }
        /**设置价格（付费还是免费）*/
        int price = -1;
        // If GetPriceBySKU throws, price stays -1, which fails the price > 1 test below, so the
        // label keeps its plain text.
        try {
            price = SkuUtils2.GetPriceBySKU(item.getTarotsSku(), context);
        } catch (Exception e) {

        }

        boolean vip = VIPUtils.getInstance(context).getIfVip();
        // With price 5 and no VIP, the label becomes the start text plus "（5星币）". It still starts
        // with tarot_shuffle_start, so onViewClicked treats the next press as the pay-or-shuffle
        // press.
        if (price > 1 && !vip) {
            tarotShuffleButton.setText(
                    getResources().getString(R.string.tarot_shuffle_start) + "（" + price + "星币）");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onDestroy sets this to false, and the rotation listener checks it before starting the
        // reset animation.
        isActivityRun = true;
        // A click disables the button. Coming back from the login, recharge or payment screens
        // re-enables it here, unless a shuffle is still running.
        if (!isShuffling) {
            tarotShuffleButton.setClickable(true);
        }
        //获取余额
        if (UserLocal.IsLogin(this)) {
            // The balance is refetched on every resume so that a recharge made on another screen
            // reaches CheckBalance. The fetch is asynchronous, so money keeps its old value until
            // the callback runs.
            getMoneyBalance(UserLocal.ReadUser(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The sound stops on pause; a shuffle still animating keeps going without it.
        stopPlayMedia();
    }

    //--------------------------------获取余额-------------S---------------------------


    private int money = 0;

    /**
     * The balance arrives through a MoneyServer2 callback and is stored in money; a null info
     * leaves money as it was.
     */
    private void getMoneyBalance(UserInfo user) {
        //获取历史积分
        MoneyServer2.GetUserHistoryInfo(1, false,
                this, new MoneyServer2.OnYiBiNumberListener() {
                    @Override
                    public void historyInfo(UserHistoryInfo2 info) {
                        if (info != null) {
                            money = info.Integration;
                        }
                    }
                });
    }
    //---------------------------------------E-------------------------------------------


    //---------------------------------------调佣支付接口------S------------------------------------

    /**
     * 检查余额并支付
     */
    public void CheckBalance() {
        //判断是否登录
        if (UserLocal.IsLogin(this)) {
            //已经登录
            final UserInfo user = UserLocal.ReadUser(this);
            final String skuID = item.getTarotsSku();
            if (user != null) {
                // The SKU is copied into a final local because the anonymous recharge listener
                // captures it.
                final String sku = skuID;
                int price = -1;
                try {
                    // Same lookup as in setTitleBar; price stays -1 if it throws.
                    price = SkuUtils2.GetPriceBySKU(item.getTarotsSku(), context);
                } catch (Exception e) {

                }

                //判断余额是否够
                if (money < price) {
                    //余额不足，打开支付页面
                    tarotShuffleButton.setClickable(true);
                    // For example, money 3 and price 5 take this branch. The button is re-enabled
                    // so the user can try again, and a successful dialog result opens the payment
                    // flow with the same SKU.
                    MoneyUI.ShowRechargeDialog(money, price,
                            this, new RechargeDialog.OnPlayListener() {
                                @Override
                                public void onSuccess(boolean success) {
                                    if (success) {
                                        //打开支付页面
                                        MoneyUI.FaceForMoneyUI(user.User, sku, new MyOnPayEvent(), AcTarotShuffleCards.this);
                                    }
                                }
                            });
                    // The toast appears together with the recharge dialog, not instead of it.
                    Toast.makeText(AcTarotShuffleCards.this, "星币余额不足", Toast.LENGTH_SHORT).show();
                } else {
                    //余额够，计费
                    MoneyUI.FaceForMoneyUI(user.User, sku, new MyOnPayEvent(), AcTarotShuffleCards.this);
                }
            }
        } else {
            // Without a login, the button is released straight away because no payment or
            // animation follows.
            tarotShuffleButton.setClickable(true);
            //没有登录，打开登录页面
            MoneyUI.ShowToLoginDialog(this);
        }
    }

    /**
     * Only onPaySuccess acts, by starting the shuffle. The other outcomes do nothing here, so the
     * button stays disabled until onResume re-enables it.
     */
    private class MyOnPayEvent implements MoneyUI.OnPayEvent {
        public void onCancel() {
        }

        public void onPaySuccess() {
            startShuffleAnim();
        }

        public void onHasPay() {
        }


        public void onRecharge() {
        }

        @Override
        public void onPayError(String errormsg) {

        }
    }

    //------------------------------------------------E---C------------------------------------
    /**
     * 随机生成22张牌
     */
    private void initCardsAnimation() {
        for (int i = 0; i < 22; i++) {
            // Each view comes from Data and is placed in the shuffle FrameLayout, stacked in
            // insertion order.
            ImageView view = Data.getInstance(AcTarotShuffleCards.this).getShuffleImageViewCards();
            tarotCardsShuffleLayout.addView(view);
        }
    }

    /**
     * 绕中心轴旋转
     */
    public void startAnimationSet(ImageView view) {

        // The spin angle is 0 to 1019 degrees and a coin flip picks its direction. For example,
        // 400 with left true animates rotation from 0 to -400 over 5000 ms.
        Random random = new Random();
        int rotation = random.nextInt(1020);
        boolean left = new Random().nextInt(2) != 0;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "rotation", 0, left ? -rotation : rotation);
        animator1.setDuration(5000L);
        animator1.start();

        //移动
        float transitionX;
        float translationY;


        // The result of getRandom(2) is compared with 1 to pick the sign of each offset; the same
        // pattern repeats for all four offsets.
        int random2 = Data.getInstance(AcTarotShuffleCards.this).getRandom(2);

        if (random2 == 1) {
            translationY = -Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        } else {
            translationY = Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        }

        // Both legs of the movement use 2500. The second leg passes 2500 where the first passes 0,
        // and it starts X from transitionX, the X target of the first leg.
        ObjectAnim.getInstance().startShuffleAnim(view, 2500, 0, 0, -translationY, 0, translationY);

        int random3 = Data.getInstance(AcTarotShuffleCards.this).getRandom(2);

        if (random3 == 1) {
            transitionX = -Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        } else {
            transitionX = Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        }
        //x移动
        ObjectAnim.getInstance().startShuffleAnimX(view, 2500, 0, 0, transitionX);

        int random5 = Data.getInstance(AcTarotShuffleCards.this).getRandom(2);
        float translationY2;
        if (random5 == 1) {
            translationY2 = -Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        } else {
            translationY2 = Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        }
        ObjectAnim.getInstance().startShuffleAnim(view, 2500, 2500, transitionX, -translationY2, 0, translationY2);

        int random4 = Data.getInstance(AcTarotShuffleCards.this).getRandom(2);
        float transitionX2;
        if (random4 == 1) {
            transitionX2 = -Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        } else {
            transitionX2 = Data.getInstance(AcTarotShuffleCards.this).getRandom(200);
        }
        //x移动
        ObjectAnim.getInstance().startShuffleAnimX(view, 2500, 2500, transitionX, transitionX2);
        // The listener sits on the 5000 ms rotation only, so a card's reset starts when its spin
        // finishes.
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After onDestroy, no reset animation or button update is started for this card.
                if (!isActivityRun) {
                    return;
                }
                //旋转效果
                cardsResetRotation(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private boolean isActivityRun = true;

    /**
     * Set by startShuffleAnim and cleared when any card's return slide ends. onResume reads it so
     * that it does not re-enable the button mid-shuffle.
     */
    private boolean isShuffling = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivityRun = false;
        // Stops the looping sound so it does not outlive the screen.
        stopPlayMedia();
    }

    private MediaPlayer player;

    /**
     * 播放音频
     */
    public void startPlayMedia(int id) {
        // Any previous player is stopped first, so only one loop plays at a time.
        stopPlayMedia();
        // MediaPlayer.create returns null when it fails, and the resulting exception in the try
        // block is caught and printed.
        player = MediaPlayer.create(this, id);
        try {
            player.setLooping(true);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止音频
     */
    public void stopPlayMedia() {
        try {
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {

        }
    }

    /** 转正卡牌并移回中心 */
    private void cardsResetRotation(ImageView view) {
        // This is the angle the spin left the card at, for example -400. The offset from
        // Data.getRotation is added to it as the end value.
        float rotation = view.getRotation();
        int rotation1 = Data.getInstance(AcTarotShuffleCards.this).getRotation((int) rotation);
        ObjectAnim.getInstance().startShuffleRotation(view, 1000, 0, rotation, rotation + rotation1);
        System.out.println("xxxxxx\t\t\t" + rotation
                + "\t\t\t" + rotation1);

        // The start value is the card's current Y minus the main card's Y. For example, 300 minus
        // 250 starts at 50, and the slide ends at translation 0.
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(view,
                "translationY", view.getY() - shuffleMainCards.getY(), 0);
        ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(view,
                "translationX", view.getX() - shuffleMainCards.getX(), 0);
        animatorTransX.setDuration(1000);
        animatorTransY.setDuration(1000);
        animatorTransX.start();
        animatorTransY.start();
        // Only the X slide has a listener. It fires once per card, so the button and label are
        // reset up to 22 times, each time with the same result.
        animatorTransX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShuffling = false;
                tarotShuffleButton.setClickable(true);
                tarotShuffleButton.setText(getString(R.string.tarot_next_step));
                stopPlayMedia();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @OnClick({R.id.tarot_title_back, R.id.tarot_shuffle_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tarot_title_back:
                finish();
                break;
            case R.id.tarot_shuffle_button:
                // The button is disabled at once to block repeat presses while paying or
                // shuffling. It is re-enabled on the login and short-balance paths, when a card's
                // return slide ends, or by onResume.
                tarotShuffleButton.setClickable(false);
                // The label acts as state: the start text means pay or shuffle, and the next-step
                // text set in cardsResetRotation means open the results.
                if (tarotShuffleButton.getText().toString().startsWith(
                        getResources().getString(R.string.tarot_shuffle_start))) {
                    int price = -1;
                    try {
                        price = SkuUtils2.GetPriceBySKU(item.getTarotsSku(), context);
                    } catch (Exception e) {

                    }
                    boolean vip = VIPUtils.getInstance(context).getIfVip();
                    // The same rule as setTitleBar, so the label and the charge agree.
                    if (price > 1 && !vip) {
                        CheckBalance();
                    } else {
                        startShuffleAnim();
                    }

                } else {
                    //跳转到查看卡牌页面
                    Intent intent = new Intent(AcTarotShuffleCards.this, AcTarotCheckCards.class);
                    // The item read in onCreate is passed on under the same extra key.
                    intent.putExtra("tarotsArraysCards", item);
                    startActivity(intent);
                    // This screen finishes, so going back from the results skips it.
                    finish();
                }
                break;
        }
    }

    /**
     * 需要更换卡组的牌
     */
    private String[] needChangeStrings = new String[]{
            "30", "33", "38", "41", "48", "49",
            "52", "53", "54", "55", "62", "66"

    };


    private void startShuffleAnim() {
        isShuffling = true;
        // The button is disabled again because onPaySuccess and the free path both enter here.
        tarotShuffleButton.setClickable(false);
        startPlayMedia(R.raw.tarots_shuffles);
        // The main card turns from 0 to 90 degrees while the scattered cards move.
        ObjectAnim.getInstance().startShuffleRotation(shuffleMainCards, 2500, 0, 0, 90);
        for (int i = 0; i < 22; i++) {
            // The first 22 children are cast to ImageView; they are the cards that
            // initCardsAnimation added.
            startAnimationSet((ImageView) tarotCardsShuffleLayout.getChildAt(i));
        }
    }
}
