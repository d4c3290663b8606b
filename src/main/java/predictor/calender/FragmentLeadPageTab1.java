/*
 * Lead-page fragment that inflates its layout once and keeps it across view re-creation. On the
 * first visible load it slides and fades its image in. newInstance passes whether this is the
 * first page through the arguments Bundle. onCreateView marks the view as prepared and uses that
 * flag as the initial visibility. lazyLoad then runs setView once, only when the view is prepared
 * and the fragment visible.
 */
package predictor.calender;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.myview.BaseFragment;

public class FragmentLeadPageTab1 extends BaseFragment {
    /**
     * Cached root view. A non-null value skips inflation and argument reading on later
     * onCreateView calls.
     */
    private View v;
    private boolean isPrepared;
    private boolean isFirst;
    /**
     * Set after the first setView. It blocks any further animation run for this instance.
     */
    public boolean mHasLoadedOnce;

    private static final String FRAGMENT_FIRST = "fragment_first";

    private ImageView imgB;

    /**
     * Stores isFirst in the arguments so the value is restored with the fragment.
     */
    public static FragmentLeadPageTab1 newInstance(boolean isFirst) {
        Bundle args = new Bundle();
        args.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentLeadPageTab1 fragment = new FragmentLeadPageTab1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (v == null) {
            v = inflater.inflate(R.layout.a_lead_page1, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                isFirst = bundle.getBoolean(FRAGMENT_FIRST);
            }
            // The first page counts as visible at once, so its animation starts on creation. Other
            // pages wait until lazyLoad is called again with isVisible true.
            isVisible = isFirst;
            isPrepared = true;
            lazyLoad();
        }
        //缓存的view需要判断是否已经被加过parent
        // 如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误
        ViewGroup p = (ViewGroup) v.getParent();
        if (p != null) {
            p.removeView(v);
        }
        return v;
    }

    @Override
    protected void lazyLoad() {
        // All three checks are needed: the view must exist for findViewById, the page must be
        // shown, and the animation runs at most once.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        setView();
        mHasLoadedOnce = true;
    }

    public void setView() {
        // Requires v to be inflated, which the lazyLoad guard ensures.
        imgB = (ImageView) v.findViewById(R.id.imgB);
        imgB.startAnimation(getTranslateFromLeftAnimation());
    }

    //从上面进来
    private Animation getTranslateFromTopAnimation() {
        // Moves the view from its place down by 100 of its own heights while fading in over 300
        // ms, with overshoot shared by both parts.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 100);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());

        return animationSet;
    }

    //从左面进来
    private Animation getTranslateFromLeftAnimation() {
        // Moves from one own width to the left into its place while fading from 0 to 1 over 300 ms,
        // with overshoot. Fill-after holds the end state, so the image stays in its place.
        AnimationSet animationSet = new AnimationSet(true);
        // The true argument shares the set's interpolator, so the overshoot set below applies to
        // both the slide and the fade.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());

        return animationSet;
    }

}
