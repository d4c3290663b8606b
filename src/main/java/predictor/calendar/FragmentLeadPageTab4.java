/*
 * Shows one lead-page screen whose image slides in from the left while fading in, playing the
 * animation at most once per fragment instance. newInstance stores a flag in the arguments;
 * onCreateView inflates and caches the root view once, copies that flag into the inherited
 * isVisible field, marks the view prepared and calls lazyLoad. lazyLoad runs setView only when the
 * view is prepared, visible and not yet loaded, then records the load so later calls do nothing.
 */
package predictor.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import predictor.myview.BaseFragment;

public class FragmentLeadPageTab4 extends BaseFragment {
	/**
	 * Argument key shared by newInstance, which writes the flag, and onCreateView, which reads it
	 * back.
	 */
	private static final String FRAGMENT_FIRST = "fragment_first";
	private boolean isFirst;
	private View rootView;
	private Context context;
	private boolean isPrepared;
	public boolean mHasLoadedOnce;
	private ImageView imgB;
 
	public static FragmentLeadPageTab4 newInstance(boolean isFirst) {
		Bundle args = new Bundle();
		args.putBoolean(FRAGMENT_FIRST, isFirst);
		FragmentLeadPageTab4 fragment = new FragmentLeadPageTab4();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflation and the first lazyLoad happen only while rootView is null, so a recreated view
		// hierarchy reuses the same cached view and does not replay the animation.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.a_lead_page4, container, false);
			context = mActivity;
			Bundle bundle = getArguments();
			if (bundle != null) {
				isFirst = bundle.getBoolean(FRAGMENT_FIRST);
			}
			// Seeds isVisible from the argument, so the lazyLoad call below plays the animation at
			// once only for a fragment built with true; otherwise its guard returns early.
			isVisible = isFirst;
			// Must be set before lazyLoad, whose guard returns at once while isPrepared is false.
			isPrepared = true;
			lazyLoad();
		}
		//缓存的rootView需要判断是否已经被加过parent
		//如果有parent需要从parent删除
		//不然会发生这个rootView已经有parent的错误
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	protected void lazyLoad() {
		// All three conditions must pass: view inflated, fragment visible, and not loaded yet.
		if (!isPrepared || !isVisible || mHasLoadedOnce) {
			return;
		}
		// 在这里实现Fragment数据的缓加载
		setView();
		// Set after setView so any later lazyLoad call returns early instead of restarting the
		// animation.
		mHasLoadedOnce = true;
	}
	
	
	public void setView(){
		// Needs rootView to be inflated already; lazyLoad only reaches this after onCreateView has
		// done so.
		imgB = (ImageView) rootView.findViewById(R.id.imgB);
		imgB.startAnimation(getTranslateFromLeftAnimation());
	}


	private Animation getTranslateFromTopAnimation(){
		AnimationSet animationSet = new AnimationSet(true);
		
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f, 
				Animation.RELATIVE_TO_SELF, 1.0f);
		
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(300);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0f,1f);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setDuration(300);
		animationSet.addAnimation(translateAnimation);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setInterpolator(new OvershootInterpolator());
		return animationSet;
	}
	
	private Animation getTranslateFromLeftAnimation(){
		// Passing true makes the set's interpolator apply to both child animations.
		AnimationSet animationSet = new AnimationSet(true);
		
		// Moves from one view-width to the left into the view's position; fill-after holds it there
		// after 300 ms.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f, 
				Animation.RELATIVE_TO_SELF, 0.0f);
		
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(300);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0f,1f);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setDuration(300);
		animationSet.addAnimation(translateAnimation);
		animationSet.addAnimation(alphaAnimation);
		// OvershootInterpolator carries the image slightly past its resting place before it
		// settles back, for both the slide and the fade.
		animationSet.setInterpolator(new OvershootInterpolator());
		return animationSet;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
}
