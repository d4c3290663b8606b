/*
 * Binds the divination_shicao_view layout, which needs two children: a GrapeGridview with id grid
 * and a TextView with id shicao_tv. inflate builds the tree and passes it to bind. bind returns a
 * binding only when both views are found, otherwise it throws with the name of the first missing
 * id.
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
import predictor.myview.GrapeGridview;

public final class DivinationShicaoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrapeGridview grid;

  @NonNull
  public final TextView shicaoTv;

  private DivinationShicaoViewBinding(@NonNull LinearLayout rootView,
      @NonNull GrapeGridview grid, @NonNull TextView shicaoTv) {
    this.rootView = rootView;
    this.grid = grid;
    this.shicaoTv = shicaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivinationShicaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivinationShicaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; any attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.divination_shicao_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivinationShicaoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.grid;
      // grid is looked up first, so if both views are missing the message names grid; a view with
      // this id that is not a GrapeGridview fails the assignment cast with a ClassCastException.
      GrapeGridview grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.shicao_tv;
      TextView shicaoTv = ViewBindings.findChildViewById(rootView, id);
      if (shicaoTv == null) {
        break missingId;
      }

      return new DivinationShicaoViewBinding((LinearLayout) rootView, grid, shicaoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
