/*
 * Binds the views of the activity_ac_farm_remind layout, whose root must be a LinearLayout.
 * Callers either inflate the layout through inflate, which then calls bind, or pass an inflated
 * root to bind directly. bind looks up all nine child views by id in a fixed order and constructs
 * the binding only when all of them exist, so callers may use every public field without null
 * checks. If one is missing, bind throws instead of returning a partial binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcFarmRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances come only from bind, after each view has been found. The constructor just stores the
   * references in final fields.
   */
  private ActivityAcFarmRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvEnd, @NonNull TextView tvExplain,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.llSelect = llSelect;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.tvEnd = tvEnd;
    this.tvExplain = tvExplain;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAcFarmRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes no parent and does not attach. The returned root therefore has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFarmRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which is what bind needs. The
    // parent only guides layout parameters.
    View root = inflater.inflate(R.layout.activity_ac_farm_remind, parent, false);
    // Adding by hand keeps the returned root the same in both cases. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFarmRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id still set, so the code after the block can name
    // the missing view.
    missingId: {
      // Lookups run in this order. With img_check and tv_title both absent, the block exits at
      // img_check and tv_title is never looked up.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAcFarmRemindBinding((LinearLayout) rootView, imgBack, imgCheck, llSelect,
          rlEnd, rlStart, tvEnd, tvExplain, tvStart, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable; the
    // exception type is NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
