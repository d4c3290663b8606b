/*
 * Wraps the selected_date_dialog_view layout and exposes only its LinearLayout root; there are no
 * child fields, so bind just rejects null and casts.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/**
 * 选择日期对话框视图绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理
 * selected_date_dialog_view布局文件中的视图组件
 */
public final class SelectedDateDialogViewBinding implements ViewBinding {
    /** 根视图，线性布局视图 */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 构造函数
     * @param rootView 根视图，线性布局视图
     */
    private SelectedDateDialogViewBinding(@NonNull LinearLayout rootView) {
        // Only the root is kept, so callers reach inner views through getRoot().
        this.rootView = rootView;
    }

    /**
     * 获取根视图
     * @return 根视图，线性布局视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @return 绑定类实例
     */
    @NonNull
    public static SelectedDateDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局（带父容器和是否附加到父容器参数）
     * 
     * @param inflater 布局填充器
     * @param parent    父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定类实例
     */
    @NonNull
    public static SelectedDateDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false makes inflate return the dialog's root rather than parent.
        View root = inflater.inflate(R.layout.selected_date_dialog_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     *
     * @param rootView 根视图
     * @return 绑定类实例
     */
    @NonNull
    public static SelectedDateDialogViewBinding bind(@NonNull View rootView) {
        // Despite @NonNull, null is rejected up front with a NullPointerException whose message is
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are checked, so any LinearLayout is accepted; another view type throws
        // ClassCastException here.
        return new SelectedDateDialogViewBinding((LinearLayout) rootView);
    }

}
