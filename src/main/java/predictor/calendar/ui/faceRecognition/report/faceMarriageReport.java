/*
 * Shows a single-person face result screen. onCreate reads a MeasureBean and a hasMore flag from
 * the Intent, looks up the views, and then fills them. The text template is picked from the first
 * detected gender and filled with the confidence percentage. The user's picture is loaded with
 * Glide from one of two saved files chosen by hasMore. The share button calls ShareUtils with
 * share type 0.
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

public class faceMarriageReport extends BaseActivity implements View.OnClickListener{
	private TextView txt;
	private Button share;
	private ImageView marriage_share_user;
	private MeasureBean measureBean=null;
	/**
	 * Picks which saved image file is shown: the small "Min" image when true, the full image
	 * otherwise. It defaults to false when the extra is absent.
	 */
	private boolean hasMore=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.face_marriage_report_view);
		
		Serializable obj=getIntent().getSerializableExtra("bean");
		if(obj!=null){
			measureBean=(MeasureBean) obj;
		}
		hasMore=getIntent().getBooleanExtra("hasMore", false);
		
		initTitle();
		// initUI must run before initData, which writes to the looked-up views.
		initUI();
		initData();
	}
	
	private void initData(){
		// Gender entry 0 selects the woman's text and any other value selects the man's text. The
		// confidence is then inserted with "%", so 75 becomes "75%". The list from getGender must
		// hold an Integer at index 0, or the cast fails.
		txt.setText(String.format( (
		   ((Integer) measureBean.getRows().getGender().get(0)).intValue()==0?
		   getResources().getString(R.string.face_marr_per_woman_share_txt):
		   getResources().getString(R.string.face_marr_per_man_share_txt)),
		   measureBean.getConfidence()+"%")
	    );
		// Both branches read a byte array through ImageUtils.getBitmapByte from the face folder
		// given by IDUtils.getFilePath; only the file name differs.
		if(hasMore){
			Glide.with(faceMarriageReport.this).load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), 
															    					 IDUtils.getInstance().getFilePath(getApplicationContext())+IDClass.FaceMarriageImgNameMin))
			.into(marriage_share_user);
		}else{
			Glide.with(faceMarriageReport.this).load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), 
																					 IDUtils.getInstance().getFilePath(getApplicationContext())+IDClass.FaceMarriageImgName))
			.into(marriage_share_user);
		}
	}

	private void initTitle() {
		getTitleBar().setTitle(R.drawable.nav_title_sldyy);
	}
	
	private void initUI(){
		txt=(TextView) findViewById(R.id.txt);
		
		share=(Button) findViewById(R.id.share);
		
		marriage_share_user=(ImageView) findViewById(R.id.marriage_share_user);
		
		share.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share:
			// Share type 0 identifies this screen to ShareUtils.
			ShareUtils.getInstance(faceMarriageReport.this).getShareButton(faceMarriageReport.this, v, 0);
			break;
		default:
			break;
		}
	}

}
