/*
 * Shows a success dialog for opening VIP on a transparent window, with a background image spinning
 * without end. Tapping OK closes the dialog and finishes the hosting activity.
 */
package predictor.calendar.ui.vip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * VIP开通成功对话框
 */
public class DialogOpenVIPSuccess extends BaseDialogFragment implements View.OnClickListener{

    private TextView tv_ok;

    private ImageView img_bg;

    public static DialogOpenVIPSuccess getInstance(){
        return new DialogOpenVIPSuccess();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background leaves only the inflated layout visible, and the title
        // feature is dropped before any content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_open_vip_success,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view){
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        img_bg = view.findViewById(R.id.img_bg);
        // Pivots of 0.5 relative to the image itself rotate it about its own center. One full 360°
        // turn takes 3000 ms at a constant speed and restarts forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        img_bg.startAnimation(rotateAnimation);
    }

    @Override
    public void onClick(View v) {
        // OK both dismisses the dialog and finishes the activity held by the base class, so the
        // user leaves the page too.
        if (v.getId() == R.id.tv_ok){
            dismiss();
            mActivity.finish();
        }
    }

}
