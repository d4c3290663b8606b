/*
 * Shows a live compass for one day and where each of five lucky gods lies on it. onCreate reads
 * the day passed in the intent, fills five selectable god icons with names from its lucky-god
 * info, and registers for orientation sensor updates. Tapping an icon highlights it, writes its
 * direction and explanation, and shows its icon at one of eight rim positions. Each sensor event
 * turns the compass layout against the heading, counter-rotates the shown god icon so it stays
 * upright, and rewrites the facing and backing labels from a 24-entry name array.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

public class AcJiShenDirection extends BaseActivity implements SensorEventListener, View.OnClickListener {
	private RelativeLayout rlCompass,rlJishenViews;
	private TitleBarView2 title;
	private SuperDay sd;
	/**
	 * Indexed in the same order as imgs, tvs and igs; initView reads entries 0 to 4, so at least
	 * five are needed.
	 */
	private LuckyGodDirection.GoodGodExplainInfo[] gd;//吉神详情
	/**
	 * curImg is the rim icon last made visible by hideElseView, and stays null until a god is
	 * first selected.
	 */
	private ImageView imgHand,imgCompass,imgJishen1,imgJishen2,imgJishen3,imgJishen4,imgJishen5,curImg;
	private TextView tvSeat,tvAspect,tvJishen1,tvJishen2,tvJishen3,tvJishen4,tvJishen5,tvJishen,tvJishenExplain;
	/**
	 * Angle the compass was last animated to, the negated heading of the previous event; the next
	 * animation starts from it.
	 */
	private float currentDegree = 0;
	/**
	 * Latest heading cut to two decimals, reused as the starting rotation of a newly shown rim
	 * icon.
	 */
	private float x_data;
	private int witch;
	/**
	 * Drawable ids for the five gods, filled in initView in the same order as imgs.
	 */
	private int[] igs=new int[5];
	private List<ImageView> imgs=new ArrayList<ImageView>();
	private List<TextView> tvs= new ArrayList<TextView>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_jishen_direction);
		findView();
		initView();
		// Index 1 to 4 preselects that god; 5 or any other value selects none, and a missing extra
		// defaults to 1.
		int k=getIntent().getIntExtra("index", 1);
		if(k==1){
			imgJishen1.performClick();
		}else if(k==2){
			imgJishen2.performClick();
		}else if(k==3){
			imgJishen3.performClick();
		}else if(k==4){
			imgJishen4.performClick();
		} 
	}
	private void findView() {
		imgHand = (ImageView) findViewById(R.id.imgHand);
		imgCompass = (ImageView) findViewById(R.id.imgCompass);
		tvSeat = (TextView) findViewById(R.id.tvSeat);
		tvAspect = (TextView) findViewById(R.id.tvAspect);
		imgJishen1=(ImageView)findViewById(R.id.imgJishen1);
		imgJishen2=(ImageView)findViewById(R.id.imgJishen2);
		imgJishen3=(ImageView)findViewById(R.id.imgJishen3);
		imgJishen4=(ImageView)findViewById(R.id.imgJishen4);
		imgJishen5=(ImageView)findViewById(R.id.imgJishen5);
		tvJishen1 = (TextView) findViewById(R.id.tvJishen1);
		tvJishen2 = (TextView) findViewById(R.id.tvJishen2);
		tvJishen3 = (TextView) findViewById(R.id.tvJishen3);
		tvJishen4 = (TextView) findViewById(R.id.tvJishen4);
		tvJishen5 = (TextView) findViewById(R.id.tvJishen5);
		tvJishen = (TextView) findViewById(R.id.tvJiShen);
		tvJishenExplain = (TextView) findViewById(R.id.tvJishenExplain);
		rlJishenViews = (RelativeLayout)findViewById(R.id.rlJishenViews);
		rlCompass = (RelativeLayout)findViewById(R.id.rlCompass);
		imgs.add(imgJishen1);
		imgs.add(imgJishen2);
		imgs.add(imgJishen3);
		imgs.add(imgJishen4);
		imgs.add(imgJishen5);
		tvs.add(tvJishen1);
		tvs.add(tvJishen2);
		tvs.add(tvJishen3);
		tvs.add(tvJishen4);
		tvs.add(tvJishen5);
	}
	
	private void initView() {
		sd = (SuperDay) getIntent().getSerializableExtra("SuperDay");
		// Without a day in the intent, no icon gets a listener or name and no sensor is
		// registered.
		if(sd!=null){
			gd = sd.getLuckyGodInfo(AcJiShenDirection.this);
			initTitle();
			SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		    Sensor aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		    // Unregistered in onDestroy.
		    sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_UI);
		    
		    igs[0]=R.drawable.xishen;
			igs[1]=R.drawable.caishen;
			igs[2]=R.drawable.fushen;
			igs[3]=R.drawable.yangguiren;
			igs[4]=R.drawable.yinguiren;
		    for (int i = 0; i < 5; i++) {
		    	ImageView img=imgs.get(i);
		    	TextView tv=tvs.get(i);
		    	img.setImageResource(igs[i]);
		    	img.setOnClickListener(this);
		    	tv.setText(MyUtil.TranslateChar(gd[i].name, this));
			}
			
		}
	}
	@Override
	public void onClick(View arg0) {
		witch=arg0.getId();
		initJishen((ImageView)arg0);
		// Position in imgs picks the same entry of gd, igs and the luck_direction_N string, e.g.
		// the third icon uses index 2 and luck_direction_2.
		int index=imgs.indexOf((ImageView)arg0);
		String pos = gd[index].direction;
		tvJishen.setText(MyUtil.TranslateChar(gd[index].name+"方位："+pos, this));
		// The string resource is found by name at runtime and used as a format string, with the
		// translated direction as its argument.
		String explain=String.format(getString(getResources().getIdentifier(
				"luck_direction_"+index, "string", getPackageName())),
				MyUtil.TranslateChar(pos, this));
		tvJishenExplain.setText("　　"+explain);
		tvJishenExplain.requestFocus();
		setJishenView(pos,igs[index]);
	}
	
	/**
	 * Enlarges the tapped icon to 1.2 and makes it and its label opaque, then resets every other
	 * icon to normal size and dims it and its label to 0.3.
	 */
	private void initJishen(ImageView viewById) {
		int index=imgs.indexOf(viewById);
		viewById.setScaleX(1.2f);
		viewById.setScaleY(1.2f);
		viewById.setAlpha(1.0f);
		tvs.get(index).setAlpha(1.0f);
		for (int i=0;i<5;i++) {
			ImageView img=imgs.get(i);
			if(!img.equals(viewById)){
				img.setScaleX(1f);
				img.setScaleY(1f);
				img.setAlpha(0.3f);
				tvs.get(i).setAlpha(0.3f);
			}
		}
	}
	
	private void initTitle() {
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(MyUtil.TranslateChar("吉神方位", this));
		title.setbtnLeftOnclick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sensorManager.unregisterListener(this);
		super.onDestroy();
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
		
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float degree = event.values[0];
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			// Turning by the negated heading keeps the drawn north on real north; the pivot is the
			// layout centre and fill-after holds the final angle.
			RotateAnimation anim = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(100);
			anim.setFillAfter(true);
			// Counter-rotates the shown god icon by the previous heading so it stays upright;
			// before any god is selected curImg is null and the exception is swallowed so the
			// compass still turns.
			try {
				curImg.setRotation(-currentDegree);
			} catch (Exception e) {
			}
			rlCompass.startAnimation(anim);
			changeData(event.values[0]);
			// Stored last so the next event animates from this angle.
			currentDegree = -degree;
		}
	}
	
	private void changeData(float values){
		// Example: 123.456 becomes 123.45.
		x_data=(int) (values*100)/100.0f;
		// Dividing by 7.5, adding one and halving gives 15-degree sectors centred on multiples of
		// 15: 123.45 gives temp 17 and index 8, while 352.5 gives temp 48 and wraps to index 0.
		int temp=(int) ((x_data)/7.5f)+1;
		String [] posName=getResources().getStringArray(R.array.jishen_direction);
		tvAspect.setText(MyUtil.TranslateChar("向："+posName[Math.abs((temp/2)%24)], this));
		// The seat is the opposite point, twelve entries or 180 degrees on.
		tvSeat.setText(MyUtil.TranslateChar("坐："+posName[Math.abs((temp/2+12)%24)], this));
	}
	
	/**
	 * Maps the eight compass names to the eight rim positions, clockwise from top centre for
	 * north; a name matching none leaves viewId at 0.
	 */
	private void setJishenView(String name,int resId){
		int[] views={R.id.topCenter,R.id.topRight,R.id.rigth,R.id.bottomRigth,
				R.id.bottomCenter,R.id.bottomLeft,R.id.left,R.id.topLeft};
		int viewId=0;
		if("正北".equals(name)){
			viewId=views[0];
		}else if("东北".equals(name)){
			viewId=views[1];
		}else if("正东".equals(name)){
			viewId=views[2];
		}else if("东南".equals(name)){
			viewId=views[3];
		}else if("正南".equals(name)){
			viewId=views[4];
		}else if("西南".equals(name)){
			viewId=views[5];
		}else if("正西".equals(name)){
			viewId=views[6];
		}else if("西北".equals(name)){
			viewId=views[7];
		}
		hideElseView(viewId,resId);
	}
	private void hideElseView(int viewId,int resId){
		int len=rlJishenViews.getChildCount();
		for (int i=0;i<len;i++) {
			// Every child is cast to ImageView, so the layout must hold only image views.
			ImageView img=(ImageView)rlJishenViews.getChildAt(i);
			int id=img.getId();
			if(id!=viewId){
				img.setVisibility(View.INVISIBLE);
			}else{
				img.setVisibility(View.VISIBLE);
				img.setImageResource(resId);
				// Starts at the current heading so the icon is upright at once.
				img.setRotation(x_data);
				// Kept so onSensorChanged can keep counter-rotating it.
				curImg=img;
			}
		}
	}
	
	private void setDirection(float values){
		String temp="";
		values=(int) (values*100)/100.0f;
		if((values>0&&values<=22.5)||(values>337.5)){
			temp="正北"+String.valueOf(values);
		}else if(values>22.5&&values<=67.5){
			temp="东北"+String.valueOf(values);
		}else if(values>67.5&&values<=112.5){
			temp="正东"+String.valueOf(values);
		}else if(values>112.5&&values<=157.5){
			temp="东南"+String.valueOf(values);
		}else if(values>157.5&&values<=202.5){
			temp="正南"+String.valueOf(values);
		}else if(values>202.5&&values<=247.5){
			temp="西南"+String.valueOf(values);
		}else if(values>247.5&&values<=292.5){
			temp="正西"+String.valueOf(values);
		}else if(values>292.5&&values<=337.5){
			temp="西北"+String.valueOf(values);
		}else{
			return;
		}
		tvAspect.setText(MyUtil.TranslateChar("向："+temp, this));
	}
	
}
