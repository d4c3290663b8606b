package predictor.calendar.ui.facemeasure.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.util.MyUtil;

/**
 * Shared helpers of the face screens: toasts, the reading parsed from the server's JSON and the
 * kind of test each screen runs.
 */
public class FaceUIUtils {
    public static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /** The tests, in the order of their type numbers (MeasureBean.getType()). */
    private static final String[] FROMS = {"marriage", "measure", "wife", "beauty", "age", "career", "flower", "money"};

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
}
