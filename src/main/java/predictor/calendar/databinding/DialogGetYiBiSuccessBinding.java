/*
 * Gives typed access to the dialog_get_yi_bi_success layout, a LinearLayout root holding the
 * TextViews tvMoney and tvOk. The one-argument inflate delegates with no parent, and the
 * three-argument one inflates and optionally attaches. Both finish in bind, which resolves the
 * children and throws if either is absent.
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

public final class DialogGetYiBiSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOk;

    private DialogGetYiBiSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
        @NonNull TextView tvOk) {
      this.rootView = rootView;
      this.tvMoney = tvMoney;
      this.tvOk = tvOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogGetYiBiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from a container and nothing is
      // attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetYiBiSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_get_yi_bi_success, parent, false);
      // The view is added to parent only here, after inflation, so attaching never changes which
      // view bind receives.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogGetYiBiSuccessBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.tv_money;
        TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvMoney == null) {
          break missingId;
        }

        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        return new DialogGetYiBiSuccessBinding((LinearLayout) rootView, tvMoney, tvOk);
      }
      // Turns the numeric ID left in id into its resource name so the message says which view was
      // missing, for example tv_money when the first lookup fails.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
