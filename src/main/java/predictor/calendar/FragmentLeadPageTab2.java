/*
 * Second intro page fragment. It inflates its layout once, keeps that view for later requests, and
 * the first time it is shown it slides its image in from the left with a fade. The newInstance
 * flag becomes BaseFragment's isVisible, so a page created with true animates as soon as its view
 * is built. A page created with false waits for a later lazyLoad call made while isVisible is
 * true. The guard in lazyLoad keeps the animation to a single run per instance.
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

public class FragmentLeadPageTab2 extends BaseFragment {
    /**
     * Bundle key for the flag; arguments, unlike plain fields, survive fragment recreation.
     */
    private static final String FRAGMENT_FIRST = "fragment_first";
    private Context context;

    private boolean isFirst;

    private boolean isPrepared;
    public boolean mHasLoadedOnce;

    private View v;
    private ImageView imgB;

    public FragmentLeadPageTab2() {

    }

    public static FragmentLeadPageTab2 newInstance(boolean isFirst) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentLeadPageTab2 fragment = new FragmentLeadPageTab2();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built once; later calls reuse the cached view.
        if (v == null) {
            v = inflater.inflate(R.layout.a_lead_page2, container, false);
            context = mActivity;
            Bundle bundle = getArguments();
            if (bundle != null){
                isFirst =bundle.getBoolean(FRAGMENT_FIRST);

            }
            // Seeds the inherited visibility flag from the newInstance argument before the first
            // lazyLoad.
            isVisible = isFirst;
            isPrepared = true;
            // 首页可见时直接执行懒加载
            lazyLoad();
        }

        // The cached view may still sit in an earlier container. Removing it prevents the "child
        // already has a parent" error on reattach.
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
        }
        return v;
    }

    @Override
    protected void lazyLoad() {
        // Runs only when the view exists, the page is showing, and the animation has not played
        // yet.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        //填充各控件的数据
        setView();
        mHasLoadedOnce = true;
    }

    public void setView() {
        imgB = (ImageView) v.findViewById(R.id.imgB);
        imgB.startAnimation(getTranslateFromLeftAnimation());

    }

    private Animation getTranslateFromTopAnimation(){
        AnimationSet animationSet=new AnimationSet(true);
        TranslateAnimation translateAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,1);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation=new AlphaAnimation(0.0f,1.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
                return animationSet;
    }

    /**
     * Starts one full own width to the left and moves to the laid-out spot while alpha rises from
     * 0 to 1 over 300 ms. OvershootInterpolator runs past the end before settling, and fillAfter
     * keeps the final state.
     */
    private Animation getTranslateFromLeftAnimation(){
        AnimationSet animationSet=new AnimationSet(true);
        TranslateAnimation translateAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,-1,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation=new AlphaAnimation(0.0f,1.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());

        return animationSet;
    }
    /**
     * Returns false, so this page does not claim the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
