/*
 * Binds the ac_physiognomy layout, whose LinearLayout root holds one required ListView. inflate
 * builds the tree and passes the root to bind, which looks up that list, throws if it is absent,
 * and otherwise wraps root and list in the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPhysiognomyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvList;

    private AcPhysiognomyBinding(@NonNull LinearLayout rootView, @NonNull ListView lvList) {
        this.rootView = rootView;
        this.lvList = lvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPhysiognomyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPhysiognomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, goes to bind. attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ac_physiognomy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPhysiognomyBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed, and the throw sits directly in
        // the null branch.
        int id = R.id.lv_list;
        ListView lvList = ViewBindings.findChildViewById(rootView, id);
        if (lvList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayout, or it throws ClassCastException even
        // though the list was found.
        return new AcPhysiognomyBinding((LinearLayout) rootView, lvList);
    }
}
