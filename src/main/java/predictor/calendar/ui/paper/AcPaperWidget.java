/*
 * Shows the help page for the home-screen widget. The page has two in-page links and a feedback
 * link. After layout, a posted runnable records the tops of two section views, and the links call
 * smoothScrollTo on the ScrollView with those offsets. The third link opens the Alibaba feedback
 * screen.
 */
package predictor.calendar.ui.paper;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.R;

public class AcPaperWidget extends BaseActivity {

	private TextView view_oppo;
	private TextView view_other;
	/**
	 * Stays 0 until the posted runnable runs, so a tap before layout scrolls to the top.
	 */
	int oppoY;
	int otherY;

	private ScrollView scroll;
	private TextView link_all;
	private TextView link_other;
	private TextView link_feed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_paper_widget_introduce);
		getTitleBar().setTitle(getResources().getString(R.string.widget));

		scroll = (ScrollView) findViewById(R.id.scroll);

		view_oppo = (TextView) findViewById(R.id.view_oppo);
		view_other = (TextView) findViewById(R.id.view_other);
		link_all = (TextView) findViewById(R.id.link_all);
		link_other = (TextView) findViewById(R.id.link_other);
		link_feed = (TextView) findViewById(R.id.link_feed);

		// 布局完成后求出两个view的顶部位置
		view_oppo.post(new Runnable() {
			@Override
			public void run() {
				// getTop is in the parent's coordinates, so it matches a scroll offset only when
				// the parent is the ScrollView's content.
				oppoY = view_oppo.getTop();
				otherY = view_other.getTop();
			}
		});

		// setFlags replaces the paint's whole flag set, so underline becomes the only flag left on
		// these links.
		link_all.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		link_other.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		link_feed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		link_feed.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				FeedbackAPI.openFeedbackActivity();
			}
		});

		link_other.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				scroll.smoothScrollTo(0, otherY);
			}
		});
		link_all.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				scroll.smoothScrollTo(0, oppoY);
			}
		});
	}

}
