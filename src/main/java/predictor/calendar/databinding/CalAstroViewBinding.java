/*
 * Binds an astro layout: a RelativeLayout root holding the imgAstro image and the tvAstro text.
 * inflate creates the tree from R.layout.cal_astro_view and forwards it to bind. bind resolves
 * both children or throws naming the missing one, then stores them in final fields for repeated
 * use.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalAstroViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAstro;

  @NonNull
  public final TextView tvAstro;

  private CalAstroViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAstro,
      @NonNull TextView tvAstro) {
    this.rootView = rootView;
    this.imgAstro = imgAstro;
    this.tvAstro = tvAstro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalAstroViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalAstroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps bind's input equal to the layout root.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cal_astro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalAstroViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids here are camel-case (imgAstro, tvAstro) and are resolved in that order. If imgAstro
    // is found but tvAstro is not, id is R.id.tvAstro at the break, and the message ends with
    // "id/tvAstro".
    missingId: {
      id = R.id.imgAstro;
      ImageView imgAstro = ViewBindings.findChildViewById(rootView, id);
      if (imgAstro == null) {
        break missingId;
      }

      id = R.id.tvAstro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new CalAstroViewBinding((RelativeLayout) rootView, imgAstro, tvAstro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
