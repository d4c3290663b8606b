/*
 * Binds the folkways_recyclerview_title_item layout: a LinearLayout root whose three TextViews are
 * exposed as tvCount, tvExplain and tvNumber, the same field names the body-item binding uses.
 * Callers go through inflate or bind. bind checks every child before the private constructor runs,
 * so no field of a returned binding is null.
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

public final class FolkwaysRecyclerviewTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all three
   * lookups have succeeded.
   */
  private FolkwaysRecyclerviewTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvExplain, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvExplain = tvExplain;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolkwaysRecyclerviewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolkwaysRecyclerviewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folkways_recyclerview_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolkwaysRecyclerviewTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block. Control then skips the return and falls to
    // the exception below, with id still holding the failed ID.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // three children were found.
      return new FolkwaysRecyclerviewTitleItemBinding((LinearLayout) rootView, tvCount, tvExplain,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
