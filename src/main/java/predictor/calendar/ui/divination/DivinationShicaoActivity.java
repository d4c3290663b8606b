/*
 * Runs the yarrow-stalk divination screen: a callback from RecordThread or a strong enough
 * accelerometer shake starts a timed animation that rerolls six 0/1 values, then shows the result
 * dialog with them. The static isCalcute flag keeps a second trigger from starting another timer
 * while one runs. isRunning, cleared in onPause, stops the dialog from appearing after the screen
 * has been left. num is passed to ShicaoAdapter and to ShowDialogUtil, and the adapter is notified
 * after each change.
 */
package predictor.calendar.ui.divination;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.divination.adapter.ShicaoAdapter;
import predictor.calendar.ui.divination.utils.DivinationDialog;
import predictor.calendar.ui.divination.utils.ShowDialogUtil;
import predictor.myview.TitleBarView;
import predictor.util.VibratorUtil;

public class DivinationShicaoActivity extends BaseActivity implements RecordThread.ChangeState, SensorEventListener {
    public static boolean isCalcute = false;
    public static boolean isRunning = true;
    /**
     * 显示蓍草的gridview
     */
    private GridView grid;

    /**
     * 蓍草的适配器
     */
    private ShicaoAdapter adapter;

    private Timer timer;

    private DivinationDialog dialog = null;
    /**
     * 记录蓍草数据
     */
    private int num[] = {0, 0, 0, 0, 0, 0};

    /**
     * 显示卜卦文字
     */
    private TextView shicao_tv;

    private PackageManager pm;

    /**
     * Timer ticks arrive as messages whose what counts down from 27; positive values reroll the
     * stalks, and the first value of 0 or less cancels the timer and schedules the dialog a second
     * later. With a 300 ms delay and 100 ms period, 0 arrives on the 28th tick, about 3 s after
     * start.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 在这里可以进行UI操作
            if (msg.what > 0) {
                refreshShiCao();//蓍草在变
            } else {
                if (timer != null) {
                    timer.cancel();
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Checked when the delayed task runs, so leaving the screen within that
                        // second skips the dialog.
                        if (isRunning == true) {
                            ShowDialogUtil.showDialog(DivinationShicaoActivity.this, dialog, "shicao",
                                    num);

                        }
                    }
                }, 1000);
            }


        }
    };

    final int UPDATE_INTERVAL = 100;
    long mLastUpdateTime;
    /* 保存上一次各轴的传感器读数*/
    float mLastX, mLastY, mLastZ;

    /**
     * Compared against the scaled movement computed in onSensorChanged.
     */
    public int shakeThreshold = 2000;
    // 定义系统服务变量
    private SensorManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.divination_shicao_view);


        TitleBarView titleView = getTitleBar();
        titleView.setTitle(R.drawable.shicao);

        boolean showShare = OnLineUtils.getInstance(this).getValueByKey("OpenShare")
                .equalsIgnoreCase("true");
        titleView.addRightButton(titleView.getShareButton(), showShare);

        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the flags and clears all six values before listening again, so each visit starts
        // from the idle text.
        isRunning = true;
        stopShiCao();
        // A new RecordThread is started on each resume with this activity as its ChangeState
        // callback.
        new RecordThread(this).start();

        manager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            // 注册listener，第三个参数是采样频率
            // SENSOR_DELAY_FASTEST 最灵敏 因为太快了没必要使用
            // SENSOR_DELAY_GAME 游戏开发中使用
            // SENSOR_DELAY_NORMAL 正常速度
            // SENSOR_DELAY_UI 更新UI时所使用的速度
            manager.registerListener(this,
                    manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isCalcute lets the next trigger start a fresh run.
        isCalcute = false;
        isRunning = false;
        if (timer != null) {//结束调用handle
            timer.cancel();
            timer = null;
        }

        if (manager != null) {
            // 取消监听器
            manager.unregisterListener(this);
        }
    }

    private void initData() {
        // initView must run first, since this sets the adapter on grid.
        adapter = new ShicaoAdapter(this, num);

        grid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        grid = (GridView) findViewById(R.id.grid);
        shicao_tv = (TextView) findViewById(R.id.shicao_tv);
    }

    @Override
    public void change(int f) {
        // The argument f is not used; only the first call while idle starts the timer.
        if (isCalcute == false) {
            isCalcute = true;
            shicao_tv.setText(getResources().getString(R.string.divination_doing));
            StartTimer();
        }
    }

    private void refreshShiCao() {
        int temp = 0;

        // Each of the six entries becomes 0 or 1, drawn from a new Random.
        for (int i = 0; i < 6; i++) {
            Random random = new Random();
            temp = random.nextInt(2);

            num[i] = temp;
        }
        adapter.notifyDataSetChanged();
        System.out.println("蓍草刷新");
    }

    private void stopShiCao() {
        shicao_tv.setText(getResources().getString(R.string.shicao_txt));
        isCalcute = false;

        for (int i = 0; i < 6; i++) {
            num[i] = 0;
        }
        adapter.notifyDataSetChanged();
    }

    private void StartTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            int i = 27;

            @Override
            public void run() {
                Message msg = new Message();
                msg.what = i;
                i--;
                handler.sendMessage(msg);
            }
        };
        // First tick after 300 ms, then one every 100 ms until the handler cancels it.
        timer.schedule(task, 300, 100);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - mLastUpdateTime;
        // Readings less than 100 ms after the last accepted one are dropped.
        if (diffTime < UPDATE_INTERVAL) {
            return;
        }
        mLastUpdateTime = currentTime;

        /* values[0]:X轴，values[1]：Y轴，values[2]：Z轴*/
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        float deltaX = x - mLastX;
        float deltaY = y - mLastY;
        float deltaZ = z - mLastZ;


        mLastX = x;
        mLastY = y;
        mLastZ = z;

        // Movement length over elapsed ms times 10000: a change of (3, 4, 0) over 100 ms gives 5 /
        // 100 × 10000 = 500, under 2000, so a shake needs a change above 20 per 100 ms. On the
        // first event mLastUpdateTime is 0, so diffTime is the whole clock value and delta is near
        // zero.
        float delta = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / diffTime * 10000);

        if (delta > shakeThreshold) {
            // Same start sequence as change, plus a vibration.
            if (!isCalcute) {
                VibratorUtil.Vibrate(this, 800);//震动
                isCalcute = true;
                shicao_tv.setText(getResources().getString(R.string.divination_doing));
                StartTimer();
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
