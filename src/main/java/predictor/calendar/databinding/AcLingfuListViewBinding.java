/*
 * Binds the ac_lingfu_list_view layout's views to public final fields: text tabs, image buttons,
 * two tab rows, a RecyclerView, a NestedScrollView and a title bar. Callers obtain an instance
 * through inflate, which inflates the layout and optionally adds it to a parent, or through bind
 * on an existing tree. Both routes end in bind, which checks each required id in turn and calls
 * the private constructor only after every lookup succeeds. The object keeps references only; it
 * sets no listeners or adapters, so the caller must wire up views such as the RecyclerView after
 * binding. If any id is absent, bind throws a NullPointerException naming the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcLingfuListViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView lingfuAll;

    @NonNull
    public final ImageView lingfuBack;

    @NonNull
    public final TextView lingfuCareer;

    @NonNull
    public final TextView lingfuGood;

    @NonNull
    public final TextView lingfuLife;

    @NonNull
    public final TextView lingfuLove;

    @NonNull
    public final TextView lingfuMoney;

    @NonNull
    public final ImageView lingfuShare;

    /**
     * The two LinearLayout rows are bound as plain containers; their children that carry ids are
     * bound on their own fields, found by searching below the root, not inside these rows.
     */
    @NonNull
    public final LinearLayout llLingfuTab1;

    @NonNull
    public final LinearLayout llLingfuTab2;

    @NonNull
    public final ImageView newLingfuGet;

    @NonNull
    public final ImageView newLingfuIntroduce;

    /**
     * Bound as a RecyclerView with no adapter or layout manager attached here, so it shows nothing
     * until the caller supplies them.
     */
    @NonNull
    public final RecyclerView newLingfuListview;

    @NonNull
    public final ImageView newLingfuWidget;

    /**
     * A NestedScrollView, so the layout must use that class under this id; a plain ScrollView
     * under scrollview would fail the assignment in bind.
     */
    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final RelativeLayout title;

    /**
     * Private; bind is the only caller and passes it sixteen non-null child views plus the cast
     * root.
     */
    private AcLingfuListViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView lingfuAll,
            @NonNull ImageView lingfuBack, @NonNull TextView lingfuCareer,
            @NonNull TextView lingfuGood, @NonNull TextView lingfuLife, @NonNull TextView lingfuLove,
            @NonNull TextView lingfuMoney, @NonNull ImageView lingfuShare,
            @NonNull LinearLayout llLingfuTab1, @NonNull LinearLayout llLingfuTab2,
            @NonNull ImageView newLingfuGet, @NonNull ImageView newLingfuIntroduce,
            @NonNull RecyclerView newLingfuListview, @NonNull ImageView newLingfuWidget,
            @NonNull NestedScrollView scrollview, @NonNull RelativeLayout title) {
        this.rootView = rootView;
        this.lingfuAll = lingfuAll;
        this.lingfuBack = lingfuBack;
        this.lingfuCareer = lingfuCareer;
        this.lingfuGood = lingfuGood;
        this.lingfuLife = lingfuLife;
        this.lingfuLove = lingfuLove;
        this.lingfuMoney = lingfuMoney;
        this.lingfuShare = lingfuShare;
        this.llLingfuTab1 = llLingfuTab1;
        this.llLingfuTab2 = llLingfuTab2;
        this.newLingfuGet = newLingfuGet;
        this.newLingfuIntroduce = newLingfuIntroduce;
        this.newLingfuListview = newLingfuListview;
        this.newLingfuWidget = newLingfuWidget;
        this.scrollview = scrollview;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Hands back the stored root unchanged, the same view that bind was given.
        return rootView;
    }

    @NonNull
    public static AcLingfuListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLingfuListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create fitting layout params, while
        // attachToRoot stays false; attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.ac_lingfu_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each inflated tree passes straight through bind, so a layout lacking any required id
        // fails at inflate time.
        return bind(root);
    }

    @NonNull
    public static AcLingfuListViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order from lingfu_all to title, and the first null one breaks to
        // the throw with id still set. If only new_lingfu_listview is absent, the fourteen views
        // before it are found, the rest are never searched, and the message names
        // new_lingfu_listview.
        missingId: {
            id = R.id.lingfu_all;
            TextView lingfuAll = ViewBindings.findChildViewById(rootView, id);
            if (lingfuAll == null) {
                break missingId;
            }

            id = R.id.lingfu_back;
            ImageView lingfuBack = ViewBindings.findChildViewById(rootView, id);
            if (lingfuBack == null) {
                break missingId;
            }

            id = R.id.lingfu_career;
            TextView lingfuCareer = ViewBindings.findChildViewById(rootView, id);
            if (lingfuCareer == null) {
                break missingId;
            }

            id = R.id.lingfu_good;
            TextView lingfuGood = ViewBindings.findChildViewById(rootView, id);
            if (lingfuGood == null) {
                break missingId;
            }

            id = R.id.lingfu_life;
            TextView lingfuLife = ViewBindings.findChildViewById(rootView, id);
            if (lingfuLife == null) {
                break missingId;
            }

            id = R.id.lingfu_love;
            TextView lingfuLove = ViewBindings.findChildViewById(rootView, id);
            if (lingfuLove == null) {
                break missingId;
            }

            id = R.id.lingfu_money;
            TextView lingfuMoney = ViewBindings.findChildViewById(rootView, id);
            if (lingfuMoney == null) {
                break missingId;
            }

            id = R.id.lingfu_share;
            ImageView lingfuShare = ViewBindings.findChildViewById(rootView, id);
            if (lingfuShare == null) {
                break missingId;
            }

            id = R.id.ll_lingfu_tab_1;
            LinearLayout llLingfuTab1 = ViewBindings.findChildViewById(rootView, id);
            if (llLingfuTab1 == null) {
                break missingId;
            }

            id = R.id.ll_lingfu_tab_2;
            LinearLayout llLingfuTab2 = ViewBindings.findChildViewById(rootView, id);
            if (llLingfuTab2 == null) {
                break missingId;
            }

            id = R.id.new_lingfu_get;
            ImageView newLingfuGet = ViewBindings.findChildViewById(rootView, id);
            if (newLingfuGet == null) {
                break missingId;
            }

            id = R.id.new_lingfu_introduce;
            ImageView newLingfuIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (newLingfuIntroduce == null) {
                break missingId;
            }

            id = R.id.new_lingfu_listview;
            RecyclerView newLingfuListview = ViewBindings.findChildViewById(rootView, id);
            if (newLingfuListview == null) {
                break missingId;
            }

            id = R.id.new_lingfu_widget;
            ImageView newLingfuWidget = ViewBindings.findChildViewById(rootView, id);
            if (newLingfuWidget == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This cast to RelativeLayout throws ClassCastException if bind was given a root of
            // another class, even when every child was found.
            return new AcLingfuListViewBinding((RelativeLayout) rootView, lingfuAll, lingfuBack,
                    lingfuCareer, lingfuGood, lingfuLife, lingfuLove, lingfuMoney, lingfuShare,
                    llLingfuTab1, llLingfuTab2, newLingfuGet, newLingfuIntroduce, newLingfuListview,
                    newLingfuWidget, scrollview, title);
        }
        // Only a break reaches here; getResourceName converts id into its full resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
