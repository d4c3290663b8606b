/*
 * Wraps the heart_record_view layout, exposing a RecyclerView and a TextView under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind looks up both children by id
 * and either returns a binding with both set or throws a NullPointerException naming the first id
 * missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView heartRecordRecycler;

  @NonNull
  public final TextView noRecord;

  private HeartRecordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView heartRecordRecycler, @NonNull TextView noRecord) {
    this.rootView = rootView;
    this.heartRecordRecycler = heartRecordRecycler;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields a root laid out for that parent but not added to it. The
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.heart_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRecordViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // heart_record_recycler is checked first, so if both children are missing, only its id appears
    // in the message.
    missingId: {
      id = R.id.heart_record_recycler;
      RecyclerView heartRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (heartRecordRecycler == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      // The root is cast after both children are found. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new HeartRecordViewBinding((RelativeLayout) rootView, heartRecordRecycler, noRecord);
    }
    // id holds the lookup that broke out of the block, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
