/*
 * Shows a screenshot handed over through the static srcBitmap and builds the image to share from
 * it. The user picks one of three caption presets from a row of icons, and can edit the caption
 * text. On share, getShareBitmap stacks the screenshot, a caption strip and a footer strip, each
 * rendered from a layout, into one bitmap. It then passes that bitmap to AcShareDialog through its
 * static field and starts it for a result, which is forwarded as RESULT_OK. The tags
 * "AcVirtueCertificate" and "life" hide the caption controls and share the screenshot unchanged;
 * the certificate tag also opens the share dialog at once.
 */
package predictor.calendar.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class AcShareImage extends BaseActivity {

	/**
	 * Static hand-off slot that the caller must fill before starting this screen. onCreate
	 * finishes at once when it is null, and onDestroy clears it only when the screen is really
	 * finishing.
	 */
	public static Bitmap srcBitmap;

	private TitleBarView titleBarView;
	private ImageView shareButton;
	private ImageView iv_screenshot;
	private EditText tv_text;
	private ImageView iv_icon;
	private FrameLayout fl_bottom;
	private LinearLayout ll_smilie;
	/**
	 * Matched in onActivityResult to recognise the reply from AcShareDialog.
	 */
	private final int requestCode_share = 100;
	private String tag;
	/**
	 * Read from the "heart" extra; it only switches the hint text drawn in the footer strip.
	 */
	private boolean isHeart = false;
	private ImageView iv_lottery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_image);

		// Runs before the null check and the tag handling because the certificate branch calls
		// shareButton.performClick, and that button is created here.
		initTitle();
		if (srcBitmap == null) {
			finish();
			return;
		}

		Intent intent = getIntent();
		isHeart = intent.getBooleanExtra("heart", false);

		iv_screenshot = (ImageView) findViewById(R.id.iv_screenshot);
		tv_text = (EditText) findViewById(R.id.tv_text);
		iv_icon = (ImageView) findViewById(R.id.iv_icon);
		fl_bottom = (FrameLayout) findViewById(R.id.fl_bottom);
		ll_smilie = (LinearLayout) findViewById(R.id.ll_smilie);

		// Each preset gets one cell with width 0, weight 1 and match-parent height, so the cells
		// split the row evenly. The loop index is copied into a final local so each listener keeps
		// its own position.
		for (int i = 0; i < smilieInfos.size(); i++) {
			View itemView = LayoutInflater.from(this).inflate(R.layout.shareimage_smilie_item, ll_smilie, false);
			ll_smilie.addView(itemView);
			itemView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1));

			final int index = i;
			final ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_image);
			imageView.setImageResource(smilieInfos.get(i).image);
			final View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hides every check mark and then shows the tapped one, so exactly one cell is
					// marked. The caption field and icon follow the chosen preset, which replaces
					// any text the user typed.
					for (int j = 0; j < ll_smilie.getChildCount(); j++) {
						ll_smilie.getChildAt(j).findViewById(R.id.iv_hook).setVisibility(View.GONE);
					}
					ll_smilie.getChildAt(index).findViewById(R.id.iv_hook).setVisibility(View.VISIBLE);
					currSmilieInfo = smilieInfos.get(index);
					tv_text.setText(MyUtil.TranslateChar(currSmilieInfo.string, AcShareImage.this));
					iv_icon.setImageResource(currSmilieInfo.image);
				}
			};
			imageView.setOnClickListener(onClickListener);
			// Selects the first preset with a posted click, which runs only after onCreate
			// returns. Until it runs, currSmilieInfo is null and getShareBitmap leaves out the
			// caption strip.
			if (i == 0) {
				imageView.post(new Runnable() {
					@Override
					public void run() {
						onClickListener.onClick(imageView);
					}
				});
			}
		}

		iv_screenshot.setImageBitmap(srcBitmap);

		iv_lottery = (ImageView) findViewById(R.id.iv_lottery);
		setLottery();
		iv_lottery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AcShareImage.this, AcShareLottery.class);
				// The composed image is built at tap time, so it carries the caption text as it
				// stands now.
				AcShareLottery.srcBitmap = getShareBitmap();
				startActivity(intent);
			}
		});

		tag = getIntent().getStringExtra("Tag");
		// Certificate screens show only the image, with 10dp side margins, and jump straight to
		// the share dialog. "life" screens hide the same controls but wait for the user to tap
		// share.
		if ("AcVirtueCertificate".equals(tag)) {
			ll_smilie.setVisibility(View.GONE);
			fl_bottom.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_screenshot.getLayoutParams();
			layoutParams.leftMargin = DisplayUtil.dip2px(this, 10);
			layoutParams.rightMargin = DisplayUtil.dip2px(this, 10);

			shareButton.performClick();
		}
		if ("life".equals(tag)) {
			ll_smilie.setVisibility(View.GONE);
			fl_bottom.setVisibility(View.GONE);
		}
	}

	private void setLottery() {
		final View root = (View) iv_lottery.getParent();
		if (AcShareLottery.IsOpen(this)) {
			root.setVisibility(View.VISIBLE);
			setLotteryAnim(iv_lottery);
		} else {
			root.setVisibility(View.GONE);
		}
		// The lottery entry ends up hidden whatever the open state is
		root.setVisibility(View.GONE);
	}
	
	/**
	 * AnimationSet(false) lets each child keep its own interpolator. The icon pops in by scaling
	 * 0→1 with overshoot while fading in over 1s. It then rocks between -10° and +10° and sways
	 * ±10% of its own width, reversing every 600ms without end.
	 */
	private static void setLotteryAnim(View iv_lottery) {
		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator(3));
		scaleAnimation.setDuration(1000);
		scaleAnimation.setFillAfter(true);
		animationSet.addAnimation(scaleAnimation);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		alphaAnimation.setDuration(1000);
		alphaAnimation.setFillAfter(true);
		animationSet.addAnimation(alphaAnimation);
		RotateAnimation rotateAnimation = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		rotateAnimation.setDuration(600);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.REVERSE);
		animationSet.addAnimation(rotateAnimation);
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF,
				0, Animation.RELATIVE_TO_SELF, 0);
		translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		translateAnimation.setDuration(600);
		translateAnimation.setFillAfter(true);
		translateAnimation.setRepeatCount(Animation.INFINITE);
		translateAnimation.setRepeatMode(Animation.REVERSE);
		animationSet.addAnimation(translateAnimation);
		iv_lottery.startAnimation(animationSet);
	}

	private void initTitle() {
		titleBarView = getTitleBar();
		titleBarView.setTitle(MyUtil.TranslateChar("分享", this));

		shareButton = titleBarView.getImageView(R.drawable.nav_ic_share, new View.OnClickListener() {

			// Filled by the anonymous class's initializer when initTitle builds the listener, so
			// it holds the "hide_platform" extra of the launching intent.
			private String[] hidePlatform;

			{
				hidePlatform = getIntent().getStringArrayExtra("hide_platform");
			}

			@Override
			public void onClick(View v) {
				if (srcBitmap == null) {
					Toast.makeText(AcShareImage.this, "图片错误！", Toast.LENGTH_SHORT).show();
					AcShareImage.this.finish();
					return;
				}
				Intent intent = new Intent("action_image");
				intent.setClass(AcShareImage.this, AcShareDialog.class);
				intent.putExtra("Tag", tag);
				// The bitmap travels through AcShareDialog's static field rather than the intent.
				// Text and title are sent empty, and the result comes back through
				// onActivityResult.
				AcShareDialog.srcBitmap = getShareBitmap();
				intent.putExtra("intent_text", "");
				intent.putExtra("intent_title", "");
				intent.putExtra("hide_platform", hidePlatform);
				startActivityForResult(intent, requestCode_share);
			}
		});
		titleBarView.addRightButton(shareButton);
	}

	/**
	 * The footer is rendered even on the tagged branches that return srcBitmap unchanged. The
	 * caption strip is skipped while no preset is selected.
	 */
	private Bitmap getShareBitmap() {
		Bitmap smileBm = null;
		if (currSmilieInfo != null) {
			smileBm = getSmilie(this, currSmilieInfo.image, tv_text.getText().toString(), srcBitmap.getWidth(), srcBitmap.getHeight());
		}
		Bitmap erweimaBm = getErweima(this, srcBitmap.getWidth(), srcBitmap.getHeight());

		Bitmap bitmap;
		if ("AcVirtueCertificate".equals(tag) || "life".equals(tag)) {
			bitmap = srcBitmap;
		} else {
			bitmap = addBottom(this, srcBitmap, smileBm, erweimaBm);
		}
		return bitmap;
	}

	/**
	 * The output is the screenshot height plus a 56dp strip plus the footer height, with the
	 * caption drawn directly above the footer. Example: a 1080×1920 screenshot, density 3 (56dp =
	 * 168px) and a 300px footer give 2388px. The footer then starts at y=2088, and a 168px caption
	 * starts at y=1920.
	 */
	private Bitmap addBottom(Context context, Bitmap bitmap, Bitmap smileBm, Bitmap erweimaBm) {
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + DisplayUtil.dip2px(this, 56) + erweimaBm.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (smileBm != null) {
			canvas.drawBitmap(smileBm, 0, result.getHeight() - smileBm.getHeight() - erweimaBm.getHeight(), null);
		}
		canvas.drawBitmap(erweimaBm, 0, result.getHeight() - erweimaBm.getHeight(), null);
		canvas.save();
		canvas.restore();
		return result;
	}

	private Bitmap getSmilie(Context context, int icon, String string, int width, int height) {
		View smilieView = LayoutInflater.from(context).inflate(R.layout.share_image_smilie_2, null);
		((ImageView) smilieView.findViewById(R.id.iv_icon)).setImageResource(icon);
		((EditText) smilieView.findViewById(R.id.tv_text)).setText(MyUtil.TranslateChar(string, context));

		// Fixed width and unspecified height let the detached view take its natural height.
		// layout() then gives it bounds, so the bitmap conversion has a non-zero size.
		smilieView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		smilieView.layout(0, 0, smilieView.getMeasuredWidth(), smilieView.getMeasuredHeight());
		return ScreenCaptureUtil.convertViewToBitmap(smilieView);
	}

	private Bitmap getErweima(Context context, int width, int height) {
		View smilieView = LayoutInflater.from(context).inflate(R.layout.share_erweima, null);

		TextView view = (TextView) smilieView.findViewById(R.id.text_erweima);
		// Without the heart flag the footer keeps the text from its layout.
		if (isHeart) {
			view.setText(getResources().getString(R.string.share_erweima_hint1_heart));
		}

		smilieView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		smilieView.layout(0, 0, smilieView.getMeasuredWidth(), smilieView.getMeasuredHeight());
		return ScreenCaptureUtil.convertViewToBitmap(smilieView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful share sets RESULT_OK here; otherwise the result sent to the caller
		// keeps its default.
		if (requestCode == requestCode_share && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A configuration change keeps the picture for the recreated screen.
		if (isFinishing()) {
			srcBitmap = null;
		}
	}

	/**
	 * Pairs a drawable resource with the caption text that selecting it puts in the field.
	 */
	private static class SmilieInfo {
		public String string;
		public int image;

		public SmilieInfo(int image, String string) {
			super();
			this.string = string;
			this.image = image;
		}
	}

	private SmilieInfo currSmilieInfo;

	/**
	 * The list order sets the icon order in the row, and entry 0 is the default selection.
	 */
	private List<SmilieInfo> smilieInfos = new ArrayList<SmilieInfo>() {
		private static final long serialVersionUID = 1L;

		{
			this.add(new SmilieInfo(R.drawable.expression_1, "准到没朋友！！！"));
			this.add(new SmilieInfo(R.drawable.expression_2, "今年一定旺！！！"));
			this.add(new SmilieInfo(R.drawable.expression_3, "不管你信不信，反正我是信了！"));
		}
	};
}
