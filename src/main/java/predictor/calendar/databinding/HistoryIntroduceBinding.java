/*
 * Holds a LinearLayout root and its Button, ImageView and TextView children as final fields, set
 * once in the private constructor. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent if asked, then call bind. bind finds each child by id in a fixed order and
 * either returns the binding or throws, naming the first id it did not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HistoryIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView tvIntroduce;

  private HistoryIntroduceBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView imgHistory, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgHistory = imgHistory;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout parameters, so the
    // addView below is the only attach step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.history_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id unchanged. So if btnMore is found but imgHistory and
    // tvIntroduce are both absent, the message names only imgHistory.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      return new HistoryIntroduceBinding((LinearLayout) rootView, btnMore, imgHistory, tvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
