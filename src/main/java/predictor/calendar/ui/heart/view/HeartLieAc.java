/*
 * Samples the camera preview with the torch on, turns the average red level of each frame into a
 * beat rate, and compares the rate averaged while a button is held with a resting rate passed in
 * the intent. Frames go through previewCallback, which updates shared static state
 * (current_heart_value, averageArray, currentType) and the flag and lastRedAvg fields. A Timer
 * posts a message every 100 ms to MyHandler, which draws the chart and toggles the cover overlay
 * on the main thread. Releasing the button averages the readings into a HeartLieInfo, and non-VIP
 * users reach the result only after a balance check and payment.
 */
package predictor.calendar.ui.heart.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.heart.control.MediaControlInterface;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.utils.DialogUtil;
import predictor.calendar.ui.heart.utils.HeartCameraUtils;
import predictor.calendar.ui.heart.utils.ImageProcessing;
import predictor.calendar.ui.heart.utils.LineChartManager;
import predictor.calendar.ui.heart.utils.RecorderUtil;
import predictor.calendar.ui.heart.utils.UIUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.NetworkDetectorUtil;

/**
 * Owns the camera between onResume and onPause, and the MediaPlayer only while a replay runs.
 */
public class HeartLieAc extends BaseActivity implements OnClickListener {
	/**
	 * Product key used both for the displayed price and for the payment request, so the two always
	 * refer to the same item.
	 */
	private static final String SKU_HEART = "lie_detect_result";
	private ImageView heart_title_back, heart_voice, heart_attention;
	private TextView heart_title, title_avg, tips,
			get_result, money_tip, heart_lie_btn_text, normal_heart, current_bpm, heart_replay;
	private LinearLayout no_heart_layout;
	private FrameLayout result_layout;
	private RelativeLayout heart_question_start;
	// 初始化图表
	private LineChart mChart;
	// 图表管理器
	@SuppressLint("StaticFieldLeak")
	private static LineChartManager lineChartManager;
	/**
	 * Posts chart messages only while FirstCheck is true; scheduled once in initHeartConfig.
	 */
	private TimerTask task;
	// 动态变化的心率值
	private static int current_heart_value = 79;
	// y轴坐标系
	private double addY;
	// 数据x索引坐标
	private int j;
	/**
	 * Index into the array returned by UIUtils.getLineArray, advanced by MyHandler on each tick.
	 */
	private static int i = 0;

	private boolean isPaySuccess = false;
	/**
	 * Balance filled asynchronously by getMoneyBalance; it stays at its previous value, 0 at
	 * first, until the callback arrives, and MoneyTime compares it against the price.
	 */
	private int money = 0;
	private List<String> names = new ArrayList<>();
	private List<Integer> colour = new ArrayList<>();
	/**
	 * Set when the result screen is opened; onResume then hides money_tip.
	 */
	private boolean isJump = false;
	/**
	 * True only between a press that passed the payment check and its release; gates the live bpm
	 * text and the showDown call in MyHandler.
	 */
	private boolean isPressed = false;
	/**
	 * Resting rate parsed from the intent in onCreate and passed to getLieResult and the result
	 * screen.
	 */
	private int normal_heart_value = 0;
	/**
	 * Collects one "N#" entry per accepted 2-second window while measuring; it is replaced on each
	 * press, and length 0 on release means no reading was accepted.
	 */
	private StringBuffer sb = new StringBuffer();
	private boolean isWavEnd = true;
	private boolean isRuning = false;
	private String guaId = "";
	private HeartLieInfo info;
    private MediaPlayer mediaPlayer;
	/**
	 * Written by every processed frame, including rejected ones, and read by MyHandler to decide
	 * whether a finger covers the lens.
	 */
	private int lastRedAvg;
	/**
	 * Lets only one frame be processed at a time; frames arriving while it is set are dropped.
	 */
	private static final AtomicBoolean processing = new AtomicBoolean(false);
	/**
	 * Static, so openCamera only opens a new instance when none is held; closeCamera nulls it.
	 */
	private static Camera camera = null;
	/**
	 * Static reference used by the timer task to reach the main thread.
	 */
	private static MyHandler handler;
	private SurfaceView preview = null;
	private SurfaceHolder previewHolder = null;
	private Timer timer = new Timer();
	///////////////////////////////////////////////////////////////////////
	// 平均数组长度为4
	private static final int averageArraySize = 4;
	private static int averageIndex = 0;
	/**
	 * Ring buffer of the last four accepted red averages; zero slots count as not yet filled.
	 */
	private static final int[] averageArray = new int[averageArraySize];
	public static enum TYPE {
		GREEN, RED
	}
	/**
	 * Current side of the rolling average; a GREEN-to-RED change counts one beat.
	 */
	private static TYPE currentType = TYPE.GREEN;
	public static TYPE getCurrent() {
		return currentType;
	}
	private int beatsIndex = 0;
	private final int beatsArraySize = 3;
	/**
	 * Ring buffer of the last three accepted per-window rates, averaged to smooth the displayed
	 * value.
	 */
	private final int[] beatsArray = new int[beatsArraySize];
	/**
	 * Beats counted in the current window; reset whenever a window is closed or rejected.
	 */
	private double beats = 0;
	/**
	 * Start of the current rate window; reset in openCamera and after each window.
	 */
	private long startTime = 0;
	/**
	 * Set to 0 by previewCallback when a beat is counted and back to 1 by MyHandler, so a 0 means
	 * a beat occurred since the last tick.
	 */
	private double flag = 1;
	/**
	 * Entries 0 to 19 are copied into addY one per tick after a beat; entry 20 is reused as a
	 * counter of low red readings.
	 */
	int[] hua = new int[] { 9, 10, 11, 12, 13, 14, 13, 12, 11, 10, 9, 8, 7, 6, 7, 8, 9, 10, 11, 10, 10 };
	private String FileName = "";
	/**
	 * Passed to the result screen unchanged.
	 */
	public static boolean NeedSave = true;
	///////////////////////////////////////////////////////////////////////
	private boolean hasINVISABLECover = false;
	private TextView TextTips;
	private RelativeLayout coverRelat;
	/**
	 * Blocks a second launch of another screen until onResume sets it again.
	 */
	private boolean IsClickable = true;
	/**
	 * While true the timer feeds the chart; set to false once a valid measurement finishes, which
	 * freezes the chart.
	 */
	private boolean FirstCheck = true;
	private TextView textView;
	private boolean isVip;
	private int avgvalue = 0;
	private TextView TextTitleRecord;
	private RelativeLayout relativeLayoutCheckLieGuide;
	/**
	 * Tracks whether the cover overlay is shown; showDown is only called while it is false.
	 */
	private boolean IsShowCover = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//防止息屏
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.heart_lie_view);
		initTitle();
		initUI();
		// The extra is expected to start with a number followed by 次; for example "72次..." splits
		// to "72" and parses to 72. A missing extra or a non-numeric prefix throws here.
		String mValue = getIntent().getStringExtra("value");
		String[] mValues = mValue.split("次");
		normal_heart_value = Integer.parseInt(mValues[0]);
		normal_heart.setText(mValue);
		// initData must run before initHeartConfig, because the handler the timer feeds calls
		// lineChartManager.addEntry.
		initData();// 原曲线
		initHeartConfig();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onResume() {
		super.onResume();
		IsClickable = true;
		// VIP status is re-read on every resume, so a purchase made on another screen takes effect
		// on return.
		isVip = VIPUtils.getInstance(HeartLieAc.this).getIfVip();
		openCamera();
		// onPause released the camera; when the surface is still valid its callbacks are invoked
		// by hand to attach the preview display, the frame callback and the torch to the new
		// instance.
		if (camera != null && previewHolder.getSurface() != null && previewHolder.getSurface().isValid()) {
			surfaceCallback.surfaceCreated(previewHolder);
			surfaceCallback.surfaceChanged(previewHolder, 0, preview.getWidth(), preview.getHeight());
		}
		if (UserLocal.IsLogin(this)) {
			UserLocal.ReadUser(this);
			getMoneyBalance();
		}
		isRuning = true;
		if (isJump) {
			money_tip.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Recording, camera and player are all stopped here so none of them outlives the visible
		// screen.
		RecorderUtil.getInstance().stopRecording();
		closeCamera();
		if (mediaPlayer != null) {
		    UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
			mediaPlayer.stop();
			mediaPlayer.setOnCompletionListener(null);
			mediaPlayer.setOnErrorListener(null);
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onDestroy() {
		// Cancelling the timer stops the task from posting to the static handler after the
		// activity is gone.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		isRuning = false;
		super.onDestroy();
	}

	private void getMoneyBalance() {
		if (!UserLocal.IsLogin(this))
			return;
		UserLocal.ReadUser(this);

		// The reply arrives asynchronously; a null info leaves money unchanged.
		MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {

			@Override
			public void historyInfo(UserHistoryInfo2 info) {
				if (info != null) {
					money = info.Integration;
				}
			}
		});
	}

	/**
	 * Static with a weak reference, so pending messages don't keep a finished activity alive; they
	 * are simply ignored once it is collected.
	 */
	static class MyHandler extends Handler {

		private WeakReference<HeartLieAc> mOuter;

		private MyHandler(HeartLieAc activity) {
			mOuter = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			HeartLieAc activity = mOuter.get();
			if (activity != null) {
				if (msg.what == 4232) {
					int[] linePoints = UIUtils.getInstance().getLineArray();
					// Slot 5 carries the latest rate offset by 80; for example 74 gives a peak of
					// 154. After slot 5 is drawn, the value drops to 80 until the next accepted
					// window overwrites it.
					linePoints[5] = current_heart_value + 80;
					lineChartManager.addEntry(linePoints[i]);
					if (i == 5) {
						current_heart_value = 80;
					}
					// When i is 14 it is reset to 0 and then incremented, so after the first pass
					// the chart cycles through slots 1 to 14.
					if (i == 14) {
						i = 0;
					}
					i = i + 1;
					if (activity.flag == 1) {
						activity.addY = 10;
					} else {
						// A beat was seen since the last tick. Decide from lastRedAvg whether a finger is
						// covering the lens.
						activity.flag = 1;
						if (activity.lastRedAvg < 200) {
							// hua[20] starts at 10, so the first low reading shows the cover and
							// sets it to 0, then to 1; after that the cover is re-shown on every
							// second low reading. A reading of 200 or more resets it to 10.
							if (activity.hua[20] > 1) {
								activity.no_heart_layout.setVisibility(View.VISIBLE);
								activity.tips.setText(activity.getResources().getString(R.string.heart_dialog_tip));
								activity.hua[20] = 0;
								activity.coverRelat.setVisibility(View.VISIBLE);
								activity.IsShowCover = true;
								activity.relativeLayoutCheckLieGuide.setVisibility(View.GONE);
								activity.TextTips.setVisibility(View.VISIBLE);
							}
							activity.hua[20]++;
						} else {
							activity.no_heart_layout.setVisibility(View.GONE);
							activity.hua[20] = 10;
							activity.coverRelat.setVisibility(View.GONE);
							activity.IsShowCover = false;
							if (!activity.isPressed && !activity.IsShowCover) {
								activity.showDown();
							}
						}
						// Restarts the hua sequence, so addY steps through hua[0] to hua[19] over
						// the next 20 ticks unless another beat arrives.
						activity.j = 0;
					}
					if (activity.j < 20) {
						activity.addY = activity.hua[activity.j];
						activity.j++;
					}
				}
			}
		}
	}
	private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		public void onPreviewFrame(byte[] data, Camera cam) {
			// data.clone() below gives the decoder its own copy of the frame buffer.
			if (data == null)
				throw new NullPointerException();
			Camera.Size size = cam.getParameters().getPreviewSize();
			if (size == null)
				throw new NullPointerException();
			// Every later exit path clears processing again; missing one would stop all further
			// frames from being analysed.
			if (!processing.compareAndSet(false, true))
				return;
			int width = size.width;
			int height = size.height;
			int imgAvg = ImageProcessing.decodeYUV420SPtoRedAvg(data.clone(), height, width);
			// lastRedAvg is stored before the 0/255 check, so the handler sees even rejected readings when
			// it decides whether a finger covers the lens.
			lastRedAvg = imgAvg;
			// Readings of exactly 0 or 255 are skipped and kept out of the rolling average.
			if (imgAvg == 0 || imgAvg == 255) {
				processing.set(false);
				return;
			}
			int averageArrayAvg = 0;
			int averageArrayCnt = 0;
			for (int i = 0; i < averageArray.length; i++) {
				if (averageArray[i] > 0) {
					averageArrayAvg += averageArray[i];
					averageArrayCnt++;
				}
			}
			// Averages only the filled slots; for example 210, 212, 214 and 216 give 213, and with
			// no filled slots the average is 0.
			int rollingAverage = (averageArrayCnt > 0) ? (averageArrayAvg / averageArrayCnt) : 0;
			TYPE newType = currentType;
			// For example 205 against an average of 213 gives RED; if the type was GREEN this
			// counts a beat. A reading equal to the average keeps the current type.
			if (imgAvg < rollingAverage) {
				newType = TYPE.RED;
				if (newType != currentType) {
					beats++;
					flag = 0;
				}
			} else if (imgAvg > rollingAverage) {
				newType = TYPE.GREEN;
			}
			if (averageIndex == averageArraySize)
				averageIndex = 0;
			averageArray[averageIndex] = imgAvg;
			averageIndex++;
			if (newType != currentType) {
				currentType = newType;
			}
			long endTime = System.currentTimeMillis();
			double totalTimeInSecs = (endTime - startTime) / 1000d;
			// Rates are computed over windows of at least two seconds; for example 3 beats in 2.5
			// s give 1.2 beats per second, or 72 per minute.
			if (totalTimeInSecs >= 2) {
				double bps = (beats / totalTimeInSecs);
				int dpm = (int) (bps * 60d);
				// A window outside 30 to 180 per minute, or a last reading under 200, is discarded
				// and a fresh window starts without touching beatsArray.
				if (dpm < 30 || dpm > 180 || imgAvg < 200)
				{
					startTime = System.currentTimeMillis();
					beats = 0;
					processing.set(false);
					return;
				}
				// 获取平均值
				if (beatsIndex == beatsArraySize)// 循环记录
					beatsIndex = 0;
				beatsArray[beatsIndex] = dpm;
				beatsIndex++;
				int beatsArrayAvg = 0;
				int beatsArrayCnt = 0;
				for (int i = 0; i < beatsArray.length; i++) {
					if (beatsArray[i] > 0) {
						beatsArrayAvg += beatsArray[i];
						beatsArrayCnt++;
					}
				}
				// The count is at least 1, because a rate of 30 or more was just stored; the
				// division truncates, so 70, 74 and 79 give 74.
				int beatsAvg = (beatsArrayAvg / beatsArrayCnt);
				sb.append(beatsAvg + "#");
				current_heart_value = beatsAvg;
				// 即时心率显示
				if(isPressed){
					current_bpm.setText(String.valueOf(beatsAvg) + getResources().getString(R.string.heart_unit));
				}
				startTime = System.currentTimeMillis();
				beats = 0;
			}
			processing.set(false);
		}
	};
	private View.OnTouchListener touchLisener = new View.OnTouchListener() {
		long touchTimes = 0;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// A press is ignored while isTvRebacking reports the button text in that state.
				if (!UIUtils.getInstance().isTvRebacking(HeartLieAc.this, heart_lie_btn_text)) {
					if (!isVip) // 不是会员 付费验证
					{
						// For non-VIP users a failed balance check shows the cover and consumes
						// the event without starting a measurement.
						if (!MoneyTime()) {
							MoneyTimeResult = false;
							result_layout.setVisibility(View.GONE);
							FirstCheck = false;
							coverRelat.setVisibility(View.VISIBLE);
							IsShowCover = true;
							relativeLayoutCheckLieGuide.setVisibility(View.GONE);
							TextTips.setVisibility(View.VISIBLE);
							return true;
						} else
							MoneyTimeResult = true;
					}
                    // Sizes the first four characters at 16sp and the rest at 14sp, so the tips
                    // text must be at least four characters long.
                    SpannableString text = new SpannableString(TextTips.getText().toString());
                    text.setSpan(new AbsoluteSizeSpan(sp2px(16)), 0, 4,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(new AbsoluteSizeSpan(sp2px(14)), 4,
                            TextTips.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextTips.setText(text);
					TextTips.setVisibility(View.VISIBLE);
					touchTimes = Calendar.getInstance().getTimeInMillis();
					/*发光*/
					heart_question_start.setPressed(true);
					isPressed = true;
					// The chart manager is rebuilt on each press so the new measurement starts
					// from an empty chart.
					lineChartManager.Clear();
					lineChartManager = new LineChartManager(mChart, "Heart", getResources().getColor(R.color.heart_chart_color));
					lineChartManager.setYAxis(250, 0, 20);
					result_layout.setVisibility(View.GONE);
					title_avg.setText(getR(R.string.heart_heart_current));
					/*发光*/
					sb = new StringBuffer();
					FileName = "NoPay_heartAudio.aac";
					// Resumes the timer ticks that a previous completed measurement had stopped.
					FirstCheck = true;
					// 开始录音
					RecorderUtil.getInstance().startRecording(FileName, HeartLieAc.this);
					relativeLayoutCheckLieGuide.setVisibility(View.GONE);
					TextTips.setVisibility(View.VISIBLE);
					UIUtils.getInstance().setTvText(heart_lie_btn_text, R.string.heart_button_up);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				v.performClick();
				// Release is handled only for a press that actually started, so a press rejected
				// by the payment check does nothing here.
				if (isPressed && !UIUtils.getInstance().isTvRebacking(HeartLieAc.this, heart_lie_btn_text)) {
					isPressed = false;
					heart_question_start.setPressed(false);
					// When getSpaceTime rejects the time since touchTimes, no result is built and
					// replay stays disabled.
					if (!UIUtils.getInstance().getSpaceTime(touchTimes)) {
						UIUtils.getInstance().setRepeatTvUnable(HeartLieAc.this, heart_replay);
						showT(R.string.heart_time_tips);
						if (!IsShowCover) {
							showDown();
						}
					} else {
						// An empty buffer means no window was accepted while the button was held,
						// so the cover is shown again and the chart keeps running.
						if (sb.length() < 1) {
							UIUtils.getInstance().setRepeatTvUnable(HeartLieAc.this, heart_replay);
							showT(R.string.heart_value_tips);
							FirstCheck = true;
							coverRelat.setVisibility(View.VISIBLE);
							IsShowCover = true;
							relativeLayoutCheckLieGuide.setVisibility(View.GONE);
							TextTips.setVisibility(View.VISIBLE);
						} else {
						    FirstCheck = false;
                            coverRelat.setVisibility(View.GONE);
                            IsShowCover = false;
                            relativeLayoutCheckLieGuide.setVisibility(View.GONE);
                            TextTips.setVisibility(View.VISIBLE);
                            UIUtils.getInstance().setRepeatTvEnable(HeartLieAc.this, heart_replay);
                            // The result panel appears only if a rate is displayed and the payment
                            // check on this press passed; VIP users keep MoneyTimeResult at true.
                            if (!TextUtils.isEmpty(current_bpm.getText().toString()) && MoneyTimeResult) {
                                result_layout.setVisibility(View.VISIBLE);
                                relativeLayoutCheckLieGuide.setVisibility(View.INVISIBLE);
                            } else {
                                relativeLayoutCheckLieGuide.setVisibility(View.VISIBLE);
                                TextTips.setVisibility(View.INVISIBLE);
                            }
                            title_avg.setText(getR(R.string.heart_heart_current_avg));
                            // Each finished measurement gets a new id and requires a new payment
                            // before its result is shown.
                            guaId = UIUtils.getInstance().getRandomValue();
                            isPaySuccess = false;
                            isJump = false;
                            money_tip.setVisibility(View.VISIBLE);
                            if (isVip) {
                                money_tip.setText("VIP免费");
                            } else {
                                money_tip.setText(String.format(HeartLieAc.this.getString(R.string.heart_get_money),
                                        SkuUtils2.GetPriceBySKU(SKU_HEART, HeartLieAc.this)));
                            }
                            avgvalue = UIUtils.getInstance().getHeartAvgValue(sb);
                            current_bpm.setText(avgvalue + getR(R.string.heart_unit));
                            info = new HeartLieInfo();
                            info.setCheckHeartCount(avgvalue);
                            info.setHeartLieID(guaId);
                            // The recording path is built from the same FileName passed to
                            // startRecording on press.
                            info.setFilePath(AcApp.getInstance().getExternalFilesDir("").getAbsolutePath() + "/.Heart/" + FileName);
                            boolean lieResult = UIUtils.getInstance().getLieResult(normal_heart_value, avgvalue);
                            // The truth flag is the inverse of getLieResult for the resting and
                            // measured rates.
                            if (lieResult) {
                                info.setTrueth(false);
                            } else {
                                info.setTrueth(true);
                            }
						}
					}
					// 停止录音
					RecorderUtil.getInstance().stopRecording();
					UIUtils.getInstance().setTvText(heart_lie_btn_text, R.string.heart_button_press);
				}
				break;
			}
			return true;
		}
	};
	private void initHeartConfig() {
		handler = new MyHandler(this);
		task = new TimerTask() {
			public void run() {
				if (FirstCheck) {
					Message msg = handler.obtainMessage(4232);// 用于通知主（UI）线程重绘
					msg.sendToTarget();
				}
			}
		};
		// Runs on the timer's thread after 1 ms and then every 100 ms, posting about ten chart
		// ticks per second to the main thread via the handler.
		timer.schedule(task, 1, 100);
	}

	private void initTitle() {
		heart_title_back = (ImageView) findViewById(R.id.heart_title_back);
		heart_title = (TextView) findViewById(R.id.heart_title);
		heart_title.setText(R.string.heart_title_language);
		heart_title_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
			Log.d("Camera_Test", "进入surfaceChanged");
			try {
				// Turns the torch on and picks the smallest preview size for the surface; a
				// failure, including a null camera, is logged, and starting the preview is still
				// attempted.
				Parameters parameters = camera.getParameters();
				parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
				Camera.Size previewSize = HeartCameraUtils.getInstance().getSmallestPreviewSize(arg2, arg3, parameters);
				if (previewSize != null) {
					parameters.setPreviewSize(previewSize.width, previewSize.height);
				}
				camera.setParameters(parameters);
				camera.startPreview();
			} catch (Throwable t) {
				Log.e("PreviewDemo-surfaceCallback", "Exception in surfaceChanged()", t);
				if (camera != null) {
					try {
						camera.startPreview();
					} catch (Throwable t2) {
						Log.e("PreviewDemo-surfaceCallback", "Exception in startPreview()", t2);
					}
				}
			}
		}
		public void surfaceCreated(SurfaceHolder arg0) {
			// throws IOException
			Log.d("Camera_Test", "进入surfaceCreated");
			try {
				// Attaches the surface and the frame callback; without setPreviewCallback no
				// frames reach the rate logic.
				camera.setPreviewDisplay(previewHolder);
				camera.setPreviewCallback(previewCallback);
			} catch (Throwable t) {
				Log.e("PreviewDemo-surfaceCallback", "Exception in setPreviewDisplay()", t);
			}
		}
		// Camera release is done by closeCamera from onPause, not here.
		public void surfaceDestroyed(SurfaceHolder arg0) {

		}
	};

	private void initUI() {
		preview = (SurfaceView) findViewById(R.id.surfaceview);
		previewHolder = preview.getHolder();
		previewHolder.addCallback(surfaceCallback);
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		title_avg = (TextView) findViewById(R.id.title_avg);
		tips = (TextView) findViewById(R.id.tips);
		get_result = (TextView) findViewById(R.id.get_result);
		result_layout = (FrameLayout) findViewById(R.id.result_layout);
		money_tip = (TextView) findViewById(R.id.money_tip);
		heart_question_start = (RelativeLayout) findViewById(R.id.heart_question_start);
		heart_lie_btn_text = (TextView) findViewById(R.id.heart_lie_btn_text);
		normal_heart = (TextView) findViewById(R.id.normal_heart);
		current_bpm = (TextView) findViewById(R.id.current_bpm);
		no_heart_layout = (LinearLayout) findViewById(R.id.no_heart_layout);

		heart_replay = (TextView) findViewById(R.id.heart_replay);
		mChart = (LineChart) findViewById(R.id.heart_chart);
		heart_voice = (ImageView) findViewById(R.id.heart_voice);
		heart_attention = (ImageView) findViewById(R.id.heart_attention);
		heart_question_start.setOnTouchListener(touchLisener);
		heart_attention.setOnClickListener(this);
		heart_replay.setOnClickListener(this);
		get_result.setOnClickListener(this);
		TextTitleRecord = (TextView) findViewById(R.id.heart_title_record);
		TextTitleRecord.setVisibility(View.VISIBLE);
		TextTitleRecord.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (IsClickable) {
					Intent intent = new Intent(HeartLieAc.this, HeartLieRecordAc.class);
					startActivity(intent);
					IsClickable = false;
				}
			}
		});
		TextTips = (TextView) findViewById(R.id.check_lie_tips_text);
		coverRelat = (RelativeLayout) findViewById(R.id.check_lie_pop_rela_cover_part);
		coverRelat.setVisibility(View.VISIBLE);
		relativeLayoutCheckLieGuide = (RelativeLayout) findViewById(R.id.check_lie_guide_rela_group);
		textView = (TextView) findViewById(R.id.down_tips_str);
		SpannableString spannableString = new SpannableString(getResources().getString(R.string.heart_tips));
		// Colours characters 4 to 8 of the tips string, so that string must be at least eight
		// characters long.
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0b78e3")), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannableString);
	}

	/**
	 * Shows the guide and hides the tips and result panels; used after a short press or once a
	 * finger covers the lens.
	 */
	private void showDown() {
		relativeLayoutCheckLieGuide.setVisibility(View.VISIBLE);
		TextTips.setVisibility(View.INVISIBLE);
		result_layout.setVisibility(View.INVISIBLE);
	}

	private void initData() {
		lineChartManager = new LineChartManager(mChart, "Heart", getResources().getColor(R.color.heart_chart_color));
		lineChartManager.setYAxis(250, 0, 20);
		// Default playback listener; a replay started in onClick replaces it with one that also
		// releases the player.
		RecorderUtil.getInstance().setOnMediaListener(new MediaControlInterface() {

			@Override
			public void playError() {
				Toast.makeText(HeartLieAc.this, getResources().getString(R.string.heart_no_read_permission), Toast.LENGTH_SHORT).show();
				UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
			}

			@Override
			public void playCompleted() {
				UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.heart_replay:
			// The same button starts a replay when isTvRepeat matches and stops it when isTvFinish
			// matches.
			if (UIUtils.getInstance().isTvRepeat(HeartLieAc.this, heart_replay)) {

				UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, true);

				try {

					mediaPlayer = new MediaPlayer();
					RecorderUtil.getInstance().startPlay(mediaPlayer);
					RecorderUtil.getInstance().setOnMediaListener(new MediaControlInterface() {

						@Override
						public void playCompleted() {
							UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
							// The player is stopped, detached from its listeners, reset and
							// released, then nulled so onPause won't touch it again.
							mediaPlayer.stop();
							mediaPlayer.setOnCompletionListener(null);
							mediaPlayer.setOnErrorListener(null);
							mediaPlayer.reset();
							mediaPlayer.release();
							mediaPlayer = null;
						}

						@Override
						public void playError() {
							UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
							heart_replay.setEnabled(true);
							Toast.makeText(HeartLieAc.this, getResources().getString(R.string.heart_no_read_permission),Toast.LENGTH_SHORT).show();
							mediaPlayer.stop();
							mediaPlayer.setOnCompletionListener(null);
							mediaPlayer.setOnErrorListener(null);
							mediaPlayer.reset();
							mediaPlayer.release();
							mediaPlayer = null;
						}
					});

				} catch (Exception e) {
					if (mediaPlayer != null) {
						mediaPlayer.release();
						mediaPlayer = null;
					}
					UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
					heart_replay.setEnabled(true);
					Toast.makeText(HeartLieAc.this, getResources().getString(R.string.heart_no_read_permission), Toast.LENGTH_SHORT).show();
				}
			} else if (UIUtils.getInstance().isTvFinish(HeartLieAc.this, heart_replay)) {
				UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
				mediaPlayer.stop();
				mediaPlayer.setOnCompletionListener(null);
				mediaPlayer.setOnErrorListener(null);
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			break;
		case R.id.get_result:

			if (IsClickable) {
				// Without a payment for this measurement and without VIP, the tap starts payment
				// and refreshes the balance instead of opening the result.
				if (!isPaySuccess && !isVip) {
					GetMoney(SKU_HEART, this);
					if (UserLocal.IsLogin(this)) {
						UserLocal.ReadUser(this);
						getMoneyBalance();
					}
				} else {
					isJump = true;
					//跳转到结果页面
					Intent intent = new Intent(this, HeartResultAc.class);
					intent.putExtra("normalvalue", normal_heart_value);
					intent.putExtra("avgvalue", avgvalue);
					intent.putExtra("guaid", guaId);
					intent.putExtra("info", info);
					intent.putExtra("NeedSave", NeedSave);
					startActivity(intent);
					IsClickable = false;
				}
			}
			break;
		case R.id.heart_attention:
			DialogUtil.getInstance().showTouchErrorDiaog(HeartLieAc.this, false);
			break;
		default:
			break;
		}
	}

	private String getR(int resId) {
		return getResources().getString(resId);
	}

	// 封装Toast
	private void showT(int resId) {
		Toast.makeText(HeartLieAc.this, resId, Toast.LENGTH_SHORT).show();
	}

	private void openCamera() {
		// Opens only when no camera is held; on failure the field stays null and onResume skips
		// the preview setup.
		if (null == camera) {
			try {
				camera = Camera.open();
			} catch (Exception e) {
				Toast.makeText(getBaseContext(), "Camera被占用，请先关闭", Toast.LENGTH_SHORT).show();
			}
		}
		// Resetting startTime makes the first rate window start at resume rather than including
		// time spent paused.
		startTime = System.currentTimeMillis();
	}

	// 抽离关闭摄像头的方法
	private void closeCamera() {
		if (null != camera) {
			// The frame callback is cleared before stopping and releasing, so no frame reaches a
			// released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

    public int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }
    /**
     * Result of the last payment check; it stays true for VIP users because only the non-VIP path
     * changes it.
     */
    private boolean MoneyTimeResult = true;
    /**
     * Returns false after showing the login dialog or the recharge dialog; a logged-in user whose
     * record reads as null passes. The price string must parse as an integer.
     */
    public boolean MoneyTime() {
        boolean bMoneyOk = true;
        if (UserLocal.IsLogin(this) == false) // 没有登录 弹出提示框
        {
            MoneyUI.ShowToLoginDialog(this);
            bMoneyOk = false;
        } else {
            UserInfo user = UserLocal.ReadUser(this);
            if (user != null) {
                int price = Integer.parseInt(DataUtils.getInstance(getApplicationContext()).getProductPrice(SKU_HEART));

                // money may still be 0 if the balance reply has not arrived, in which case the
                // recharge dialog is shown.
                if (money < price) {
                    // /余额不足
                    MoneyUI.ShowRechargeDialog(money, price, this, new RechargeDialog.OnPlayListener() {
                        public void onSuccess(boolean isSuccess) {
                        }
                    });
                    bMoneyOk = false;
                }
            }
        }
        return bMoneyOk;
    }


	/*********************************************************************************************************************************/

	public void GetMoney(String sku, Context ctx) {
		UserInfo user = UserLocal.ReadUser(this.context);
		if (user != null) {
			// A network type of 0 is treated as offline; the toast is shown and IsClickable is set
			// back to true.
			if (NetworkDetectorUtil.getNetworkType(this) != 0) {
				MoneyUI.FaceForMoneyUI(user.User, sku, new MyOnPayEvent(), ctx);
			} else {
				Toast toastError = Toast.makeText(this, "当前无网络连接", Toast.LENGTH_SHORT);
				toastError.show();
				IsClickable = true;
			}
		}
	}

	/**
	 * Payment callbacks; only a success opens the result screen.
	 */
	public class MyOnPayEvent implements MoneyUI.OnPayEvent {

		@Override
		public void onPaySuccess() {
			if (IsClickable) {
				// isPaySuccess lets later taps on get_result open the result without paying again.
				isPaySuccess = true;
				isJump = true;
				//跳转到结果页面
				Intent intent = new Intent(HeartLieAc.this, HeartResultAc.class);
				intent.putExtra("normalvalue", normal_heart_value);
				intent.putExtra("avgvalue", avgvalue);
				intent.putExtra("guaid", guaId);
				intent.putExtra("info", info);
				intent.putExtra("NeedSave", NeedSave);
				startActivity(intent);
				IsClickable = false;
			}

		}

		@Override
		public void onHasPay() {
			// 已经付过费
		}

		@Override
		public void onCancel() {

		}

		@Override
		public void onPayError(String ErrorMsg) {
			Toast.makeText(HeartLieAc.this.context, ErrorMsg, Toast.LENGTH_SHORT).show();
			// After showing the error, the payment flow is started again for the same product.
			GetMoney(SKU_HEART, HeartLieAc.this);
		}

		@Override
		public void onRecharge() {

		}

	}
}
