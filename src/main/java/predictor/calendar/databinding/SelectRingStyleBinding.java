/*
 * Binds the select_ring_style layout, a RelativeLayout root with an ImageView and a TextView.
 * inflate produces the tree and hands it to bind. bind looks up both children by id and either
 * builds the binding or throws a NullPointerException naming the first id not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 铃声样式选择布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理select_ring_style.xml布局文件中的视图组件
 * 包含两个主要的UI元素：imgShow用于显示铃声样式图标，tvName用于显示铃声样式名称
 */
public final class SelectRingStyleBinding implements ViewBinding {
    /** 根视图，相对布局 */
    @NonNull
    private final RelativeLayout rootView;

    /** 用于显示铃声样式图标的图片视图 */
    @NonNull
    public final ImageView imgShow;

    /** 用于显示铃声样式名称的文本视图 */
    @NonNull
    public final TextView tvName;

    /**
     * 构造函数
     * 
     * @param rootView 根视图
     * @param imgShow  显示铃声样式图标的图片视图
     * @param tvName   显示铃声样式名称的文本视图
     */
    private SelectRingStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShow,
            @NonNull TextView tvName) {
        // bind calls this only after both lookups return non-null views.
        this.rootView = rootView;
        this.imgShow = imgShow;
        this.tvName = tvName;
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
    public static SelectRingStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent-derived layout params until the caller adds it
        // to a container.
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
    public static SelectRingStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false makes inflate return this layout's root, not parent.
        View root = inflater.inflate(R.layout.select_ring_style, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws a NullPointerException
            // on this call.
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
    public static SelectRingStyleBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it names the view that was
        // missing.
        int id;
        missingId: {
            // imgShow is looked up before tvName, so if both are absent the message names imgShow.
            id = R.id.imgShow;
            ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
            if (imgShow == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new SelectRingStyleBinding((RelativeLayout) rootView, imgShow, tvName);
        }
        // getResourceName expands the missing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
