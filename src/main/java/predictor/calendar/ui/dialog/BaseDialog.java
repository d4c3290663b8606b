/*
 * Base for dialog fragments with a titleless, transparent window. onCreateView inflates the
 * subclass layout, then calls initView with the new view and then loadData with the fragment
 * arguments. onStart applies a window size only if a subclass asked for one.
 */
package predictor.calendar.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 对话框基类：子类给出布局(getLayoutId)，在 initView 里找控件，在 loadData 里用参数(getArguments)填数据
 */
public abstract class BaseDialog extends DialogFragment {

    protected Activity mActivity;
    /**
     * width only matters once setDialogWidth or setDialogWidthAndHeight has set it and raised
     * sized.
     */
    private int width, height = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean sized;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void loadData(Bundle bundle);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(getLayoutId(), container, false);
        // initView runs first so the views are found before loadData fills them. loadData gets
        // null when no arguments were set.
        initView(view);
        loadData(getArguments());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a size request the window keeps the layout's own size. To apply on first show,
        // the request must come before onStart, for example from initView or loadData.
        if (sized) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    protected void setDialogWidth(int width) {
        setDialogWidthAndHeight(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    protected void setDialogWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
        sized = true;
    }

    public void show(Activity activity, String tag) {
        mActivity = activity;
        // The cast throws ClassCastException for an activity that is not a FragmentActivity.
        show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }
}
