/*
 * Runs a timed random draw: the start button starts a frame animation, a sound and a Timer whose
 * ticks go to a main-thread Handler, and each drawing tick adds one crack image to the
 * FrameLayout. The six drawing ticks pick each index 0–5 exactly once, in random order, each with
 * a random type of 0 or 1. Each pick is logged in resultBuffer as "index&type#". The last tick
 * cancels the timer, and one second later the log is parsed into num[] and passed to
 * ShowDialogUtil. onResume aborts an unfinished round and shows the tips dialog.
 */
package predictor.calendar.ui.divination;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.divination.utils.DivinationDialog;
import predictor.calendar.ui.divination.utils.ShowDialogUtil;
import predictor.calendar.ui.divination.utils.TipsDialog;
import predictor.myview.TitleBarView;

public class DivinationGuikeActivity extends BaseActivity implements
        View.OnClickListener {
    private ImageView fire;
    /**
     * Blocks startFire from starting a second round; only onResume sets it back to false.
     */
    private boolean isStartFire = false;
    private AnimationDrawable animationDrawable;
    Handler handler;
    private FrameLayout frameLayout;
    private Timer timer;
    private Button start_btn;
    private TextView tips;
    private int position = 1;
    /**
     * Holds the digits of the indices already drawn this round, so refreshGuiKe can reject
     * repeats.
     */
    StringBuffer sb = null;
    /**
     * Per-round log of picks, e.g. "3&1#0&0#" after two ticks.
     */
    StringBuffer resultBuffer = null;
    private DivinationDialog dialog = null;
    private TipsDialog tipdialog = null;
    /**
     * After setResult, num[i] holds the type (0 or 1) drawn for index i; all six slots are
     * overwritten each complete round.
     */
    private int num[] = {0, 0, 0, 0, 0, 0};
    /**
     * Static flag, false after onDestroy and true again in onResume; the result dialog is shown
     * only while it is true.
     */
    public static boolean isRunning = true;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.divination_guike_view);
        TitleBarView TTB = getTitleBar();
        TTB.setTitle(R.drawable.guike);
        OnLineUtils.getInstance(this);
        boolean showShare = OnLineUtils.getValueByKey("OpenShare")
                .equalsIgnoreCase("true") ? true : false;
        TTB.addRightButton(TTB.getShareButton(), showShare);
        this.initView();
        this.initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the screen returns mid-round, stop the timer and animation, clear the drawn cracks
        // and restore the start button so a new round can begin.
        if (this.isStartFire) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Drops queued tick messages and any pending delayed result runnable, so an aborted
            // round cannot show a dialog later.
            handler.removeCallbacksAndMessages(null);
            position = 1;
            resultBuffer = new StringBuffer();
            // The ImageView still holds the AnimationDrawable set in startFire, so it is fetched
            // here in order to stop it before the static image replaces it.
            this.animationDrawable = (AnimationDrawable) fire.getDrawable();
            this.animationDrawable.stop();
            fire.setImageResource(R.drawable.bugua_img_caihuo);
            frameLayout.removeAllViews();
            this.isStartFire = false;
            start_btn.setVisibility(View.VISIBLE);
            tips.setVisibility(View.GONE);
        }
        showTipDialog();
        isRunning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopFire();
        isRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initData() {
        resultBuffer = new StringBuffer();
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The timer sends what = 6, 5, 4, 3, 2, 1 for the six draws, then 0 to finish.
                if (msg.what > 0) {
                    refreshGuiKe(position);
                    position++;
                    System.out.println("龟壳" + resultBuffer.toString());
                } else {
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The one-second delay lets the last crack stay visible before the result
                    // dialog opens.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            position = 1;
                            // String.split drops the trailing empty piece after the final '#', so
                            // a full round yields six "index&type" entries.
                            String[] lines = resultBuffer.toString().split("#");
                            setResult(lines);
                            if (isRunning) {
                                ShowDialogUtil.showDialog(DivinationGuikeActivity.this, dialog, "guike", num);
                            }
                            sb = new StringBuffer();
                            resultBuffer = new StringBuffer();
                            stopFire();
                        }
                    }, 1000);
                }
            }
        };
    }

    private void startFire() {
        if (this.isStartFire) {
            return;
        }
        this.isStartFire = true;
        fire.setImageResource(R.drawable.divination_fire_animation);
        this.animationDrawable = (AnimationDrawable) fire.getDrawable();
        this.animationDrawable.start();
        sb = new StringBuffer();
        try {
            // MediaPlayer.create can return null; the resulting exception from start is caught, so
            // the round still runs without sound.
            mediaPlayer = MediaPlayer.create(this, R.raw.divination);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.StartTimer();
    }

    /**
     * Exceptions are ignored, which covers a player that is null or was already released.
     */
    private void stopFire() {
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {

        }
    }

    private void initView() {
        this.fire = (ImageView) this.findViewById(R.id.fire);
        this.tips = (TextView) this.findViewById(R.id.tips);
        this.start_btn = (Button) this.findViewById(R.id.start_btn);
        this.frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
        this.start_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_btn:
                start_btn.setVisibility(View.GONE);
                tips.setVisibility(View.VISIBLE);
                this.startFire();
                break;
            default:
                break;
        }
    }

    /**
     * Draws 0–5 and retries recursively until it finds an index not yet in sb; with six draws per
     * round each retry set shrinks, and the sixth call ends only on the one remaining index.
     */
    private void refreshGuiKe(int position) {
        Random r = new Random();
        int num = r.nextInt(6);
        if (sb.toString().contains(num + "")) {
            refreshGuiKe(position);
            System.out.println("龟壳刷新");
        } else {
            sb.append(num + "");
            System.out.println("龟壳添加");
            GuiKeLine(num);
        }
        System.out.println("龟壳" + sb);
    }

    private void GuiKeLine(int num) {
        Random r = new Random();
        int type = r.nextInt(2);
        resultBuffer.append(num + "" + "&" + type + "" + "#");
        // Example: num 2 with type 1 gives "bugua_img_crackle_3_bottom", which getIdentifier
        // resolves at runtime to a drawable id.
        String imgUrlString = "bugua_img_crackle_" + (num + 1)
                + (type == 0 ? "_top" : "_bottom");
        int streamDin = getResources().getIdentifier(imgUrlString, "drawable",
                getPackageName());
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(streamDin);
        frameLayout.addView(imageView);
    }

    private void StartTimer() {
        this.timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 6;

            public void run() {
                Message msg = new Message();
                // count is decremented after it is read, so successive ticks send 6, 5, …, 1, 0.
                msg.what = count--;
                handler.sendMessage(msg);
            }
        };
        // The first tick comes after 1000 ms and the rest every 500 ms, so the sixth crack appears
        // at 3500 ms and the finishing tick arrives at 4000 ms.
        timer.schedule(task, 1000, 500);
    }

    /**
     * 处理结果
     */
    private void setResult(String[] lines) {
        try {
            for (int j = 0; j < lines.length; j++) {
                // Each entry "index&type" is split on '&'; any parse failure stops the loop, and
                // the exception is swallowed below.
                int orderNum = Integer.parseInt(lines[j].split("&")[0]);
                int NumOrZoo = Integer.parseInt(lines[j].split("&")[1]);
              /*------用 num数组来承装 结果----*/
                num[orderNum] = NumOrZoo;

            }
        } catch (Exception e) {

        }
    }

    public void showTipDialog() {
        if (tipdialog != null && tipdialog.isShowing()) {
            return;
        }
        tipdialog = new TipsDialog(DivinationGuikeActivity.this, R.style.tipsDialog);
        tipdialog.settipValue(getResources().getString(R.string.guike_txt));
        tipdialog.setCanceledOnTouchOutside(true);
        tipdialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = tipdialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is changed after show() so that it applies to the created dialog window; e.g.
        // a 1080-pixel-wide display gives a width of 864.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        tipdialog.getWindow().setAttributes(p); // 设置生效

    }
}
