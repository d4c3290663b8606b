/*
 * One intro page fragment. It inflates its layout once, reuses that view whenever the view is
 * requested again, and the first time it is shown it slides its image in from the left while
 * fading it in. BaseFragment's isVisible is seeded from the newInstance flag, so the first page
 * animates as soon as its view exists. A page created with false waits for a later lazyLoad call
 * made while isVisible is true. The guard in lazyLoad lets setView run at most once per instance.
 */
package predictor.calendar;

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

public class FragmentLeadPageTab1 extends BaseFragment {
    /**
     * Bundle key for the newInstance flag. Arguments survive fragment recreation, unlike plain
     * fields.
     */
    private static final String FRAGMENT_FIRST = "fragment_first";

    private boolean isFirst;

    private boolean isPrepared;
    /**
     * Set once the animation has started. It is public, so outside code can read or reset it.
     */
    public boolean mHasLoadedOnce;

    private View v;
    private ImageView imgB;

    public FragmentLeadPageTab1() {

    }

    public static FragmentLeadPageTab1 newInstance(boolean isFirst) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentLeadPageTab1 fragment = new FragmentLeadPageTab1();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only once per instance; later calls return the cached view.
        if (v == null) {
            v = inflater.inflate(R.layout.a_lead_page1, container, false);

            Bundle bundle = getArguments();
            if (bundle != null){
                isFirst =bundle.getBoolean(FRAGMENT_FIRST);

            }
            // Overrides BaseFragment's visibility flag so the first page counts as visible before
            // anything else sets it.
            isVisible = isFirst;
            isPrepared = true;
            // 首页可见时直接执行懒加载
            lazyLoad();
        }

        // The cached view may still be attached to its old container. Detaching it avoids the
        // "child already has a parent" error when it is attached again.
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
        }
        return v;
    }

    @Override
    protected void lazyLoad() {
        // All three checks are needed: the view must exist, the page must be showing, and the
        // animation must not have run yet.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        //填充各控件的数据
        setView();
        mHasLoadedOnce = true;
    }

    public void setView() {
        // Looked up here rather than in onCreateView; this runs only after isPrepared is set, so
        // the view exists.
        imgB = (ImageView) v.findViewById(R.id.imgB);

        imgB.startAnimation(getTranslateFromLeftAnimation());

    }

    private Animation getTranslateFromTopAnimation(){
        AnimationSet animationSet=new AnimationSet(true);
        TranslateAnimation translateAnimation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,100);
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
     * Slides from one own width to the left into its laid-out spot while fading in over 300 ms.
     * OvershootInterpolator runs past the end and settles back, and fillAfter keeps it in place.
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
     * Reports the key as not handled here, leaving it to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
