/*
 * Binds the vertical_danmu_item_layout layout, exposing its LinearLayout root and its single text
 * view as verticalText. inflate creates the layout and passes the root to bind, and bind builds an
 * instance only if the verticalText id is found below that root. Otherwise bind throws
 * NullPointerException naming that id.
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

public final class VerticalDanmuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verticalText;

  private VerticalDanmuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verticalText) {
    this.rootView = rootView;
    this.verticalText = verticalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDanmuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDanmuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for it; the root is
    // attached afterwards, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vertical_danmu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDanmuItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.verticalText;
      TextView verticalText = ViewBindings.findChildViewById(rootView, id);
      if (verticalText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the text
      // view has been found.
      return new VerticalDanmuItemLayoutBinding((LinearLayout) rootView, verticalText);
    }
    // Resolves the id to its "package:id/verticalText" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
