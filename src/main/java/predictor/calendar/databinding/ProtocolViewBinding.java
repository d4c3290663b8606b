/*
 * Binds the protocol_view layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which looks up the check box cb and the text view tv_ok and stores them with the
 * LinearLayout root. bind can also be called on a tree inflated elsewhere, and either way returns
 * a binding with every field set or throws.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ProtocolViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tvOk;

    private ProtocolViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProtocolViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params from it; attaching is
        // left to the next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.protocol_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtocolViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                // Breaking here skips the return and keeps id at the failed lookup, so a tree with
                // cb but no tv_ok reports the name of tv_ok.
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            return new ProtocolViewBinding((LinearLayout) rootView, cb, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
