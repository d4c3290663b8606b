/*
 * Fourth page of the lead-page pager, built the same way as the third: the view is inflated once
 * and cached, and the isFirst argument becomes the starting visibility. lazyLoad slides and fades
 * imgB in a single time, and only once rootView exists and the page counts as visible. A repeat
 * call to onCreateView detaches the cached view from its old parent before returning it.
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
 * 引导页-页四
 *
 */
public class FragmentLeadPageTab4 extends BaseFragment {


    /**
     * Key under which newInstance stores the isFirst flag and onCreateView reads it back.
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
    public static FragmentLeadPageTab4 newInstance(boolean isFirst) {
        // The flag goes through setArguments so that it survives when the framework re-creates the
        // fragment.
        Bundle args = new Bundle();
        args.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentLeadPageTab4 fragment = new FragmentLeadPageTab4();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Inflation happens only while rootView is null. isPrepared is set before lazyLoad is called,
     * so the animation can find imgB in the new view. Pages created with isFirst false stay not
     * visible here, so lazyLoad returns without animating.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        //保证生成一个View
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a_lead_page4, container, false);
            context=getActivity();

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
        // The animation needs all three: the view is ready, the page is visible, and it has not
        // played yet. mHasLoadedOnce is set only after setView, so a failing setView leaves it
        // false.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        //填充各控件的数据
        setView();

        mHasLoadedOnce = true;
    }

    public void setView(){
        // Requires rootView to be inflated; lazyLoad's isPrepared check ensures that.
        imgB = (ImageView) rootView.findViewById(R.id.imgB);
        imgB.startAnimation(getTranslateFromLeftAnimation());


    }

//位移动画从上方进入屏幕

    private Animation getTranslateFromTopAnimation() {
        AnimationSet set = new AnimationSet(true);
        // The view starts at its own place and moves down by 1.0 times its height, fading from 0
        // to 1 over 300 ms.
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
        // With a shared interpolator, the overshoot applies to both child animations: a 200 px
        // wide image starts at x = -200, passes 0 and settles back at 0.
        AnimationSet  set = new AnimationSet(true);
        // Only X changes, from -1.0 times the view width to 0, entering from the left into its
        // place.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // Fill-after on each child keeps the image at x = 0 and fully opaque once the 300 ms end.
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
}
