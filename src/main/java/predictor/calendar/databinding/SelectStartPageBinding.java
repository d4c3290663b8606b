/*
 * Binds the select_start_page layout. Its RelativeLayout root is exposed both as the private root
 * and as the public field bg, next to an ImageView child named btnStart. bind casts the root for
 * bg before any lookup, then finds btnStart by id and throws a NullPointerException naming it if
 * it is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 选择开始页面布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理select_start_page.xml布局文件中的视图组件
 * 包含开始按钮
 */
public final class SelectStartPageBinding implements ViewBinding {
    /** 根视图，相对布局 */
    @NonNull
    private final RelativeLayout rootView;

    /** 相对布局背景视图 */
    @NonNull
    public final RelativeLayout bg;

    /** 开始按钮图像视图 */
    @NonNull
    public final ImageView btnStart;

    /**
     * 私有构造函数
     * 
     * @param rootView 根视图
     * @param bg 背景视图
     * @param btnStart 开始按钮视图
     */
    private SelectStartPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
            @NonNull ImageView btnStart) {
        // rootView and bg receive the same object from bind, so getRoot() and bg are one view.
        this.rootView = rootView;
        this.bg = bg;
        this.btnStart = btnStart;
    }

    /**
     * 获取根视图
     * 
     * @return 根视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @return 绑定类实例
     */
    @NonNull
    public static SelectStartPageBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @param parent     父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定类实例
     */
    @NonNull
    public static SelectStartPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false returns the page root itself; attaching is a separate step
        // below.
        View root = inflater.inflate(R.layout.select_start_page, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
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
    public static SelectStartPageBinding bind(@NonNull View rootView) {
        // 根视图本身即为背景布局
        RelativeLayout bg = (RelativeLayout) rootView;

        // id is kept for the error path even though only one lookup follows.
        int id;
        missingId: {
            id = R.id.btnStart;
            // Only btnStart is searched for among the root's descendants; bg needs no lookup
            // because it is rootView.
            ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            // This cast repeats the one done for bg, so a root that is not a RelativeLayout has
            // already thrown ClassCastException before any lookup.
            return new SelectStartPageBinding((RelativeLayout) rootView, bg, btnStart);
        }
        // getResourceName gives the full resource name of btnStart for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
