/*
 * Gives typed access to the dialog_jgfx layout, a LinearLayout root with an ImageButton btnClose,
 * a LinearLayout llJgfx, a ScrollView slMain and a TextView tvTip. bind resolves btnClose, llJgfx,
 * slMain and tvTip under the root in that order. It reuses the root itself for llContent, so
 * llContent and getRoot return the same object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogJgfxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnClose;
    /**
     * Not looked up by ID: bind stores the root here, so changes to llContent apply to the whole
     * dialog view.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llJgfx;
    @NonNull
    public final ScrollView slMain;
    @NonNull
    public final TextView tvTip;

    private DialogJgfxBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
        @NonNull LinearLayout llContent, @NonNull LinearLayout llJgfx, @NonNull ScrollView slMain,
        @NonNull TextView tvTip) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.llContent = llContent;
      this.llJgfx = llJgfx;
      this.slMain = slMain;
      this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogJgfxBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJgfxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Because attachToRoot is false, inflate returns the layout root rather than parent, which
      // bind requires.
      View root = inflater.inflate(R.layout.dialog_jgfx, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogJgfxBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookups stop at the first missing view. llContent needs no check since it is the root.
        id = R.id.btnClose;
        ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        // The root view itself serves as llContent.
        LinearLayout llContent = (LinearLayout) rootView;

        id = R.id.llJgfx;
        LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
        if (llJgfx == null) {
          break missingId;
        }

        id = R.id.slMain;
        ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
        if (slMain == null) {
          break missingId;
        }

        id = R.id.tvTip;
        TextView tvTip = ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
          break missingId;
        }

        // rootView is passed twice, once as the root and once as llContent, so both fields hold
        // the same LinearLayout.
        return new DialogJgfxBinding((LinearLayout) rootView, btnClose, llContent, llJgfx, slMain,
            tvTip);
      }
      // Only reached after a break, so id names one of btnClose, llJgfx, slMain or tvTip, never
      // llContent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
