/*
 * Keeps references to the three child views of the report_item layout under its RelativeLayout
 * root: a selection image, a title and a divider. inflate creates the layout, optionally attaches
 * it and then delegates to bind. bind checks each child id in turn and either builds the instance
 * or throws a NullPointerException that names the first id it could not find.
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
 * 报告项布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理report_item.xml布局文件中的视图组件
 * 包含勾选图标、标题文本和分隔线等UI元素
 */
public final class ReportItemBinding implements ViewBinding {
    /** 根视图，相对布局 */
    @NonNull
    private final RelativeLayout rootView;

    /** 勾选图标视图 */
    @NonNull
    public final ImageView imgSelect;

    /** 报告项标题文本视图 */
    @NonNull
    public final TextView tvTitle;

    /** 分隔线视图 */
    @NonNull
    public final View viewLine;

    /**
     * 私有构造函数
     * 
     * @param rootView 根视图
     * @param imgSelect 勾选图标视图
     * @param tvTitle 标题
     * @param viewLine 分隔线视图
     */
    private ReportItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        // bind calls this only after all three lookups have returned non-null views.
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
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
     * @return 绑定后的ReportItemBinding实例
     */
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form gives a detached root with no parent-derived layout params; the
        // caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @param parent    父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定后的ReportItemBinding实例
     */
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the item root itself rather than
        // parent, and a non-null parent still sets the layout params.
        View root = inflater.inflate(R.layout.report_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     * 
     * @param rootView 根视图
     * @return 绑定后的ReportItemBinding实例
     */
    @NonNull
    public static ReportItemBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that the error path after the block can report
        // exactly which view was absent.
        int id;
        missingId: {
            // For example, if view_line is the only missing view, img_select and tvTitle are found
            // and id ends as R.id.view_line when the block is left.
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type makes this cast throw
            // ClassCastException.
            return new ReportItemBinding((RelativeLayout) rootView, imgSelect, tvTitle,
                    viewLine);
        }
        // This is reached only through a break; getResourceName gives the full resource name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
