/*
 * Wraps the ac_marry layout: name fields, birthday and blood type labels for each of a male and a
 * female entry, two explanation images and a confirm button. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind finds the nine
 * children in order and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMarryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFemaleName;

  @NonNull
  public final EditText etMaleName;

  @NonNull
  public final ImageButton ibOk;

  @NonNull
  public final ImageView ivBloodExplain1;

  @NonNull
  public final ImageView ivBloodExplain2;

  @NonNull
  public final TextView tvFemaleBirthday;

  @NonNull
  public final TextView tvFemaleBlood;

  @NonNull
  public final TextView tvMaleBirthday;

  @NonNull
  public final TextView tvMaleBlood;

  /**
   * Private; instances come only from bind, after each of the nine views has been found non-null.
   */
  private AcMarryBinding(@NonNull LinearLayout rootView, @NonNull EditText etFemaleName,
      @NonNull EditText etMaleName, @NonNull ImageButton ibOk, @NonNull ImageView ivBloodExplain1,
      @NonNull ImageView ivBloodExplain2, @NonNull TextView tvFemaleBirthday,
      @NonNull TextView tvFemaleBlood, @NonNull TextView tvMaleBirthday,
      @NonNull TextView tvMaleBlood) {
    this.rootView = rootView;
    this.etFemaleName = etFemaleName;
    this.etMaleName = etMaleName;
    this.ibOk = ibOk;
    this.ivBloodExplain1 = ivBloodExplain1;
    this.ivBloodExplain2 = ivBloodExplain2;
    this.tvFemaleBirthday = tvFemaleBirthday;
    this.tvFemaleBlood = tvFemaleBlood;
    this.tvMaleBirthday = tvMaleBirthday;
    this.tvMaleBlood = tvMaleBlood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is always the layout's LinearLayout, never the
    // parent.
    View root = inflater.inflate(R.layout.ac_marry, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The female name is checked before the male name, and the birthdays before the blood types.
    // So if both tv_female_blood and tv_male_birthday were absent, the error would name
    // tv_female_blood, the first null reached.
    missingId: {
      id = R.id.et_female_name;
      EditText etFemaleName = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleName == null) {
        break missingId;
      }

      id = R.id.et_male_name;
      EditText etMaleName = ViewBindings.findChildViewById(rootView, id);
      if (etMaleName == null) {
        break missingId;
      }

      id = R.id.ib_ok;
      ImageButton ibOk = ViewBindings.findChildViewById(rootView, id);
      if (ibOk == null) {
        break missingId;
      }

      id = R.id.iv_blood_explain1;
      ImageView ivBloodExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodExplain1 == null) {
        break missingId;
      }

      id = R.id.iv_blood_explain2;
      ImageView ivBloodExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_female_birthday;
      TextView tvFemaleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleBirthday == null) {
        break missingId;
      }

      id = R.id.tv_female_blood;
      TextView tvFemaleBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleBlood == null) {
        break missingId;
      }

      id = R.id.tv_male_birthday;
      TextView tvMaleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleBirthday == null) {
        break missingId;
      }

      id = R.id.tv_male_blood;
      TextView tvMaleBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleBlood == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new AcMarryBinding((LinearLayout) rootView, etFemaleName, etMaleName, ibOk,
          ivBloodExplain1, ivBloodExplain2, tvFemaleBirthday, tvFemaleBlood, tvMaleBirthday,
          tvMaleBlood);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
