/*
 * Shows four fixed explanation pages in a ViewPager inside a dialog fragment, with a dot indicator
 * and a close button. onCreateView computes the dialog size, inflates the layout, builds the page
 * fragments and attaches the indicator as a page-change listener. onStart later applies the stored
 * width and height to the window, so onCreateView must have set them first. newInstance stores the
 * entity in the arguments under "lamp".
 */
package predictor.calendar.ui.lamp.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.lamp.LampDescriptionFragment;
import predictor.calendar.ui.lamp.custom.lampPageIndicator;
import predictor.calendar.ui.lamp.model.LampItemEntity;
import predictor.util.DisplayUtil;

public class LampDescripeDialog extends BaseDialogFragment {
    LinearLayout lamp_desc_indoctor_parent;
    ViewPager lamp_descripe_dialog_vp;
    ImageView lamp_descripe_dialog_cancel;

    /**
     * Window size in pixels, written in onCreateView and read in onStart.
     */
    private int width;
    private float height;

    /**
     * Packs the entity into the fragment arguments rather than a constructor parameter, so it
     * survives the fragment being recreated from those arguments.
     */
    public static LampDescripeDialog newInstance(LampItemEntity lampItemEntity) {
        LampDescripeDialog pickDate = new LampDescripeDialog();
        Bundle args = new Bundle();
        args.putSerializable("lamp", lampItemEntity);
        pickDate.setArguments(args);
        return pickDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Width is the screen width less 32dp, and height keeps a fixed 1.613 ratio. If the screen
        // is 1080 px and 32dp converts to 96 px, width is 984 and height is 984 * 1.613 =
        // 1587.192, which onStart truncates to 1587.
        width = DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 32);
        height = (float) (width * 1.613);
        // 去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.lamp_descripe_dialog_view, container, false);
        lamp_desc_indoctor_parent = (LinearLayout) v.findViewById(R.id.lamp_desc_indoctor_parent);
        lamp_descripe_dialog_vp = (ViewPager) v.findViewById(R.id.lamp_descripe_dialog_vp);
        lamp_descripe_dialog_cancel = v.findViewById(R.id.lamp_descripe_dialog_cancel);
        lamp_descripe_dialog_cancel.setOnClickListener(new Onclick());
        List<Fragment> lampDescripeList = new ArrayList<>();
        lampDescripeList.add(new LampDescriptionFragment("什么是许愿灯？是否实用？",
                "传统文化中，灯代表光明和智慧，意即提醒世人要追求智慧，以去除愚痴。点许愿灯，隐含着以灯破暗、象征以智能除惑的深义。" +
                        "在传统中点亮灯是一种表示虔诚的崇高礼节。", R.drawable.lamp_img_explain_img_1));
        lampDescripeList.add(new LampDescriptionFragment("供许愿灯有何寓意？",
                "古来有云：“施灯明者，得于四种可乐之法。何等为四，一者色身，二者资财，三者大善，四者智慧。", R.drawable.lamp_img_explain_img_2));
        lampDescripeList.add(new LampDescriptionFragment("供许愿灯是解决困难的最佳途径吗？",
                "点灯是解决人生疑难问题的一种方法，但并不是唯一或者最佳途径。点灯的真正意义在于，" +
                        "借助点灯的形式，让自己内心平静，借许愿灯的光亮扫除我们生命的愚暗，提醒自己时时关照自身，进而产生行为动力。", R.drawable.lamp_img_explain_img_3));
        lampDescripeList.add(new LampDescriptionFragment("可以帮家人朋友点灯吗？",
                "为别人点灯许愿乃是行善积德之举，其行为是完全可行的。怀虔诚之心点许愿灯，寓意为家人朋友积累无上的智慧和希望。", R.drawable.lamp_img_explain_img_4));
        // The offscreen limit equals the page count, so all four page fragments stay alive while
        // swiping instead of being destroyed and rebuilt.
        lamp_descripe_dialog_vp.setOffscreenPageLimit(lampDescripeList.size());
        lamp_descripe_dialog_vp.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), lampDescripeList));
        // The dot count is a literal 4 that matches the four pages added above. Adding or removing
        // a page needs this number changed too, or the dots and pages fall out of step.
        lamp_descripe_dialog_vp.addOnPageChangeListener(new lampPageIndicator(mActivity, lamp_desc_indoctor_parent, 4));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 设置dialog的背景颜色透明
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.translate_000000)));
            DisplayMetrics dm = new DisplayMetrics();
            // The size is applied only when the activity and its window manager are present;
            // otherwise the window keeps its default layout.
            if (mActivity != null) {
                WindowManager windowManager = mActivity.getWindowManager();
                if (windowManager != null) {
                    Display d = windowManager.getDefaultDisplay();
                    // 获取屏幕宽度
                    d.getMetrics(dm);
                    // 设置dialog的位置
                    WindowManager.LayoutParams attributesParams = window.getAttributes();
                    attributesParams.gravity = Gravity.CENTER;
                    // 设置dialog的宽度
                    attributesParams.width = width;
                    attributesParams.height = (int) height;
                    window.setAttributes(attributesParams);
                }
            }
        }
    }

    private class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Only the cancel image carries this listener, so in practice every click closes the
            // dialog.
            if (id == R.id.lamp_descripe_dialog_cancel) {
                dismiss();
            }
        }
    }
}
