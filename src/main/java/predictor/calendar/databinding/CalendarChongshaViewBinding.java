/*
 * Binds calendar_chongsha_view: under a LinearLayout root it exposes two ImageViews and two
 * TextViews. Both inflate overloads build the tree and pass it to bind. bind resolves
 * iv_shengxiao1, iv_shengxiao2, tv_sxIntroduce and tv_sxSha in that order, throwing on the first
 * that is missing; otherwise it stores all four in final fields.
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

public final class CalendarChongshaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivShengxiao1 and ivShengxiao2 share the ImageView type and are passed to the constructor by
   * position, so their order in the call decides which id backs which field.
   */
  @NonNull
  public final ImageView ivShengxiao1;

  @NonNull
  public final ImageView ivShengxiao2;

  /**
   * Resolved from R.id.tv_sxIntroduce. The field name is that id with the underscore removed and
   * the next letter capitalized.
   */
  @NonNull
  public final TextView tvSxIntroduce;

  @NonNull
  public final TextView tvSxSha;

  private CalendarChongshaViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShengxiao1, @NonNull ImageView ivShengxiao2,
      @NonNull TextView tvSxIntroduce, @NonNull TextView tvSxSha) {
    this.rootView = rootView;
    this.ivShengxiao1 = ivShengxiao1;
    this.ivShengxiao2 = ivShengxiao2;
    this.tvSxIntroduce = tvSxIntroduce;
    this.tvSxSha = tvSxSha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarChongshaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attachment is one explicit addView, which throws on a null
   * parent.
   */
  @NonNull
  public static CalendarChongshaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_chongsha_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarChongshaViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_shengxiao1;
      ImageView ivShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShengxiao1 == null) {
        break missingId;
      }

      id = R.id.iv_shengxiao2;
      ImageView ivShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShengxiao2 == null) {
        break missingId;
      }

      id = R.id.tv_sxIntroduce;
      TextView tvSxIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSxIntroduce == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_sxSha is absent, the first three succeed and the
      // message names tv_sxSha.
      id = R.id.tv_sxSha;
      TextView tvSxSha = ViewBindings.findChildViewById(rootView, id);
      if (tvSxSha == null) {
        break missingId;
      }

      return new CalendarChongshaViewBinding((LinearLayout) rootView, ivShengxiao1, ivShengxiao2,
          tvSxIntroduce, tvSxSha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
