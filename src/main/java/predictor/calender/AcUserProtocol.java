/*
 * Displays the user protocol from its layout; the only behaviour is a title bar with a back arrow
 * and label whose left button finishes the activity, returning to whichever screen started it.
 */
package predictor.calender;

import android.os.Bundle;
import android.view.View;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;

public class AcUserProtocol extends BaseActivity{
	private TitleBarView title;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_user_protocol);
		initTitle();
	}
	private void initTitle(){
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.protocol);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
