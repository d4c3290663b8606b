package predictor.calendar.ui.facemeasure.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.facemeasure.control.OnAnimInterface;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * Shared helpers of the face screens: toasts, the reading parsed from the server's JSON and the
 * kind of test each screen runs.
 */
public class FaceUIUtils {
    public static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /** The tests, in the order of their type numbers (MeasureBean.getType()). */
    private static final String[] FROMS = {"marriage", "measure", "wife", "beauty", "age", "career", "flower", "money"};
    /** The title picture of each test, in the order of FROMS. */
    private static final int[] TITLES = {R.drawable.nav_title_sldyy, R.drawable.nav_title_slsm, R.drawable.nav_title_fqxcs,
            R.drawable.nav_title_yanzhi, R.drawable.nav_title_age, R.drawable.nav_title_face, R.drawable.nav_title_face, R.drawable.nav_title_face};

    private static FaceUIUtils utils;
    private Context context;

    public static FaceUIUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (FaceUIUtils.class) {
                if (utils == null) {
                    utils = new FaceUIUtils(context);
                }
            }
        }
        return utils;
    }

    private FaceUIUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Adds value to the view's height. "v" is a title bar drawn under the status bar: its content
     * is also moved down by value; any other kind only changes the height.
     */
    public static void setLayoutParamsHeight(String kind, View view, int value) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height < 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            params.height = view.getMeasuredHeight();
        }
        params.height += value;
        view.setLayoutParams(params);
        if ("v".equals(kind)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + value, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public void showToast(String text) {
        Toast.makeText(context, MyUtil.TranslateChar(text, context), Toast.LENGTH_SHORT).show();
    }

    public MeasureBean getBeanFromJson(String json) {
        return new Gson().fromJson(json, MeasureBean.class);
    }

    /** The type number of a test, as kept with its reading; -1 for an unknown test. */
    public int updateBeanType(String from) {
        for (int i = 0; i < FROMS.length; i++) {
            if (FROMS[i].equalsIgnoreCase(from)) {
                return i;
            }
        }
        return -1;
    }

    /** The product a test is sold as; the couple test is "face_couple". */
    public String getSku(String from) {
        return "wife".equalsIgnoreCase(from) ? "face_couple" : "face_" + from.toLowerCase(Locale.ROOT);
    }

    public String getProductPrice(String sku) {
        return DataUtils.getInstance(context).getProductPrice(sku);
    }

    public void startMedia() {
        DataUtils.getInstance(context).startMedia();
    }

    /** length random hex digits in lines of 20: the data stream that scrolls while a face is read. */
    public String getScreat(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(Integer.toHexString(random.nextInt(16)).toUpperCase(Locale.ROOT));
            if (i % 20 == 19) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }

    /** The stage of a reading's progress whose caption is shown: 0, 20, 40, 60, 80 or 100. */
    public static int getPercent(int progress) {
        return progress >= 100 ? 100 : Math.max(0, progress) / 20 * 20;
    }

    /** Puts the title picture of the test; the progress, start and result views start hidden. */
    public void setComment(ImageView title, CustomHorizontalProgres progress, Button post, Button result, String from) {
        int type = updateBeanType(from);
        title.setImageResource(TITLES[type < 0 ? 1 : type]);
        progress.setAlpha(0f);
        progress.setProgress(0);
        if (result != null) {
            result.setVisibility(View.GONE);
        }
        post.setEnabled(true);
    }

    /** Sets the choose screen for the test and gives the product it is sold as. */
    public String setUIAndGetSKU(String from, ImageView title, Button chooseMedia, Button post, RelativeLayout topBg, ImageView topImg, ImageView bottomBg) {
        int type = updateBeanType(from);
        title.setImageResource(TITLES[type < 0 ? 1 : type]);
        chooseMedia.setVisibility(View.VISIBLE);
        post.setEnabled(true);
        return getSku(from);
    }

    /** Moves the view down by the status bar's height. */
    public static void setLayoutParamsTopMargin(Activity activity, View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += DisplayUtil.getStatusHeight(activity);
        view.setLayoutParams(params);
    }

    /**
     * The start button turns into the spinning circle: the button panel slides up and fades, the
     * date panel (marriage only) fades, the face frame moves up into place, and the progress bar
     * and its caption appear. listener hears when it is done.
     */
    public void startAnim(String from, Button post, ImageView circle, RelativeLayout faceShape, View postLayout, View dateLayout,
                          CustomHorizontalProgres progress, TextView progressTv, final OnAnimInterface listener) {
        int up = DisplayUtil.dip2px(context, 226);
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(postLayout, "translationY", 0f, -up));
        animators.add(ObjectAnimator.ofFloat(postLayout, "alpha", 1f, 0f));
        animators.add(ObjectAnimator.ofFloat(circle, "alpha", 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(progress, "alpha", 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(progressTv, "alpha", 0f, 1f));
        if (dateLayout != null && "marriage".equalsIgnoreCase(from)) {
            animators.add(ObjectAnimator.ofFloat(dateLayout, "alpha", 1f, 0f));
        } else {
            animators.add(ObjectAnimator.ofFloat(faceShape, "translationY", faceShape.getTranslationY(), 0f));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(400);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.buttonFinish();
                }
            }
        });
        set.start();
    }
}
