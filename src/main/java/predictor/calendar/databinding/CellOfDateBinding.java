/*
 * Gives typed access to the views of the cell_of_date layout, whose root is a RelativeLayout.
 * inflate builds the tree and hands the root to bind. bind resolves six children by ID, returning
 * a binding or throwing on the first absent one. No field refers to the root, so getRoot() is the
 * only way to reach it.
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

public final class CellOfDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToday;

  /**
   * Found by ID among the root's descendants, so it is a different view from the root even though
   * both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCell;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvRelax;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWork;

  /**
   * bind must pass arguments in this order; four are TextView, so a swapped pair would compile
   * silently.
   */
  private CellOfDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgToday,
      @NonNull RelativeLayout rlCell, @NonNull TextView tvLunar, @NonNull TextView tvRelax,
      @NonNull TextView tvSolar, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.imgToday = imgToday;
    this.rlCell = rlCell;
    this.tvLunar = tvLunar;
    this.tvRelax = tvRelax;
    this.tvSolar = tvSolar;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation only. Attaching is done below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.cell_of_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOfDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgToday;
      // findChildViewById returns null for an ID not present below the root. A match of a
      // different view type fails at this assignment with ClassCastException.
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.rlCell;
      // The root is not searched, so a root carrying this ID would still count as missing unless a
      // descendant also has it.
      RelativeLayout rlCell = ViewBindings.findChildViewById(rootView, id);
      if (rlCell == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvRelax;
      TextView tvRelax = ViewBindings.findChildViewById(rootView, id);
      if (tvRelax == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      return new CellOfDateBinding((RelativeLayout) rootView, imgToday, rlCell, tvLunar, tvRelax,
          tvSolar, tvWork);
    }
    // id still holds the lookup that failed. With tvRelax and tvWork both absent, the message
    // names tvRelax, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
