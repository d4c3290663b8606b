/*
 * Measures resting heart rate from the camera preview. onResume opens the camera, and the surface
 * callback attaches the preview and turns on the torch. Each preview frame is reduced to a red
 * average and handed to onFrame, which counts beats and adds up time only while the lens is
 * covered. After 20 s of covered time, the beat count becomes beats per minute. A result outside
 * 30–180 shows the retry dialog, whose button calls restart. A valid result enables the button
 * that passes the rate to HeartLieAc. onPause releases the camera, and onResume reattaches it when
 * the surface already exists.
 */
package predictor.calendar.ui.heart.view;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import predictor.calendar.R;
import predictor.calendar.databinding.HeartMonitorViewBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.CameraControlInterface;
import predictor.calendar.ui.heart.control.DialogClickInterface;
import predictor.calendar.ui.heart.utils.DialogUtil;
import predictor.calendar.ui.heart.utils.HeartCameraUtils;
import predictor.calendar.ui.heart.utils.ImageProcessing;

/**
 * 测平静心率：手指盖住摄像头和闪光灯，按画面红色均值的起伏数心跳，测满二十秒得出每分钟心率，
 * 再进入测谎（HeartLieAc，extra "value"为“72次/分”）。
 */
public class HeartMonitorAc extends BaseActivity {
    /**
     * The progress ring shows measured time as a percentage of this value.
     */
    private static final long MEASURE_MILLIS = 20000;
    private HeartMonitorViewBinding binding;
    private Camera camera;
    /** 最近四帧的红色均值，作滚动平均 */
    private final int[] averageArray = new int[4];
    private int averageIndex = 0;
    /**
     * True while the last counted frame was below the rolling average. A beat counts only on the
     * step from not-below to below.
     */
    private boolean belowAverage = false;
    /**
     * Beats counted during covered frames, divided by measured time to give the rate.
     */
    private int beats = 0;
    /** 手指盖住镜头后累计的测量时间 */
    private long measured = 0;
    /**
     * 0 means there is no previous counted frame, so the first frame after a gap adds no time.
     */
    private long lastFrame = 0;
    /**
     * 0 while measuring, −1 after an out-of-range result until restart, otherwise the rate in
     * beats per minute. Any nonzero value makes onFrame ignore frames.
     */
    private int rate = 0;
    /**
     * State array handed to HeartCameraUtils.updateStates on every frame.
     */
    private final int[] touchStates = new int[21];
    /**
     * Replaced by updateStates' return value on each frame, and cleared by the camera-touch
     * callback.
     */
    private boolean isFirstError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on through the 20-second measurement.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = HeartMonitorViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.heartTitle.setText(R.string.heart_title_language);
        binding.titleLayout.heartTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.heartQuestionTitle.setText("第一步：测量平静心率");
        binding.heartQuestion.setText(R.string.heart_dialog_tip);
        // Stays disabled until a valid rate is reached.
        binding.heartLieStart.setEnabled(false);
        binding.heartLieStart.setText("开始测谎");
        binding.heartLieStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HeartMonitorAc.this, HeartLieAc.class);
                // A rate of 72 is sent as "72" followed by the heart_unit string.
                intent.putExtra("value", rate + getString(R.string.heart_unit));
                startActivity(intent);
                // Finishing means going back from the lie screen skips this screen.
                finish();
            }
        });
        // Both callbacks are handed to the DialogUtil singleton, which calls back into this
        // activity from its dialogs.
        DialogUtil.getInstance().setOnCameraListener(new CameraControlInterface() {
            @Override
            public void HasTouchCamera() {
                isFirstError = false;
            }
        });
        DialogUtil.getInstance().setOnDialogClickListener(new DialogClickInterface() {
            @Override
            public void onDialogClicked() {
                restart();
            }
        });
        binding.surfaceview.getHolder().addCallback(surfaceCallback);
    }

    /**
     * Clearing rate to 0 lets onFrame count again. averageArray, belowAverage and lastFrame are
     * kept, so the new count compares against recent frames.
     */
    private void restart() {
        beats = 0;
        measured = 0;
        rate = 0;
        binding.circleProgress.setProgress(0);
        binding.heartCurrentTv.setText("");
        binding.heartLieStart.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open returns null on a device with no back-facing camera. The surface
            // callbacks and onFrame's source then do nothing, just as they do after an exception.
            camera = Camera.open();
        } catch (Exception e) {
            camera = null;
            binding.heartQuestion.setText("无法打开摄像头");
        }
        SurfaceHolder holder = binding.surfaceview.getHolder();
        // A surface that survived onPause will not fire surfaceCreated again, so the callbacks are
        // called by hand to attach the newly opened camera.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCallback.surfaceCreated(holder);
            surfaceCallback.surfaceChanged(holder, 0, binding.surfaceview.getWidth(), binding.surfaceview.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HeartCameraUtils.getInstance().closeCamera(camera);
        camera = null;
    }

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (camera == null)
                return;
            try {
                camera.setPreviewDisplay(holder);
                // The frame callback is attached here, and startPreview follows in surfaceChanged.
                camera.setPreviewCallback(previewCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (camera == null)
                return;
            try {
                Camera.Parameters parameters = camera.getParameters();
                // Torch mode keeps the flash lit for the whole preview.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                Camera.Size size = HeartCameraUtils.getInstance().getSmallestPreviewSize(width, height, parameters);
                // When no size is returned, the camera keeps its current preview size.
                if (size != null)
                    parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            Camera.Size size = cam.getParameters().getPreviewSize();
            // Decodes a copy of the frame buffer, passing height before width.
            onFrame(ImageProcessing.decodeYUV420SPtoRedAvg(data.clone(), size.height, size.width), System.currentTimeMillis());
        }
    };

    /**
     * 一帧的红色均值：低于200说明手指没盖住镜头，计时暂停并提示；红色均值由高于滚动平均转为低于时记一次心跳
     */
    private void onFrame(int redAvg, long now) {
        // updateStates runs for every frame, covered or not, before any of the skips below.
        isFirstError = HeartCameraUtils.getInstance().updateStates(this, redAvg < 200 ? 0 : 1.0, redAvg,
                averageIndex, redAvg, touchStates, isFirstError);
        // Skips frames that are uncovered (below 200), saturated at 255, or arrive after rate is
        // set. Resetting lastFrame keeps a gap's time out of measured, so only covered time counts
        // toward the 20 s.
        if (redAvg < 200 || redAvg == 255 || rate != 0) {
            lastFrame = 0;
            return;
        }
        int sum = 0, n = 0;
        for (int v : averageArray)
            if (v > 0) {
                sum += v;
                n++;
            }
        // Average of the nonzero slots only. At the start all slots are 0, so rolling is 0, no
        // frame can fall below it, and the first frame counts no beat. With slots of 210, 212, 214
        // and 216, rolling is 213, and a frame of 211 after an above-average frame counts one
        // beat.
        int rolling = n > 0 ? sum / n : 0;
        if (redAvg < rolling && !belowAverage)
            beats++;
        // A frame equal to the average keeps the previous state, so flat readings cannot start a
        // new beat.
        belowAverage = redAvg < rolling || (redAvg == rolling && belowAverage);
        // The frame enters the window only after the comparison, so each frame is compared with
        // the four before it.
        averageArray[averageIndex] = redAvg;
        averageIndex = (averageIndex + 1) % averageArray.length;
        if (lastFrame > 0)
            measured += now - lastFrame;
        lastFrame = now;
        // 5000 ms measured shows 25. The last frame can push the value slightly past 100.
        binding.circleProgress.setProgress((int) (measured * 100 / MEASURE_MILLIS));
        if (measured >= MEASURE_MILLIS) {
            // 24 beats in 20000 ms gives 24 × 60000 / 20000 = 72. The long literal keeps the
            // product from overflowing int.
            int bpm = (int) (beats * 60000L / measured);
            if (bpm < 30 || bpm > 180) {
                // −1 stops onFrame from counting until restart sets the rate back to 0.
                rate = -1; // 等“重新测试”（restart()）再测
                DialogUtil.getInstance().showTestAgainDiaog(this);
                return;
            }
            rate = bpm;
            binding.heartCurrentTv.setText(rate + getString(R.string.heart_unit));
            binding.heartLieStart.setEnabled(true);
        }
    }
}
