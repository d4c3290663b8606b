/*
 * Runs a coin-toss screen where the user drags six coin images onto six target slots around a
 * central bagua image, then animates a toss and shows the result. Once the view is laid out,
 * initLocation records each coin's starting bounds and builds the slot list pointList, copying it
 * into copyList, which holds the slots still free. Each successful drop removes a slot from
 * copyList and lowers moneyNum; at zero the bagua spins while a Timer feeds the Handler ticks that
 * randomly flip every coin face. After the last tick and a one-second delay, the dialog receives
 * the final faces in num. refreshUI, called from onResume, puts everything back to the start
 * state.
 */
package predictor.calendar.ui.divination;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.divination.model.MoneyPoint;
import predictor.calendar.ui.divination.utils.DivinationDialog;
import predictor.calendar.ui.divination.utils.ShowDialogUtil;
import predictor.calendar.ui.divination.utils.TipsDialog;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

/***
 * 占卜 铜钱
 *
 */
public class DivinationTongqianActivity extends BaseActivity{
	
	private TextView remind_txt;
	private ImageView money1,money2,money3,money4,money5,money6;
	private ImageView bagua_img;
	private ImageView bagua;

	private Timer timer;
	private ScrollView scrollview;
	/**
	 * Coins still to be placed; each successful drop lowers it, and reaching zero starts the toss.
	 */
	private int moneyNum=6;
	private DivinationDialog dialog=null;
	private TipsDialog tipdialog=null;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.divination_tongqian_view);
		TitleBarView titleBar=getTitleBar();
		titleBar.setTitle(R.drawable.tongqian);
		OnLineUtils.getInstance(this);
		// The online value for the key "OpenShare", compared without case against "true", decides
		// the flag passed with the share button.
		boolean isVip=OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true");
		titleBar.addRightButton(titleBar.getShareButton(), isVip);
		initView();
		initData();
		setOnMoneyTouchListener();
		// Posted so that it runs after layout; before that, getLeft, getTop and the other bounds
		// of the views would still read zero.
		bagua_img.post(new Runnable() {
			
			@Override
			public void run() {
				initLocation();
			}
		});
		
		
	}	

	//记录位置
private int mOneLeft,mOneTop,mOneRight,mOneBottom;
private int mTwoLeft,mTwoTop,mTwoRight,mTwoBottom;
private int mThreeLeft,mThreeTop,mThreeRight,mThreeBottom;
private int mFourLeft,mFourTop,mFourRight,mFourBottom;
private int mFiveLeft,mFiveTop,mFiveRight,mFiveBottom;
private int mSixLeft,mSixTop,mSixRight,mSixBottom;

/**
 * Bounds from the most recent ACTION_MOVE of whichever coin is being dragged; all six listeners
 * share these and read them on ACTION_UP.
 */
private int currLeft,currRight,currTop,currBottom;
	/**
	 * Stores each coin's laid-out bounds, then builds six square slots of side h, the coin height,
	 * from the bagua's bounds. The first two slots line up with coin two's column, one above the
	 * bagua and one below. Slots three and four sit 26dp left of it, and five and six 26dp right.
	 * For example, with the bagua's left at 300, 26dp at 52px and h at 80, slot three spans 168 to
	 * 248 horizontally.
	 */
	private void initLocation() {
		pointList.clear();
		getPoint();
		int h=money1.getHeight();
		int left= bagua_img.getLeft();
		int right = bagua_img.getRight();
		int top=bagua_img.getTop();
		int bottom=bagua_img.getBottom();
		MoneyPoint mp=null;
		MoneyPoint mp2=null;
		MoneyPoint mp3=null;
		MoneyPoint mp4=null;
		int lefts=0;
		int rights=0;
		int tops=0;
		int bottoms=0;
		lefts=mTwoLeft;
		rights=mTwoRight;
		tops=top - DisplayUtil.dip2px(this, 40);
		bottoms=top - DisplayUtil.dip2px(this, 40) - h;
		mp=new MoneyPoint(lefts, rights, bottoms, tops);
		pointList.add(mp);
		
		lefts=mTwoLeft;
		rights=mTwoRight;
		tops=bottom + DisplayUtil.dip2px(this, 45);
		bottoms=bottom + DisplayUtil.dip2px(this, 45)+h;
		mp2=new MoneyPoint(lefts, rights, tops, bottoms);
		pointList.add(mp2);
		
		lefts=left - DisplayUtil.dip2px(this, 26)-h;
		rights=left-DisplayUtil.dip2px(this, 26);;
		tops=top - DisplayUtil.dip2px(this, 48);
		bottoms=top - DisplayUtil.dip2px(this, 48)+h;
		mp3=new MoneyPoint(lefts, rights, tops, bottoms);
		pointList.add(mp3);
		
		lefts=left - DisplayUtil.dip2px(this, 26)-h;
		rights=left-DisplayUtil.dip2px(this, 26);;
		tops=bottom-h + DisplayUtil.dip2px(this, 53);
		bottoms=bottom+DisplayUtil.dip2px(this, 53);
		mp4=new MoneyPoint(lefts, rights, tops, bottoms);
		pointList.add(mp4);
		
		MoneyPoint mp5=null;
		MoneyPoint mp6=null;
		lefts=right + DisplayUtil.dip2px(this, 26);
		rights=right+DisplayUtil.dip2px(this, 26)+h;
		tops=top - DisplayUtil.dip2px(this, 48);
		bottoms=top  - DisplayUtil.dip2px(this, 48)+h;
		mp5=new MoneyPoint(lefts, rights, tops, bottoms);
		pointList.add(mp5);
		
		
		lefts=right+DisplayUtil.dip2px(this, 26);
		rights=right + DisplayUtil.dip2px(this, 26)+h;
		tops=bottom-h + DisplayUtil.dip2px(this, 54);
		bottoms=bottom+DisplayUtil.dip2px(this, 54) ;
		mp6=new MoneyPoint(lefts, rights, tops, bottoms);
		pointList.add(mp6);

		// copyList starts with every slot free; drops remove entries from it while pointList keeps
		// the full set for the next reset.
		copyList.clear();
		copyList.addAll(pointList);
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen resets the coins and free slots and shows the instructions
		// again.
		refreshUI();
		showTipDialog();
		isRunning =true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		refreshUI();
		// Clearing the static flag stops the delayed Runnable in the handler from opening the
		// result dialog after the screen is gone.
		isRunning =false;
		if(timer!=null){
			timer.cancel();
			timer=null;
		}
	}

	private void initView() {
		 remind_txt=(TextView) findViewById(R.id.remind_txt);
		 money1=(ImageView) findViewById(R.id.money1);
		 money2=(ImageView) findViewById(R.id.money2);
		 money3=(ImageView) findViewById(R.id.money3);
		 money4=(ImageView) findViewById(R.id.money4);
		 money5=(ImageView) findViewById(R.id.money5);
		 money6=(ImageView) findViewById(R.id.money6);
		 bagua_img=(ImageView) findViewById(R.id.bagua_img);
		 bagua=(ImageView) findViewById(R.id.bagua);
		 scrollview = (ScrollView) findViewById(R.id.scrollview);
	}
	
	/**
	 * Spins the bagua through ten full turns around its centre over 5000 ms, speeding up as it
	 * goes.
	 */
	private void startAnimation(){
		AnimationSet animationSet = new AnimationSet(true);
		RotateAnimation rotateAnimation = new RotateAnimation(0, 10*360,  
				RotateAnimation.RELATIVE_TO_SELF,0.5f,  
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);  
		rotateAnimation.setDuration(5000); 
		rotateAnimation.setInterpolator(new AccelerateInterpolator());
		animationSet.addAnimation(rotateAnimation);    
		bagua_img.startAnimation(animationSet);
	}
	
	
	/**
	 * Called once per successful drop; only the drop that brings moneyNum to zero starts the spin,
	 * the flip timer and the reminder text.
	 */
	private void ifStartBuGua(){
		System.out.println("touch进来一次");
		moneyNum--;
		if(moneyNum==0){
			startAnimation();
			StartTimer();
			remind_txt.setAlpha(1);
		}
	}
	
	/**
	 * Returns every coin to the bounds getPoint recorded, shows the money_1 face, and enables it
	 * again so its touch listener fires. It also refills the free-slot list, sets the count back
	 * to six and hides the reminder text.
	 */
	private void refreshUI(){
		money1.layout(mOneLeft, mOneTop, mOneRight, mOneBottom);
		money2.layout(mTwoLeft, mTwoTop, mTwoRight, mTwoBottom);
		money3.layout(mThreeLeft, mThreeTop, mThreeRight, mThreeBottom);
		money4.layout(mFourLeft, mFourTop, mFourRight, mFourBottom);
		money5.layout(mFiveLeft, mFiveTop, mFiveRight,mFiveBottom);
		money6.layout(mSixLeft, mSixTop, mSixRight, mSixBottom);
		
		money1.setImageResource(R.drawable.money_1);
		money2.setImageResource(R.drawable.money_1);
		money3.setImageResource(R.drawable.money_1);
		money4.setImageResource(R.drawable.money_1);
		money5.setImageResource(R.drawable.money_1);
		money6.setImageResource(R.drawable.money_1);
		
		money1.setEnabled(true);
		money2.setEnabled(true);
		money3.setEnabled(true);
		money4.setEnabled(true);
		money5.setEnabled(true);
		money6.setEnabled(true);
		copyList.clear();
		copyList.addAll(pointList);
		moneyNum=6;
		remind_txt.setAlpha(0);
	}
	
	/**
	 * One entry per coin, 0 or 1; the last values drawn are what the result dialog receives.
	 */
	private int[] num={0,0,0,0,0,0};
	/**
	 * Draws a fresh 0 or 1 for each of the six coins and shows money_1 for 0 and money_2 for 1.
	 */
	private void refreshDerection(){
		for(int i=0;i<6;i++){
			Random r=new Random();
			int nums=r.nextInt(2);
			num[i]=nums;
		}
		money1.setImageResource(num[0]==0?R.drawable.money_1:R.drawable.money_2);
		money2.setImageResource(num[1]==0?R.drawable.money_1:R.drawable.money_2);
		money3.setImageResource(num[2]==0?R.drawable.money_1:R.drawable.money_2);
		money4.setImageResource(num[3]==0?R.drawable.money_1:R.drawable.money_2);
		money5.setImageResource(num[4]==0?R.drawable.money_1:R.drawable.money_2);
		money6.setImageResource(num[5]==0?R.drawable.money_1:R.drawable.money_2);
		System.out.println("铜钱刷新");
	}
	
	/**
	 * Ticks first after 300 ms and then every 100 ms, sending the values 47, 46 and so on down.
	 * Values 47 to 1 each flip the coins; the tick carrying 0 comes about 300 + 47 × 100 = 5000 ms
	 * after the start, in step with the five-second spin.
	 */
	private void StartTimer(){
		timer=new Timer();
		TimerTask task=new TimerTask() {
			int count=47;
			@Override
			public void run() {
				Message msg=new Message();
				msg.what=count--;
				handler.sendMessage(msg);
			}
		};
		timer.schedule(task, 300, 100);
	}
	
	/**
	 * Static, so its value is shared by every instance of this screen.
	 */
	public static boolean isRunning=true;
	/**
	 * Receives the timer's ticks, which run on a background thread, and does the view work here
	 * instead. Any value above zero flips the coins; zero or below stops the timer.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what>0){
				refreshDerection();
			}else{
				if(timer!=null){
					timer.cancel();
				}
				Handler handler=new Handler();
				// Waits one second after the last flip, then opens the result dialog with the tag
				// "tongqian" and the final num values, unless the screen has been destroyed.
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						 if(isRunning){
							 ShowDialogUtil.showDialog(DivinationTongqianActivity.this,dialog,"tongqian",num);
						 }
					}
				}, 1000);
				
			}
		}
	};
	
	/**
	 * Builds a new tips dialog only when none is already showing, so repeated resumes do not stack
	 * copies. Its width is set after show() to 80% of the display width; for example, 1080px gives
	 * 864.
	 */
	public void showTipDialog(){
		if (tipdialog != null && tipdialog.isShowing()) {
			
		} else {
			tipdialog = new TipsDialog(DivinationTongqianActivity.this,R.style.tipsDialog);
			String str=DivinationTongqianActivity.this.getResources().getString(R.string.tongqian_txt);
			tipdialog.settipValue(str);
			tipdialog.setCanceledOnTouchOutside(true);
			tipdialog.show();
			Display d =getWindowManager().getDefaultDisplay();// 获取屏幕对象
			WindowManager.LayoutParams p = tipdialog.getWindow().getAttributes(); 
			p.width = (int) (d.getWidth() * 0.8);
			tipdialog.getWindow().setAttributes(p);
			
		}
	}
	
	/**
	 * Records where the layout placed each coin, so refreshUI can move dragged coins back there.
	 */
	private void getPoint(){
		mOneTop = money1.getTop();
		mOneLeft = money1.getLeft();
		mOneRight = money1.getRight();
		mOneBottom = money1.getBottom();

		mTwoTop = money2.getTop();
		mTwoLeft = money2.getLeft();
		mTwoRight = money2.getRight();
		mTwoBottom = money2.getBottom();

		mThreeTop = money3.getTop();
		mThreeLeft = money3.getLeft();
		mThreeRight = money3.getRight();
		mThreeBottom = money3.getBottom();

		mFourTop = money4.getTop();
		mFourLeft = money4.getLeft();
		mFourRight = money4.getRight();
		mFourBottom = money4.getBottom();

		mFiveTop = money5.getTop();
		mFiveLeft = money5.getLeft();
		mFiveRight = money5.getRight();
		mFiveBottom = money5.getBottom();

		mSixTop = money6.getTop();
		mSixLeft = money6.getLeft();
		mSixRight = money6.getRight();
		mSixBottom = money6.getBottom();
		
	}
	
	/**
	 * Free slots are matched by position against copyList on each drop; pointList is left
	 * untouched.
	 */
	private boolean isTouch=false;
	private List<MoneyPoint> pointList = new ArrayList<>();
	private List<MoneyPoint> copyList = new ArrayList<>();
	//监听铜钱是否移动到卦象
	private void setOnMoneyTouchListener(){
		// Finger offset taken at ACTION_DOWN and shared by all six listeners: index 0 is the x
		// offset inside the coin, index 1 is the raw y minus the coin's top.
		final int[] temp={0,0};
		money1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action=event.getAction();
				int x=(int) event.getRawX();
				int y=(int) event.getRawY();
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					temp[0]=(int) event.getX();
					temp[1]=y-v.getTop();
					break;
					
				case MotionEvent.ACTION_MOVE:
					// Stops the ScrollView from taking over the gesture as a scroll while the coin
					// is dragged.
					scrollview.requestDisallowInterceptTouchEvent(true);
					// The coin's new bounds keep the finger at the same spot it first touched on
					// the coin, and keep the coin's width and height.
					currLeft = x - temp[0] ;
					currTop = y - temp[1] ;
					currRight = x + v.getWidth() -temp[0] ;
					currBottom = y - temp[1]+v.getHeight();

					v.layout(currLeft, currTop, currRight,	currBottom);
					v.postInvalidate();
					break;
					
				case MotionEvent.ACTION_UP:
					scrollview.requestDisallowInterceptTouchEvent(false);
					int size=copyList.size();
					boolean issuc=false;
					// Takes the first free slot whose left and top are both within 50px of where
					// the coin was released. For example, a slot at (168, 400) and a release at
					// (200, 430) differ by 32 and 30, so the coin snaps there.
					for (int i = 0; i < size; i++) {
						MoneyPoint mp=copyList.get(i);
						
						if(Math.abs(mp.getLeft()-currLeft)<=50&&Math.abs(mp.getTop()-currTop)<=50){
							money1.layout(mp.getLeft(), mp.getTop(), mp.getRight(), mp.getBottom());
							// Removing the slot stops a second coin from snapping to it. Breaking
							// right after means the changed list is not read further.
							copyList.remove(i);
							// A disabled view does not pass touches to its listener, so a placed
							// coin can no longer be dragged.
							money1.setEnabled(false);
							ifStartBuGua();
							issuc=true;
							break;
						}
					}
					
					// When no free slot is close enough, the coin stays where it was dropped and a
					// toast is shown.
					if(!issuc){
						ToastUtil.makeText(DivinationTongqianActivity.this, DivinationTongqianActivity.this.getResources().getString(R.string.has_tongqian), Toast.LENGTH_LONG);
					}
					break;

				default:
					break;
				}
				// Returning true keeps the ACTION_MOVE and ACTION_UP events coming to this
				// listener after ACTION_DOWN.
				return true;
			}
		});
		
		// Coin two uses the same drag-and-snap steps as coin one, moving and disabling money2.
		money2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action=event.getAction();
				int x=(int) event.getRawX();
				int y=(int) event.getRawY();
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					temp[0]=(int) event.getX();
					temp[1]=y-v.getTop();
					break;
					
				case MotionEvent.ACTION_MOVE:
					scrollview.requestDisallowInterceptTouchEvent(true);
					currLeft = x - temp[0] ;
					currTop = y - temp[1] ;
					currRight = x + v.getWidth() -temp[0] ;
					currBottom = y - temp[1]+v.getHeight();

					v.layout(currLeft, currTop, currRight,	currBottom);
					v.postInvalidate();
					break;
					
				case MotionEvent.ACTION_UP:
					scrollview.requestDisallowInterceptTouchEvent(false);
					int size=copyList.size();
					boolean issuc=false;
					for (int i = 0; i < size; i++) {
						MoneyPoint mp=copyList.get(i);
						if(Math.abs(mp.getLeft()-currLeft)<=50&&Math.abs(mp.getTop()-currTop)<=50){
							money2.layout(mp.getLeft(), mp.getTop(), mp.getRight(), mp.getBottom());
							copyList.remove(i);
							money2.setEnabled(false);
							ifStartBuGua();
							issuc=true;
							break;
						}
					}
					
					if(!issuc){
						ToastUtil.makeText(DivinationTongqianActivity.this, DivinationTongqianActivity.this.getResources().getString(R.string.has_tongqian), Toast.LENGTH_LONG);
					}
					break;

					
				default:
					break;
				}
				return true;
			}
		});
		
		
		// Coin three uses the same drag-and-snap steps, moving and disabling money3.
		money3.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action=event.getAction();
				int x=(int) event.getRawX();
				int y=(int) event.getRawY();
				int xs=(int) event.getX();
				int ys=(int)event.getY();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					temp[0]=(int) event.getX();
					temp[1]=y-v.getTop();
					break;
					
				case MotionEvent.ACTION_MOVE:
					scrollview.requestDisallowInterceptTouchEvent(true);
					currLeft = x - temp[0] ;
					currTop = y - temp[1] ;
					currRight = x + v.getWidth() -temp[0] ;
					currBottom = y - temp[1]+v.getHeight();

					v.layout(currLeft, currTop, currRight,	currBottom);
					v.postInvalidate();
					break;
					
				case MotionEvent.ACTION_UP:
					scrollview.requestDisallowInterceptTouchEvent(false);
					int size=copyList.size();
					boolean issuc=false;
					for (int i = 0; i < size; i++) {
						MoneyPoint mp=copyList.get(i);
						if(Math.abs(mp.getLeft()-currLeft)<=50&&Math.abs(mp.getTop()-currTop)<=50){
							money3.layout(mp.getLeft(), mp.getTop(), mp.getRight(), mp.getBottom());
							copyList.remove(i);
							money3.setEnabled(false);
							ifStartBuGua();
							issuc=true;
							break;
						}
					}
					if(!issuc){
						ToastUtil.makeText(DivinationTongqianActivity.this, DivinationTongqianActivity.this.getResources().getString(R.string.has_tongqian), Toast.LENGTH_LONG);
					}
					break;

				default:
					break;
				}
				return true;
			}
		});
		
		// Coin four uses the same drag-and-snap steps, moving and disabling money4.
		money4.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action=event.getAction();
				int x=(int) event.getRawX();
				int y=(int) event.getRawY();
				int xs=(int) event.getX();
				int ys=(int) event.getY();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					temp[0]=(int) event.getX();
					temp[1]=y-v.getTop();
					break;
					
				case MotionEvent.ACTION_MOVE:
					
					scrollview.requestDisallowInterceptTouchEvent(true);
					currLeft = x - temp[0] ;
					currTop = y - temp[1] ;
					currRight = x + v.getWidth() -temp[0] ;
					currBottom = y - temp[1]+v.getHeight();

					v.layout(currLeft, currTop, currRight,	currBottom);
					v.postInvalidate();
					break;
					
				case MotionEvent.ACTION_UP:
					scrollview.requestDisallowInterceptTouchEvent(false);
					int size=copyList.size();
					boolean issuc=false;
					for (int i = 0; i < size; i++) {
						MoneyPoint mp=copyList.get(i);
						if(Math.abs(mp.getLeft()-currLeft)<=50&&Math.abs(mp.getTop()-currTop)<=50){
							money4.layout(mp.getLeft(), mp.getTop(), mp.getRight(), mp.getBottom());
							copyList.remove(i);
							money4.setEnabled(false);
							ifStartBuGua();
							issuc=true;
							break;
						}
					}
					if(!issuc){
						ToastUtil.makeText(DivinationTongqianActivity.this, DivinationTongqianActivity.this.getResources().getString(R.string.has_tongqian), Toast.LENGTH_LONG);
					}
					break;

				default:
					break;
				}
				return true;
			}
		});
		
		// Coin five uses the same drag-and-snap steps, moving and disabling money5.
		money5.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action=event.getAction();
				int x=(int) event.getRawX();
				int y=(int) event.getRawY();
				int xs=(int) event.getX();
				int ys=(int) event.getY();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					temp[0]=(int) event.getX();
					temp[1]=y-v.getTop();
					break;
					
				case MotionEvent.ACTION_MOVE:
					scrollview.requestDisallowInterceptTouchEvent(true);
					currLeft = x - temp[0] ;
					currTop = y - temp[1] ;
					currRight = x + v.getWidth() -temp[0] ;
					currBottom = y - temp[1]+v.getHeight();

					v.layout(currLeft, currTop, currRight,	currBottom);
					v.postInvalidate();
					break;
					
				case MotionEvent.ACTION_UP:
					scrollview.requestDisallowInterceptTouchEvent(false);
					int size=copyList.size();
					boolean issuc=false;
					for (int i = 0; i < size; i++) {
						MoneyPoint mp=copyList.get(i);
						if(Math.abs(mp.getLeft()-currLeft)<=50&&Math.abs(mp.getTop()-currTop)<=50){
							money5.layout(mp.getLeft(), mp.getTop(), mp.getRight(), mp.getBottom());
							copyList.remove(i);
							money5.setEnabled(false);
							ifStartBuGua();
							issuc=true;
							break;
						}
					}
					if(!issuc){
						ToastUtil.makeText(DivinationTongqianActivity.this, DivinationTongqianActivity.this.getResources().getString(R.string.has_tongqian), Toast.LENGTH_LONG);
					}
					break;

				default:
					break;
				}
				return true;
			}
		});
		
		
		
		// Coin six uses the same drag-and-snap steps; whichever coin is placed last brings
		// moneyNum to zero, no matter which it is.
		money6.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action=event.getAction();
				int x=(int) event.getRawX();
				int y=(int) event.getRawY();
				int xs=(int) event.getX();
				int ys=(int) event.getY();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					temp[0]=(int) event.getX();
					temp[1]=y-v.getTop();
					break;
					
				case MotionEvent.ACTION_MOVE:
					scrollview.requestDisallowInterceptTouchEvent(true);
					currLeft = x - temp[0] ;
					currTop = y - temp[1] ;
					currRight = x + v.getWidth() -temp[0] ;
					currBottom = y - temp[1]+v.getHeight();

					v.layout(currLeft, currTop, currRight,	currBottom);
					v.postInvalidate();
					break;
					
				case MotionEvent.ACTION_UP:
					scrollview.requestDisallowInterceptTouchEvent(false);
					int size=copyList.size();
					boolean issuc=false;
					for (int i = 0; i < size; i++) {
						MoneyPoint mp=copyList.get(i);
						if(Math.abs(mp.getLeft()-currLeft)<=50&&Math.abs(mp.getTop()-currTop)<=50){
							money6.layout(mp.getLeft(), mp.getTop(), mp.getRight(), mp.getBottom());
							copyList.remove(i);
							money6.setEnabled(false);
							ifStartBuGua();
							issuc=true;
							break;
						}
					}
					// The release position comes from currLeft and currTop, which the last
					// ACTION_MOVE of a drag set.
					if(!issuc){
						ToastUtil.makeText(DivinationTongqianActivity.this, DivinationTongqianActivity.this.getResources().getString(R.string.has_tongqian), Toast.LENGTH_LONG);
					}
					break;

				default:
					break;
				}
				return true;
			}
		});
	}

	private void initData() {

		
	}

}
