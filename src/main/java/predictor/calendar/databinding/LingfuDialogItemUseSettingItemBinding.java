/*
 * Binds the views of the lingfu_dialog_item_use_setting_item layout: three numbered groups, each a
 * RelativeLayout with an ImageView and a TextView, under a LinearLayout root. inflate creates the
 * layout, optionally adds it to a parent, then calls bind. bind fills every field or throws a
 * NullPointerException naming the first id it could not find. The private constructor is reached
 * only from bind.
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

public final class LingfuDialogItemUseSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lingfuLayoutSet;

  @NonNull
  public final RelativeLayout style1;

  @NonNull
  public final ImageView style1Gou;

  @NonNull
  public final TextView style1Text;

  @NonNull
  public final RelativeLayout style2;

  @NonNull
  public final ImageView style2Gou;

  @NonNull
  public final TextView style2Text;

  @NonNull
  public final RelativeLayout style3;

  @NonNull
  public final ImageView style3Gou;

  @NonNull
  public final TextView style3Text;

  private LingfuDialogItemUseSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lingfuLayoutSet, @NonNull RelativeLayout style1,
      @NonNull ImageView style1Gou, @NonNull TextView style1Text, @NonNull RelativeLayout style2,
      @NonNull ImageView style2Gou, @NonNull TextView style2Text, @NonNull RelativeLayout style3,
      @NonNull ImageView style3Gou, @NonNull TextView style3Text) {
    this.rootView = rootView;
    this.lingfuLayoutSet = lingfuLayoutSet;
    this.style1 = style1;
    this.style1Gou = style1Gou;
    this.style1Text = style1Text;
    this.style2 = style2;
    this.style2Gou = style2Gou;
    this.style2Text = style2Text;
    this.style3 = style3;
    this.style3Gou = style3Gou;
    this.style3Text = style3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogItemUseSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogItemUseSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attachment happens in the next step. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.lingfu_dialog_item_use_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogItemUseSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id can be reported.
      LinearLayout lingfuLayoutSet = (LinearLayout) rootView;

      // Lookups run as style_1, style_1_gou, style_1_text, then the same three for 2 and 3. The
      // first null ends the block, so if style_1_text and style_3 are both absent, only
      // style_1_text is named.
      id = R.id.style_1;
      RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style_1_gou;
      ImageView style1Gou = ViewBindings.findChildViewById(rootView, id);
      if (style1Gou == null) {
        break missingId;
      }

      id = R.id.style_1_text;
      TextView style1Text = ViewBindings.findChildViewById(rootView, id);
      if (style1Text == null) {
        break missingId;
      }

      id = R.id.style_2;
      RelativeLayout style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style_2_gou;
      ImageView style2Gou = ViewBindings.findChildViewById(rootView, id);
      if (style2Gou == null) {
        break missingId;
      }

      id = R.id.style_2_text;
      TextView style2Text = ViewBindings.findChildViewById(rootView, id);
      if (style2Text == null) {
        break missingId;
      }

      id = R.id.style_3;
      RelativeLayout style3 = ViewBindings.findChildViewById(rootView, id);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style_3_gou;
      ImageView style3Gou = ViewBindings.findChildViewById(rootView, id);
      if (style3Gou == null) {
        break missingId;
      }

      id = R.id.style_3_text;
      TextView style3Text = ViewBindings.findChildViewById(rootView, id);
      if (style3Text == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lingfuLayoutSet, so both fields
      // point at one view.
      return new LingfuDialogItemUseSettingItemBinding((LinearLayout) rootView, lingfuLayoutSet,
          style1, style1Gou, style1Text, style2, style2Gou, style2Text, style3, style3Gou,
          style3Text);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
