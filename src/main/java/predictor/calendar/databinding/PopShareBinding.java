/*
 * Binds the pop_share layout, whose LinearLayout root holds a divider view, a TextView button, a
 * RecyclerView and a title. The inflate methods create the layout and pass its root to bind. bind
 * finds all four children by id and throws naming the first missing one. Instances exist only
 * after every lookup succeeds, so callers can use each field without null checks.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, since bind only needs the id to exist and never depends on a specific widget
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView popBtn;

  @NonNull
  public final RecyclerView popRv;

  @NonNull
  public final TextView popTitle;

  /**
   * Private so only bind, with all four children found, can create a binding.
   */
  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView popBtn, @NonNull RecyclerView popRv, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.line = line;
    this.popBtn = popBtn;
    this.popRv = popRv;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Checks line, pop_btn, pop_rv and pop_title in that order; if pop_btn and pop_title are both
    // absent, only pop_btn is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_btn;
      TextView popBtn = ViewBindings.findChildViewById(rootView, id);
      if (popBtn == null) {
        break missingId;
      }

      id = R.id.pop_rv;
      RecyclerView popRv = ViewBindings.findChildViewById(rootView, id);
      if (popRv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopShareBinding((LinearLayout) rootView, line, popBtn, popRv, popTitle);
    }
    // id still holds the failed lookup, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
