/*
 * Gives typed access to the views of the ac_share_image_2 layout: a LinearLayout root and four
 * required children. The inflate overloads create the view tree and pass it to bind, which
 * resolves every child by id before building the object and throws if any is absent. After
 * construction the object only hands out the stored references.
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
public final class AcShareImage2Binding implements ViewBinding {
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

  private AcShareImage2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLottery,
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
  public static AcShareImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add is done below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_share_image_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareImage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child jumps past the constructor call with id set to that child's id, so only the
    // first absent view in this order is reported, e.g. ll_smilie when both image views were
    // found.
    missingId: {
      id = R.id.iv_lottery;
      // findChildViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException here instead of yielding null.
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AcShareImage2Binding((LinearLayout) rootView, ivLottery, ivScreenshot, llSmilie,
          screenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
