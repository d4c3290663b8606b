/*
 * Wraps the heart_record_recy_item layout in an object that holds its RelativeLayout root, two
 * TextViews, an ImageView and a nested RelativeLayout. inflate builds the tree from the layout and
 * then calls bind. bind resolves the four children by id, in declaration order, and stops at the
 * first one missing with a NullPointerException that names it. Callers therefore receive either a
 * binding whose fields are all set or no binding at all.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartRecordRecyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkLieRecordRecyItemDateText;

  @NonNull
  public final TextView checkLieRecordRecyItemHourText;

  @NonNull
  public final ImageView checkLieRecordRecyItemImg;

  /**
   * This is a child found under the root by its own id, distinct from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout heartRecordLayoutItem;

  private HeartRecordRecyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkLieRecordRecyItemDateText,
      @NonNull TextView checkLieRecordRecyItemHourText, @NonNull ImageView checkLieRecordRecyItemImg,
      @NonNull RelativeLayout heartRecordLayoutItem) {
    this.rootView = rootView;
    this.checkLieRecordRecyItemDateText = checkLieRecordRecyItemDateText;
    this.checkLieRecordRecyItemHourText = checkLieRecordRecyItemHourText;
    this.checkLieRecordRecyItemImg = checkLieRecordRecyItemImg;
    this.heartRecordLayoutItem = heartRecordLayoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRecordRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRecordRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because parent is passed with attachToRoot false, the returned root carries the parent's
    // layout params but is not yet attached. This lets the same inflate serve both detached and
    // attached use.
    View root = inflater.inflate(R.layout.heart_record_recy_item, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent. The single-argument overload passes null together
      // with false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRecordRecyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id pointing at the child that
    // was not found.
    missingId: {
      id = R.id.check_lie_record_recy_item_date_text;
      TextView checkLieRecordRecyItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordRecyItemDateText == null) {
        break missingId;
      }

      id = R.id.check_lie_record_recy_item_hour_text;
      TextView checkLieRecordRecyItemHourText = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordRecyItemHourText == null) {
        break missingId;
      }

      id = R.id.check_lie_record_recy_item_img;
      ImageView checkLieRecordRecyItemImg = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordRecyItemImg == null) {
        break missingId;
      }

      // heart_record_layout_item must sit below the root. findChildViewById does not test rootView
      // itself, so giving the root this id alone would still fail here.
      id = R.id.heart_record_layout_item;
      RelativeLayout heartRecordLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (heartRecordLayoutItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after every lookup succeeds. A root of any other type
      // throws ClassCastException here.
      return new HeartRecordRecyItemBinding((RelativeLayout) rootView,
          checkLieRecordRecyItemDateText, checkLieRecordRecyItemHourText,
          checkLieRecordRecyItemImg, heartRecordLayoutItem);
    }
    // getResourceName turns the failed id back into its resource name, so the message shows the
    // id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
