/*
 * Binds the item_lilith_my layout to typed fields. The layout has a LinearLayout root holding two
 * images, a ShapeLinearLayout content block and three text views. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up the six children in a fixed
 * order and returns the binding only if every one is found. Otherwise it throws with the resource
 * name of the first one missing. The root is a plain LinearLayout, while the inner llContent is a
 * ShapeLinearLayout, so the two are typed differently.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ItemLilithMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ShapeLinearLayout llContent;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvGender;

    /**
     * Private; instances come only from bind, after all six children have passed the null checks.
     */
    private ItemLilithMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPicture,
            @NonNull ImageView imgSelect, @NonNull ShapeLinearLayout llContent,
            @NonNull TextView tvAddTime, @NonNull TextView tvBirthday, @NonNull TextView tvGender) {
        this.rootView = rootView;
        this.imgPicture = imgPicture;
        this.imgSelect = imgSelect;
        this.llContent = llContent;
        this.tvAddTime = tvAddTime;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLilithMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLilithMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params without attaching; the manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_lilith_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLilithMyBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in declaration order and stop at the first null. If img_select and
        // tv_gender are both absent, img_select is reported and tv_gender is never looked up.
        missingId: {
            id = R.id.img_picture;
            ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
                break missingId;
            }
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }
            id = R.id.ll_content;
            // The ll_content view must be a ShapeLinearLayout; a plain LinearLayout under this id
            // throws ClassCastException here.
            ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.tv_add_time;
            TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }
            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }
            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new ItemLilithMyBinding((LinearLayout) rootView, imgPicture, imgSelect, llContent,
                    tvAddTime, tvBirthday, tvGender);
        }
        // Reached only by a break, with id set to the first missing view; its resource name is put
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
