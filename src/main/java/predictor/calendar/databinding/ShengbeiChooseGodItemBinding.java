/*
 * Binds the shengbei_choose_god_item layout, a LinearLayout root holding a LinearLayout llGod and
 * a TextView tvGodName. The inflate overloads produce the root, and bind resolves the two ids in
 * order. bind throws NullPointerException with the resource name of the first id not found, or
 * wraps all three views in a binding whose fields are final.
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

public final class ShengbeiChooseGodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGod;

  @NonNull
  public final TextView tvGodName;

  private ShengbeiChooseGodItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGod, @NonNull TextView tvGodName) {
    this.rootView = rootView;
    this.llGod = llGod;
    this.tvGodName = tvGodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiChooseGodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiChooseGodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.shengbei_choose_god_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiChooseGodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // llGod is checked before tvGodName. If both are missing, the exception names llGod, and
    // tvGodName is never searched.
    missingId: {
      id = R.id.llGod;
      LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
      if (llGod == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException otherwise.
      return new ShengbeiChooseGodItemBinding((LinearLayout) rootView, llGod, tvGodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
