/*
 * Dialog that plays one short animation over a paper image: a flash fades in and out, then the
 * paper frame shrinks to nothing, and then the dialog closes itself and calls the listener. The
 * animation is built once in the constructor and started only by show. The listener can be set any
 * time before the animation ends. The dialog cannot be cancelled, so the user cannot close it
 * while it plays.
 */
package predictor.calendar.ui.paper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import predictor.calendar.databinding.UsePaperAnimationBinding;
import predictor.calendar.ui.paper.jarclass.PaperInfo;

/**
 * 使用灵符时的动画：灵符亮起、缩小飞走，结束时通知调用方并关闭。
 */
public class UsePaperAnimation extends Dialog {

    private OnUsePaperListener onUsePaperListener;
    private AnimatorSet animatorSet;

    public UsePaperAnimation(Activity c, PaperInfo paperInfo) {
        super(c);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        UsePaperAnimationBinding binding = UsePaperAnimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);

        // Looks up a drawable whose name is paperInfo.content. A result of 0 means there is no
        // such drawable, and the layout's own image is kept.
        int resId = c.getResources().getIdentifier(paperInfo.content, "drawable", c.getPackageName());
        if (resId != 0)
            binding.ivPaper.setImageResource(resId);

        ObjectAnimator flash = ObjectAnimator.ofFloat(binding.ivFlash1, "alpha", 0f, 1f, 0f);
        flash.setDuration(800);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.flPaper, "scaleX", 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.flPaper, "scaleY", 1f, 0f);
        scaleX.setDuration(600);
        scaleY.setDuration(600);
        animatorSet = new AnimatorSet();
        // The flash runs 800 ms first, then both scales run together for 600 ms, about 1400 ms in
        // all.
        animatorSet.play(scaleX).with(scaleY).after(flash);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If the dialog is no longer showing when the animation ends, neither dismiss nor
                // onEnd runs, so onEnd fires only for an animation that finishes while the dialog
                // is visible.
                if (!isShowing())
                    return;
                dismiss();
                if (onUsePaperListener != null)
                    onUsePaperListener.onEnd();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Starts after super.show so the animated views are on screen. Each call to show starts
        // the same AnimatorSet from the beginning.
        animatorSet.start();
    }

    public void setOnUsePaperListener(OnUsePaperListener onUsePaperListener) {
        this.onUsePaperListener = onUsePaperListener;
    }

    public interface OnUsePaperListener {
        void onEnd();
    }
}
