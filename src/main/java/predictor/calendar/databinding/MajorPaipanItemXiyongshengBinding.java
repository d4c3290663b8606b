/*
 * Binds the major_paipan_item_xiyongsheng layout, a RelativeLayout root with a single TextView,
 * tvXiyong. inflate builds the tree and passes it to bind, which fails with the missing id when
 * that child cannot be found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MajorPaipanItemXiyongshengBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvXiyong;

    private MajorPaipanItemXiyongshengBinding(RelativeLayout relativeLayout, TextView textView) {
        this.rootView = relativeLayout;
        this.tvXiyong = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MajorPaipanItemXiyongshengBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MajorPaipanItemXiyongshengBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z true adds the inflated view to viewGroup afterwards, so that argument must not be null
        // in that case.
        View inflate = layoutInflater.inflate(R.layout.major_paipan_item_xiyongsheng, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MajorPaipanItemXiyongshengBinding bind(View view) {
        // With only one child there is no id to track: failure can only mean tv_xiyong, so the
        // message uses that id directly.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xiyong);
        if (textView != null) {
            return new MajorPaipanItemXiyongshengBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_xiyong)));
    }
}
