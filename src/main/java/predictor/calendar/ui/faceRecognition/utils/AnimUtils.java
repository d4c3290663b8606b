/*
 * Holds the animations for the face-scan screens. StartRed and startBlue chain into each other,
 * sweeping a red line down and then a blue line up, until the shared isScan flag is cleared by
 * StopScanAnim. StartAnim spins three rings forever at different speeds and directions.
 * startScreat fades a random string in and out while it scrolls upward, then hides it. The class
 * is a lazily created singleton that keeps the application context.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public class AnimUtils {
	/**
	 * Shared by both scan callbacks. While it is true, each finished sweep starts the other
	 * colour's sweep. StopScanAnim sets it to false and nothing in StartRed resets it, so setBool
	 * must be called before the scan loop can run again.
	 */
	private boolean isScan=true;
	private static AnimUtils utils;
	
	/**
	 * The application context is stored instead of the caller's, so the singleton does not hold on
	 * to an Activity.
	 */
	private Context context;
	
	private AnimUtils(Context context){
		this.context=context.getApplicationContext();
	}
	
	/**
	 * Double-checked creation: the first caller's context builds the single instance, and later
	 * contexts are ignored.
	 */
	public static AnimUtils getInstance(Context context){
		if(utils==null){
			synchronized (AnimUtils.class) {
				if(utils==null)
					utils=new AnimUtils(context);
			}
		}
		return utils;
	}
	
	public void setBool(){
		this.isScan=true;
	}
	
	/***********************************扫描动画*****************************************/
	/**
	 * 开启扫描线动画
	 * @param scan_red
	 * @param scan_blue
	 */
	public void StartRed(final ImageView scan_red,final ImageView scan_blue) {
		scan_blue.setVisibility(View.GONE);
		// Moves the red line, relative to its parent's height, from 0.4 above the top to the
		// bottom edge in 1500 ms at constant speed. The blue line is hidden first so only one line
		// shows.
		TranslateAnimation animation = new TranslateAnimation(   
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,   
                0f, Animation.RELATIVE_TO_PARENT, -0.4f,   
                Animation.RELATIVE_TO_PARENT, 1f);   
        animation.setInterpolator(new LinearInterpolator());   
        animation.setDuration(1500);  
        scan_red.startAnimation(animation);
        scan_red.setVisibility(View.VISIBLE);
        
        animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// When the red sweep ends, the blue sweep starts if scanning has not been stopped;
				// this is half of the loop.
				if(isScan){
					startBlue(scan_red,scan_blue);
				}
			}
		});
	}
	
	/***
	 * 关闭扫描线动画
	 * @param scan_red
	 * @param scan_blue
	 */
	public void StopScanAnim(ImageView scan_red,ImageView scan_blue){
		// Clearing both animations can still fire onAnimationEnd. The isScan flag is set here so
		// that those callbacks do not start the next sweep.
		scan_red.clearAnimation();
		scan_blue.clearAnimation();
		isScan=false;
		
		scan_red.setVisibility(View.GONE);
		scan_blue.setVisibility(View.GONE);
	}
	
	/**
	 * 开启蓝色扫描线
	 * @param scan_red
	 * @param scan_blue
	 */
	private void startBlue(final ImageView scan_red,final ImageView scan_blue){
		scan_red.setVisibility(View.GONE);
		// The reverse sweep runs from the bottom (1.0 of parent height) back to the top (0) in
		// 1500 ms, and its end hands back to StartRed while isScan holds.
		TranslateAnimation animation = new TranslateAnimation(   
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,   
                0f, Animation.RELATIVE_TO_PARENT, 1f,  
                Animation.RELATIVE_TO_PARENT, 0f);   
        animation.setInterpolator(new LinearInterpolator());   
        animation.setDuration(1500);  
        scan_blue.startAnimation(animation);
        scan_blue.setVisibility(View.VISIBLE);
        
        animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				if(isScan){
					StartRed(scan_red,scan_blue);
				}
			}
		});
	}
	
	/**
	 * 判断界面动画
	 * @param circle_one
	 * @param circle_two
	 * @param circle_three
	 */
	public void StartAnim(ImageView circle_one,ImageView circle_two,ImageView circle_three){
		 LinearInterpolator lin = new LinearInterpolator();
	     // Clockwise, one full turn every 12000 ms, repeating forever around the view's centre.
	     RotateAnimation am = new RotateAnimation(0, 360,
	                     RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	                     RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	      am.setDuration(12000);  //12秒旋转一周
	      am.setRepeatCount(Animation.INFINITE);  //循环
	      am.setRepeatMode(RotateAnimation.RESTART);
	      am.setStartTime(Animation.START_ON_FIRST_FRAME);
	      am.setInterpolator(lin);
	                 
	          //添加第二个  逆时针转动
	        RotateAnimation am2 = new RotateAnimation(360, 0,
	                  RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	                  RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	        // 12000/3*2 is 8000 ms per turn in integer arithmetic, faster than the first ring.
	        am2.setDuration(12000/3*2);  //旋转一周的时间
	        am2.setRepeatCount(Animation.INFINITE);  //循环
	        am2.setRepeatMode(RotateAnimation.RESTART);  //重新开始
	        am2.setStartTime(Animation.START_ON_FIRST_FRAME);
	        am2.setInterpolator(lin);
	                 
	          //第三个
	        RotateAnimation am3 = new RotateAnimation(0, 360,
	                  RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	                  RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	        // The third ring is clockwise and the fastest, at 6000 ms per turn.
	        am3.setDuration(6000);  //旋转一周的时间
	        am3.setRepeatCount(Animation.INFINITE);  //循环
	        am3.setRepeatMode(RotateAnimation.RESTART);  //重新开始
	        am3.setStartTime(Animation.START_ON_FIRST_FRAME);
	        am3.setInterpolator(lin);
	                 
	          circle_one.startAnimation(am);
	          circle_two.startAnimation(am2);
	          circle_three.startAnimation(am3);
	}
	

	/**
	 * 为检测动画添加文字向上滚动效果
	 * @param screat
	 * @param secondary
	 * @param button
	 * @param time
	 */
	public void startScreat(final TextView screat, TextView secondary, MyPositiveButton button, final int time) {
		// The string length argument scales with the duration: a time of 3000 ms passes 30.
		screat.setText(RandomUtils.getRandomString(time/100));
		// The true argument makes the children share the set's interpolator. All three children
		// start together, and each runs on its own timing.
		AnimationSet animation=new AnimationSet(true);

		AlphaAnimation alphaAnimation1 = new AlphaAnimation(0, 1);
		alphaAnimation1.setDuration(1000);
		animation.addAnimation(alphaAnimation1);

		// The fade-out is offset so that it finishes exactly at time. For time = 3000 it fades in
		// over 0–1000 ms and fades out over 2000–3000 ms.
		AlphaAnimation alphaAnimation2 = new AlphaAnimation(1, 0);
		alphaAnimation2.setDuration(1000);
		alphaAnimation2.setStartOffset(time - 1000);
		alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		animation.addAnimation(alphaAnimation2);

		// Scrolls the text up by its own height over time + 2000 ms (5000 ms for time = 3000),
		// outlasting the fades.
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f);
		translateAnimation.setInterpolator(new LinearInterpolator());
		translateAnimation.setDuration(time + 2000);
		// With fillAfter, the text stays at its raised position instead of jumping back before it
		// is hidden.
		translateAnimation.setFillAfter(true);
		translateAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// The text is removed from the layout once the scroll finishes.
				screat.setVisibility(View.GONE);
			}
		});
		animation.addAnimation(translateAnimation);

		screat.startAnimation(animation);
	}


}
