/*
 * Builds an app title bar from the title_bar_view layout: a back button, a left title, a center
 * title that is either text or an image, and a right-hand row to which callers add buttons. The
 * factory methods create image or text buttons with the ripple background and dip padding.
 * getShareButton creates a button that screenshots the activity and opens the share screen. The
 * view assumes its context is an Activity, because the back button, the share button and
 * addStatusHeight all cast it.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class TitleBarView extends FrameLayout {
    /**
     * Request code passed to startActivityForResult when opening the share screen, so the caller's
     * onActivityResult can recognise the result.
     */
    public static final int requestCode_share = 100; //分享图片
    private LinearLayout ll_TitleBar_back ;
    private TextView tv_TitleBar_title_center ;
    private LinearLayout ll_TitleBar_right ;
    private ImageView iv_TitleBar_title;
    private TextView tv_TitleBar_title_left ;
    private void init(){
        inflate(getContext(), R.layout.title_bar_view,this);
        // In the layout editor preview, setup stops after inflating, so every field stays null
        // there.
        if(isInEditMode()){
            return;
        }
        iv_TitleBar_title = (ImageView) findViewById(R.id.iv_TitleBar_title);
        ll_TitleBar_back = (LinearLayout) findViewById(R.id.ll_TitleBar_back);
        ll_TitleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed is called on the context cast to Activity. Any exception, such as
                // one from a context that is not an Activity, is swallowed and the tap does
                // nothing.
                try{
                    ((Activity)getContext()).onBackPressed();
                }catch (Exception e){
                    return;
                }
            }
        });
        tv_TitleBar_title_left = (TextView) findViewById(R.id.tv_TitleBar_title_left) ;
        // The left title starts hidden and appears only once setTitleLeft is called.
        tv_TitleBar_title_left.setVisibility(GONE);

        tv_TitleBar_title_center = (TextView) findViewById(R.id.tv_TitleBar_title_center);
        ll_TitleBar_right = (LinearLayout) findViewById(R.id.ll_TitleBar_right);
    }
    public LinearLayout getLlTitleBarBack() {
        return ll_TitleBar_back;
    }

    public void setTitleLeft(String title){
        tv_TitleBar_title_left.setVisibility(VISIBLE);
        tv_TitleBar_title_left.setText(MyUtil.TranslateChar(title,getContext()));
    }

    /**
     * Text and image titles are exclusive: this shows the text and hides the image, and
     * setTitle(int) does the reverse.
     */
    public void setTitle(String title){
        tv_TitleBar_title_center.setText(MyUtil.TranslateChar(title,getContext()));
        iv_TitleBar_title.setVisibility(GONE);
        tv_TitleBar_title_center.setVisibility(VISIBLE);
    }

    public void addRightButton(int imgId,int paddingLeftDip,int paddingRightDip, OnClickListener onClickListener){
        ImageView imageView = getImageView(imgId, paddingLeftDip, paddingRightDip, onClickListener);
        ll_TitleBar_right.addView(imageView);
    }
    public void addRightButton(View view,int paddingLeftDip,int paddingRightDip, OnClickListener onClickListener){
        view.setBackgroundResource(R.drawable.btn_ripple_selector);
        view.setOnClickListener(onClickListener);
        // Full bar height and wrap width, with left and right padding converted from dip, match
        // the buttons built by getImageView and getButton.
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
        view.setPadding(DisplayUtil.dip2px(getContext(), paddingLeftDip),0,DisplayUtil.dip2px(getContext(), paddingRightDip),0);
        ll_TitleBar_right.addView(view);
    }

    /**
     * Uses 10dip padding on each side.
     */
    public ImageView getImageView(int imgId,OnClickListener onClickListener){
        return getImageView(imgId,10,10,onClickListener);
    }
    public ImageView getImageView(int imgId,int paddingLeftDip,int paddingRightDip, OnClickListener onClickListener){
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(imgId);
        imageView.setBackgroundResource(R.drawable.btn_ripple_selector);//TODO 点击后的背景

        imageView.setOnClickListener(onClickListener);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
        imageView.setPadding(DisplayUtil.dip2px(getContext(), paddingLeftDip),0,DisplayUtil.dip2px(getContext(), paddingRightDip),0);

        return imageView;
    }
    public TextView getButton(String title,OnClickListener onClickListener){
        return getButton(title,10,10,onClickListener);
    }
    public TextView getButton(String title,int paddingLeftDip,int paddingRightDip, OnClickListener onClickListener){
        TextView textView = new TextView(getContext());
        textView.setText(MyUtil.TranslateChar(title,getContext()));
        textView.setTextColor(getResources().getColor(android.R.color.white));
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.btn_ripple_selector);//TODO 点击后的背景

        textView.setOnClickListener(onClickListener);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
        textView.setPadding(DisplayUtil.dip2px(getContext(), paddingLeftDip),0,DisplayUtil.dip2px(getContext(), paddingRightDip),0);

        return textView;
    }
    public ImageView getShareButton(){
        // In immersive mode the status bar height is passed as an offset for the screen capture;
        // otherwise the offset is 0.
        int offsetHeight = BaseActivity.isImmersive? DisplayUtil.getStatusHeight((Activity) getContext()):0;
        return getShareButton(offsetHeight,0);
    }

    private ImageView getShareButton(final int offsetHeight,final int offsetNavigation){
        final Activity activity = (Activity) getContext();
        return getImageView(R.drawable.nav_ic_share, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled while the capture runs, so repeated taps cannot start it
                // twice.
                v.setEnabled(false);
                int a = ll_TitleBar_back.getVisibility();
                int b = ll_TitleBar_right.getVisibility();
                // INVISIBLE rather than GONE hides the back and right buttons from the screenshot
                // without shifting the title. The saved visibilities are restored right after the
                // capture.
                ll_TitleBar_back.setVisibility(View.INVISIBLE);
                ll_TitleBar_right.setVisibility(View.INVISIBLE);
                Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(activity,offsetHeight,offsetNavigation);
                ll_TitleBar_back.setVisibility(a);
                ll_TitleBar_right.setVisibility(b);

                Intent intent = new Intent(activity, AcShareImage.class);
                // The bitmap reaches the share screen through a static field set before the
                // activity starts.
                AcShareImage.srcBitmap = bitmap ;
                activity.startActivityForResult(intent, requestCode_share);

                v.setEnabled(true);
            }
        });
    }

    public void addRightButton(View v){
        ll_TitleBar_right.addView(v);
    }
    public void addRightButton(View v,boolean isShow){
        if(isShow) {
            ll_TitleBar_right.addView(v);
        }
    }
    public void setTitle(int resId){
        iv_TitleBar_title.setImageResource(resId);
        iv_TitleBar_title.setVisibility(VISIBLE);
        tv_TitleBar_title_center.setVisibility(GONE);
    }

    public void setOnBackClickListener(OnClickListener onClickListener){
        ll_TitleBar_back.setOnClickListener(onClickListener);
    }
    /**
     * Extends the bar under the status bar. The height grows by the status-bar height and the top
     * padding grows by the same amount, so the content keeps its place below it. The work is
     * posted so that getHeight returns the measured height, and each call adds the status height
     * again.
     */
    public void addStatusHeight() {
        post(new Runnable() {
            @Override
            public void run() {
                int statusHeight = DisplayUtil.getStatusHeight((Activity) getContext());
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = statusHeight+getHeight();
                setLayoutParams(params);
                setPadding(getPaddingLeft(), getPaddingTop()+ statusHeight, getPaddingRight(), getPaddingBottom());
            }
        });
    }

    /**
     * Used when inflating from XML; both constructors run init.
     */
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarView(Context context) {
        super(context);
        init();
    }
}
