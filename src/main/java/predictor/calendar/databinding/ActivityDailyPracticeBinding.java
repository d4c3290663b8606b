/*
 * Wraps the activity_daily_practice layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. A caller either inflates the layout with one of the inflate
 * overloads or passes an already-inflated root to bind. Both paths end in bind, which resolves
 * each required child ID in a fixed order and hands the results to the private constructor. If any
 * ID has no matching view, bind throws instead of returning a partial object, so every field of a
 * returned binding refers to a view. The binding holds view references only; getRoot returns the
 * LinearLayout at the top of the layout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root view through
 * getRoot. Instances can only come from bind, because the constructor is private.
 */
public final class ActivityDailyPracticeBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, exposed only through getRoot. bind casts the view it
     * receives to LinearLayout, so the layout's root element must be a LinearLayout or bind fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bgTop1 and bgTop2 are FrameLayouts, while bgTop3 is a ConstraintLayout. Each field's
     * declared class must match the class of the view carrying its ID, because bind assigns each
     * lookup result directly to these types.
     */
    @NonNull
    public final FrameLayout bgTop1;

    @NonNull
    public final FrameLayout bgTop2;

    @NonNull
    public final ConstraintLayout bgTop3;

    /**
     * Most btn fields are TextViews, so text and click handling act on the text view itself; btnJs
     * below is the exception.
     */
    @NonNull
    public final TextView btnCb;

    @NonNull
    public final TextView btnFs;

    @NonNull
    public final TextView btnGd;

    @NonNull
    public final TextView btnHistory;

    /**
     * btnJs is a LinearLayout rather than a TextView like the other btn fields, so code that calls
     * TextView methods such as setText on it will not compile.
     */
    @NonNull
    public final LinearLayout btnJs;

    @NonNull
    public final TextView btnLamp;

    @NonNull
    public final TextView btnQiuqian;

    @NonNull
    public final TextView btnRiver;

    @NonNull
    public final TextView btnSign;

    @NonNull
    public final TextView btnToEveryday;

    @NonNull
    public final TextView btnTree;

    @NonNull
    public final TextView btnTx;

    @NonNull
    public final FrameLayout canbaiTitleLayout;

    @NonNull
    public final TextView fishTitle;

    @NonNull
    public final TextView gongTitle;

    /**
     * itemOne, itemThree and itemTwo appear in alphabetical order, not numeric order, as every
     * field does here. The fields, constructor parameters and bind lookups all keep that same
     * sequence.
     */
    @NonNull
    public final LinearLayout itemOne;

    @NonNull
    public final LinearLayout itemThree;

    @NonNull
    public final LinearLayout itemTwo;

    @NonNull
    public final TextView lampTitle;

    /**
     * left1 through left9 map one-to-one to the IDs left_1 to left_9, and all nine must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final ImageView left1;

    @NonNull
    public final ImageView left2;

    @NonNull
    public final ImageView left3;

    @NonNull
    public final ImageView left4;

    @NonNull
    public final ImageView left5;

    @NonNull
    public final ImageView left6;

    @NonNull
    public final ImageView left7;

    @NonNull
    public final ImageView left8;

    @NonNull
    public final ImageView left9;

    /**
     * qianTitle and qiandaoTitle come from the distinct IDs qian_title and qiandao_title. Both are
     * TextViews, so swapping them anywhere compiles without warning.
     */
    @NonNull
    public final TextView qianTitle;

    @NonNull
    public final TextView qiandaoTitle;

    @NonNull
    public final TextView riverTitle;

    @NonNull
    public final TextView shenTitle;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView todayNum;

    @NonNull
    public final ImageView toolbarLeft;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView topName;

    @NonNull
    public final TextView topNextText;

    @NonNull
    public final TextView topNumText;

    @NonNull
    public final TextView touTitle;

    @NonNull
    public final TextView treeTitle;

    /**
     * The nine virtue Num TextViews are looked up last in bind. If the layout lacks both an
     * earlier ID and one of these, the earlier ID is the one reported.
     */
    @NonNull
    public final TextView virtueCbNum;

    @NonNull
    public final TextView virtueFsNum;

    @NonNull
    public final TextView virtueGdNum;

    @NonNull
    public final TextView virtueLampNum;

    @NonNull
    public final TextView virtueQqNum;

    @NonNull
    public final TextView virtueRiverNum;

    @NonNull
    public final TextView virtueSignNum;

    @NonNull
    public final TextView virtueTreeNum;

    @NonNull
    public final TextView virtueTxNum;

    /**
     * Private so that only bind can build an instance, and bind checks every lookup for null
     * first. Parameters follow the same alphabetical order as the fields. Because many share the
     * TextView type, a swapped argument here would compile silently and wire the wrong view.
     */
    private ActivityDailyPracticeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgTop1,
            @NonNull FrameLayout bgTop2, @NonNull ConstraintLayout bgTop3, @NonNull TextView btnCb,
            @NonNull TextView btnFs, @NonNull TextView btnGd, @NonNull TextView btnHistory,
            @NonNull LinearLayout btnJs, @NonNull TextView btnLamp, @NonNull TextView btnQiuqian,
            @NonNull TextView btnRiver, @NonNull TextView btnSign, @NonNull TextView btnToEveryday,
            @NonNull TextView btnTree, @NonNull TextView btnTx, @NonNull FrameLayout canbaiTitleLayout,
            @NonNull TextView fishTitle, @NonNull TextView gongTitle, @NonNull LinearLayout itemOne,
            @NonNull LinearLayout itemThree, @NonNull LinearLayout itemTwo, @NonNull TextView lampTitle,
            @NonNull ImageView left1, @NonNull ImageView left2, @NonNull ImageView left3,
            @NonNull ImageView left4, @NonNull ImageView left5, @NonNull ImageView left6,
            @NonNull ImageView left7, @NonNull ImageView left8, @NonNull ImageView left9,
            @NonNull TextView qianTitle, @NonNull TextView qiandaoTitle, @NonNull TextView riverTitle,
            @NonNull TextView shenTitle, @NonNull RelativeLayout titleLayout, @NonNull TextView todayNum,
            @NonNull ImageView toolbarLeft, @NonNull ImageView topImg, @NonNull RelativeLayout topLayout,
            @NonNull TextView topName, @NonNull TextView topNextText, @NonNull TextView topNumText,
            @NonNull TextView touTitle, @NonNull TextView treeTitle, @NonNull TextView virtueCbNum,
            @NonNull TextView virtueFsNum, @NonNull TextView virtueGdNum, @NonNull TextView virtueLampNum,
            @NonNull TextView virtueQqNum, @NonNull TextView virtueRiverNum, @NonNull TextView virtueSignNum,
            @NonNull TextView virtueTreeNum, @NonNull TextView virtueTxNum) {
        // Plain reference assignments with no calls on the views, so building a binding does not
        // change the view hierarchy.
        this.rootView = rootView;
        this.bgTop1 = bgTop1;
        this.bgTop2 = bgTop2;
        this.bgTop3 = bgTop3;
        this.btnCb = btnCb;
        this.btnFs = btnFs;
        this.btnGd = btnGd;
        this.btnHistory = btnHistory;
        this.btnJs = btnJs;
        this.btnLamp = btnLamp;
        this.btnQiuqian = btnQiuqian;
        this.btnRiver = btnRiver;
        this.btnSign = btnSign;
        this.btnToEveryday = btnToEveryday;
        this.btnTree = btnTree;
        this.btnTx = btnTx;
        this.canbaiTitleLayout = canbaiTitleLayout;
        this.fishTitle = fishTitle;
        this.gongTitle = gongTitle;
        this.itemOne = itemOne;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.lampTitle = lampTitle;
        this.left1 = left1;
        this.left2 = left2;
        this.left3 = left3;
        this.left4 = left4;
        this.left5 = left5;
        this.left6 = left6;
        this.left7 = left7;
        this.left8 = left8;
        this.left9 = left9;
        this.qianTitle = qianTitle;
        this.qiandaoTitle = qiandaoTitle;
        this.riverTitle = riverTitle;
        this.shenTitle = shenTitle;
        this.titleLayout = titleLayout;
        this.todayNum = todayNum;
        this.toolbarLeft = toolbarLeft;
        this.topImg = topImg;
        this.topLayout = topLayout;
        this.topName = topName;
        this.topNextText = topNextText;
        this.topNumText = topNumText;
        this.touTitle = touTitle;
        this.treeTitle = treeTitle;
        this.virtueCbNum = virtueCbNum;
        this.virtueFsNum = virtueFsNum;
        this.virtueGdNum = virtueGdNum;
        this.virtueLampNum = virtueLampNum;
        this.virtueQqNum = virtueQqNum;
        this.virtueRiverNum = virtueRiverNum;
        this.virtueSignNum = virtueSignNum;
        this.virtueTreeNum = virtueTreeNum;
        this.virtueTxNum = virtueTxNum;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout and returns the same object bind
     * received, so repeated calls give one instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form without a parent. The layout is inflated standalone and not attached, so the XML root's
     * layout_ attributes have no parent to turn them into LayoutParams.
     */
    @NonNull
    public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. With a parent given,
        // inflate still builds LayoutParams from it. With false it returns the layout's own root
        // rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_daily_practice, parent, false);
        // When attachToParent is true, parent must be non-null, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if bind throws for a missing ID, the inflated view
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDailyPracticeBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that its last value survives the break and
        // names the lookup that failed.
        int id;
        // missingId labels a plain block, not a loop. break missingId skips everything after it,
        // including the return, and lands on the throw after the block. Java keeps labels and
        // local variables in separate namespaces, so the later String missingId does not clash
        // with this label.
        missingId: {
            // Each step stores the ID first and then looks it up; reversing the two would make the
            // error report the previous ID. Example: if bg_top_1 and bg_top_2 exist but bg_top_3
            // does not, id holds R.id.bg_top_3 when the break runs.
            id = R.id.bg_top_1;
            // findChildViewById's result type is inferred from the target variable. If the view
            // with this ID is a different class, the assignment throws ClassCastException instead
            // of producing null, so the missing-ID path does not catch type mismatches.
            FrameLayout bgTop1 = ViewBindings.findChildViewById(rootView, id);
            if (bgTop1 == null) {
                break missingId;
            }

            id = R.id.bg_top_2;
            FrameLayout bgTop2 = ViewBindings.findChildViewById(rootView, id);
            if (bgTop2 == null) {
                break missingId;
            }

            id = R.id.bg_top_3;
            ConstraintLayout bgTop3 = ViewBindings.findChildViewById(rootView, id);
            if (bgTop3 == null) {
                break missingId;
            }

            id = R.id.btn_cb;
            TextView btnCb = ViewBindings.findChildViewById(rootView, id);
            if (btnCb == null) {
                break missingId;
            }

            id = R.id.btn_fs;
            TextView btnFs = ViewBindings.findChildViewById(rootView, id);
            if (btnFs == null) {
                break missingId;
            }

            id = R.id.btn_gd;
            TextView btnGd = ViewBindings.findChildViewById(rootView, id);
            if (btnGd == null) {
                break missingId;
            }

            id = R.id.btn_history;
            TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.btn_js;
            LinearLayout btnJs = ViewBindings.findChildViewById(rootView, id);
            if (btnJs == null) {
                break missingId;
            }

            id = R.id.btn_lamp;
            TextView btnLamp = ViewBindings.findChildViewById(rootView, id);
            if (btnLamp == null) {
                break missingId;
            }

            id = R.id.btn_qiuqian;
            TextView btnQiuqian = ViewBindings.findChildViewById(rootView, id);
            if (btnQiuqian == null) {
                break missingId;
            }

            id = R.id.btn_river;
            TextView btnRiver = ViewBindings.findChildViewById(rootView, id);
            if (btnRiver == null) {
                break missingId;
            }

            id = R.id.btn_sign;
            TextView btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.btn_to_everyday;
            TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
            if (btnToEveryday == null) {
                break missingId;
            }

            id = R.id.btn_tree;
            TextView btnTree = ViewBindings.findChildViewById(rootView, id);
            if (btnTree == null) {
                break missingId;
            }

            id = R.id.btn_tx;
            TextView btnTx = ViewBindings.findChildViewById(rootView, id);
            if (btnTx == null) {
                break missingId;
            }

            id = R.id.canbai_title_layout;
            FrameLayout canbaiTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (canbaiTitleLayout == null) {
                break missingId;
            }

            id = R.id.fish_title;
            TextView fishTitle = ViewBindings.findChildViewById(rootView, id);
            if (fishTitle == null) {
                break missingId;
            }

            id = R.id.gong_title;
            TextView gongTitle = ViewBindings.findChildViewById(rootView, id);
            if (gongTitle == null) {
                break missingId;
            }

            id = R.id.item_one;
            LinearLayout itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.item_three;
            LinearLayout itemThree = ViewBindings.findChildViewById(rootView, id);
            if (itemThree == null) {
                break missingId;
            }

            id = R.id.item_two;
            LinearLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }

            id = R.id.lamp_title;
            TextView lampTitle = ViewBindings.findChildViewById(rootView, id);
            if (lampTitle == null) {
                break missingId;
            }

            id = R.id.left_1;
            ImageView left1 = ViewBindings.findChildViewById(rootView, id);
            if (left1 == null) {
                break missingId;
            }

            id = R.id.left_2;
            ImageView left2 = ViewBindings.findChildViewById(rootView, id);
            if (left2 == null) {
                break missingId;
            }

            id = R.id.left_3;
            ImageView left3 = ViewBindings.findChildViewById(rootView, id);
            if (left3 == null) {
                break missingId;
            }

            id = R.id.left_4;
            ImageView left4 = ViewBindings.findChildViewById(rootView, id);
            if (left4 == null) {
                break missingId;
            }

            id = R.id.left_5;
            ImageView left5 = ViewBindings.findChildViewById(rootView, id);
            if (left5 == null) {
                break missingId;
            }

            id = R.id.left_6;
            ImageView left6 = ViewBindings.findChildViewById(rootView, id);
            if (left6 == null) {
                break missingId;
            }

            id = R.id.left_7;
            ImageView left7 = ViewBindings.findChildViewById(rootView, id);
            if (left7 == null) {
                break missingId;
            }

            id = R.id.left_8;
            ImageView left8 = ViewBindings.findChildViewById(rootView, id);
            if (left8 == null) {
                break missingId;
            }

            id = R.id.left_9;
            ImageView left9 = ViewBindings.findChildViewById(rootView, id);
            if (left9 == null) {
                break missingId;
            }

            id = R.id.qian_title;
            TextView qianTitle = ViewBindings.findChildViewById(rootView, id);
            if (qianTitle == null) {
                break missingId;
            }

            id = R.id.qiandao_title;
            TextView qiandaoTitle = ViewBindings.findChildViewById(rootView, id);
            if (qiandaoTitle == null) {
                break missingId;
            }

            id = R.id.river_title;
            TextView riverTitle = ViewBindings.findChildViewById(rootView, id);
            if (riverTitle == null) {
                break missingId;
            }

            id = R.id.shen_title;
            TextView shenTitle = ViewBindings.findChildViewById(rootView, id);
            if (shenTitle == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.today_num;
            TextView todayNum = ViewBindings.findChildViewById(rootView, id);
            if (todayNum == null) {
                break missingId;
            }

            id = R.id.toolbar_left;
            ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeft == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_name;
            TextView topName = ViewBindings.findChildViewById(rootView, id);
            if (topName == null) {
                break missingId;
            }

            id = R.id.top_next_text;
            TextView topNextText = ViewBindings.findChildViewById(rootView, id);
            if (topNextText == null) {
                break missingId;
            }

            id = R.id.top_num_text;
            TextView topNumText = ViewBindings.findChildViewById(rootView, id);
            if (topNumText == null) {
                break missingId;
            }

            id = R.id.tou_title;
            TextView touTitle = ViewBindings.findChildViewById(rootView, id);
            if (touTitle == null) {
                break missingId;
            }

            id = R.id.tree_title;
            TextView treeTitle = ViewBindings.findChildViewById(rootView, id);
            if (treeTitle == null) {
                break missingId;
            }

            id = R.id.virtue_cb_num;
            TextView virtueCbNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueCbNum == null) {
                break missingId;
            }

            id = R.id.virtue_fs_num;
            TextView virtueFsNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueFsNum == null) {
                break missingId;
            }

            id = R.id.virtue_gd_num;
            TextView virtueGdNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueGdNum == null) {
                break missingId;
            }

            id = R.id.virtue_lamp_num;
            TextView virtueLampNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueLampNum == null) {
                break missingId;
            }

            id = R.id.virtue_qq_num;
            TextView virtueQqNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueQqNum == null) {
                break missingId;
            }

            id = R.id.virtue_river_num;
            TextView virtueRiverNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueRiverNum == null) {
                break missingId;
            }

            id = R.id.virtue_sign_num;
            TextView virtueSignNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueSignNum == null) {
                break missingId;
            }

            id = R.id.virtue_tree_num;
            TextView virtueTreeNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueTreeNum == null) {
                break missingId;
            }

            id = R.id.virtue_tx_num;
            TextView virtueTxNum = ViewBindings.findChildViewById(rootView, id);
            if (virtueTxNum == null) {
                break missingId;
            }

            // Reached only when all 54 lookups returned non-null. The cast of rootView to
            // LinearLayout is not checked beforehand, so a layout with a different root class
            // passes every lookup and then fails here with ClassCastException.
            return new ActivityDailyPracticeBinding((LinearLayout) rootView, bgTop1, bgTop2, bgTop3, btnCb, btnFs,
                    btnGd, btnHistory, btnJs, btnLamp, btnQiuqian, btnRiver, btnSign, btnToEveryday, btnTree, btnTx,
                    canbaiTitleLayout, fishTitle, gongTitle, itemOne, itemThree, itemTwo, lampTitle, left1, left2, left3,
                    left4, left5, left6, left7, left8, left9, qianTitle, qiandaoTitle, riverTitle, shenTitle,
                    titleLayout, todayNum, toolbarLeft, topImg, topLayout, topName, topNextText, topNumText,
                    touTitle, treeTitle, virtueCbNum, virtueFsNum, virtueGdNum, virtueLampNum, virtueQqNum,
                    virtueRiverNum, virtueSignNum, virtueTreeNum, virtueTxNum);
        }
        // Converts the failing integer ID into its full resource name, in the form
        // package:id/entry. Example: a layout without top_name yields a message ending in
        // :id/top_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so inflate and bind need no throws
        // clause. Callers that catch it can identify the missing view only from the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
