/*
 * Gives typed access to the ring_select_dialog layout: two buttons, a line view, a bottom
 * LinearLayout and an item container LinearLayout, all under a RelativeLayout root. Instances come
 * only from bind, called directly or through inflate. bind finds the five children by id in turn
 * and throws a NullPointerException naming the first one that is missing, so a constructed binding
 * never holds a null view. The binding only holds references; listeners and the contents of
 * llItems are left to the code that uses it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 铃声选择对话框布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理ring_select_dialog.xml布局文件中的视图组件
 * 管理铃声选择列表、底部按钮等关键UI元素
 */
public final class RingSelectDialogBinding implements ViewBinding {
    /** 根视图，相对布局 */
    @NonNull
    private final RelativeLayout rootView;

    /** 取消按钮 */
    @NonNull
    public final Button btnCancel;

    /** 确定按钮 */
    @NonNull
    public final Button btnOk;

    /** 分隔线视图 */
    @NonNull
    public final View line;

    /** 底部线性布局容器 */
    @NonNull
    public final LinearLayout llBottom;

    /** 铃声列表容器 */
    @NonNull
    public final LinearLayout llItems;

    /**
     * 私有构造函数
     * 
     * @param rootView 根视图
     * @param btnCancel 取消按钮
     * @param btnOk 确认按钮
     * @param line 分隔线视图
     * @param llBottom 底部线性布局
     * @param llItems 项目线性布局
     */
    private RingSelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull View line, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llItems) {
        // Stores views that bind has already checked; the fields are final, so each binding stays
        // tied to one inflated tree.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.line = line;
        this.llBottom = llBottom;
        this.llItems = llItems;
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
     * @return 绑定后的RingSelectDialogBinding实例
     */
    @NonNull
    public static RingSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout params, so callers that need
        // them should use the three-argument form with a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @param parent    父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定后的RingSelectDialogBinding实例
     */
    @NonNull
    public static RingSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so LayoutInflater returns the dialog root rather than parent;
        // attaching, when requested, happens in the next step.
        View root = inflater.inflate(R.layout.ring_select_dialog, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true together with a null parent fails here with a
            // NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     * 
     * @param rootView 根视图
     * @return 绑定后的RingSelectDialogBinding实例
     */
    @NonNull
    public static RingSelectDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; after a break it identifies the view that was absent.
        int id;
        missingId: {
            // The five lookups run in field order, so if both btnOk and llItems are missing, the
            // message names btnOk.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llItems;
            LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
            if (llItems == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new RingSelectDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, line,
                    llBottom, llItems);
        }
        // getResourceName turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
