/*
 * Shows a screenshot passed through the static srcBitmap with a row of selectable stickers.
 * Choosing a sticker sets currSmilieInfo, fills an editable text box with its caption and updates
 * a preview icon, and the first sticker is chosen by a posted click. The title-bar share button
 * calls getShareBitmap, which renders the selected sticker and caption, plus the share_erweima
 * layout, off screen at the screenshot's width and stacks them under the screenshot. The result
 * goes to AcShareDialog through its static slot, and the picker's RESULT_OK is passed on as this
 * screen's result.
 */
package com.example.mylibrary.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.util.ScreenCaptureUtil;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

public class AcShareImage extends BaseActivity {
	/**
	 * Static hand-off slot, set by the caller before starting. If it is null, the activity
	 * finishes right away. onDestroy clears it once the screen finishes.
	 */
	public static Bitmap srcBitmap;
	
	private TitleBarView titleBarView;
	private ImageView iv_screenshot;
	private EditText tv_text;
	private ImageView iv_lottery;
	private ImageView iv_icon;
	private LinearLayout ll_smilie;
	
	private SmilieInfo currSmilieInfo;
	/**
	 * The initializer reads isFoJiao while the activity object is being built, before onCreate
	 * runs, so that value alone decides which of the two sticker sets is used.
	 */
	private List<SmilieInfo> smilieInfos=new ArrayList<SmilieInfo>(){
		private static final long serialVersionUID = 1L;
		{
			if(isFoJiao){
				add(new SmilieInfo(R.drawable.expression_1, "南无阿弥陀佛！！！"));
				add(new SmilieInfo(R.drawable.expression_2, "随喜赞叹！！！"));
				add(new SmilieInfo(R.drawable.expression_3, "我佛慈悲！"));
			}else{
				add(new SmilieInfo(R.drawable.expression_1_, "准到没朋友！！！"));
				add(new SmilieInfo(R.drawable.expression_2_, "今年一定旺！！！"));
				add(new SmilieInfo(R.drawable.expression_3_, "不管你信不信，反正我是信了！"));
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_image);
		
		initTitle();
		
		// initTitle runs first, so the title bar is set up even when there is no picture and the
		// screen finishes at once.
		if(srcBitmap==null){
			finish();
			return;
		}

		iv_screenshot=(ImageView)findViewById(R.id.iv_screenshot);
		tv_text=(EditText)findViewById(R.id.tv_text);
		iv_icon=(ImageView)findViewById(R.id.iv_icon);
		
		ll_smilie=(LinearLayout)findViewById(R.id.ll_smilie);
		// Each item gets zero width and weight 1, so the stickers split the row evenly. The
		// listener captures index rather than the loop variable, so each click selects its own
		// entry.
		for(int i=0;i<smilieInfos.size();i++){
			final int index=i;
			final View convertView=LayoutInflater.from(context).inflate(R.layout.shareimage_smilie_item, ll_smilie,false);
			ll_smilie.addView(convertView);
			convertView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
			final ImageView iv_image=(ImageView)convertView.findViewById(R.id.iv_image);
			iv_image.setImageResource(smilieInfos.get(i).image);
			final View.OnClickListener listener=new View.OnClickListener() {		
				public void onClick(View v) {
					// Hides every check mark and then shows this item's mark, so exactly one stays
					// marked.
					for(int i=0;i<ll_smilie.getChildCount();i++){
						ll_smilie.getChildAt(i).findViewById(R.id.iv_hook).setVisibility(View.GONE);
					}
					ll_smilie.getChildAt(index).findViewById(R.id.iv_hook).setVisibility(View.VISIBLE);
					currSmilieInfo=smilieInfos.get(index);
					tv_text.setText(MyUtil.TranslateChar(currSmilieInfo.string, AcShareImage.this));
					iv_icon.setImageResource(currSmilieInfo.image);
				}
			};
			iv_image.setOnClickListener(listener);
			//默认选中第一个表情
			if(i==0){
				// Posted to the view's queue, so the default selection runs after onCreate returns
				// rather than during inflation of the row.
				iv_image.post(new Runnable() {
					public void run() {
						listener.onClick(iv_image);
					}
				});
			}
		
		}

		iv_screenshot.setImageBitmap(srcBitmap);
		
		//抽奖
		iv_lottery=(ImageView)findViewById(R.id.iv_lottery);
		setLottery();
		iv_lottery.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				Intent intent=new Intent(AcShareImage.this, AcShareLottery.class);
				AcShareLottery.srcBitmap=getShareBitmap();
				startActivity(intent);
			}
		});
		
	}
	
	/**
	 * Hides the lottery button's whole parent view, not just the image.
	 */
	private void setLottery() {
		View convertView=(View)iv_lottery.getParent();
		convertView.setVisibility(View.GONE);
	}
	
	private static void setLotteryAnim(View convertView){
        //创建一个AnimationSet对象，参数为Boolean型，
        //true表示使用Animation的interpolator，false则是使用自己的
  	  	AnimationSet animationSet = new AnimationSet(false);
  
  	  	//创建一个AlphaAnimation对象，参数从透明度0-100%
  	    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
  	  	alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
  	    //设置动画执行的时间
  	    alphaAnimation.setDuration(1000);
  	    alphaAnimation.setFillAfter(true);
  	    //将alphaAnimation对象添加到AnimationSet当中
  	    animationSet.addAnimation(alphaAnimation);
		
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator(3.0f));
	  	scaleAnimation.setDuration(1000);
	  	scaleAnimation.setFillAfter(true);
	  	animationSet.addAnimation(scaleAnimation);
		
	  	RotateAnimation rotateAnimation = new RotateAnimation(-10.0f, 10.0f, 
	  			Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	  	rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
	  	rotateAnimation.setDuration(600);
	  	rotateAnimation.setFillAfter(true);
	  	rotateAnimation.setRepeatCount(Animation.INFINITE);
	  	rotateAnimation.setRepeatMode(Animation.REVERSE);
	  	animationSet.addAnimation(rotateAnimation);
	  	
	  	TranslateAnimation translateAnimation = new TranslateAnimation( Animation.RELATIVE_TO_SELF, -0.1f, 
	  			Animation.RELATIVE_TO_SELF,0.1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f );   
	  	translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
	  	translateAnimation.setDuration(600);
	  	translateAnimation.setFillAfter(true);
	  	translateAnimation.setRepeatCount(Animation.INFINITE);
	  	translateAnimation.setRepeatMode(Animation.REVERSE);
	  	animationSet.addAnimation(translateAnimation);
	  	
	    //使用View的startAnimation方法执行动画
	  	convertView.startAnimation(animationSet);
	}
	
	private final int requestCode_share=100;
	//初始化标题
	private void initTitle(){
		titleBarView = getTitleBar();
		titleBarView.setTitle(MyUtil.TranslateChar("分享", this));
		titleBarView.addRightButton(titleBarView.getImageView(R.drawable.nav_ic_share, new View.OnClickListener() {
			// Read once when the listener is created, then forwarded unchanged, so the picker
			// hides the same targets this screen's caller asked for.
			private String[] hidePlatform=getIntent().getStringArrayExtra(AcShareDialog.hide_platform);
			public void onClick(View v) {
				Intent intent = new Intent(AcShareDialog.action_image);
				intent.setClass(AcShareImage.this, AcShareDialog.class);
				// The composed picture goes through the picker's static slot and is set just
				// before the start. The empty text and title mean the share carries only the
				// image.
				AcShareDialog.srcBitmap=getShareBitmap();
				intent.putExtra(AcShareDialog.intent_text,"");
				intent.putExtra(AcShareDialog.intent_title,"");
				intent.putExtra(AcShareDialog.hide_platform, hidePlatform);
				startActivityForResult(intent,requestCode_share);
			}
		}));
	}
	
	/**
	 * Builds a new bitmap on each call from the current text box content. The sticker band is left
	 * out while no sticker is selected.
	 */
	private Bitmap getShareBitmap(){
		Bitmap smilieBitmap=null;
		if(currSmilieInfo!=null){
			smilieBitmap=getSmilie(this, currSmilieInfo.image, tv_text.getText().toString(), srcBitmap.getWidth(), srcBitmap.getHeight());
		}
		Bitmap erweimaBitmap=getErweima(this, srcBitmap.getWidth(), srcBitmap.getHeight());
		Bitmap bitmap=addBottom(this, srcBitmap, smilieBitmap, erweimaBitmap);
		return bitmap;
	}
	
	private Bitmap addBottom(Context context, Bitmap  src, Bitmap smilieBitmap, Bitmap erweimaBitmap){
		int width = src.getWidth();    
	    int height = src.getHeight();    
	    int margin=(int)DisplayUtil.dip2px(this, 56);
	    // The height adds the margin and the footer to the screenshot height. For example, a
	    // 1080x1920 screenshot with a 168 px margin and a 300 px footer gives 1080x2388; the
	    // margin stays transparent where nothing is drawn.
	    Bitmap dstBitmap = Bitmap.createBitmap(width, height+margin+erweimaBitmap.getHeight(), Bitmap.Config.ARGB_8888);   
	    Canvas canvas = new Canvas(dstBitmap);  
	    canvas.drawBitmap(src, 0, 0, null);
	    if(smilieBitmap!=null){
	    	// The sticker band is drawn bottom-aligned just above the footer, so a band taller
	    	// than the margin overlaps the screenshot's lower edge. In the example, a 200 px band
	    	// starts at 2388-200-300=1888, and the footer starts at 2088.
	    	canvas.drawBitmap(smilieBitmap, 0, dstBitmap.getHeight()-smilieBitmap.getHeight()-erweimaBitmap.getHeight(), null);
	    }
	    canvas.drawBitmap(erweimaBitmap, 0, dstBitmap.getHeight()-erweimaBitmap.getHeight(), null);
	    canvas.save();
	    canvas.restore();
		return dstBitmap;
	}
	
	private Bitmap getSmilie(Context context, int iconId, String text, int width, int height){
		View convertView=LayoutInflater.from(context).inflate(R.layout.share_image_smilie, null);
		
		ImageView iv_icon=(ImageView)convertView.findViewById(R.id.iv_icon);
		iv_icon.setImageResource(iconId);
		EditText tv_text=(EditText)convertView.findViewById(R.id.tv_text);
		tv_text.setText(MyUtil.TranslateChar(text, context));
		// Measured at exactly the screenshot width with an unspecified height, so the band takes
		// the height its content needs. The layout call must follow measure, before the view is
		// turned into a bitmap.
		convertView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		convertView.layout(0, 0, convertView.getMeasuredWidth(), convertView.getMeasuredHeight());
		Bitmap bitmap=ScreenCaptureUtil.convertViewToBitmap(convertView);
		return bitmap;
	}
	
	private Bitmap getErweima(Context context, int width, int height){
		View convertView=LayoutInflater.from(context).inflate(R.layout.share_erweima, null);
		convertView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// Same off-screen measure and layout as getSmilie, so the footer's width always matches
		// the screenshot's width.
		convertView.layout(0, 0, convertView.getMeasuredWidth(), convertView.getMeasuredHeight());
		Bitmap bitmap=ScreenCaptureUtil.convertViewToBitmap(convertView);
		return bitmap;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful share from the picker marks this screen RESULT_OK. A cancel or an
		// error leaves the result unchanged and this screen stays open.
		if(requestCode==requestCode_share){
			if(resultCode==RESULT_OK){
				//通知上一页面分享成功
				setResult(RESULT_OK);
			}
		}	
	}
	
	/**
	 * Pairs a sticker drawable with its default caption, which is copied into the text box when
	 * the sticker is selected.
	 */
	private static class SmilieInfo{
		public String string;
		public int image;
		public SmilieInfo(int image, String string){
			this.string=string;
			this.image=image;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the static reference once this screen finishes. A configuration change keeps
		// it for the recreated screen.
		if(isFinishing()){
			srcBitmap=null;
		}
	}

}
