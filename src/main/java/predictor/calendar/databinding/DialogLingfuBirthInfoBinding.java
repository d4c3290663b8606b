/*
 * Binds the dialog_lingfu_birth_info layout, whose root is a LinearLayout, to fourteen views: two
 * EditTexts, two LinearLayouts, four RadioButtons and six TextViews. inflate and bind share one
 * path. The layout is inflated detached, optionally added to a parent, and then each child is
 * resolved by id in bind. bind either returns a binding with every field set or throws, naming the
 * first id it could not find. The binding owns no state beyond these final references, so it can
 * be kept for as long as the view tree lives.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogLingfuBirthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMyName;

  @NonNull
  public final EditText edtOtherName;

  @NonNull
  public final LinearLayout llMyBirthday;

  @NonNull
  public final LinearLayout llOtherContent;

  @NonNull
  public final RadioButton rdbtMyFemale;

  @NonNull
  public final RadioButton rdbtMyMale;

  @NonNull
  public final RadioButton rdbtOtherFemale;

  @NonNull
  public final RadioButton rdbtOtherMale;

  @NonNull
  public final TextView tvMyBirthday;

  @NonNull
  public final TextView tvMyGenderLabel;

  @NonNull
  public final TextView tvMyNameLabel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOtherBirthday;

  @NonNull
  public final TextView tvTips;

  private DialogLingfuBirthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMyName, @NonNull EditText edtOtherName,
      @NonNull LinearLayout llMyBirthday, @NonNull LinearLayout llOtherContent,
      @NonNull RadioButton rdbtMyFemale, @NonNull RadioButton rdbtMyMale,
      @NonNull RadioButton rdbtOtherFemale, @NonNull RadioButton rdbtOtherMale,
      @NonNull TextView tvMyBirthday, @NonNull TextView tvMyGenderLabel,
      @NonNull TextView tvMyNameLabel, @NonNull TextView tvOk, @NonNull TextView tvOtherBirthday,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.edtMyName = edtMyName;
    this.edtOtherName = edtOtherName;
    this.llMyBirthday = llMyBirthday;
    this.llOtherContent = llOtherContent;
    this.rdbtMyFemale = rdbtMyFemale;
    this.rdbtMyMale = rdbtMyMale;
    this.rdbtOtherFemale = rdbtOtherFemale;
    this.rdbtOtherMale = rdbtOtherMale;
    this.tvMyBirthday = tvMyBirthday;
    this.tvMyGenderLabel = tvMyGenderLabel;
    this.tvMyNameLabel = tvMyNameLabel;
    this.tvOk = tvOk;
    this.tvOtherBirthday = tvOtherBirthday;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLingfuBirthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLingfuBirthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Adding to the parent happens separately below, and only when
    // attachToParent is true. In that case the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lingfu_birth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLingfuBirthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Ids are checked in the same order as the constructor arguments. The first failure stops
      // the search, so only one missing id is ever reported. If both edt_other_name and tv_tips
      // are absent, the message names edt_other_name.
      id = R.id.edt_my_name;
      EditText edtMyName = ViewBindings.findChildViewById(rootView, id);
      if (edtMyName == null) {
        break missingId;
      }

      id = R.id.edt_other_name;
      EditText edtOtherName = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherName == null) {
        break missingId;
      }

      id = R.id.ll_my_birthday;
      LinearLayout llMyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llMyBirthday == null) {
        break missingId;
      }

      id = R.id.ll_other_content;
      LinearLayout llOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (llOtherContent == null) {
        break missingId;
      }

      id = R.id.rdbt_my_female;
      // The result is assigned to RadioButton, so the layout view with this id must be a
      // RadioButton or a subclass. A different widget type fails with ClassCastException at this
      // assignment instead of producing the missing-view error.
      RadioButton rdbtMyFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdbtMyFemale == null) {
        break missingId;
      }

      id = R.id.rdbt_my_male;
      RadioButton rdbtMyMale = ViewBindings.findChildViewById(rootView, id);
      if (rdbtMyMale == null) {
        break missingId;
      }

      id = R.id.rdbt_other_female;
      RadioButton rdbtOtherFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdbtOtherFemale == null) {
        break missingId;
      }

      id = R.id.rdbt_other_male;
      RadioButton rdbtOtherMale = ViewBindings.findChildViewById(rootView, id);
      if (rdbtOtherMale == null) {
        break missingId;
      }

      id = R.id.tv_my_birthday;
      TextView tvMyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBirthday == null) {
        break missingId;
      }

      id = R.id.tv_my_gender_label;
      TextView tvMyGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_name_label;
      TextView tvMyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNameLabel == null) {
        break missingId;
      }

      // Other bindings also look up an id named tv_ok. Each search is limited to the descendants
      // of its own rootView, so the same id in different layouts does not clash.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other_birthday;
      TextView tvOtherBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBirthday == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root after all children are found. A layout whose top element is not a
      // LinearLayout throws ClassCastException here.
      return new DialogLingfuBirthInfoBinding((LinearLayout) rootView, edtMyName, edtOtherName,
          llMyBirthday, llOtherContent, rdbtMyFemale, rdbtMyMale, rdbtOtherFemale, rdbtOtherMale,
          tvMyBirthday, tvMyGenderLabel, tvMyNameLabel, tvOk, tvOtherBirthday, tvTips);
    }
    // Runs only when a lookup returned null. The id still holds the value from the failed step, so
    // the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
