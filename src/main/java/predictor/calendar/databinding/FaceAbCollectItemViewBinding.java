/*
 * Binds face_ab_collect_item_view, a LinearLayout root holding date, explanation and title text
 * views plus an image view. inflate creates the tree and bind resolves the four children in turn,
 * returning a binding only when each exists. The first null lookup stops the search, and bind
 * throws with that view's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceAbCollectItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectDate;

  @NonNull
  public final TextView collectExplain;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectTitle;

  /**
   * Called only from bind after all four lookups succeeded, so none of the fields it sets is null.
   */
  private FaceAbCollectItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectDate, @NonNull TextView collectExplain,
      @NonNull ImageView collectImg, @NonNull TextView collectTitle) {
    this.rootView = rootView;
    this.collectDate = collectDate;
    this.collectExplain = collectExplain;
    this.collectImg = collectImg;
    this.collectTitle = collectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAbCollectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAbCollectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.face_ab_collect_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAbCollectItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: collect_date and collect_explain found but collect_img missing leaves id at
    // R.id.collect_img; collect_title is then never looked up and the message reports collect_img.
    missingId: {
      id = R.id.collect_date;
      TextView collectDate = ViewBindings.findChildViewById(rootView, id);
      if (collectDate == null) {
        break missingId;
      }

      id = R.id.collect_explain;
      TextView collectExplain = ViewBindings.findChildViewById(rootView, id);
      if (collectExplain == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException even after every
      // child was found.
      return new FaceAbCollectItemViewBinding((LinearLayout) rootView, collectDate, collectExplain,
          collectImg, collectTitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
