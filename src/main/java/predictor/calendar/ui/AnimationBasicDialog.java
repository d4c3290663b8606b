package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import predictor.calendar.R;
import predictor.myview.ExplainView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 吉凶宜忌 详解弹出
 */
public class AnimationBasicDialog extends Dialog{

	private View view;
	
	/**
	 * Popup explaining a good or bad item. tip is the heading, explain the entries, and isRed
	 * picks the red or green styling.
	 */
	public AnimationBasicDialog(final Activity context, String tip, Map<String , String> explain,boolean isRed) {
		super(context);
		// Must come before setContentView, or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout's own shape show instead of the default
		// dialog frame.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		view = LayoutInflater.from(getContext()).inflate(R.layout.pop_detail_explain, null);

		// Width is the screen width less 60dp, height a fixed 500dp. At density 2 on a 720px-wide
		// screen, that gives 720 - 120 = 600px wide and 1000px high.
		setContentView(view,new LinearLayout.LayoutParams(DisplayUtil.getDisplaySize(context).width-DisplayUtil.dip2px(context, 60), DisplayUtil.dip2px(context, 500)));
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		
		// true makes both animations share one interpolator.
		AnimationSet animationSet = new AnimationSet(true);
		/**
		 * @param fromX    动画起始时 X坐标上的伸缩尺寸
		 * @param toX      动画结束时 X坐标上的伸缩尺寸
		 * @param fromY    动画起始时Y坐标上的伸缩尺寸
		 * @param toY      动画结束时Y坐标上的伸缩尺寸
		 * @param pivotXType   动画相对于物件的X坐标的类型
		 * @param pivotXValue  动画相对于物件的X坐标的参考坐标点的X轴相对位置
		 * @param pivotYType   动画相对于物件的Y坐标的类型
		 * @param pivotYValue  动画相对于物件的Y坐标的参考坐标点的Y轴相对位置
		 */
		ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// Grows from nothing to full size around the view's centre over 1.5 seconds.
		scaleAnimation.setDuration(1500);
		animationSet.addAnimation(scaleAnimation);
		
		/**
		 * Constructor to use when building a TranslateAnimation from code
		 * 
		 * @param fromXType Specifies how fromXDelta is interpreted. One of ABSOLUTE, RELATIVE_TO_SELF, or RELATIVE_TO_PARENT.
		 * @param fromXValue Change in X coordinate to apply at the start of the animation
		 * @param toXType Specifies how toXDelta is interpreted. One of ABSOLUTE, RELATIVE_TO_SELF, or RELATIVE_TO_PARENT.
		 * @param toXValue Change in X coordinate to apply at the end of the animation
		 * @param fromYType Specifies how fromYDelta is interpreted. One of ABSOLUTE, RELATIVE_TO_SELF, or RELATIVE_TO_PARENT.
		 * @param fromYValue Change in Y coordinate to apply at the start of the animation
		 * @param toYType Specifies how toYDelta is interpreted. One of ABSOLUTE, RELATIVE_TO_SELF, or RELATIVE_TO_PARENT.
		 * @param toYValue Change in Y coordinate to apply at the end of the animation
		 */
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0f);
		// Slides in from half its own width to the left, with no vertical move. It runs alongside
		// the scale, so the dialog appears to grow while moving right.
		translateAnimation.setDuration(1500);
		animationSet.addAnimation(translateAnimation);
		
		// Keeps the end state after the set finishes, so the view stays at full size and in place.
		animationSet.setFillAfter(true);
		view.startAnimation(animationSet);
		
		ImageButton btnClose = (ImageButton) view.findViewById(R.id.btnClose);
		
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnimationBasicDialog.this.dismiss();
			}
		});
		
		TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
		if(isRed){
			tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
		}else {
			tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
		}
		tvTip.setText(MyUtil.TranslateChar(tip,context));
		LinearLayout llMain =  (LinearLayout) view.findViewById(R.id.llMain);
		// Clears whatever the layout put in llMain, so only the ExplainView below is shown.
		llMain.removeAllViews();
		llMain.addView(new ExplainView(isRed, context, explain));
	}
}
