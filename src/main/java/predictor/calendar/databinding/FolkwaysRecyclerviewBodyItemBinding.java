/*
 * Wraps the folkways_recyclerview_body_item layout: a LinearLayout root holding three TextViews
 * that are exposed as final fields. inflate creates the view tree and hands it to bind. bind
 * resolves each TextView by ID in a fixed order and either returns a fully populated binding or
 * throws, naming the first ID it could not find.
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

public final class FolkwaysRecyclerviewBodyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNumber;

  private FolkwaysRecyclerviewBodyItemBinding(@NonNull LinearLayout rootView,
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
  public static FolkwaysRecyclerviewBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolkwaysRecyclerviewBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives one path for both cases. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.folkways_recyclerview_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolkwaysRecyclerviewBodyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_count, then tv_explain, then tv_number. The id variable tracks the lookup
    // in progress, so the exception reports the first of these three that the layout lacks.
    missingId: {
      id = R.id.tv_count;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view with
      // this ID but of another type throws ClassCastException instead of returning null.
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

      return new FolkwaysRecyclerviewBodyItemBinding((LinearLayout) rootView, tvCount, tvExplain,
          tvNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
