/*
 * Binds a LinearLayout-rooted item layout holding a RoundImageView portrait and two TextViews,
 * tvIspush and tvMemberName. The inflate overloads create the tree and call bind, which finds the
 * three children by id in that order. It builds the binding only if all three are present;
 * otherwise the first missing id is thrown by name as a NullPointerException.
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
import predictor.myview.RoundImageView;

public final class DailyluckSettingMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvIspush;

  @NonNull
  public final TextView tvMemberName;

  private DailyluckSettingMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPortrait, @NonNull TextView tvIspush,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvIspush = tvIspush;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for this call because it only supplies layout params. The view is
    // attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.dailyluck_setting_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckSettingMemberItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out with id on that view. For example, a missing tv_ispush means
    // tv_member_name is never searched.
    missingId: {
      id = R.id.iv_portrait;
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_ispush;
      TextView tvIspush = ViewBindings.findChildViewById(rootView, id);
      if (tvIspush == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // All three views exist here. A root that is not a LinearLayout throws ClassCastException on
      // this cast.
      return new DailyluckSettingMemberItemBinding((LinearLayout) rootView, ivPortrait, tvIspush,
          tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
