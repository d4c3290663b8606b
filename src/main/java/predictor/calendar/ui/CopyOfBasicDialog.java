/*
 * Shows a titleless pop-up that explains the entries of a map through an ExplainView. Over one
 * second it fades in, scales up from its center and slides into place. It is sized to the screen
 * width minus 60dp and is 500dp tall. The isRed flag selects a red or green title background and
 * is also passed to ExplainView.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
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

public class CopyOfBasicDialog extends Dialog {

	public CopyOfBasicDialog(Activity activity, String title,
			Map<String, String> map, boolean isRed) {
		super(activity);
		// The window feature must be requested before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The transparent window background lets the layout's own shapes define the visible edges.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.pop_detail_explain, null);

		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(1000L);

		ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(1000);

		// Offsets are in pixels, so the view slides from 10px left and 10px down to its place.
		TranslateAnimation translate = new TranslateAnimation(-10f, 0f, 10f, 0f);
		translate.setDuration(1000);

		// true makes the three animations share one interpolator.
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(alpha);
		set.addAnimation(scale);
		set.addAnimation(translate);
		view.startAnimation(set);
		setContentView(view, new LinearLayout.LayoutParams(DisplayUtil
				.getDisplaySize(activity).width - DisplayUtil.dip2px(activity,
						60), DisplayUtil.dip2px(activity, 500)));

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		ImageButton imagebtnClose = (ImageButton) view
				.findViewById(R.id.btnClose);
		imagebtnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});

		TextView textView_title = (TextView) view.findViewById(R.id.tvTip);
		if (!isRed) {
			textView_title.setBackgroundResource(R.drawable.pop_tip_green_shape);
		} else {
			textView_title.setBackgroundResource(R.drawable.pop_tip_red_shape);
		}
		textView_title.setText(MyUtil.TranslateChar(title, activity));
		LinearLayout main = (LinearLayout) view.findViewById(R.id.llMain);
		// Existing children of llMain are removed, so the ExplainView is its only content.
		main.removeAllViews();
		main.addView(new ExplainView(isRed, activity, map));
	}
}
