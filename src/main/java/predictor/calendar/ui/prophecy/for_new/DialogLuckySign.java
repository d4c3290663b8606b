/*
 * Shows one drawn sign as a borderless dialog. getInstance stores a MyMarkInfo in the fragment
 * arguments, and onCreate reads it back. onViewCreated then finds the views, starts a one-second
 * grow-and-fade-in of the main panel and fills in the number, title and poem. Each of the two
 * buttons closes the dialog first, then either hands the sign to a registered listener or opens
 * the share screen with it. show adds the fragment with a commit that tolerates state loss.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.prophecy.MyMarkInfo;
import predictor.calendar.ui.prophecy.PoemView;

/**
 * 求签结果对话框
 */
public class DialogLuckySign extends BaseDialogFragment implements View.OnClickListener {

    private RelativeLayout rl_main;
    private TextView tv_number;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_jieqian;
    private TextView tv_share;
    /**
     * Read from the arguments, so it survives the fragment being recreated. It is null when no
     * argument was given, and then loadData leaves the views as inflated.
     */
    private MyMarkInfo myMarkInfo;
    /**
     * Set only through setOnClickJeiqianListner; it may stay null, which onClick checks.
     */
    private PoemView.OnclickJieqianListner onclickJieqianListner;

    public static DialogLuckySign getInstance(MyMarkInfo myMarkInfo) {
        DialogLuckySign dialogLuckySign = new DialogLuckySign();
        Bundle bundle = new Bundle();
        // Passing the object through the arguments rather than a field keeps it when the system
        // rebuilds the fragment from saved state.
        bundle.putSerializable("myMarkInfo", myMarkInfo);
        dialogLuckySign.setArguments(bundle);
        return dialogLuckySign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myMarkInfo = (MyMarkInfo) getArguments().getSerializable("myMarkInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the dialog's title bar and makes its window background transparent, so only the
        // inflated layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View parentView = inflater.inflate(R.layout.dialog_lucky_sign, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: both startAnimation and loadData use the views it assigns.
        initView(view);
        startAnimation();
        loadData();
    }

    private void startAnimation() {
        // 透明度
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rl_main, "alpha", 0.0f, 1.0f);
        // The three animators start separately but share a 1000 ms duration, so opacity and both
        // scales rise from 0 to 1 together.
        alphaAnimator.setDuration(1 * 1000);
        alphaAnimator.start();

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rl_main, "scaleX", 0.0f, 1.0f);
        scaleXAnimator.setDuration(1 * 1000);
        scaleXAnimator.start();

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rl_main, "scaleY", 0.0f, 1.0f);
        scaleYAnimator.setDuration(1 * 1000);
        scaleYAnimator.start();
    }

    private void loadData() {
        if (myMarkInfo != null) {
            tv_number.setVisibility(View.VISIBLE);
            // With a null or empty level the number line is hidden; its text is still set below
            // but not shown.
            if (myMarkInfo.level == null || myMarkInfo.level.equals("")) {
                tv_number.setVisibility(View.GONE);
            }
            tv_number.setText("第" + PoemView.transition(myMarkInfo.number + "") + "签·" + myMarkInfo.level + "签");
            tv_title.setVisibility(View.VISIBLE);
            if (myMarkInfo.name == null || myMarkInfo.name.equals("")) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setText(myMarkInfo.name);
            }
            // Trims the poem, removes full-width and ASCII spaces, then turns each # into two
            // spaces; for example "ab c#d" becomes "abc  d" before converString.
            tv_content.setText(PoemView.converString(myMarkInfo.poem.trim()
                    .replaceAll("　|\\ ", "").replaceAll("#", "  ")));
        }
    }

    private void initView(View view) {
        rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_jieqian = (TextView) view.findViewById(R.id.tv_jieqian);
        tv_jieqian.setOnClickListener(this);
        tv_share = (TextView) view.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jieqian:
                // Dismisses first, so the dialog is closed before the listener or the new screen
                // takes over.
                dismiss();
                if (onclickJieqianListner != null) {
                    onclickJieqianListner.clickJieqian(myMarkInfo);
                }
                break;
            case R.id.tv_share:
                dismiss();
                // mActivity comes from the base class; the sign is sent as a Serializable extra
                // under the same key the arguments use.
                Intent intent = new Intent(mActivity, AcLuckySignShare.class);
                intent.putExtra("myMarkInfo", myMarkInfo);
                startActivity(intent);
                break;
        }
    }

    public void setOnClickJeiqianListner(PoemView.OnclickJieqianListner onclickJieqianListner) {
        this.onclickJieqianListner = onclickJieqianListner;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets show run even after the host has saved its state, at the
        // cost that this add can be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
