/*
 * Binds tab_doc_all, whose RelativeLayout root holds a single ListView, lsDoc. It follows the same
 * inflate-then-bind path, with only one child to check, so bind either returns a binding with
 * lsDoc set or throws naming lsDoc.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("unused")
public final class TabDocAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lsDoc;

  private TabDocAllBinding(@NonNull RelativeLayout rootView, @NonNull ListView lsDoc) {
    this.rootView = rootView;
    this.lsDoc = lsDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; this is the view to place in a container or
    // set as content.
    return rootView;
  }

  @NonNull
  public static TabDocAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDocAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, the root gets no layout params from a
    // container; with attachToParent true, a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.tab_doc_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDocAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lsDoc;
      ListView lsDoc = ViewBindings.findChildViewById(rootView, id);
      if (lsDoc == null) {
        break missingId;
      }

      return new TabDocAllBinding((RelativeLayout) rootView, lsDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
