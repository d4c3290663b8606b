/*
 * Shows one paper item on a "use" screen. Tapping the box plays two chained sounds and a staged
 * animation that merges five copies of the item's image into the centre. It then pops a final
 * text, vibrates and records the use through PaperUI. The PaperInfo passed in as "paperInfo"
 * drives all of this: its content names the drawables, its id and the object itself go to PaperUI,
 * and its item_url chooses the web page. The onclick listener opens LingfuAskWayDialog in modes 0
 * to 2, whose callback dials, copies and launches, or opens a page; the onclick_ listener handles
 * the remaining controls. The one MediaPlayer field is shared by the box handler, its completion
 * callback and onPause.
 */
package com.example.mylibrary.paper.lingfu;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.paper.PaperUI;
import com.example.mylibrary.paper.jarclass.PaperInfo;
import com.example.mylibrary.paper.lingfu.dialog.LingfuAskWayDialog;
import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.VibratorUtil;
import com.example.mylibrary.view.AcWebView;
import com.predictor.mylibrary.R;

import java.io.Serializable;

public class AcLingfuSingleClass extends BaseActivity {
    ImageView lingfuHintText , lingfuAnimCenter , lingfuAnimLeft , lingfuAnimRight , lingfuAnimRightCenter , lingfuAnimLeftCenter , lingfuAnimFinalText ;

    /**
     * The control buttons below are faded out together while the animation plays and faded back in
     * when it ends, through setAlpha.
     */
    ImageView lingfuUseBack , lingfuUseSetting , lingfuUseWay , lingfuUseGongxiao , lingfuUseHint , lingfuUseCancel , lingfuUseLingfu ;
    TextView  lingfuNumberFromNet ;
    ImageView lingfuUseText , lingfuUseBox ;
    private PaperInfo paper ;

    public static final String TEL = "12300000000" ;
    /**
     * When true, the back key leads to AcLingfuListClass instead of simply closing this screen.
     */
    private boolean fromPush ;
    /**
     * Fallback page for both "buy" paths when the paper has no item_url.
     */
    String fuUrl = "https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=000000000" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_lingfu_single_view);
        initView();
        // The paper must be read before initData, because setImageViewData reads paper.content and
        // paper.id straight away.
        Serializable obj = getIntent().getSerializableExtra("paperInfo");
        if (obj != null)
            paper =(PaperInfo) obj ;

        fromPush = getIntent().getBooleanExtra("fromPush" , false) ;
        initData();
    }

    private void initView() {
        lingfuHintText = findViewById(R.id.lingfu_hint_text);
        lingfuAnimCenter = findViewById(R.id.lingfu_anim_center);
        lingfuAnimLeft = findViewById(R.id.lingfu_anim_left);
        lingfuAnimRight = findViewById(R.id.lingfu_anim_right);
        lingfuAnimRightCenter = findViewById(R.id.lingfu_anim_right_center);
        lingfuAnimLeftCenter = findViewById(R.id.lingfu_anim_left_center);
        lingfuAnimFinalText = findViewById(R.id.lingfu_anim_final_text);
        lingfuUseBack = findViewById(R.id.lingfu_use_back);
        lingfuUseSetting = findViewById(R.id.lingfu_use_setting);
        lingfuUseWay = findViewById(R.id.lingfu_use_way);
        lingfuUseGongxiao = findViewById(R.id.lingfu_use_gongxiao);
        lingfuUseHint = findViewById(R.id.lingfu_use_hint);
        lingfuUseCancel = findViewById(R.id.lingfu_use_cancel);
        lingfuUseLingfu = findViewById(R.id.lingfu_use_lingfu);
        lingfuNumberFromNet = findViewById(R.id.lingfu_number_from_net);
        lingfuUseText = findViewById(R.id.lingfu_use_text);
        lingfuUseBox = findViewById(R.id.lingfu_use_box);
        lingfuUseWay.setOnClickListener(new onclick());
        lingfuUseGongxiao.setOnClickListener(new onclick());
        lingfuUseSetting.setOnClickListener(new onclick());
        lingfuUseLingfu.setOnClickListener(new onclick_());
        lingfuUseHint.setOnClickListener(new onclick_());
        lingfuUseBox.setOnClickListener(new onclick_());
        lingfuUseBack.setOnClickListener(new onclick_());
        lingfuUseCancel.setOnClickListener(new onclick_());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any thunder sound still playing, so the sound does not go on after
        // the screen leaves the foreground.
        stopPlayMedia();
    }

    private void initData() {
        ObjectAnimUtil.getInstance().alphaAnimation(lingfuHintText);
        setImageViewData() ;
    }

    private void setImageViewData() {
        // paper.content is used as a drawable name; the same image is loaded into all five
        // animation views that are later merged together.
        int imgRec = getResources().getIdentifier(paper.content, "drawable", getPackageName());
        Glide.with(this).load(imgRec).into(lingfuAnimCenter);
        Glide.with(this).load(imgRec).into(lingfuAnimLeft);
        Glide.with(this).load(imgRec).into(lingfuAnimRight);
        Glide.with(this).load(imgRec).into(lingfuAnimRightCenter);
        Glide.with(this).load(imgRec).into(lingfuAnimLeftCenter);
        // The usage-text drawable is "lingfu_use_" plus content, with "paper_" inserted only for
        // id 12; if no such drawable resolves, Glide shows the fixed error drawable instead.
        imgRec = getResources().getIdentifier("lingfu_use_" + (paper.id==12?"paper_":"") + paper.content, "drawable", getPackageName());
        Glide.with(this)
                .load(imgRec)
                .error(R.drawable.lingfu_use_paper_advoid_accident)
                .into(lingfuUseText);
    }

    /**
     * isGone true fades every control from 1 to 0 over 200 ms; false fades it from 0 back to 1.
     * The count label is included so the whole control layer moves as one.
     */
    private void setAlpha(boolean isGone){
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseBack , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseSetting , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseWay , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseGongxiao , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseHint , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseCancel , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseLingfu , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuNumberFromNet , 200 , isGone ? 1.0f: 0.0f , isGone ? 0.0f : 1.0f , 0) ;
    }

    /**
     * The stages are staggered by the last argument. From 0 to 800 ms the centre image fades in,
     * moves from its current Y back to zero translation and grows from 0.6 to 1; the side images
     * fade in from 200 ms and rise from 160 dp below. At 1000 ms the four side images slide onto
     * the centre's X in 200 ms, and at 1200 ms the centre grows to 4x while fading out over 600
     * ms.
     */
    private void startAnim(){
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimRightCenter , 800 , 0.0f , 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimLeftCenter , 800 , 0.0f , 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimCenter , 800 , 0.0f , 1.0f , 0) ;
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimCenter , (int) lingfuAnimCenter.getY() , 0 , 800  , 0) ;
        ObjectAnimUtil.getInstance().startScale(lingfuAnimCenter , 0.6f , 1.0f , 800 , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimRight , 600 , 0.0f , 1.0f , 200) ;
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimRight , DisplayUtil.dip2px(this , 160) , 0 , 800 , 0) ;
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimLeft , 600 , 0.0f , 1.0f , 200) ;
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimLeft , DisplayUtil.dip2px(this , 160) , 0 , 800 , 0) ;

        // Each offset is the centre's X minus the view's X. For example, a centre at x=400 and a
        // left image at x=100 gives +300, which moves the side image exactly over the centre.
        ObjectAnimUtil.getInstance()
                .startTransX(lingfuAnimRightCenter , 0 , (int) (lingfuAnimCenter.getX() - lingfuAnimRightCenter.getX()) , 200 , 1000 , true) ;
        ObjectAnimUtil.getInstance()
                .startTransX(lingfuAnimLeftCenter , 0 , (int) (lingfuAnimCenter.getX() - lingfuAnimLeftCenter.getX()) , 200 , 1000 , true) ;
        ObjectAnimUtil.getInstance()
                .startTransX(lingfuAnimRight , 0 , (int) (lingfuAnimCenter.getX() - lingfuAnimRight.getX()) , 200 , 1000 , true) ;
        ObjectAnimUtil.getInstance()
                .startTransX(lingfuAnimLeft , 0 , (int) (lingfuAnimCenter.getX() - lingfuAnimLeft.getX()) , 200 , 1000 , true) ;

        ObjectAnimUtil.getInstance().startScale(lingfuAnimCenter , 1 , 4.0f , 600 , 1200) ;
        // The centre's fade-out is the last stage, ending around 1800 ms, so its end is what hands
        // over to the result animation.
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimCenter , 600 , 1.0f , 0.0f , 1200).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                startResultAnim() ;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }) ;
    }

    private void startResultAnim() {
        lingfuAnimFinalText.setVisibility(View.VISIBLE);
        Animation scaleAnimation;
        int duration = 800 ;
        // Scales from 10% to full size about the view's own centre.
        scaleAnimation = new ScaleAnimation(0.1f, 1f, 0.1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        // With true, the overshoot interpolator with tension 3 is shared by both the scale and the
        // fade, so the text pops past full size before settling.
        AnimationSet set = new AnimationSet(true);
        OvershootInterpolator interpolator = new OvershootInterpolator(3f);
        set.setInterpolator(interpolator);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(duration);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                VibratorUtil.Vibrate(activity, 300);
                // This is the recording path after the full animation: both calls get true, false,
                // unlike the hint button, which passes true, true.
                PaperUI.Write(paper.id , true ,false , AcLingfuSingleClass.this);
                PaperUI.UsePaper(paper , true , false , AcLingfuSingleClass.this) ;

                setAlpha(false);
                // Re-enables the box that was disabled when tapped, so a new run cannot start
                // while one is still in progress.
                lingfuUseBox.setEnabled(true);

                // Runs the earlier X offsets in reverse over 100 ms to return the side images to
                // their own positions.
                ObjectAnimUtil.getInstance()
                        .startTransX(lingfuAnimRightCenter , (int) (lingfuAnimCenter.getX() - lingfuAnimRightCenter.getX()) , 0 , 100 , 0 ,true) ;
                ObjectAnimUtil.getInstance()
                        .startTransX(lingfuAnimLeftCenter , (int) (lingfuAnimCenter.getX() - lingfuAnimLeftCenter.getX()) , 0 , 100 , 0 ,true) ;
                ObjectAnimUtil.getInstance()
                        .startTransX(lingfuAnimRight , (int) (lingfuAnimCenter.getX() - lingfuAnimRight.getX()) , 0 , 100 , 0 ,true) ;
                ObjectAnimUtil.getInstance()
                        .startTransX(lingfuAnimLeft , (int) (lingfuAnimCenter.getX() - lingfuAnimLeft.getX()) , 0 , 100 , 0 ,true) ;


                lingfuAnimFinalText.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        lingfuAnimFinalText.startAnimation(set);
    }

    /**
     * Maps the three info buttons to dialog modes 0, 1 and 2; any other view leaves the dialog
     * null, so nothing is shown.
     */
    public class onclick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            LingfuAskWayDialog dialog = null ;
            if (v.getId() == R.id.lingfu_use_way){
                dialog = LingfuAskWayDialog.newInstance(paper , 0) ;
            }else if (v.getId() == R.id.lingfu_use_gongxiao){
                dialog = LingfuAskWayDialog.newInstance(paper , 1) ;
            }else if (v.getId() == R.id.lingfu_use_setting){
                dialog = LingfuAskWayDialog.newInstance(paper , 2) ;
            }
            if (dialog != null){
                showDialog(dialog);
            }
        }
    }

    public class onclick_ implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.lingfu_use_lingfu){
                // Opens the paper's own item_url when present, otherwise fuUrl.
                AcWebView.open(context, paper.item_url == null ? fuUrl:paper.item_url) ;
            }else if (view.getId() == R.id.lingfu_use_hint){
                PaperUI.Write(paper.id , true , true ,AcLingfuSingleClass.this);
                PaperUI.UsePaper(paper , true , true , AcLingfuSingleClass.this) ;

            }else if (view.getId() == R.id.lingfu_use_cancel){
                // Cancels with the fixed 123 argument first, then writes the paper id with both
                // flags false.
                PaperUI.CancelPaper(paper.id , 123 , AcLingfuSingleClass.this) ;
                PaperUI.Write(paper.id , false , false , AcLingfuSingleClass.this);
            }else if (view.getId() == R.id.lingfu_use_box){
                // Disabled before anything else so that repeated taps cannot restart the sound and
                // animation; the result animation's end enables it again.
                view.setEnabled(false);
                try {
                    // Any earlier player is stopped and released first, so only one player is ever
                    // held in mp.
                    stopPlayMedia();
                    mp = MediaPlayer.create(AcLingfuSingleClass.this, R.raw.thunder_sound);
                    mp.setLooping(false);
                    mp.setVolume(1f, 1f);
                    mp.start();
                    // 第一段音效播完后接着播放第二段
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.release();
                            mp = MediaPlayer.create(activity, R.raw.thunder_sound_2);
                            mp.setLooping(false);
                            mp.setVolume(1f, 1f);
                            mp.start();
                        }
                    });
                }catch (Exception e){

                }
                // Runs even if creating or starting the sound threw, because the catch above is
                // empty.
                startAnim();
                setAlpha(true);
            }else if (view.getId() == R.id.lingfu_use_back){
                finish();
            }
        }
    }

    /**
     * Puts content on the clipboard as plain text, using content as the label too. Any exception
     * is printed and shown as a short toast with its message.
     */
    private void copy(Context context, String content) {
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager != null)
                manager.setPrimaryClip(ClipData.newPlainText(content, content));
            if (!TextUtils.isEmpty("已复制微信号"))
                Toast.makeText(context, "已复制微信号", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private MediaPlayer mp ;
    public void stopPlayMedia() {
        if (mp != null) {
            try{
                // stop throws IllegalStateException when the player is not in a stoppable state.
                // The catch lets release and the reset to null still happen, so a second call does
                // nothing.
                mp.stop();
            }catch (IllegalStateException e){
                // The player is still released below.
            }
            mp.release();
            mp = null;
        }
    }

    private void showDialog(LingfuAskWayDialog dialog) {
        dialog.setOnClicked(new LingfuAskWayDialog.onWayInterface() {
            @Override
            public void setClicked(int click) {
                // Dialog callback codes: 0 opens the dialer with TEL filled in, without placing a
                // call; 1 copies TEL and then launches another app's launcher activity by explicit
                // component; 2 opens the same purchase page as the buy button. Other codes do
                // nothing.
                switch (click) {
                    case 0:
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + TEL));
                        startActivity(intent);
                        break;
                    case 1:
                        try {
                            copy(AcLingfuSingleClass.this, TEL);

                            Intent intent_ = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent_.setAction(Intent.ACTION_MAIN);
                            intent_.addCategory(Intent.CATEGORY_LAUNCHER);
                            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather
                            // than on top of this one.
                            intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent_.setComponent(cmp);
                            startActivity(intent_);

                        } catch (Exception e) {
                            // Reached when the launch fails, for example when that app is not
                            // installed; TEL has already been copied by then.
                            Toast.makeText(AcLingfuSingleClass.this, "请手动打开微信", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 2:
                        AcWebView.open(context , paper.item_url == null ? fuUrl:paper.item_url);
                        break;

                }
            }
        });
        dialog.show(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only for screens opened from a push: the list screen is started with the flag passed on,
        // and this one is finished before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && fromPush){
            Intent intent = new Intent(this, AcLingfuListClass.class) ;
            intent.putExtra("fromPush" , fromPush) ;
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
