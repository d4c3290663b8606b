/*
 * Binds the cal_jgfx_view layout, whose root is a RelativeLayout, and exposes an ImageView, a
 * LinearLayout and nine TextViews named tvStar1 to tvStar9 as final fields. inflate builds the
 * tree and always ends in bind. bind looks up all eleven ids in order and calls the private
 * constructor only if each one is found, so an instance never holds a null view. Otherwise bind
 * throws a NullPointerException whose message names the first missing id.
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

public final class CalJgfxViewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id jgfx_bg.
   */
  @NonNull
  public final ImageView jgfxBg;

  @NonNull
  public final LinearLayout llParent;

  /**
   * tvStar1 to tvStar9 are nine separate fields, one per id, with no array grouping them, so code
   * that walks them must name each one.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  @NonNull
  public final TextView tvStar7;

  @NonNull
  public final TextView tvStar8;

  @NonNull
  public final TextView tvStar9;

  /**
   * Private; bind passes the views in parameter order, and since nine of the arguments are
   * TextViews, swapping two of them would still compile and mix up the fields.
   */
  private CalJgfxViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jgfxBg,
      @NonNull LinearLayout llParent, @NonNull TextView tvStar1, @NonNull TextView tvStar2,
      @NonNull TextView tvStar3, @NonNull TextView tvStar4, @NonNull TextView tvStar5,
      @NonNull TextView tvStar6, @NonNull TextView tvStar7, @NonNull TextView tvStar8,
      @NonNull TextView tvStar9) {
    this.rootView = rootView;
    this.jgfxBg = jgfxBg;
    this.llParent = llParent;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvStar7 = tvStar7;
    this.tvStar8 = tvStar8;
    this.tvStar9 = tvStar9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalJgfxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalJgfxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_jgfx_view, parent, false);
    // attachToParent true needs a non-null parent; the earlier inflate call used parent only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalJgfxViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break names the view that failed. For example, if
    // tvStar1 to tvStar4 are found but tvStar5 is not, id is R.id.tvStar5 at the break and tvStar6
    // to tvStar9 are never looked up.
    missingId: {
      id = R.id.jgfx_bg;
      ImageView jgfxBg = ViewBindings.findChildViewById(rootView, id);
      if (jgfxBg == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvStar6;
      TextView tvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar6 == null) {
        break missingId;
      }

      id = R.id.tvStar7;
      TextView tvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar7 == null) {
        break missingId;
      }

      id = R.id.tvStar8;
      TextView tvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar8 == null) {
        break missingId;
      }

      id = R.id.tvStar9;
      TextView tvStar9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar9 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CalJgfxViewBinding((RelativeLayout) rootView, jgfxBg, llParent, tvStar1, tvStar2,
          tvStar3, tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9);
    }
    // Converts the failed numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
