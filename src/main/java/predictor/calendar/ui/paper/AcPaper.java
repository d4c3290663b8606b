/*
 * Shows one PaperInfo passed in the intent: its title, method and function text, converted to
 * traditional characters when that setting is on, and its image, found by drawable name. The use
 * buttons play UsePaperAnimation and, when it ends, play a sound and record and apply the entry
 * through PaperUI, either visibly or hidden. The cancel button calls PaperUI.CancelPaper and then
 * records the entry as unused. Other buttons open the shop page, a contact dialog, the dialer or a
 * full-size image view with a shared-element transition. A one-time hint dialog, tracked in its
 * own preference file, accompanies the first use.
 */
package predictor.calendar.ui.paper;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.MyUtil;
import predictor.utilies.Translation;

public class AcPaper extends BaseActivity {
    private final int NOF_ID = 123;


    /**
     * Number put into the dial intent by tel().
     */
    public static final String TEL = "15500000000";

    /**
     * Read once in onCreate; decides whether the back key leads to the category list.
     */
    private boolean fromPush;

    private ImageView imgPaper;
    private ImageView imgBigFont;
    private TextView tvTitle;
    private TextView tvMethod;
    private TextView tvFunction;
    private ImageButton tvOther;
    private ImageButton tvTel;
    private ImageButton tv_kefu_online;
    private Button btnGo;
    private Button btnUseHide;
    private Button btnCancel;
    private ImageButton btnGoods;

    private PaperInfo paperInfo;
    private ImageView imgGoods;

    private UsePaperAnimation usePaperAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper);

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_lingfuge);
        View shareButton = titleBarView.getShareButton();
        titleBarView.addRightButton(shareButton);
        titleBarView.addRightButton(titleBarView.getImageView(R.drawable.nav_ic_seting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcPaper.this, AcSelectPaper.class));
            }
        }));

        fromPush = getIntent().getBooleanExtra("fromPush", false);
        // The entry must be present in the intent, since InitView reads its fields without a null
        // check.
        paperInfo = (PaperInfo) getIntent().getSerializableExtra("paperInfo");
        InitView();
    }

    private void InitView() {
        // The local copy shadows the field, so every line below uses the entry from the intent.
        PaperInfo paperInfo = this.paperInfo;

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (!CommonData.isTrandition()) {
            tvTitle.setText(paperInfo.title);
        } else {
            tvTitle.setText(Translation.ToTradition(paperInfo.title));
        }
        tvMethod = (TextView) findViewById(R.id.tvMethod);
        if (!CommonData.isTrandition()) {
            tvMethod.setText(paperInfo.method);
        } else {
            tvMethod.setText(Translation.ToTradition(paperInfo.method));
        }
        tvFunction = (TextView) findViewById(R.id.tvFunction);
        if (!CommonData.isTrandition()) {
            // Function text containing '#' uses the form text#start#end, and the part between
            // start and end becomes a link.
            if (paperInfo.function.contains("#")) {
                setTextSpan(paperInfo, false);
            } else {
                tvFunction.setText(paperInfo.function);
            }
        } else {
            if (paperInfo.function.contains("#")) {
                setTextSpan(paperInfo, true);
            } else {
                tvFunction.setText(Translation.ToTradition(paperInfo.function));
            }
        }
        btnGo = (Button) findViewById(R.id.btnGo);
        btnGo.setOnClickListener(onClickListener);
        btnUseHide = (Button) findViewById(R.id.btnUseHide);
        btnUseHide.setOnClickListener(onClickListener);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(onClickListener);
        btnGoods = (ImageButton) findViewById(R.id.btnGoods);
        btnGoods.setOnClickListener(onClickListener);
        tvOther = (ImageButton) findViewById(R.id.tvOther);
        tvOther.setOnClickListener(onClickListener);
        tvTel = (ImageButton) findViewById(R.id.tvTel);
        tvTel.setOnClickListener(onClickListener);
        // Hidden from the start, though it keeps its click listener.
        tvTel.setVisibility(View.GONE);
        imgGoods = (ImageView) findViewById(R.id.imgGoods);
        imgGoods.setOnClickListener(onClickListener);
        imgPaper = (ImageView) findViewById(R.id.imgPaper123);
        // Resolves the drawable whose name is in content; getIdentifier returns 0 when no drawable
        // has that name.
        int resId = getResources().getIdentifier(paperInfo.content, "drawable",getPackageName());
        imgPaper.setImageResource(resId);
        imgPaper.setOnClickListener(onClickListener);
        imgBigFont = (ImageView) findViewById(R.id.imgBigFont);
        tv_kefu_online = (ImageButton) findViewById(R.id.tv_kefu_online);
        tv_kefu_online.setOnClickListener(onClickListener);
    }

    /**
     * Holds the last span text built by setTextSpan.
     */
    SpannableString msp = null;

    /**
     * Splits the function text on '#', showing part 0 and linking the range from part 1 to part 2.
     * For example, "Read the tips#0#4" shows "Read the tips" with "Read" clickable and coloured,
     * and a click opens AcPaperFengShuiIntroduce with the entry. In traditional mode the offsets
     * are applied to the converted text.
     */
    private void setTextSpan(final PaperInfo info, boolean isTrand) {
        if (isTrand) {
            msp = new SpannableString(Translation.ToTradition(info.function.split("#")[0]));
        } else {
            msp = new SpannableString(info.function.split("#")[0]);
        }
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AcPaper.this, AcPaperFengShuiIntroduce.class);
                intent.putExtra("data", info);
                startActivity(intent);
            }
        }, Integer.parseInt(info.function.split("#")[1]), Integer.parseInt(info.function.split("#")[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same range as the click span so the link is visible.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)), Integer.parseInt(info.function.split("#")[1]), Integer.parseInt(info.function.split("#")[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvFunction.setText(msp);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvFunction.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void tel() {
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
        // call permission is needed.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + TEL);
        intent.setData(data);
        startActivity(intent);
    }

    public void other() {
        new OtherContactDialog(this).show();
    }

    public void GoShop(String shopurl) {
        // A null shop link falls back to the default shop page.
        if (shopurl == null)
            shopurl = "https://paper-shop.example";
        AcWebView.open(context, shopurl);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnGo:
                    // btnGo uses the entry visibly and btnUseHide uses it hidden; the flag is
                    // passed through to PaperUI when the animation ends.
                    UsePaperByAnimation(false);
                    break;
                case R.id.btnUseHide:
                    UsePaperByAnimation(true);
                    break;
                case R.id.btnCancel:
                    // Cancels the entry, then records it as neither used nor hidden.
                    PaperUI.CancelPaper(paperInfo.id, NOF_ID, AcPaper.this);
                    PaperUI.Write(paperInfo.id, false, false, AcPaper.this);
                    break;
                case R.id.btnGoods:
                // Both the goods button and the goods image open the entry's shop link.
                case R.id.imgGoods:
                    GoShop(paperInfo.item_url);
                    break;
                case R.id.tvOther:
                    other();
                    break;
                case R.id.tvTel:
                    tel();
                    break;
                case R.id.imgPaper123:
                    Intent it = new Intent(AcPaper.this, AcPaperBig.class);
                    // Resolves the drawable again by name and passes its id to the full-size
                    // screen.
                    int resId = getResources().getIdentifier(paperInfo.content, "drawable",getPackageName());
                    it.putExtra("resId", resId);
                    // The shared view is tagged "transitionImg"; the target screen's image needs
                    // the same transition name for the shared animation to run.
                    startActivity(it,ActivityOptions.makeSceneTransitionAnimation(AcPaper.this,imgPaper,"transitionImg").toBundle());
                    break;
                case R.id.tv_kefu_online:
                    // Shows a short toast, then falls back to opening the dialer.
                    Toast.makeText(activity,"客服没接入",Toast.LENGTH_SHORT).show();
                    tel();
                    break;
            }
        }


    };

    //使用灵符时执行动画
    public void UsePaperByAnimation(final boolean isHide) {
        // The hint dialog does not block: it shows over the animation, which starts at once, and
        // dismissing it clears the flag so later uses skip it.
        if (isShowHint(this)) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(MyUtil.TranslateChar("提示", this)).setMessage(MyUtil.TranslateChar("使用后灵符将在通知栏上显示。\n另外你也可以在桌面添加灵符小插件。", this)).setPositiveButton(MyUtil.TranslateChar("知道了", this), null).create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    isShowHint(AcPaper.this, false);
                }
            });
            dialog.show();
        }
        // Dismisses an earlier animation first so only one runs at a time.
        if (usePaperAnimation != null)
            usePaperAnimation.dismiss();
        usePaperAnimation = new UsePaperAnimation(this, this.paperInfo);
        usePaperAnimation.show();
        // State is written only when the animation reports its end, so a dismissed animation may
        // leave the entry unchanged.
        usePaperAnimation.setOnUsePaperListener(new UsePaperAnimation.OnUsePaperListener() {
            @Override
            public void onEnd() {
                MediaPlayer mp = MediaPlayer.create(AcPaper.this, R.raw.thunder_sound);
                mp.setLooping(false);
                mp.setVolume(1f, 1f);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        // Releases each player once its sound finishes, since no reference to it
                        // is kept.
                        player.release();
                    }
                });
                mp.start();

                // Records the entry as used with the hide flag, then applies it through PaperUI.
                PaperUI.Write(paperInfo.id, true, isHide, AcPaper.this);
                PaperUI.UsePaper(paperInfo, true, isHide, AcPaper.this);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // From a push, back opens the category list and carries fromPush on, so that screen's
            // back key leads to the calendar tabs.
            if (fromPush) {
                Intent intent = new Intent(AcPaper.this, AcCategoryPaper.class);
                intent.putExtra("fromPush", fromPush);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the "paper_hint2" preference file, separate from the hint flag in AcCategoryPaper.
     */
    public static void isShowHint(Context context, boolean isShow) {
        SharedPreferences preferences = context.getSharedPreferences("paper_hint2", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("isShow", isShow);
        edit.commit();
    }

    public static boolean isShowHint(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("paper_hint2", MODE_PRIVATE);
        // Defaults to true until the hint dialog is first dismissed.
        return preferences.getBoolean("isShow", true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a running animation when the screen leaves the foreground.
        if (usePaperAnimation != null)
            usePaperAnimation.dismiss();
    }
}
