/*
 * Shows a face-reading text report with the user's photo. onCreate reads a MeasureBean and a
 * hasMore flag from the Intent, then sets up the title bar and views, and then fills them. The
 * bean's character text is shown indented. The photo is loaded with Glide from the saved small or
 * full image, chosen by hasMore. The layout's share button calls ShareUtils with share type 1.
 */
package predictor.calendar.ui.faceRecognition.report;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;

public class faceMeasureReport extends BaseActivity implements View.OnClickListener {
	private ImageView share_measure_user;
	private TextView txt;
	private Button share;
	/**
	 * True selects FaceMeasureImgNameMin; false, the default when the extra is missing, selects
	 * FaceMeasureImgName.
	 */
	private boolean hasMore = false;
	private MeasureBean measureBean = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.face_measure_report_view);

		Serializable obj = getIntent().getSerializableExtra("bean");
		if (obj != null) {
			measureBean = (MeasureBean) obj;
		}
		hasMore = getIntent().getBooleanExtra("hasMore", false);

		initTitle();
		initUI();
		// initData depends on the views assigned in initUI, so the two must stay in this order.
		initData();
	}

	private void initData() {
		// A leading newline and four tab characters push the character text down one line and
		// indent its first line.
		txt.setText("\n\t\t\t\t"
				+ measureBean.getCharacter());
		if (hasMore) {
			Glide.with(faceMeasureReport.this)
					.load(ImageUtils.getInstance()
							.getBitmapByte(
									getApplicationContext(),
									IDUtils.getInstance().getFilePath(
											getApplicationContext())
											+ IDClass.FaceMeasureImgNameMin))
					.into(share_measure_user);
		} else {
			Glide.with(faceMeasureReport.this)
					.load(ImageUtils.getInstance()
							.getBitmapByte(
									getApplicationContext(),
									IDUtils.getInstance().getFilePath(
											getApplicationContext())
											+ IDClass.FaceMeasureImgName))
					.into(share_measure_user);
		}
	}

	private void initTitle() {
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_slsm);
		// Adds the title bar's own share button on the right, alongside the share button in the
		// layout.
		titleBar.addRightButton(titleBar.getShareButton());
	}

	private void initUI() {
		share_measure_user = (ImageView) findViewById(R.id.share_measure_user);
		txt = (TextView) findViewById(R.id.txt);

		share = (Button) findViewById(R.id.share);

		share.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share:
			ShareUtils.getInstance(faceMeasureReport.this).getShareButton(
					faceMeasureReport.this, v, 1);
			break;
		default:
			break;
		}
	}

}
