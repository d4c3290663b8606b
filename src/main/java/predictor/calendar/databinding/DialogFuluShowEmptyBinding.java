/*
 * Gives typed access to the dialog_fulu_show_empty layout, whose root is a LinearLayout holding
 * the tvOk TextView. Both inflate overloads end in bind, which looks tvOk up under the root and
 * builds the instance, so the fields are set once and are never null afterwards.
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

public final class DialogFuluShowEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvOk;

    private DialogFuluShowEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
      this.rootView = rootView;
      this.tvOk = tvOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogFuluShowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFuluShowEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root gets layout parameters from it. Attaching is left to
      // the next lines, so the returned view is always the layout root.
      View root = inflater.inflate(R.layout.dialog_fulu_show_empty, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogFuluShowEmptyBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        return new DialogFuluShowEmptyBinding((LinearLayout) rootView, tvOk);
      }
      // Reached only after a break, when id still holds the ID whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
