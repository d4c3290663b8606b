/*
 * Binds the ac_local_love_match layout: three Buttons, an ImageView and the root RelativeLayout,
 * which is also exposed as rlParent. inflate builds the tree and passes it to bind, which looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcLocalLoveMatchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnManDate;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final Button btnWomanDate;

    @NonNull
    public final ImageView imgBagua;

    @NonNull
    public final RelativeLayout rlParent;

    /**
     * Only bind calls this. The three Button parameters share a type, so their order must match
     * bind's argument list or the fields get the wrong buttons.
     */
    private AcLocalLoveMatchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnManDate,
            @NonNull Button btnStart, @NonNull Button btnWomanDate, @NonNull ImageView imgBagua,
            @NonNull RelativeLayout rlParent) {
      this.rootView = rootView;
      this.btnManDate = btnManDate;
      this.btnStart = btnStart;
      this.btnWomanDate = btnWomanDate;
      this.imgBagua = imgBagua;
      this.rlParent = rlParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AcLocalLoveMatchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLocalLoveMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the layout root that bind expects;
      // attaching happens separately, and it needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.ac_local_love_match, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Checks btnManDate, btnStart, btnWomanDate and imgBagua in that order, so if both date
     * buttons are missing, the error names btnManDate.
     */
    @NonNull
    public static AcLocalLoveMatchBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view; its id is reported below.
      int id;
      missingId: {
        id = R.id.btnManDate;
        Button btnManDate = ViewBindings.findChildViewById(rootView, id);
        if (btnManDate == null) {
          break missingId;
        }

        id = R.id.btnStart;
        Button btnStart = ViewBindings.findChildViewById(rootView, id);
        if (btnStart == null) {
          break missingId;
        }

        id = R.id.btnWomanDate;
        Button btnWomanDate = ViewBindings.findChildViewById(rootView, id);
        if (btnWomanDate == null) {
          break missingId;
        }

        id = R.id.imgBagua;
        ImageView imgBagua = ViewBindings.findChildViewById(rootView, id);
        if (imgBagua == null) {
          break missingId;
        }

        // rlParent is the root itself cast, not a searched child; a root that is not a
        // RelativeLayout throws ClassCastException here.
        RelativeLayout rlParent = (RelativeLayout) rootView;

        return new AcLocalLoveMatchBinding((RelativeLayout) rootView, btnManDate, btnStart,
            btnWomanDate, imgBagua, rlParent);
      }
      // id still holds the failed lookup's id, turned into a package:id/entry name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
