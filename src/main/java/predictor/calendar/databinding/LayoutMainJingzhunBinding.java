/*
 * Binds the layout_main_jingzhun layout to one RecyclerView and two TextViews held in final
 * fields, with a LinearLayout as root. The inflate overloads create the tree and defer to bind,
 * which finds each child by ID in the order rvJz, titleHot, tvChuantongMore before calling the
 * private constructor.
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

public final class LayoutMainJingzhunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJz;

  @NonNull
  public final TextView titleHot;

  @NonNull
  public final TextView tvChuantongMore;

  private LayoutMainJingzhunBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJz,
      @NonNull TextView titleHot, @NonNull TextView tvChuantongMore) {
    this.rootView = rootView;
    this.rvJz = rvJz;
    this.titleHot = titleHot;
    this.tvChuantongMore = tvChuantongMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainJingzhunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainJingzhunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout parameters; the addView below does the
    // attaching, so bind receives this layout's root.
    View root = inflater.inflate(R.layout.layout_main_jingzhun, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainJingzhunBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // For example, if rv_jz exists but title_hot does not, the block exits with id equal to
    // R.id.title_hot, and tv_chuantong_more is never searched.
    missingId: {
      id = R.id.rv_jz;
      RecyclerView rvJz = ViewBindings.findChildViewById(rootView, id);
      if (rvJz == null) {
        break missingId;
      }

      id = R.id.title_hot;
      TextView titleHot = ViewBindings.findChildViewById(rootView, id);
      if (titleHot == null) {
        break missingId;
      }

      id = R.id.tv_chuantong_more;
      TextView tvChuantongMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChuantongMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutMainJingzhunBinding((LinearLayout) rootView, rvJz, titleHot,
          tvChuantongMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
