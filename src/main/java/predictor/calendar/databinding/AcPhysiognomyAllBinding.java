/*
 * Binds the ac_physiognomy_all layout, a LinearLayout root holding three buttons, a grid and a
 * title text. The inflate overloads build the tree and pass its root to bind, which finds each
 * child by id in name order and throws, naming the first absent id, if any is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPhysiognomyAllBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts its argument to LinearLayout, so a root of another type
     * throws ClassCastException after the lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnResult;

    @NonNull
    public final Button btnUp;

    @NonNull
    public final GridView gvGrid;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and has already checked every argument for null.
     */
    private AcPhysiognomyAllBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnResult, @NonNull Button btnUp, @NonNull GridView gvGrid, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnResult = btnResult;
        this.btnUp = btnUp;
        this.gvGrid = gvGrid;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPhysiognomyAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPhysiognomyAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand, so bind gets the layout root
        // rather than the parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ac_physiognomy_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPhysiognomyAllBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and leaves id holding the failed lookup's id. For example, if
        // btn_next and btn_result exist but btn_up does not, the error names btn_up.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_result;
            Button btnResult = ViewBindings.findChildViewById(rootView, id);
            if (btnResult == null) {
                break missingId;
            }

            id = R.id.btn_up;
            Button btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.gv_grid;
            GridView gvGrid = ViewBindings.findChildViewById(rootView, id);
            if (gvGrid == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameters. The three Button
            // arguments share a type, so swapping them would compile but bind the wrong buttons.
            return new AcPhysiognomyAllBinding((LinearLayout) rootView, btnNext, btnResult, btnUp, gvGrid, tvTitle);
        }
        // Reached only after a break. The id's resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
