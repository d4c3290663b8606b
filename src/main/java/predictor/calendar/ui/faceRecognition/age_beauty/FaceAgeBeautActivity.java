/*
 * Runs an age or looks test on one photo: the user takes or picks a picture, pays through Alipay
 * or WeChat Pay, and the saved image is uploaded while a timed progress line runs until a result
 * arrives. After a tap on the start button, initPopWindow and payClick take the payment; a
 * RECHARGE_OK message reaches MoneyTime and startTest. startTest starts MyThread, which calls
 * StartGetData, and posts TestPro, whose ticks come back as FACE_AGE_TEST messages. Work off the
 * main thread reaches the UI only through MyHandler messages, which read and write the shared
 * measureBean, testProID and view state. The start button's label marks the mode: it is a test
 * prompt before a result and a result prompt after it, and the isage extra picks age or looks
 * mode.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.pay.AlipayUtils;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.FaceLineView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;
import predictor.calendar.ui.faceRecognition.utils.AnimUtils;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.faceRecognition.utils.FaceAgeBeautyUtils;
import predictor.calendar.ui.faceRecognition.utils.FileUtils;
import predictor.calendar.ui.faceRecognition.utils.HttpUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.wxpay.WxPay;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

/**
 * Serves as the click listener for the camera, gallery and start buttons; its touch listener on
 * the photo view is set up in onTouchListener.
 */
public class FaceAgeBeautActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarView titleBarView;
    private RelativeLayout photo_bg_layout;
    private MyScrollView scroll;
    private TextView get_photo, get_camera, remind_tv, progress_tv, screat;
    private FrameLayout remind_lay, anim_frame, trans_bmp;
    private ImageView face_a_b_img, scan_red, scan_blue, face_anim2, face_anim3, face_anim4;
    private FaceLineView face_result_progress;
    private MyPositiveButton startBtn;
    private ImageView frameView;
    /**
     * 支付相关
     */
    private Dialog payStylePop;
    /**
     * Checked together with the result label before the result screen opens; it starts true.
     */
    private boolean isPaySuccess = true;
    /**
     * 结果
     */
    private MeasureBean measureBean;
    /**
     * 充值跳转相关
     */
    private static final int RECHARGE_OK = 2;
    /**
     * The Alipay status code travels in arg2 of this message.
     */
    private static final int RECHARGE_FAIL = 3;
    private int money = 0;
    /**
     * Overwritten by each payClick constructor with the sku it is given, which is empty for both
     * modes started from the start button.
     */
    private String ITEM_SKU = "android.test.purchased";
    private static final String SKU_AGE = "face_age";// 年龄照妖镜
    private static final String SKU_BEAUTY = "face_compare";// 颜值比一比
    /**
     * Read from the "isage" extra, default true; it picks the price (10 or 28), the title and
     * backgrounds, the bean type (4 or 3) and the extra passed to the result screens.
     */
    private boolean isAge = true;
    /**
     * 异步
     */
    private static final int FACE_AGE_TEST = 257;// 测试
    /**
     * obj carries the tapped face's index as a string.
     */
    private static final int FACE_AGE_BIG = 260;// 放大
    private static final int FACE_AGE_ERROR = 258;// 异常错误
    /**
     * obj carries the raw JSON reply from the upload.
     */
    private static final int FACE_AGE_FINISH = 259;// 测试完成
    /**
     * Runs StartGetData off the main thread and holds the activity only weakly, so the thread
     * itself does not keep a closed activity reachable.
     */
    private static class MyThread extends Thread {

        WeakReference<FaceAgeBeautActivity> mThreadAcRef;

        public MyThread(FaceAgeBeautActivity activity) {
            mThreadAcRef = new WeakReference<FaceAgeBeautActivity>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadAcRef == null) {
                return;
            }
            if (mThreadAcRef.get() != null) {
                mThreadAcRef.get().StartGetData();
            }
        }
    }

    /**
     * Created in onCreate with the no-argument Handler constructor, so it is bound to the main
     * looper. Every UI change from the payment thread, the upload thread and TestPro goes through
     * handleMessage here.
     */
    static class MyHandler extends Handler {
        private WeakReference<FaceAgeBeautActivity> mOuter;

        public MyHandler(FaceAgeBeautActivity a) {
            mOuter = new WeakReference<FaceAgeBeautActivity>(a);
        }

        @Override
        public void handleMessage(Message msg) {
            final FaceAgeBeautActivity activity = mOuter.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case RECHARGE_OK:
                    // The payment succeeded, so the test starts.
                    activity.MoneyTime();
                    break;
                case RECHARGE_FAIL:
                    // Status 9000 shows nothing; zfbPay sends that code as RECHARGE_OK anyway.
                    if (msg.arg2 == 9000) {
                    } else {
                        // Any other status is turned into a description and shown as a toast,
                        // converted to traditional characters when that setting is on.
                        String tip = StateCodeUtils.getDes(msg.arg2);
                        if (tip != null) {
                            if (CommonData.isTrandition()) {
                                tip = Translation.ToTradition(tip);
                            }
                            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // npro is testProID, which TestPro sends as 10, 20, … 200 every 500 ms. Above 100
                // with a bean present, the test finishes, or it fails as no-face when face_num is
                // 0. At 200 with no bean, it fails as a network error. Any other value reschedules
                // TestPro. Example: a reply that arrives during tick 30 is first checked at tick
                // 110, about 5 s after the start; with no reply, tick 200 comes about 9.5 s after
                // the start.
                case FACE_AGE_TEST:// 测试
                    Random random = new Random();
                    int next = random.nextInt(9);
                    int npro = Integer.parseInt((String) msg.obj);
                    if (npro > 100 && activity.measureBean != null) {
                        if (activity.measureBean.getRows().getFace_num() == 0) {
                            // No obj is sent, so the error branch falls back to type 2, the
                            // no-face warning.
                            activity.mHandler.obtainMessage(FACE_AGE_ERROR).sendToTarget();
                            return;
                        }
                        activity.face_result_progress.setProgress(100);
                        activity.progress_tv.setText(activity.getResources().getString(R.string.face_pro0100));
                        activity.TestFinish();
                    } else if (npro > 190 && activity.measureBean == null) {
                        activity.mHandler.obtainMessage(FACE_AGE_ERROR, "3").sendToTarget();
                    } else {
                        activity.mHandler.postDelayed(activity.TestPro, 500);
                        // Between 100 and 190 with no bean yet, only the tick is rescheduled and
                        // the bar and text stay where they are.
                        if (npro < 100) {
                            activity.face_result_progress
                                    .setProgress(Integer.parseInt((String) msg.obj) + next);
                            // Builds a string resource name from the tick, e.g. 30 gives
                            // "face_pro030" and 40 gives "face_pro040_success".
                            String strres = "face_pro0" + npro + (npro == 40 ? "_success" : "");
                            int bm = activity.getResources().getIdentifier(strres, "string",
                                    activity.getPackageName());
                            activity.progress_tv.setText(bm);
                        }
                    }
                    break;
                case FACE_AGE_BIG:// 大图
                    // Builds the overlay image for the face whose index arrived in obj, sized to
                    // the photo view.
                    byte[] Point = ImageUtils.getInstance().getTrans_Point_Bmp(
                            activity.getApplicationContext(), activity.measureBean,
                            Integer.parseInt((String) msg.obj),
                            activity.face_a_b_img.getWidth(), activity.face_a_b_img.getHeight(),
                            false);
                    // A new ImageView is stacked into trans_bmp for each enlarged face, and
                    // frameView points at the latest one.
                    activity.frameView = new ImageView(activity);
                    activity.frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                    activity.frameView.setAdjustViewBounds(true);
                    activity.frameView.setImageBitmap(BitmapFactory.decodeByteArray(Point, 0,
                            Point.length));
                    activity.trans_bmp.addView(activity.frameView);
                    DataUtils.getInstance(activity.getApplicationContext()).startMedia();
                    break;
                case FACE_AGE_ERROR:// 错误
                    // Resets the screen to the photo-picking state, which also stops TestPro,
                    // before the warning is shown.
                    activity.VisiableView();
                    AnimUtils.getInstance(activity).StopScanAnim(activity.scan_red,
                            activity.scan_blue);
                    int type = 2;
                    try {
                        // Only "3" or another number arrives here; a null obj fails to parse, and
                        // the exception is caught so type stays 2.
                        type = Integer.parseInt((String) msg.obj);
                    } catch (Exception e) {

                    }
                    activity.getWarrnDialog(type);
                    break;
                case FACE_AGE_FINISH:
                    String json = (String) msg.obj;
                    // The bean is only stored here; the next FACE_AGE_TEST tick past 100 is what
                    // acts on it.
                    activity.measureBean = DataUtils.getInstance(
                            activity.getApplicationContext()).getBeanFromJson(json);
                    activity.measureBean.setType(activity.isAge ? 4 : 3);
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isAge must be read before initUI, and initTitle must run before it, because refreshUI
        // inside initUI uses both isAge and titleBarView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_age_main_view);
        isAge = getIntent().getBooleanExtra("isage", true);
        mHandler = new MyHandler(this);
        initTitle();
        initUI();
        initData();
        onTouchListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // payClick sets TestPage to 3 for WeChat Pay; when the activity resumes with isTestOk set,
        // both globals are reset so the test starts only once for that payment.
        if (AcApp.TestPage == 3) {
            if (AcApp.isTestOk) {
                AcApp.TestPage = -1;
                AcApp.isTestOk = false;
                Message msg = Message.obtain();
                msg.what = RECHARGE_OK;
                msg.obj = "";
                mHandler.sendMessage(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and messages so nothing updates views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // Makes any later showBmp call skip its Glide load on this activity.
        isRuning = false;
    }

    private void initTitle() {
        titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_age);
        titleBarView.addRightButton(titleBarView.getShareButton());
    }

    private void initUI() {
        photo_bg_layout = (RelativeLayout) findViewById(R.id.photo_bg_layout);
        scroll = (MyScrollView) findViewById(R.id.scroll);
        get_photo = (TextView) findViewById(R.id.get_photo);
        get_camera = (TextView) findViewById(R.id.get_camera);
        remind_tv = (TextView) findViewById(R.id.remind_tv);
        remind_lay = (FrameLayout) findViewById(R.id.remind_lay);
        face_a_b_img = (ImageView) findViewById(R.id.face_a_b_img);
        progress_tv = (TextView) findViewById(R.id.progress_tv);
        face_result_progress = (FaceLineView) findViewById(R.id.face_result_progress);
        screat = (TextView) findViewById(R.id.screat);
        scan_red = (ImageView) findViewById(R.id.scan_red);
        scan_blue = (ImageView) findViewById(R.id.scan_blue);
        anim_frame = (FrameLayout) findViewById(R.id.anim_frame);
        face_anim2 = (ImageView) findViewById(R.id.face_anim2);
        face_anim3 = (ImageView) findViewById(R.id.face_anim3);
        face_anim4 = (ImageView) findViewById(R.id.face_anim4);
        startBtn = (MyPositiveButton) findViewById(R.id.startBtn);
        trans_bmp = (FrameLayout) findViewById(R.id.trans_bmp);
        AnimUtils.getInstance(this).StartAnim(face_anim2, face_anim3, face_anim4);
        startBtn.setText(getResources().getString(R.string.face_jiance));
        // Fills the progress line's base line to 100; the visible progress is zeroed again by
        // startScreat before each test.
        face_result_progress.updateLineProgress(100);
        refreshUI();
        startBtn.setOnClickListener(this);
        get_camera.setOnClickListener(this);
        get_photo.setOnClickListener(this);
        // Overrides the plain label set above with the price appended, e.g. face_jiance followed
        // by "(10元)" in age mode. isTvTest still matches it, because the label only needs to start
        // with face_jiance.
        startBtn.setText(getResources().getString(R.string.face_jiance) + getTrStr("(" + (isAge ? 10 : 28) + "元)"));
    }

    private String getTrStr(String str) {
        return MyUtil.TranslateChar(str, this);
    }

    private void refreshUI() {
        // Age mode keeps the layout's own backgrounds; looks mode swaps the frames, background,
        // reminder text and title.
        if (!isAge) {
            photo_bg_layout.setBackgroundResource(R.drawable.face_img_frame_1);
            remind_lay.setBackgroundResource(R.drawable.face_img_frame_6);
            scroll.setBackgroundResource(R.drawable.face_bg_1);
            remind_tv.setText(TV(R.string.face_beauty_title));
            titleBarView.setTitle(R.drawable.nav_title_yanzhi);
        }
    }

    private String TV(int id) {
        return getResources().getString(id);
    }

    private void ShowToas(int id) {
        Toast.makeText(FaceAgeBeautActivity.this, TV(id), Toast.LENGTH_SHORT).show();
    }

    /**
     * Cleared once a taken or picked photo has been decoded and shown; set again by VisiableView.
     * The start button refuses to run while it is true.
     */
    private boolean is_img_null = true;

    private boolean isImgNull() {
        return is_img_null;
    }

    private boolean isTvTest() {
        // The button label doubles as state: it starts with face_jiance before a test and after a
        // reset, and with face_check_result after TestFinish.
        return startBtn.getText().startsWith(TV(R.string.face_jiance));
    }

    private boolean isTvResult() {
        return startBtn.getText().startsWith(TV(R.string.face_check_result));
    }

    private boolean isNetOk() {
        // A network type of 0 is treated as no connection.
        return NetworkDetectorUtil.getNetworkType(this) != 0;
    }

    private boolean isRuning = true;

    private void showBmp(byte[] bmpByte, int w, int h) {
        if (isRuning) {
            // A width above 0 makes Glide resize to w×h; callers pass 0 to load the enlarged face
            // at its own size.
            if (w > 0) {
                Glide.with(this).load(bmpByte).asBitmap().override(w, h).into(face_a_b_img);
            } else {
                Glide.with(this).load(bmpByte).asBitmap().into(face_a_b_img);
            }
        }
    }

    private void startScreat() {
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        face_result_progress.setZero();
        // Passes 20000 to AnimUtils for the text animation; the scan animation is stopped again by
        // TestFinish or the error branch.
        AnimUtils.getInstance(this).startScreat(screat, progress_tv, startBtn, 20000);
        AnimUtils.getInstance(this).setBool();
        AnimUtils.getInstance(this).StartRed(scan_red, scan_blue);
        // Set false for the test run and back to true in TestFinish and VisiableView.
        scroll.setValue(false);
    }

    private void GoneFinish() {
        // Hides the photo sources and the start button while a test runs, so no second test or new
        // photo can start mid-run.
        get_camera.setVisibility(View.GONE);
        get_photo.setVisibility(View.GONE);
        progress_tv.setVisibility(View.VISIBLE);
        face_result_progress.setVisibility(View.VISIBLE);
        startBtn.setVisibility(View.GONE);
    }

    /**
     * Full reset after an error. It clears the photo, the flag and the bean, and puts back the
     * unpriced label. It also stops TestPro, so a restarted test counts from 10 again.
     */
    private void VisiableView() {
        get_camera.setVisibility(View.VISIBLE);
        get_photo.setVisibility(View.VISIBLE);
        progress_tv.setVisibility(View.GONE);
        face_result_progress.setVisibility(View.GONE);
        startBtn.setVisibility(View.VISIBLE);
        face_a_b_img.setImageDrawable(null);
        is_img_null = true;
        startBtn.setText(getResources().getString(R.string.face_jiance));
        anim_frame.setVisibility(View.VISIBLE);
        screat.setVisibility(View.GONE);
        measureBean = null;
        scroll.setValue(true);
        removeJianceRun();
    }

    /**
     * Counts progress in steps of 10 from 0 up to 200.
     */
    private int testProID = 0;

    private void removeJianceRun() {
        mHandler.removeCallbacks(TestPro);
        testProID = 0;
    }

    private MyHandler mHandler;
    /**
     * Each run adds 10 and reports the new value. It does not reschedule itself: the FACE_AGE_TEST
     * handler posts it again after 500 ms.
     */
    Runnable TestPro = new Runnable() {
        @Override
        public void run() {
            testProID += 10;
            if (testProID <= 200) {
                mHandler.obtainMessage(FACE_AGE_TEST, testProID + "").sendToTarget();
            }
            if (testProID == 200) {
                // At 200 the counter goes back to 0 and any queued copy is removed, ending the
                // cycle.
                mHandler.removeCallbacks(TestPro);
                testProID = 0;
            }
        }
    };

    /**
     * 上传图片获取检测数据
     */
    private void StartGetData() {
        String json = null;
        try {
            json = HttpUtils.getInstance().FaceMarriage(isAge ? IDUtils.getInstance()
                            .getMd5Url_Age(getApplicationContext()) : IDUtils.getInstance()
                            .getMd5Url_Beauty(getApplicationContext()),
                    IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (json == null || json.equalsIgnoreCase("")) {
            mHandler.obtainMessage(FACE_AGE_ERROR, "3").sendToTarget();
        } else {
            mHandler.obtainMessage(FACE_AGE_FINISH, json).sendToTarget();
        }
    }

    private void startTest() {
        // The UI is switched first, then the upload thread starts. TestPro is posted at once, so
        // the first tick (10) comes with no delay.
        startScreat();
        GoneFinish();
        MyThread thread = new MyThread(this);
        thread.start();
        mHandler.post(TestPro);
    }

    private void TestFinish() {
        // Puts back the start button with the result label, so the next tap opens the result
        // screen instead of paying again.
        scroll.setValue(true);
        AnimUtils.getInstance(this).StopScanAnim(scan_red, scan_blue);
        startBtn.setVisibility(View.VISIBLE);
        screat.setVisibility(View.GONE);
        startBtn.setText(getResources().getString(R.string.face_check_result));
        // Draws the detected face points onto the saved photo and shows it at 1500×1500.
        byte[] byt = ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(),
                measureBean, IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg,
                true);
        showBmp(byt, 1500, 1500);
    }

    public void getWarrnDialog(final int type) {
        // Type 2 gives the no-face warning; any other value gives the network warning.
        String str = type == 2 ? getResources().getString(R.string.warn_no_face) : getResources()
                .getString(R.string.warn_no_face_net);
        // Only one warning is shown at a time; the field is cleared when the positive button
        // closes it.
        if (warnDialog != null)
            return;
        warnDialog = new AlertDialog.Builder(FaceAgeBeautActivity.this)
                .setTitle(getResources().getString(R.string.warn)).setMessage(str)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        warnDialog = null;
                    }
                }).show();
    }

    private Dialog warnDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 4097 comes from the camera button and 4098 from the gallery button in onClick; a
        // cancelled pick or shot changes nothing.
        if (resultCode == RESULT_OK) {
            // 4098: 相册选图
            if (requestCode == 4098) {
                if (null != data) {
                    anim_frame.setVisibility(View.GONE);

                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        cursor.close();
                    }

                    // The content is opened twice because getBitmapOptions reads one stream and
                    // the decode needs a fresh one from the start.
                    InputStream optsIn = null, decodeIn = null;
                    try {
                        optsIn = getContentResolver().openInputStream(selectedImage);
                        BitmapFactory.Options ops = ImageUtils.getInstance().getBitmapOptions(optsIn, true);
                        decodeIn = getContentResolver().openInputStream(selectedImage);
                        Bitmap bitmap = BitmapFactory.decodeStream(decodeIn,
                                null, ops);
                        // The bitmap is passed through getDegreeBit along with the image's real
                        // file path before it is shown.
                        bitmap = FaceAgeBeautyUtils.getInstance().getDegreeBit(getApplicationContext(), bitmap,
                                FileUtils.getInstance(this).getRealFilePath(selectedImage));
                        showBmp(ImageUtils.getInstance().Bitmap2Bytes(bitmap), 1500, 1500);
                        // Set only after decoding and display succeed; an exception earlier leaves
                        // the previous value in place.
                        is_img_null = false;
                        ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bitmap, 4);
                        // Recycled only after its bytes have been handed to Glide and
                        // compressBmpToFile has used it.
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        closeStream(optsIn);
                        closeStream(decodeIn);
                    }
                }

            // 4097: 拍照
            } else if (requestCode == 4097) {
                // Unlike the gallery branch, no intent data is needed here: the camera was told to
                // write straight to the file path plus FaceAgeBeautyImg.
                anim_frame.setVisibility(View.GONE);

                InputStream optsIn = null, decodeIn = null;
                try {
                    optsIn = new FileInputStream(
                            new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg));
                    BitmapFactory.Options ops = ImageUtils.getInstance().getBitmapOptions(optsIn, true);
                    decodeIn = new FileInputStream(new File(
                                    IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg));
                    Bitmap bitmap = BitmapFactory.decodeStream(decodeIn,
                            null, ops);
                    bitmap = FaceAgeBeautyUtils.getInstance().getDegreeBit(getApplicationContext(), bitmap,
                            IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceAgeBeautyImg);
                    showBmp(ImageUtils.getInstance().Bitmap2Bytes(bitmap), 1500, 1500);
                    is_img_null = false;
                    ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bitmap, 4);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeStream(optsIn);
                    closeStream(decodeIn);
                }
            }
        }
    }

    /**
     * Accepts null, so the finally blocks can close whichever streams were opened; close errors
     * are only logged.
     */
    private void closeStream(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The single entry point that turns a successful payment into a test run.
     */
    public void MoneyTime() {
        startTest();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_camera: {
                if (!IDUtils.getInstance().getSD()) {
                    ShowToas(R.string.face_nosd);
                    return;
                }
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                // The output file is created first and passed as EXTRA_OUTPUT, so the camera
                // writes the shot to the same path the 4097 branch reads and StartGetData uploads.
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(FileUtils.getInstance(this).CreateFile(IDUtils.getInstance().getFilePath(this), IDClass.FaceAgeBeautyImg)));
                startActivityForResult(imageCaptureIntent, 4097);
            }
            break;
            case R.id.get_photo: {
                if (!IDUtils.getInstance().getSD()) {
                    ShowToas(R.string.face_nosd);
                    return;
                }
                startActivityForResult(
                        new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        4098);
            }
            break;
            case R.id.startBtn: {
                // The checks run in order: a photo is needed first, then a network connection.
                if (isImgNull()) {
                    ShowToas(R.string.face_warn_img);
                    break;
                }
                if (!isNetOk()) {
                    ShowToas(R.string.no_net);
                    break;
                }
                // In test mode, a new payment dialog is built on every tap and then shown, or
                // dismissed if it is already showing.
                if (isTvTest()) {
                    if (isAge) {
                        // Arguments are recharge id 1, the price, the order description, the same
                        // price as the app amount, and an empty sku.
                        initPopWindow(1,10,"年龄照妖镜",
                                10, "");
                        if (payStylePop.isShowing())
                            payStylePop.dismiss();
                        else
                            payStylePop.show();
                    } else {
                        initPopWindow(1,28,"颜值比一比",
                                28, "");
                        if (payStylePop.isShowing())
                            payStylePop.dismiss();
                        else
                            payStylePop.show();
                    }
                }
                // Both ifs are checked on the same tap; the bean here is the one stored by
                // FACE_AGE_FINISH.
                if (isTvResult() && isPaySuccess) {
                    final int n = measureBean.getRows().getFace_num();
                    Intent mIntent = new Intent();
                    mIntent.putExtra("bean", measureBean);
                    // Exactly one face opens the single-person screen; any other count opens the
                    // multi-person screen. A count of 0 never reaches here, because the tick
                    // handler turns it into an error before TestFinish.
                    if (n == 1) {
                        mIntent.setClass(this, FaceABOnePerson.class);
                        mIntent.putExtra("isage", isAge);
                    } else {
                        mIntent.setClass(this, FaceABMorePerson.class);
                        mIntent.putExtra("isage", isAge);
                    }
                    startActivity(mIntent);
                }
            }
            break;
            default:
                break;
        }
    }

    private void onTouchListener() {
        face_a_b_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is handled, but returning true consumes every event on the
                // photo.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // With no result yet, a tap opens the dialog for choosing a photo source.
                    if (measureBean == null) {
                        FaceAgeBeautyUtils.getInstance().showChooseDialog(FaceAgeBeautActivity.this);
                        return true;
                    }
                    // A tap while a face is enlarged clears the overlay and redraws the annotated
                    // full photo at the cached view size.
                    if (isBigImg) {
                        isBigImg = false;
                        try {
                            frameView.setImageBitmap(null);
                        } catch (Exception e) {

                        }
                        DataUtils.getInstance(getApplicationContext()).startMedia();
                        showBmp(
                                ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(),
                                        measureBean,
                                        IDUtils.getInstance().getFilePath(FaceAgeBeautActivity.this)
                                                + IDClass.FaceAgeBeautyImg,
                                        true),  imgWidth,
                                imgHeight);
                    } else {
                        final int n = measureBean.getRows().getFace_num();
                        // Raw screen coordinates are used, and the scroll offset is added to y so
                        // it matches the layout positions computed below.
                        float x = event.getRawX();
                        float y = event.getRawY();
                        int top = scroll.getScrollY();
                        try {
                            y = y + top;
                            // The saved photo is decoded here only to learn its pixel size for
                            // scaling the face rectangles.
                            Bitmap bm = BitmapFactory.decodeFile(IDUtils.getInstance().getFilePath(FaceAgeBeautActivity.this)
                                    + IDClass.FaceAgeBeautyImg);
                            float bm_w = bm.getWidth();
                            float bm_h = bm.getHeight();
                            // The view size is cached on the first tap and then reused, including
                            // by the restore branch above.
                            if (imgWidth==0){
                                imgWidth=face_a_b_img.getWidth();
                            }
                            if (imgHeight==0){
                                imgHeight=face_a_b_img.getHeight();
                            }
                            // 图片在屏幕上的左上角位置
                            float imgLeft = (getWindowManager().getDefaultDisplay().getWidth() - imgWidth) / 2;
                            // The photo's top is taken as 67 dp plus the reminder text height plus
                            // the status bar, then centred within a 352 dp area below that.
                            float imgTop = DisplayUtil.dip2px(FaceAgeBeautActivity.this, 67) + remind_tv.getHeight() + DisplayUtil.getStatusHeight(FaceAgeBeautActivity.this);
                            imgTop = imgTop + (DisplayUtil.dip2px(FaceAgeBeautActivity.this, 352) - imgHeight) / 2;
                            // Scale from photo pixels to view pixels, e.g. a 1000 px wide photo in
                            // a 500 px view gives 0.5.
                            float width = imgWidth / bm_w;
                            float height = imgHeight / bm_h;
                            // face_rect is flat, with four values per face: x, y, width and height
                            // in photo pixels. Example: a 1080 px screen and a 500 px view give
                            // imgLeft 290; with scale 0.5, a face at x 200 and width 100 spans 390
                            // to 440 on screen.
                            for (int i = 0; i < n * 4; i += 4) {
                                float left;
                                float right;
                                float top1;
                                float bottom;
                                left = measureBean.getRows().getFace_rect().get(i) * width + imgLeft;
                                right = measureBean.getRows().getFace_rect().get(i + 2) * width
                                        + left;
                                top1 = measureBean.getRows().getFace_rect().get(i + 1) * height
                                        + imgTop;
                                bottom = measureBean.getRows().getFace_rect().get(i + 3) * height
                                        + top1;
                                // The first rectangle containing the tap wins, and the loop
                                // breaks.
                                if (x > left && x < right && y > top1 && y < bottom) {
                                    // The message carries the face index i/4, while
                                    // drawPointBig_Bytes is given the raw offset i.
                                    int point = i / 4;
                                    showBmp(
                                            ImageUtils.getInstance().drawPointBig_Bytes(
                                                    getApplicationContext(), measureBean,
                                                    IDUtils.getInstance().getFilePath(
                                                            FaceAgeBeautActivity.this)
                                                            + IDClass.FaceAgeBeautyImg, i , false),
                                             0,
                                            0);
                                    isBigImg = true;
                                    byte[] big_byte = ImageUtils.getInstance().drawPointBig_Bytes(
                                            getApplicationContext(), measureBean,
                                            IDUtils.getInstance().getFilePath(
                                                    FaceAgeBeautActivity.this)
                                                    + IDClass.FaceAgeBeautyImg, i, false);
                                    Bitmap big = BitmapFactory.decodeByteArray(big_byte, 0,
                                            big_byte.length);
                                    // The enlarged image is built a second time and written out
                                    // with BmpToFile.
                                    ImageUtils.getInstance().BmpToFile(FaceAgeBeautActivity.this,
                                            big, 4);
                                    Message message = mHandler.obtainMessage();
                                    message.obj = point + "";
                                    message.what = FACE_AGE_BIG;
                                    // The overlay is added 60 ms later by the FACE_AGE_BIG
                                    // handler.
                                    mHandler.sendMessageDelayed(message, 60);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Zero until the first tap on a result, then taken from the photo view.
     */
    private int imgWidth = 0, imgHeight = 0;
    /**
     * True while one face is shown enlarged; the next tap restores the full photo.
     */
    private boolean isBigImg = false;

    /**
     * 选择支付方式
     */
    private void initPopWindow(int rechargeID, int requestMoney, String des, int sumAppMoney,
                                String sku) {
        // Each call builds a new Dialog 250 dp wide with no title and a clear background. Both
        // payment buttons share one payClick carrying the order data.
        View popView = getLayoutInflater().inflate(R.layout.choose_pay_style, null);
        payStylePop = new Dialog(this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        payStylePop.setContentView(popView, new LinearLayout.LayoutParams(
                DisplayUtil.dip2px(context, 250), LinearLayout.LayoutParams.WRAP_CONTENT));
        payClick clickListener = new payClick(rechargeID,requestMoney, des, sumAppMoney, sku);
        popView.findViewById(R.id.llZfb).setOnClickListener(clickListener);
        popView.findViewById(R.id.llWx).setOnClickListener(clickListener);
    }
    /**
     * Carries one order's data to whichever payment button is tapped. The dialog is dismissed
     * first, so each new dialog's listener is used once.
     */
    public class payClick implements View.OnClickListener {

        private String ades = "";
        private int arequestMoney = 0;
        private int arechargeID,asumAppMoney;

        public payClick(int rechargeID,int requestMoney, String des, int sumAppMoney, String sku) {
            this.arechargeID=rechargeID;
            this.arequestMoney = requestMoney;
            this.ades = des;
            this.asumAppMoney=sumAppMoney;
            // Writes the given sku into the activity's ITEM_SKU field.
            ITEM_SKU = sku;
        }

        @Override
        public void onClick(View v) {
            payStylePop.dismiss();
            switch (v.getId()) {
                case R.id.llZfb:
                    // The description gets "_付款" appended before it is sent as the order subject
                    // and body.
                    ades=ades+"_付款";
                    zfbPay();
                    break;
                case R.id.llWx:
                    try {
                        ades=ades+"_付款";
                        // The amount is passed in hundredths, e.g. 10 becomes 1000.
                        WxPay.instance().pay(FaceAgeBeautActivity.this,ades,arequestMoney*100,arechargeID,asumAppMoney);
                        // Set only if pay() returns without throwing; onResume uses it to know
                        // that a WeChat result is pending.
                        AcApp.TestPage=3;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(FaceAgeBeautActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        /**
         * Runs on its own thread because AlipayUtils.Pay returns the status code only when the
         * payment ends. The outcome goes back to the main thread as RECHARGE_OK or RECHARGE_FAIL.
         */
        private void zfbPay() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AlipayUtils.Product product = new AlipayUtils.Product();
                    product.subject = ades;
                    product.body = ades;
                    // The price is sent in whole units as text, e.g. "10".
                    product.price = String.valueOf(arequestMoney);

                    int code = AlipayUtils.Pay(product, mHandler, FaceAgeBeautActivity.this);
                    Message msg = Message.obtain();
                    if (code == 9000) {
                        msg.what = RECHARGE_OK;
                        // The app amount rides in obj, which the RECHARGE_OK handler does not
                        // read.
                        msg.obj = asumAppMoney;
                        mHandler.sendMessage(msg);
                    } else {
                        msg.what = RECHARGE_FAIL;
                        msg.arg1 = 0;
                        msg.arg2 = code;
                        mHandler.sendMessage(msg);
                    }
                }
            }).start();
        }
    }

    /**
     * Stores the same order data as the start button passes and opens or closes a freshly built
     * payment dialog on click.
     */
    class OnclickOpenPayStyle implements View.OnClickListener {
        private int requestMoney = 0;
        private String des = "", sku = "";
        private int rechargeID,sumAppMoney;

        public OnclickOpenPayStyle(int rechargeID,int requestMoney, String des, int sumAppMoney,
                                    String sku) {
            this.rechargeID=rechargeID;
            this.requestMoney = requestMoney;
            this.des = des;
            this.sumAppMoney=sumAppMoney;
            this.sku = sku;
        }

        @Override
        public void onClick(View v) {
            initPopWindow(rechargeID,requestMoney, des, sumAppMoney, sku);
            if (payStylePop.isShowing()) {
                payStylePop.dismiss();
            } else {
                payStylePop.show();
            }
        }
    }
    private void initData() {
    }

}
