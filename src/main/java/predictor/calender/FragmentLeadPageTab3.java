/*
 * Third page of the lead-page pager: it inflates its layout once, keeps that view across calls,
 * and slides and fades the imgB image in a single time. newInstance stores the isFirst flag in the
 * arguments, and onCreateView reads it back as the starting visibility. lazyLoad then plays the
 * animation only when the view exists, the page counts as visible, and it has not run yet.
 */
package predictor.calender;

import android.content.Context;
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

/**
 * 引导页-页三
 *
 */
public class FragmentLeadPageTab3 extends BaseFragment {


    /**
     * Argument key shared by newInstance, which writes the flag, and onCreateView, which reads it
     * back.
     */
    private static final String FRAGMENT_FIRST = "fragment_first";
    private Context context;
    //是否第一次加载
    public boolean mHasLoadedOnce;
    //是否初始化完成
    private boolean isPrepared;
    //是否第一个Fragemnt
    private boolean isFirst;
    private ImageView imgB;
    private View rootView;

    /**
     * obtain the instance of this fragment
     */
    public static FragmentLeadPageTab3 newInstance(boolean isFirst) {
        // The flag travels in the arguments Bundle, which Android keeps when it re-creates a
        // fragment through its no-argument constructor.
        Bundle args = new Bundle();
        args.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentLeadPageTab3 fragment = new FragmentLeadPageTab3();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first call inflates; later calls return the cached rootView. Setting isVisible from
     * isFirst lets the first page animate right away, while other pages return early from lazyLoad
     * here. isPrepared must be set before lazyLoad, because setView looks inside rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        //保证生成一个View
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a_lead_page3, container, false);
            context = getActivity();

            Bundle bundle = getArguments();
            if (bundle != null) {
                isFirst = bundle.getBoolean(FRAGMENT_FIRST);
            }
            isVisible = isFirst;
            isPrepared = true;
            lazyLoad();
        }
        //缓存的View需要判断是否已经被加载过parent,如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // Each guard has a reason: isPrepared means rootView exists, isVisible means the page is
        // showing, and mHasLoadedOnce blocks replays until something resets that public flag.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        //填充各控件的数据
        setView();

        mHasLoadedOnce = true;
    }


    /**
     * 填充各控件的数据
     */

    public void setView() {

        // imgB is looked up inside the cached rootView, so this only works after onCreateView has
        // inflated it.
        imgB = (ImageView) rootView.findViewById(R.id.imgB);
        imgB.startAnimation(getTranslateFromLeftAnimation());


    }


//位移动画从上方进入屏幕

    private Animation getTranslateFromTopAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Y runs from 0 to 1.0 of the view's own height, so the view starts in place and moves
        // down by its height while it fades in.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        anim.setFillAfter(true);
        anim.setDuration(300);

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setFillAfter(true);
        alpha.setDuration(300);

        set.addAnimation(anim);
        set.addAnimation(alpha);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }



//  从左侧进入屏幕

    private Animation getTranslateFromLeftAnimation() {
        // Passing true makes the children share the set's interpolator, so the
        // OvershootInterpolator drives both the slide and the fade; the slide goes past its place
        // and then settles.
        AnimationSet  set = new AnimationSet(true);
        // X goes from -1.0 of the view's width to 0, so it slides in from the left into its place
        // while Y stays fixed.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // Fill-after keeps the end position and full opacity after the 300 ms run instead of
        // snapping back to the start state.
        anim.setFillAfter(true);
        anim.setDuration(300);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setFillAfter(true);
        alpha.setDuration(300);

        set.addAnimation(anim);
        set.addAnimation(alpha);
        set.setInterpolator(new OvershootInterpolator());
        set.setFillAfter(true);
        return set;
    }

}
