/*
 * Shows the about screen, picking one of two background images from CommonData.isTrandition(), and
 * closes when llFinish is tapped.
 */
package predictor.calender;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.ui.CommonData;

public class AcAbout extends BaseActivity {
	private LinearLayout llFinish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_about);

		InitView();
	}

	private void InitView() {
		ImageView imgAbout = (ImageView) findViewById(R.id.imgAbout);
		// When isTrandition() is true this uses jili_about_bg_fan; otherwise it uses
		// jili_about_bg.
		if (CommonData.isTrandition())
			imgAbout.setImageResource(R.drawable.jili_about_bg_fan);
		else
			imgAbout.setImageResource(R.drawable.jili_about_bg);
		
		llFinish = (LinearLayout) findViewById(R.id.llFinish);
		llFinish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	
}
