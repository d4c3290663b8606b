/*
 * Binds the select_god_item layout: a FrameLayout root holding four numbered slots, each made of a
 * FrameLayout, an ImageView and a TextView that share a number from 1 to 4. inflate inflates the
 * layout and passes the root to bind. bind fetches all twelve children by id and stops at the
 * first one it cannot find, throwing a NullPointerException that names it, so an instance exists
 * only when every view was found. The slots are separate fields rather than arrays, so code that
 * handles them alike must pick btnN, ivImageN and tvNameN itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 选择神灵项布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理select_god_item.xml布局文件中的视图组件
 * 包含四个可选择的神灵选项，包括按钮、图标和名称
 */
public final class SelectGodItemBinding implements ViewBinding {
    /** 根视图，帧布局 */
    @NonNull
    private final FrameLayout rootView;

    /** 神灵选择按钮1布局 */
    @NonNull
    public final FrameLayout btn1;

    /** 神灵选择按钮2布局 */
    @NonNull
    public final FrameLayout btn2;

    /** 神灵选择按钮3布局 */
    @NonNull
    public final FrameLayout btn3;

    /** 神灵选择按钮4布局 */
    @NonNull
    public final FrameLayout btn4;

    /** 神灵图标1 */
    @NonNull
    public final ImageView ivImage1;

    /** 神灵图标2 */
    @NonNull
    public final ImageView ivImage2;

    /** 神灵图标3 */
    @NonNull
    public final ImageView ivImage3;

    /** 神灵图标4 */
    @NonNull
    public final ImageView ivImage4;

    /** 神灵名称文本1 */
    @NonNull
    public final TextView tvName1;

    /** 神灵名称文本2 */
    @NonNull
    public final TextView tvName2;

    /** 神灵名称文本3 */
    @NonNull
    public final TextView tvName3;

    /** 神灵名称文本4 */
    @NonNull
    public final TextView tvName4;

    /**
     * 构造函数
     * 初始化所有视图组件绑定
     * 
     * @param rootView 根视图
     * @param btn1 第一个按钮的布局
     * @param btn2 第二个按钮的布局
     * @param btn3 第三个按钮的布局
     * @param btn4 第四个按钮的布局
     * @param ivImage1 第一个神灵图标
     * @param ivImage2 第二个神灵图标
     * @param ivImage3 第三个神灵图标
     * @param ivImage4 第四个神灵图标
     * @param tvName1 第一个神灵名称文本
     * @param tvName2 第二个神灵名称文本
     * @param tvName3 第三个神灵名称文本
     * @param tvName4 第四个神灵名称文本
     */
    private SelectGodItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btn1,
            @NonNull FrameLayout btn2, @NonNull FrameLayout btn3, @NonNull FrameLayout btn4,
            @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
            @NonNull ImageView ivImage4, @NonNull TextView tvName1, @NonNull TextView tvName2,
            @NonNull TextView tvName3, @NonNull TextView tvName4) {
        // Stores the twelve views that bind has verified; slot numbers line up across fields, so
        // btn2, ivImage2 and tvName2 come from the same slot.
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
    }

    /**
     * 获取根视图
     * 
     * @return 根视图，帧布局
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outer FrameLayout, which is a separate view from btn1 to btn4, the
        // FrameLayouts found inside it.
        return rootView;
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @return 绑定类实例
     */
    @NonNull
    public static SelectGodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and must be attached by
        // the caller.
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
    public static SelectGodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false keeps the returned view as the item root instead of parent.
        View root = inflater.inflate(R.layout.select_god_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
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
    public static SelectGodItemBinding bind(@NonNull View rootView) {
        // id holds the id being looked up so the error path can name it.
        int id;
        // Any break leaves this block before the constructor runs, so no binding with a missing
        // view is ever created.
        missingId: {
            // Lookups go by kind: four buttons, then four images, then four names. For example, if
            // iv_image3 and tv_name1 are both missing, the six earlier lookups succeed and the
            // message names iv_image3.
            id = R.id.btn_1;
            // If the view with this id is not a FrameLayout, the generic result fails its cast
            // with ClassCastException here instead of producing the missing-view error.
            FrameLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            FrameLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn_3;
            FrameLayout btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn_4;
            FrameLayout btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            // The image and name ids put the digit straight after the word (iv_image1, tv_name1),
            // unlike btn_1, so the R.id names must be used exactly as they are declared.
            id = R.id.iv_image1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image3;
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.iv_image4;
            ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage4 == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_name4;
            TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
            if (tvName4 == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            return new SelectGodItemBinding((FrameLayout) rootView, btn1, btn2, btn3, btn4, ivImage1,
                    ivImage2, ivImage3, ivImage4, tvName1, tvName2, tvName3, tvName4);
        }
        // getResourceName converts the failing id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
