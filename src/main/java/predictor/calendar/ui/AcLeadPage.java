/*
 * Shows the lead pages in a swipeable pager filled by LeadPageViewpagerAdapter, with a translucent
 * navigation bar.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.adapter.LeadPageViewpagerAdapter;

public class AcLeadPage extends BaseActivity{
	
	private ViewPager vpLead;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window flags are added before the content view is set.
		setNavigation();
		setContentView(R.layout.ac_lead_page);
		InitView();
	}

	private void InitView() {
		vpLead=(ViewPager)findViewById(R.id.vpLead);
		LeadPageViewpagerAdapter adapter=new LeadPageViewpagerAdapter(this);
		vpLead.setAdapter(adapter);
	}
	
	
	private void setNavigation() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
	}
}
