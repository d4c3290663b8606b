/*
 * Shows the couple face-match result screen. onCreate reads a MeasureBean and two flags from the
 * launching Intent, looks up the views, then fills them in. The confidence percentage goes into a
 * formatted sentence. A stamp image scales into place. Each face image comes either from a small
 * image saved earlier or from a face cropped out of the full photo using the bean's data. Today's
 * date is written below, and the share button hands off to ShareUtils.
 */
package predictor.calendar.ui.faceRecognition.report;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.util.MyUtil;

public class faceHusbandWifeReport extends BaseActivity implements View.OnClickListener{
	private ImageView husband_face,wife_face,yinzhang;
	private TextView txt;
	private TextView date;
	private Button share;
	/**
	 * Comes from the "bean" extra; initData reads its confidence and passes it to the
	 * face-cropping calls.
	 */
	private MeasureBean measureBean=null;
	/**
	 * Per face, true means a small pre-cut image was already saved for it; false means the face is
	 * cropped from the full photo.
	 */
	private boolean isMan=false,isWoMan=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.face_husband_wife_report_view);
		
		// The extra is cast only when present, and the cast assumes the sender stored a
		// MeasureBean under "bean".
		Serializable obj=getIntent().getSerializableExtra("bean");
		if(obj!=null){
			measureBean=(MeasureBean) obj;
		}
		// A missing extra reads as false, which sends that face down the cropping path in
		// initData.
		isMan=getIntent().getBooleanExtra("isMan", false);
		isWoMan=getIntent().getBooleanExtra("isWoMan", false);
		
		// Order matters: initUI must run before initData, because initData writes into the views
		// that initUI looks up.
		initTitle();
		initUI();
		initData();
	}
	
	private void initData(){
		// The confidence is turned into a string with "%" appended before formatting, so a
		// confidence of 92 is inserted as "92%".
		txt.setText(String.format(getResources().getString(R.string.face_fuqi_report_result), measureBean.getConfidence()+"%"));
		
		// Scales from twice the normal size down to normal size around the image's own centre
		// (0.5, 0.5), so the stamp appears to press down onto the page.
		ScaleAnimation animation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);      
        animation.setInterpolator(new AccelerateInterpolator());// 设置插入器，越来越快
		// setAnimation only attaches the animation to the view; startNow is what starts it right
		// away.
		yinzhang.setAnimation(animation);
		animation.startNow();
		// The husband's picture is either the saved small image (the path plus
		// FaceHusbandImgNameMin) or a crop taken from the full photo by ImageUtils.getCropFace
		// using the bean.
		if(isMan){
			Glide.with(faceHusbandWifeReport.this)
			.load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(),
														 IDUtils.getInstance().getFilePath(getApplicationContext())+IDClass.FaceHusbandImgNameMin))
			.into(husband_face);
		}else{
			Glide.with(faceHusbandWifeReport.this)
			.load(ImageUtils.getInstance().getCropFace(getApplicationContext(),
													   measureBean,
													   IDUtils.getInstance().getFilePath(getApplicationContext())+IDClass.FaceHusbandImgName))
			.into(husband_face);
		}
		// Same choice for the wife, but the crop uses getCropFaceForWife on the wife's full photo.
		if(isWoMan){
			Glide.with(faceHusbandWifeReport.this)
			.load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(),
														 IDUtils.getInstance().getFilePath(getApplicationContext())+IDClass.FaceWifeImgNameMin))
			.into(wife_face);
		}else{
			Glide.with(faceHusbandWifeReport.this).
			load(ImageUtils.getInstance().getCropFaceForWife(getApplicationContext(),
														    measureBean,
													 	   IDUtils.getInstance().getFilePath(getApplicationContext())+IDClass.FaceWifeImgName))
			.into(wife_face);
		}
		// The pattern gives year, month and day with Chinese unit characters; the result goes
		// through MyUtil.TranslateChar before display.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
		date.setText(MyUtil.TranslateChar(sdf.format(new Date()),this));
	}

	
	private void initTitle() {
		getTitleBar().setTitle(R.drawable.nav_title_fqxcs);
	}
	
	private void initUI(){
		husband_face=(ImageView) findViewById(R.id.husband_face);
		wife_face=(ImageView) findViewById(R.id.wife_face);
		yinzhang=(ImageView) findViewById(R.id.yinzhang);
		txt=(TextView) findViewById(R.id.txt);
		date=(TextView) findViewById(R.id.date);
		
		share=(Button) findViewById(R.id.share);
		share.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share:
			// The last argument, 2, is the share type this screen passes; the other report screens
			// pass 0 and 1.
			ShareUtils.getInstance(faceHusbandWifeReport.this).getShareButton(faceHusbandWifeReport.this, v, 2);
			break;
		default:
			break;
		}
	}

}
