/*
 * Shows one drawable full-size, taken from the "resId" extra (paper_money by default), and tilts
 * it around the X axis only when a positive "rota" extra is given. Content transitions are
 * requested before super.onCreate and setContentView, since window features must be requested
 * before content is added.
 */
package predictor.calendar.ui.paper;

import android.os.Bundle;
import android.transition.Fade;
import android.view.Window;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.SuperImageView;

public class AcPaperBig extends BaseActivity {

	private SuperImageView img;

	private int resId ;
	private int rota;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		getWindow().setExitTransition(new Fade());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_paper_big);
		resId =getIntent().getIntExtra("resId", R.drawable.paper_money);
		rota = getIntent().getIntExtra("rota", 0);
		InitView();
	}

	public void InitView() {

		img = (SuperImageView) findViewById(R.id.imgPaper);
		img.setImageResource(resId);
		if (rota > 0) {
			img.setRotationX(rota);
		}
	}

}
