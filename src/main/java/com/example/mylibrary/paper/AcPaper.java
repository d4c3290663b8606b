/*
 * Shows one PaperInfo passed under "paperInfo": its title, method and function text, converted to
 * traditional characters when CommonData says so, and its image, found by drawable name. The use
 * and hide-use buttons play UsePaperAnimation. When the animation ends, a sound plays and PaperUI
 * records and applies the entry. Cancel asks PaperUI to remove it under NOF_ID and records it as
 * unused. Function text containing "#" becomes a tappable link, and a push launch returns to the
 * category list on back.
 */
package com.example.mylibrary.paper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.paper.jarclass.PaperInfo;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.AcWebView;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import predictor.ui.CommonData;
import predictor.utilies.Translation;

public class AcPaper extends BaseActivity {
    private ImageView imgPaper;
    private TextView tvTitle, tvMethod, tvFunction;
    private ImageView imgBigFont;
    private ImageView imgGoods;
    private Button btnGo, btnUseHide, btnCancel;
    private ImageButton btnGoods;
    private ImageButton tvOther;
    private ImageButton tvTel;
    private ImageButton tv_kefu_online;
    /**
     * Number dialed by tel(); InitView hides the tvTel button that triggers it.
     */
    public static final String TEL = "10000000000";

    private boolean fromPush;//是否是推送接收

    private PaperInfo paperInfo;


    public String fuUrl = "https://shop.example/shop/shop_index.htm?shop_id=1000000";
    /**
     * Id passed to PaperUI.CancelPaper by the cancel button.
     */
    private final int NOF_ID = 123;

    /**
     * Holds at most one animation: a new use dismisses the previous one, and onPause dismisses it
     * as well.
     */
    private UsePaperAnimation usePaperAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper);
        TitleBarView barView = getTitleBar();
        barView.setTitle(R.drawable.nav_title_lingfuge);
        View share=barView.getShareButton();
        barView.addRightButton(share);
        View change=barView.getImageView(R.drawable.nav_ic_seting, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcPaper.this, AcSelectPaper.class));
            }
        });
        barView.addRightButton(change);
        fromPush = getIntent().getBooleanExtra("fromPush", false);
        // InitView reads this entry's fields directly, so the screen needs this extra to be
        // present.
        paperInfo = (PaperInfo) getIntent().getSerializableExtra("paperInfo");

        InitView();
    }

    private void InitView() {
        PaperInfo info = paperInfo;
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (!CommonData.isTrandition()) {
            tvTitle.setText(info.title);
        } else {
            tvTitle.setText(Translation.ToTradition(info.title));
        }
        tvMethod = (TextView) findViewById(R.id.tvMethod);
        if (!CommonData.isTrandition()) {
            tvMethod.setText(info.method);
        } else {
            tvMethod.setText(Translation.ToTradition(info.method));
        }
        tvFunction = (TextView) findViewById(R.id.tvFunction);
        if (!CommonData.isTrandition()) {
            if (info.function.contains("#"))//含链接区间 特定处理
            {
                setTextSpan(info, false);
            } else {
                tvFunction.setText(info.function);
            }

        } else {
            if (info.function.contains("#"))//含链接区间 特定处理
            {
                setTextSpan(info, true);
            } else {
                tvFunction.setText(Translation.ToTradition(info.function));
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
        tvTel.setVisibility(View.GONE);
        imgGoods = (ImageView) findViewById(R.id.imgGoods);
        imgGoods.setOnClickListener(onClickListener);
        imgPaper = (ImageView) findViewById(R.id.imgPaper123);
        // Finds the drawable whose resource name equals info.content; a name with no match gives
        // 0.
        int imgId = getResources().getIdentifier(info.content, "drawable", getPackageName());
        imgPaper.setImageResource(imgId);
        imgPaper.setOnClickListener(onClickListener);

        imgBigFont = (ImageView) findViewById(R.id.imgBigFont);
        //客服在线按钮
        tv_kefu_online = (ImageButton) findViewById(R.id.tv_kefu_online);
        tv_kefu_online.setOnClickListener(onClickListener);
    }

    /**
     * Spannable built by setTextSpan for the linked function text.
     */
    SpannableString msp = null;

    /**
     * Expects function as text#start#end. For example, "abcdef#2#4" shows "abcdef" with "cd"
     * (indices 2 to 3, end exclusive) blue and clickable, opening AcPaperFengShuiIntroduce with
     * this entry. Only the text part is translated, and the indices are applied to the translated
     * string, so they rely on translation keeping its length.
     */
    private void setTextSpan(final PaperInfo info, boolean isTrandition) {
        if (isTrandition) {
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

        }, Integer.parseInt(info.function.split("#")[1]), Integer.parseInt(info.function.split("#")[2]),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置超链接
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)),
                Integer.parseInt(info.function.split("#")[1]), Integer.parseInt(info.function.split("#")[2]),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvFunction.setText(msp);
        //此方句一定要加，否则不能实现点击事件
        tvFunction.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void tel() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + TEL));
        startActivity(intent);
    }

    public void other() {
        OtherContactDialog dialog = new OtherContactDialog(this);
        dialog.show();
    }


    public void GoShop(String url) {
        // A null url falls back to the shop page in fuUrl.
        AcWebView.open(context, url == null ? fuUrl : url);
    }

    /**
     * 用灵符
     * @param isHide 是否隐藏使用
     */
    public void UsePaperByAnimation(final boolean isHide) {
        // The hint dialog appears over the animation and clears its flag when dismissed, so it
        // shows only once. The animation starts whether or not the hint appears.
        if(isShowHint(this)){
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(MyUtil.TranslateChar("提示", this))
                    .setMessage(MyUtil.TranslateChar("使用后灵符将在通知栏上显示。\n另外你也可以在桌面添加灵符小插件。", this))
                    .setPositiveButton(MyUtil.TranslateChar("知道了", this), null).create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

                @Override
                public void onDismiss(DialogInterface dialog) {
                    isShowHint(AcPaper.this, false);
                }
            });
            dialog.show();
        }
        // Any previous animation is dismissed before it is replaced, so two are never shown at
        // once.
        if (usePaperAnimation == null) {
            usePaperAnimation = new UsePaperAnimation(this, paperInfo);
        } else {
            usePaperAnimation.dismiss();

            usePaperAnimation = new UsePaperAnimation(this, paperInfo);
        }
        usePaperAnimation.show();

        // The listener is attached after show(); its onEnd plays the sound and records the use.
        usePaperAnimation.setOnUsePaperListener(new UsePaperAnimation.OnUsePaperListener() {

            @Override
            public void onEnd() {
                //播放音效并记录使用状态
                MediaPlayer mp = MediaPlayer.create(AcPaper.this, R.raw.thunder_sound);
                mp.setLooping(false);
                mp.setVolume(1, 1);
                // The player releases itself once the sound finishes.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                mp.start();
                // Passes true for used together with the hide choice; the cancel branch writes
                // false and false for the same id.
                PaperUI.Write(paperInfo.id, true, isHide, AcPaper.this);
                PaperUI.UsePaper(paperInfo, true, isHide, AcPaper.this);
            }

        });


    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnGo) {//使用
                UsePaperByAnimation(false);
            } else if (id == R.id.btnUseHide) {//隐藏
                UsePaperByAnimation(true);
            } else if (id == R.id.btnCancel) {//取消
                //这里处理取消的逻辑
                PaperUI.CancelPaper(paperInfo.id, NOF_ID, AcPaper.this);
                PaperUI.Write(paperInfo.id, false, false, AcPaper.this);
            } else if (id == R.id.imgPaper123) {
                Intent intent = new Intent(AcPaper.this, AcPaperBig.class);
                // Passes the resolved drawable id; AcPaperBig uses its own default when the extra
                // is missing.
                intent.putExtra("resId", getResources().getIdentifier(paperInfo.content, "drawable", getPackageName()));
                startActivity(intent);
            } else if (id == R.id.imgGoods || id == R.id.btnGoods) {
                GoShop(paperInfo.item_url);
            } else if (id == R.id.tvOther) {
                other();
            } else if (id == R.id.tv_kefu_online) {
                // 无操作
            } else if (id == R.id.tvTel) {
                tel();
            }

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From a push, back reopens the category list with fromPush set, so that screen's back
        // handling then leads to the calendar.
        if (keyCode == KeyEvent.KEYCODE_BACK && fromPush) {
            Intent intent = new Intent(AcPaper.this, AcCategoryPaper.class);
            intent.putExtra("fromPush", fromPush);
            startActivity(intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Separate preferences file from AcCategoryPaper's hint; it reads true until the dialog is
     * dismissed.
     */
    public static void isShowHint(Context context, boolean isShow) {

        SharedPreferences.Editor editor = context.getSharedPreferences("paper_hint2",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("isShow", isShow);
        editor.commit();
    }

    public static boolean isShowHint(Context context) {
        SharedPreferences sp = context.getSharedPreferences("paper_hint2",
                Context.MODE_PRIVATE);
        boolean result = sp.getBoolean("isShow", true);
        return result;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any running animation when the screen leaves the foreground.
        if(usePaperAnimation!=null)usePaperAnimation.dismiss();
    }


}
