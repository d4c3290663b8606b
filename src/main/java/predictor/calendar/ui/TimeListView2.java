/*
 * Builds a horizontal row of twelve two-hour slot views, each showing a label from Dizhi, a start
 * and end hour and a randomly picked 吉 or 凶 mark. The constructor sets orientation and gravity,
 * then Init inflates the twelve items at 24dp width each. While each item is built, the slot that
 * holds the current hour gets a half-transparent red or green background, depending on isRed. Its
 * label text and luck mark are also kept in time and luck, which getCurTime joins with "#".
 */
package predictor.calendar.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.Random;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class TimeListView2 extends LinearLayout{
	String[] Tiangan={"甲","乙","丙","丁","戊","己","庚","辛","壬","癸"};
	String[] Dizhi={"壬子","癸丑","甲寅","乙卯","丙辰","丁巳","戊午","己未","庚申","辛酉","壬戌","癸亥"};
	private boolean isRed;
	private String time="";
	private String luck="";
	
	public TimeListView2(Context context,boolean isRed) {
		super(context);
		this.isRed=isRed;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		Init();
	}

	
	private void Init() {
		LayoutParams lp_item= new LayoutParams(DisplayUtil.dip2px(getContext(), 24),LayoutParams.WRAP_CONTENT);
		for(int i=0;i<12;i++){
			addView(getItemView(i),lp_item);
		}
	}
	
	private View getItemView(int i) {
		View item=LayoutInflater.from(getContext()).inflate(R.layout.time_item2, null);
		TextView tvDz=(TextView) item.findViewById(R.id.tvDz);
		TextView tvStartTime=(TextView) item.findViewById(R.id.tvStartTime);
		TextView tvClip=(TextView) item.findViewById(R.id.tvClip);
		TextView tvEndTime=(TextView) item.findViewById(R.id.tvEndTime);
		TextView tvLuck=(TextView) item.findViewById(R.id.tvLuck);
		
		// Slot i covers hours 2i-1 to 2i+1, so i=1 gives 01 to 03. For i=0 the start of -1 is
		// replaced by 23, giving the 23 to 01 slot.
		int startTime=2*i-1;
		if(startTime<=0)startTime=23;
		int endTime=2*i+1;
		
		
		tvDz.setText(Dizhi[i]);
		tvStartTime.setText(startTime<10?"0"+startTime:startTime+"");
		tvStartTime.setTextSize(12);
		tvClip.setText("~");
		tvClip.setTextSize(12);
		Rotate(tvClip);
		tvEndTime.setText(endTime<10?"0"+endTime:endTime+"");
		tvEndTime.setTextSize(12);
		
		// Each item draws its own random value, so the marks change every time this view is
		// constructed.
		boolean isG=new Random().nextBoolean();
		if(isG){
			tvLuck.setText("吉");
			tvLuck.setTextColor(getResources().getColor(R.color.txt_green));
		}else{
			tvLuck.setText("凶");
			tvLuck.setTextColor(getResources().getColor(R.color.txt_red));
		}
		
		int hour=new Date().getHours();
		StringBuffer sb=new StringBuffer();
		// 子时跨越午夜（23点至1点）
		if((hour>=startTime&&hour<endTime)||((hour==23||hour==0)&startTime==23&endTime==1)){
			if(isRed)item.setBackgroundColor(getResources().getColor(R.color.txt_red));
			else item.setBackgroundColor(getResources().getColor(R.color.txt_green));
			// The shown end is 2i:59, so i=1 yields "01:00-02:59" and i=0 yields "23:00-00:59".
			time=sb.append(tvDz.getText().toString()+"时").append("（"+tvStartTime.getText().toString()+":00-"+((2*i)<10?("0"+(2*i)):((2*i)+""))+":59）").toString();
			luck=tvLuck.getText().toString();
			item.getBackground().setAlpha(120);
		}
		return item;
	}
	
	
	
	
	/**
	 * Rotates the view 90 degrees about its centre in 10 ms and keeps the end state because of
	 * fillAfter, so the "~" stands upright.
	 */
	private void Rotate(View v){
		RotateAnimation rotateAnimation=new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(10);
		rotateAnimation.setFillAfter(true);
		v.startAnimation(rotateAnimation);
	}
	
	/**
	 * If no slot matched the hour, both parts stay empty and the result is just "#".
	 */
	public String getCurTime(){
		return time+"#"+luck;
	}
}
