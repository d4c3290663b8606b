/*
 * Binds the select_site_view layout, a LinearLayout root holding a left and a right Button.
 * inflate creates the tree and passes it to bind. bind finds both buttons by id and throws a
 * NullPointerException naming the first one missing, so a returned binding always has both
 * buttons.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 选择站点视图布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理select_site_view.xml布局文件中的视图组件
 * 包含左右两个选择按钮，用于站点选择功能
 */
public final class SelectSiteViewBinding implements ViewBinding {
    /** 根视图，线性布局 */
    @NonNull
    private final LinearLayout rootView;

    /** 左侧选择按钮 */
    @NonNull
    public final Button btnLeft;

    /** 右侧选择按钮 */
    @NonNull
    public final Button btnRight;

    /**
     * 构造函数
     * 
     * @param rootView 根视图
     * @param btnLeft  左侧选择按钮
     * @param btnRight 右侧选择按钮
     */
    private SelectSiteViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
            @NonNull Button btnRight) {
        // Stores the two buttons that bind has already checked for null.
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    /**
     * 获取根视图
     * 
     * @return 根视图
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
    public static SelectSiteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @param parent   父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定类实例
     */
    @NonNull
    public static SelectSiteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false means inflate returns the LinearLayout root itself, while
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.select_site_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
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
    public static SelectSiteViewBinding bind(@NonNull View rootView) {
        // id keeps the current lookup so the failure path knows which view was absent.
        int id;
        missingId: {
            // btn_left is checked first, so if both buttons are missing, the message names
            // btn_left.
            id = R.id.btn_left;
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new SelectSiteViewBinding((LinearLayout) rootView, btnLeft, btnRight);
        }
        // getResourceName builds the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
