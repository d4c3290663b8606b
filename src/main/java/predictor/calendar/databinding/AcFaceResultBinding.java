/*
 * Binds the ac_face_result layout, whose root is a RelativeLayout, to fifteen typed child fields.
 * The inflate overloads create the view tree from the layout resource, optionally attach it to a
 * parent, and then delegate to bind. bind looks up the children one by one in a fixed order and
 * stops at the first one that is absent. The binding is built only when every lookup succeeds;
 * otherwise a NullPointerException names the absent id. The fields are final and public, so
 * callers read the views directly instead of searching the tree again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcFaceResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final Button btnFemaleBodyInverse;

  @NonNull
  public final Button btnFemaleBodyObverse;

  @NonNull
  public final Button btnFemaleFace;

  @NonNull
  public final Button btnMaleBodyInverse;

  @NonNull
  public final Button btnMaleBodyObverse;

  @NonNull
  public final Button btnMaleFace;

  @NonNull
  public final ImageView imgVip;

  /**
   * Declared as a plain View, so any widget type carrying the indicate id satisfies this field.
   */
  @NonNull
  public final View indicate;

  @NonNull
  public final ImageView ivTipArrow;

  /**
   * Typed LinearLayout to match the layout element; if that element were another class, the
   * generic lookup in bind would fail with a ClassCastException rather than return null.
   */
  @NonNull
  public final LinearLayout rlGender;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final ViewPager viewPager;

  private AcFaceResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull Button btnFemaleBodyInverse,
      @NonNull Button btnFemaleBodyObverse, @NonNull Button btnFemaleFace,
      @NonNull Button btnMaleBodyInverse, @NonNull Button btnMaleBodyObverse,
      @NonNull Button btnMaleFace, @NonNull ImageView imgVip, @NonNull View indicate,
      @NonNull ImageView ivTipArrow, @NonNull LinearLayout rlGender,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvTip, @NonNull TextView tvWarn,
      @NonNull ViewPager viewPager) {
    // Plain assignments with no checks: bind has already rejected null children before calling
    // this constructor.
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.btnFemaleBodyInverse = btnFemaleBodyInverse;
    this.btnFemaleBodyObverse = btnFemaleBodyObverse;
    this.btnFemaleFace = btnFemaleFace;
    this.btnMaleBodyInverse = btnMaleBodyInverse;
    this.btnMaleBodyObverse = btnMaleBodyObverse;
    this.btnMaleFace = btnMaleFace;
    this.imgVip = imgVip;
    this.indicate = indicate;
    this.ivTipArrow = ivTipArrow;
    this.rlGender = rlGender;
    this.rlTip = rlTip;
    this.tvTip = tvTip;
    this.tvWarn = tvWarn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is used for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; a non-null
    // parent only provides layout parameters at this point.
    View root = inflater.inflate(R.layout.ac_face_result, parent, false);
    // Attaching after inflation keeps the return value the layout root. A true flag with a null
    // parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceResultBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. After a break it still holds the failing id, which
    // is what the exception reports.
    int id;
    // Labeled block used as a single exit for all fifteen null checks. Any break skips the
    // constructor and falls through to the throw.
    missingId: {
      // Lookups run in declaration order, so if several views are absent, only the earliest one is
      // reported. For example, with both img_vip and tvWarn absent, the message names img_vip.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.btnFemaleBodyInverse;
      Button btnFemaleBodyInverse = ViewBindings.findChildViewById(rootView, id);
      if (btnFemaleBodyInverse == null) {
        break missingId;
      }

      id = R.id.btnFemaleBodyObverse;
      Button btnFemaleBodyObverse = ViewBindings.findChildViewById(rootView, id);
      if (btnFemaleBodyObverse == null) {
        break missingId;
      }

      id = R.id.btnFemaleFace;
      Button btnFemaleFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFemaleFace == null) {
        break missingId;
      }

      id = R.id.btnMaleBodyInverse;
      Button btnMaleBodyInverse = ViewBindings.findChildViewById(rootView, id);
      if (btnMaleBodyInverse == null) {
        break missingId;
      }

      id = R.id.btnMaleBodyObverse;
      Button btnMaleBodyObverse = ViewBindings.findChildViewById(rootView, id);
      if (btnMaleBodyObverse == null) {
        break missingId;
      }

      id = R.id.btnMaleFace;
      Button btnMaleFace = ViewBindings.findChildViewById(rootView, id);
      if (btnMaleFace == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.indicate;
      View indicate = ViewBindings.findChildViewById(rootView, id);
      if (indicate == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow;
      ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.rlGender;
      LinearLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new AcFaceResultBinding((RelativeLayout) rootView, adContainer1,
          btnFemaleBodyInverse, btnFemaleBodyObverse, btnFemaleFace, btnMaleBodyInverse,
          btnMaleBodyObverse, btnMaleFace, imgVip, indicate, ivTipArrow, rlGender, rlTip, tvTip,
          tvWarn, viewPager);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
