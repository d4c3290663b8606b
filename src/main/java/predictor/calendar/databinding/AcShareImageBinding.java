/*
 * Gives typed access to the views of the ac_share_image layout: a LinearLayout root plus four
 * children that must all be present. Inflation and binding are split so that bind can also wrap a
 * tree inflated elsewhere; both inflate overloads finish by calling bind. The object keeps fixed
 * references and has no other state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Generated
 */
public final class AcShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llSmilie;

  @NonNull
  public final RelativeLayout screenshot;

  private AcShareImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLottery,
      @NonNull ImageView ivScreenshot, @NonNull LinearLayout llSmilie,
      @NonNull RelativeLayout screenshot) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.ivScreenshot = ivScreenshot;
    this.llSmilie = llSmilie;
    this.screenshot = screenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id then holds the failed id, so with
    // iv_lottery and iv_screenshot present but screenshot absent the exception names
    // id/screenshot.
    missingId: {
      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_smilie;
      LinearLayout llSmilie = ViewBindings.findChildViewById(rootView, id);
      if (llSmilie == null) {
        break missingId;
      }

      id = R.id.screenshot;
      RelativeLayout screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AcShareImageBinding((LinearLayout) rootView, ivLottery, ivScreenshot, llSmilie,
          screenshot);
    }
    // Turns the numeric id into its resource name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
