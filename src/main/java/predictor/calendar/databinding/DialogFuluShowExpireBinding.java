/*
 * Gives typed access to the dialog_fulu_show_expire layout, a LinearLayout root with the TextViews
 * tvOk and tvTips. inflate creates the view tree and hands it to bind, which finds both children
 * and builds the instance. bind can also be called on its own with a root inflated elsewhere.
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

public final class DialogFuluShowExpireBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTips;

    private DialogFuluShowExpireBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
        @NonNull TextView tvTips) {
      this.rootView = rootView;
      this.tvOk = tvOk;
      this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogFuluShowExpireBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFuluShowExpireBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_fulu_show_expire, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogFuluShowExpireBinding bind(@NonNull View rootView) {
      // id is declared outside the labeled block and updated before each lookup, so after a break
      // it names the view that was not found.
      int id;
      missingId: {
        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        // Lookups run in this order. If tvOk is missing, tv_tips is never searched and the error
        // names tv_ok.
        id = R.id.tv_tips;
        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
        if (tvTips == null) {
          break missingId;
        }

        // The cast assumes the layout root is a LinearLayout; any other root type fails here with
        // ClassCastException.
        return new DialogFuluShowExpireBinding((LinearLayout) rootView, tvOk, tvTips);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
