/*
 * Wraps the scrool_content_layout, whose root is a ScrollView that is also exposed as slMain. bind
 * performs no child lookups. It casts the given view and stores that same object in both fields,
 * so getRoot() and slMain always refer to one view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/**
 * 滚动内容布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理scrool_content_layout.xml布局文件中的视图组件
 * 包含滚动视图及其关联的UI元素
 */
public final class ScroolContentLayoutBinding implements ViewBinding {
    /** 滚动视图对象，作为根视图 */
    @NonNull
    private final ScrollView rootView;

    /** 滚动视图对象，用于内容滚动 */
    @NonNull
    public final ScrollView slMain;

    /**
     * 构造函数
     * 
     * @param rootView 根视图
     * @param slMain   滚动主视图
     */
    private ScroolContentLayoutBinding(@NonNull ScrollView rootView, @NonNull ScrollView slMain) {
        // bind passes the same reference for both arguments, so any change made through slMain is
        // a change to the root.
        this.rootView = rootView;
        this.slMain = slMain;
    }

    /**
     * 获取根视图
     * 
     * @return 根视图（ScrollView类型）
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @return 绑定类实例
     */
    @NonNull
    public static ScroolContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root returned here is detached, with no parent-derived layout params, until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定类实例
     */
    @NonNull
    public static ScroolContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false makes inflate return the ScrollView itself, while a given
        // parent only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.scrool_content_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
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
    public static ScroolContentLayoutBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null view is rejected up front with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // 根视图本身即为滚动视图
        ScrollView slMain = (ScrollView) rootView;

        // No id is checked, so any ScrollView passed in is accepted whatever its children are; a
        // view of another class throws ClassCastException at the cast above.
        return new ScroolContentLayoutBinding((ScrollView) rootView, slMain);
    }
}
