/*
 * Gives typed access to the dialog_kefu layout, a LinearLayout root with the TextViews tvCopy,
 * tvPhone1, tvPhone2 and tvQq. inflate creates the view tree, and bind collects the four TextViews
 * by ID, failing with a NullPointerException that names the first absent one. The resulting
 * instance keeps the root for getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogKefuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvPhone1;
    @NonNull
    public final TextView tvPhone2;
    @NonNull
    public final TextView tvQq;

    private DialogKefuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
        @NonNull TextView tvPhone1, @NonNull TextView tvPhone2, @NonNull TextView tvQq) {
      this.rootView = rootView;
      this.tvCopy = tvCopy;
      this.tvPhone1 = tvPhone1;
      this.tvPhone2 = tvPhone2;
      this.tvQq = tvQq;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_kefu, parent, false);
      if (attachToParent) {
        // Attaching here rather than in inflate keeps the inflated layout root as the value handed
        // to bind.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogKefuBinding bind(@NonNull View rootView) {
      // Holds the ID of the current lookup so the exception after the block can name it.
      int id;
      missingId: {
        id = R.id.tv_copy;
        TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
        if (tvCopy == null) {
          break missingId;
        }

        // tv_phone1 and tv_phone2 are separate IDs, each checked on its own, so a missing
        // tv_phone2 is reported even when tv_phone1 is present.
        id = R.id.tv_phone1;
        TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone1 == null) {
          break missingId;
        }

        id = R.id.tv_phone2;
        TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone2 == null) {
          break missingId;
        }

        id = R.id.tv_qq;
        TextView tvQq = ViewBindings.findChildViewById(rootView, id);
        if (tvQq == null) {
          break missingId;
        }

        return new DialogKefuBinding((LinearLayout) rootView, tvCopy, tvPhone1, tvPhone2, tvQq);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view surfaces as a NullPointerException rather than a null field, so callers can
      // rely on every field being set.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
