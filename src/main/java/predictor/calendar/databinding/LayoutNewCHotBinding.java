/*
 * Binds the layout_new_c_hot layout to a RelativeLayout, a RecyclerView and a TextView under a
 * CardView root. Both inflate overloads end in bind, which looks up btn_hot_more, rv_hot and
 * title_hot in that order. bind passes them to the private constructor, or throws if any is
 * absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutNewCHotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnHotMore;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView titleHot;

  private LayoutNewCHotBinding(@NonNull CardView rootView, @NonNull RelativeLayout btnHotMore,
      @NonNull RecyclerView rvHot, @NonNull TextView titleHot) {
    this.rootView = rootView;
    this.btnHotMore = btnHotMore;
    this.rvHot = rvHot;
    this.titleHot = titleHot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the CardView root for bind. Attaching, if
    // requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_c_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCHotBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // When btn_hot_more and rv_hot are found but title_hot is not, id is R.id.title_hot at the
    // break, and the thrown message names it.
    missingId: {
      id = R.id.btn_hot_more;
      RelativeLayout btnHotMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHotMore == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.title_hot;
      TextView titleHot = ViewBindings.findChildViewById(rootView, id);
      if (titleHot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CardView.
      return new LayoutNewCHotBinding((CardView) rootView, btnHotMore, rvHot, titleHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
