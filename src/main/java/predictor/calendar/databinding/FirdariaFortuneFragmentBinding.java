/*
 * Turns the firdaria_fortune_fragment layout, whose root is a NestedScrollView, into one object
 * that holds typed references to its line view, its LinearLayout and its RecyclerView. Both
 * inflate overloads end in bind. bind looks up each required child by ID and throws if any is
 * absent, so every returned binding holds three non-null children. A caller can either inflate
 * fresh views here or pass a hierarchy that was inflated elsewhere to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.firdaria.LineView;

public final class FirdariaFortuneFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RecyclerView recyclerView;

  private FirdariaFortuneFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LineView lineView, @NonNull LinearLayout llLine, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.llLine = llLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirdariaFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirdariaFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // is done by hand just below, which means attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.firdaria_fortune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirdariaFortuneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that failed.
    // For example, if line_view is found but ll_line is not, the exception names ll_line and
    // recycler_view is never searched.
    missingId: {
      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new FirdariaFortuneFragmentBinding((NestedScrollView) rootView, lineView, llLine,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
