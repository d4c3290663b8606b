/*
 * Binds the sixteen child views of the activity_lamp_details layout, plus its ConstraintLayout
 * root, to public final fields. A caller obtains an instance either by inflating the layout
 * through inflate or by passing an inflated root to bind. inflate always ends in bind. bind finds
 * each child by id in a fixed order and throws on the first that is absent, so an instance is
 * never built over a partial layout. Several field names do not match the widget type bind reads,
 * as noted on the fields below.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityLampDetailsBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike a RelativeLayout root; getRoot and the cast in
   * bind both depend on that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAway;

  @NonNull
  public final LinearLayout btnCheckbox;

  /**
   * Despite the btn prefix, bind reads this view as a TextView, so Button-only calls are not
   * available on it.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final ImageView detailsLamp;

  @NonNull
  public final RelativeLayout detailsTextBg;

  @NonNull
  public final RelativeLayout etBottomLayout;

  /**
   * Read as a TextView, not an EditText, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView etWrite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lightTopBg;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  @NonNull
  public final TextView tvCheckbox;

  /**
   * bind reads the tv_title id as an ImageView, so this field holds an image, not text.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView writeNum;

  /**
   * Called only from bind once each argument has been looked up and checked for null.
   */
  private ActivityLampDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAway,
      @NonNull LinearLayout btnCheckbox, @NonNull TextView btnDelete, @NonNull Button btnRedeem,
      @NonNull CheckBox cbLight, @NonNull ImageView detailsLamp,
      @NonNull RelativeLayout detailsTextBg, @NonNull RelativeLayout etBottomLayout,
      @NonNull TextView etWrite, @NonNull ImageView imgBack, @NonNull LinearLayout lightTopBg,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle,
      @NonNull TextView tvCheckbox, @NonNull ImageView tvTitle, @NonNull TextView writeNum) {
    this.rootView = rootView;
    this.btnAway = btnAway;
    this.btnCheckbox = btnCheckbox;
    this.btnDelete = btnDelete;
    this.btnRedeem = btnRedeem;
    this.cbLight = cbLight;
    this.detailsLamp = detailsLamp;
    this.detailsTextBg = detailsTextBg;
    this.etBottomLayout = etBottomLayout;
    this.etWrite = etWrite;
    this.imgBack = imgBack;
    this.lightTopBg = lightTopBg;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
    this.tvCheckbox = tvCheckbox;
    this.tvTitle = tvTitle;
    this.writeNum = writeNum;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use constraint-specific APIs on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to the parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lamp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump past the constructor call to the error path. id
    // is overwritten before each lookup, so it always names the view being searched. For example,
    // if cb_light is missing, the five views before it were found, the break leaves id at
    // R.id.cb_light, and the ten views after it are skipped.
    missingId: {
      id = R.id.btn_away;
      Button btnAway = ViewBindings.findChildViewById(rootView, id);
      if (btnAway == null) {
        break missingId;
      }

      id = R.id.btn_checkbox;
      LinearLayout btnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cb_light;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.details_lamp;
      ImageView detailsLamp = ViewBindings.findChildViewById(rootView, id);
      if (detailsLamp == null) {
        break missingId;
      }

      id = R.id.details_text_bg;
      RelativeLayout detailsTextBg = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextBg == null) {
        break missingId;
      }

      id = R.id.et_bottom_layout;
      RelativeLayout etBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (etBottomLayout == null) {
        break missingId;
      }

      id = R.id.et_write;
      TextView etWrite = ViewBindings.findChildViewById(rootView, id);
      if (etWrite == null) {
        break missingId;
      }

      // img_back and the other shared names resolve per layout, so this lookup finds only the view
      // inside this root.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.light_top_bg;
      LinearLayout lightTopBg = ViewBindings.findChildViewById(rootView, id);
      if (lightTopBg == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.write_num;
      TextView writeNum = ViewBindings.findChildViewById(rootView, id);
      if (writeNum == null) {
        break missingId;
      }

      // All sixteen lookups succeeded when this line runs. A root that is not a ConstraintLayout
      // still fails here with a ClassCastException.
      return new ActivityLampDetailsBinding((ConstraintLayout) rootView, btnAway, btnCheckbox,
          btnDelete, btnRedeem, cbLight, detailsLamp, detailsTextBg, etBottomLayout, etWrite,
          imgBack, lightTopBg, mineLayoutTitle, mineLightTitle, tvCheckbox, tvTitle, writeNum);
    }
    // Resolves the stored int id to a readable resource name for the error message.
    // getResourceName itself throws if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
