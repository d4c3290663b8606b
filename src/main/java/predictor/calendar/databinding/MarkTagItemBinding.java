/*
 * Binds the mark_tag_item layout, a RelativeLayout root around a single Button, btnTag. inflate
 * builds the tree and passes it to bind, which either returns the binding or throws naming the
 * missing button.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MarkTagItemBinding implements ViewBinding {
    public final Button btnTag;
    private final RelativeLayout rootView;

    private MarkTagItemBinding(RelativeLayout relativeLayout, Button button) {
        this.rootView = relativeLayout;
        this.btnTag = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MarkTagItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MarkTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup is used for layout params; only z true attaches the view, and then viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.mark_tag_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MarkTagItemBinding bind(View view) {
        // A single required child means the failure message can use R.id.btnTag directly instead
        // of a tracked id.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnTag);
        if (button != null) {
            return new MarkTagItemBinding((RelativeLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnTag)));
    }
}
