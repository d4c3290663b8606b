/*
 * Binds the item_lilith_main_introduce layout, a LinearLayout with a picture, two text views and a
 * ShapeView line, to typed fields. The inflate overloads create the tree and hand it to bind. bind
 * looks the four children up in order and builds the binding only when all are found. On the first
 * missing child it throws with that child's resource name.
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

public final class ItemLilithMainIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeView viewLine;

    /**
     * Private; bind is the only caller, and it passes views it has already null-checked.
     */
    private ItemLilithMainIntroduceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPicture, @NonNull TextView tvContent, @NonNull TextView tvTitle,
            @NonNull ShapeView viewLine) {
        this.rootView = rootView;
        this.imgPicture = imgPicture;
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
    public static ItemLilithMainIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root is left detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLilithMainIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params only; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_lilith_main_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLilithMainIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // Order is picture, content, title, line; a break leaves id at the first missing one. For
        // example, if img_picture exists but tv_content does not, tv_content is reported and the
        // later lookups never run.
        missingId: {
            id = R.id.img_picture;
            ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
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
            // The view under view_line must be a ShapeView; a different widget type fails at this
            // assignment with ClassCastException.
            ShapeView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout as the layout's root element.
            return new ItemLilithMainIntroduceBinding((LinearLayout) rootView, imgPicture, tvContent,
                    tvTitle, viewLine);
        }
        // Reached only from a break; the resource name of the missing id makes the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
