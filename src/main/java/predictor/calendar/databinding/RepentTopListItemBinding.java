/*
 * Holds direct references to the views of the repent_top_list_item layout, so list code can fill
 * an item without repeated lookups. A caller either calls inflate, which inflates the layout,
 * optionally adds it to a parent and passes the new root to bind, or calls bind on a view tree
 * that is already inflated. bind looks up all fourteen child views by id and throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only after
 * every lookup succeeds, so each public field of a finished instance refers to a real view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

/**
 * 忏悔排行榜列表项布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理repent_top_list_item.xml布局文件中的视图组件
 * 包含用户头像、排名信息、点赞功能等忏悔排行榜相关的UI元素
 */
public final class RepentTopListItemBinding implements ViewBinding {
    /** 根视图，相对布局 */
    @NonNull
    private final RelativeLayout rootView;

    /** 点赞心形图标 */
    @NonNull
    public final ImageView imgHeart;

    /** 用户头像圆形图片 */
    @NonNull
    public final CircleImageView imgPortrait;

    /** 第1个头像圆形图片 */
    @NonNull
    public final CircleImageView imgPortrait1;

    /** 第2个头像圆形图片 */
    @NonNull
    public final CircleImageView imgPortrait2;

    /** 第3个头像圆形图片 */
    @NonNull
    public final CircleImageView imgPortrait3;

    /** 第4个头像圆形图片 */
    @NonNull
    public final CircleImageView imgPortrait4;

    /** 第5个头像圆形图片 */
    @NonNull
    public final CircleImageView imgPortrait5;

    /** 排名图标 */
    @NonNull
    public final ImageView imgTop;

    /** 底部布局 */
    @NonNull
    public final LinearLayout llBottom;

    /** 用户信息布局 */
    @NonNull
    public final LinearLayout llUser;

    /** 评论内容文本视图 */
    @NonNull
    public final TextView tvContent;

    /** 排名数字文本视图 */
    @NonNull
    public final TextView tvNumber;

    /** 用户名文本视图 */
    @NonNull
    public final TextView tvUsername;

    /** 分隔线视图 */
    @NonNull
    public final View viewLine;

    /**
     * 构造函数
     */
    private RepentTopListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHeart,
            @NonNull CircleImageView imgPortrait, @NonNull CircleImageView imgPortrait1,
            @NonNull CircleImageView imgPortrait2, @NonNull CircleImageView imgPortrait3,
            @NonNull CircleImageView imgPortrait4, @NonNull CircleImageView imgPortrait5,
            @NonNull ImageView imgTop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llUser,
            @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvUsername,
            @NonNull View viewLine) {
        // The constructor only stores references that bind has already checked for null; the root
        // stays private and is reached through getRoot.
        this.rootView = rootView;
        this.imgHeart = imgHeart;
        this.imgPortrait = imgPortrait;
        this.imgPortrait1 = imgPortrait1;
        this.imgPortrait2 = imgPortrait2;
        this.imgPortrait3 = imgPortrait3;
        this.imgPortrait4 = imgPortrait4;
        this.imgPortrait5 = imgPortrait5;
        this.imgTop = imgTop;
        this.llBottom = llBottom;
        this.llUser = llUser;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.tvUsername = tvUsername;
        this.viewLine = viewLine;
    }

    /**
     * 获取根视图
     * 
     * @return 根视图，相对布局
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, which is the whole list item and is what
        // a container must hold to show it.
        return rootView;
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @return 绑定类实例
     */
    @NonNull
    public static RepentTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached,
        // so the caller must add getRoot() to a container itself.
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
    public static RepentTopListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, LayoutInflater returns the layout's own root instead of
        // parent, while a non-null parent still supplies matching layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.repent_top_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // If bind then throws because an id is missing, the root has already been added to parent
        // by the step above.
        return bind(root);
    }

    /**
     * 绑定视图
     * 
     * @param rootView 根视图
     * @return 绑定类实例
     */
    @NonNull
    public static RepentTopListItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after any break it still holds the id of the view that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path, so a partly filled binding is never returned.
        missingId: {
            id = R.id.img_heart;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id; the generic result is cast to the variable's type, so a view of the wrong
            // class throws ClassCastException rather than reaching the null check.
            ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
            if (imgHeart == null) {
                break missingId;
            }

            id = R.id.img_portrait;
            CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait == null) {
                break missingId;
            }

            id = R.id.img_portrait_1;
            CircleImageView imgPortrait1 = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait1 == null) {
                break missingId;
            }

            id = R.id.img_portrait_2;
            CircleImageView imgPortrait2 = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait2 == null) {
                break missingId;
            }

            id = R.id.img_portrait_3;
            CircleImageView imgPortrait3 = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait3 == null) {
                break missingId;
            }

            id = R.id.img_portrait_4;
            CircleImageView imgPortrait4 = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait4 == null) {
                break missingId;
            }

            id = R.id.img_portrait_5;
            CircleImageView imgPortrait5 = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait5 == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so when several views are missing only the first
            // is reported; for example, if both img_top and tv_content are absent, the first seven
            // lookups succeed and the message names img_top.
            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return new RepentTopListItemBinding((RelativeLayout) rootView, imgHeart, imgPortrait, imgPortrait1,
                    imgPortrait2, imgPortrait3, imgPortrait4, imgPortrait5, imgTop, llBottom, llUser, tvContent,
                    tvNumber, tvUsername, viewLine);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), so the message identifies the missing view, for example with a name ending in
        // id/img_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
