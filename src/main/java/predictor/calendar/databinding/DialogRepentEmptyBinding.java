/*
 * Binds the dialog_repent_empty layout. inflate builds the view tree from that resource and hands
 * the root to bind. bind fetches four child views by id in a fixed order and wraps them, with the
 * root cast to LinearLayout, in a new instance. The first id that cannot be found ends the search
 * and is named in a NullPointerException, so a built binding holds non-null references to all four
 * views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogRepentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDialogBg;

  @NonNull
  public final ImageView imgStone;

  @NonNull
  public final TextView tvOk;

  /**
   * Reachable only from bind, which passes each view only after its null check.
   */
  private DialogRepentEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDialogBg, @NonNull ImageView imgStone, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDialogBg = imgDialogBg;
    this.imgStone = imgStone;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root that bind expects; attaching happens on the next line, before binding.
    View root = inflater.inflate(R.layout.dialog_repent_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the error path with id still set to the failed lookup.
    // For example, if only the tv_ok view is absent, id is R.id.tv_ok, because the three earlier
    // lookups succeeded.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      ImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_stone;
      ImageView imgStone = ViewBindings.findChildViewById(rootView, id);
      if (imgStone == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all four lookups pass.
      return new DialogRepentEmptyBinding((LinearLayout) rootView, imgClose, imgDialogBg, imgStone,
          tvOk);
    }
    // getResourceName gives the full package:type/entry name for the failed id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
