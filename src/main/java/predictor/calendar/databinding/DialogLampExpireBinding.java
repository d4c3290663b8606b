/*
 * Gives typed access to the dialog_lamp_expire layout, whose root is a RelativeLayout holding an
 * ImageView dialogCancel, a LinearLayout llContent and the TextViews tvContent and tvMylamp. Both
 * inflate overloads funnel into bind, which looks up the four children in order and builds the
 * instance only if all are present. Unlike in DialogJgfxBinding, llContent here is a child found
 * by the ll_content ID, not the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogLampExpireBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView dialogCancel;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMylamp;

    private DialogLampExpireBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView dialogCancel, @NonNull LinearLayout llContent,
        @NonNull TextView tvContent, @NonNull TextView tvMylamp) {
      this.rootView = rootView;
      this.dialogCancel = dialogCancel;
      this.llContent = llContent;
      this.tvContent = tvContent;
      this.tvMylamp = tvMylamp;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogLampExpireBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLampExpireBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false, so the call returns the RelativeLayout root even when
      // parent is given.
      View root = inflater.inflate(R.layout.dialog_lamp_expire, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogLampExpireBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.dialog_cancel;
        ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
        if (dialogCancel == null) {
          break missingId;
        }

        // Looked up like the other children, so a layout without ll_content fails even if the
        // other views exist.
        id = R.id.ll_content;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_mylamp;
        TextView tvMylamp = ViewBindings.findChildViewById(rootView, id);
        if (tvMylamp == null) {
          break missingId;
        }

        return new DialogLampExpireBinding((RelativeLayout) rootView, dialogCancel, llContent,
            tvContent, tvMylamp);
      }
      // Only reached after a break, so id holds whichever of the four IDs came back null first.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
