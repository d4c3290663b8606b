/*
 * Binds the item_lifetime_marriage_pay_introduce layout, a LinearLayout with an icon, two text
 * views and a ShapeView line, to typed fields. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind looks the four children up in a fixed order and returns the
 * binding only if all are found. Otherwise it throws with the resource name of the first missing
 * one.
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

import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;

public final class ItemLifetimeMarriagePayIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeView viewLine;

    /**
     * Private; instances are created only in bind, after every child has been checked for null.
     */
    private ItemLifetimeMarriagePayIntroduceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle,
            @NonNull ShapeView viewLine) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLifetimeMarriagePayIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLifetimeMarriagePayIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching separate from inflating; the manual addView below runs
        // only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lifetime_marriage_pay_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLifetimeMarriagePayIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, content, title, line; the first null breaks out, so when both tv_title
        // and view_line are missing only tv_title is reported.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_line;
            // The view_line view must be a ShapeView; a plain View under that id fails with
            // ClassCastException on this assignment.
            ShapeView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The root cast assumes the layout's root element is a LinearLayout.
            return new ItemLifetimeMarriagePayIntroduceBinding((LinearLayout) rootView, imgIcon,
                    tvContent, tvTitle, viewLine);
        }
        // Only a break reaches this point, with id set to the first missing view; the resource
        // name goes into the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
