/*
 * Holds typed references to the constellation_blood_type_fragment layout, whose root is a
 * RelativeLayout, not a LinearLayout. The inflate overloads produce the tree and pass its root to
 * bind. bind finds thirteen required children, one ImageView and twelve TextViews, checking each
 * for null before the next. A complete set reaches the private constructor after the root cast.
 * The first absent id instead ends binding with a NullPointerException carrying its resource name.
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

/**
 * Typed handles to R.layout.constellation_blood_type_fragment: the root plus thirteen required child views, all non-null once bound.
 */
public final class ConstellationBloodTypeFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot and the cast in bind must both change if the layout's root
   * element changes type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConstellation;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAb;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvCharacterDescribe;

  @NonNull
  public final TextView tvCharacterTitle;

  @NonNull
  public final TextView tvFortune;

  @NonNull
  public final TextView tvFortuneTitle;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvSecretGarden;

  @NonNull
  public final TextView tvSecretTitle;

  @NonNull
  public final TextView tvSocialCharacteristics;

  @NonNull
  public final TextView tvSocialTitle;

  /**
   * Invoked only from bind with views already checked for null. Twelve of the thirteen child
   * parameters are TextViews, so the argument order in that call is the only thing pairing each
   * view with its field.
   */
  private ConstellationBloodTypeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgConstellation, @NonNull TextView tvA, @NonNull TextView tvAb, @NonNull TextView tvB, @NonNull TextView tvCharacterDescribe, @NonNull TextView tvCharacterTitle, @NonNull TextView tvFortune, @NonNull TextView tvFortuneTitle, @NonNull TextView tvO, @NonNull TextView tvSecretGarden, @NonNull TextView tvSecretTitle, @NonNull TextView tvSocialCharacteristics, @NonNull TextView tvSocialTitle) {
    this.rootView = rootView;
    this.imgConstellation = imgConstellation;
    this.tvA = tvA;
    this.tvAb = tvAb;
    this.tvB = tvB;
    this.tvCharacterDescribe = tvCharacterDescribe;
    this.tvCharacterTitle = tvCharacterTitle;
    this.tvFortune = tvFortune;
    this.tvFortuneTitle = tvFortuneTitle;
    this.tvO = tvO;
    this.tvSecretGarden = tvSecretGarden;
    this.tvSecretTitle = tvSecretTitle;
    this.tvSocialCharacteristics = tvSocialCharacteristics;
    this.tvSocialTitle = tvSocialTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout so callers can use RelativeLayout methods
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's layout_ attributes yield no layout params.
   */
  @NonNull
  public static ConstellationBloodTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationBloodTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; the following addView does
    // the attaching. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.constellation_blood_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstellationBloodTypeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    // Lookups follow alphabetical id order, so tv_a precedes tv_ab, which precedes tv_b, and tv_o
    // comes after tv_fortune_title. That order decides which id the error names when several are
    // absent.
    missingId: {
      id = R.id.img_constellation;
      ImageView imgConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_ab;
      TextView tvAb = ViewBindings.findChildViewById(rootView, id);
      if (tvAb == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_character_describe;
      TextView tvCharacterDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterDescribe == null) {
        break missingId;
      }

      id = R.id.tv_character_title;
      TextView tvCharacterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterTitle == null) {
        break missingId;
      }

      id = R.id.tv_fortune;
      TextView tvFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvFortune == null) {
        break missingId;
      }

      id = R.id.tv_fortune_title;
      TextView tvFortuneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTitle == null) {
        break missingId;
      }

      // If several blood-type ids were absent, for example tv_b and tv_o, only tv_b is reported,
      // since the break at tv_b happens before tv_o is looked up.
      id = R.id.tv_o;
      TextView tvO = ViewBindings.findChildViewById(rootView, id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_secret_garden;
      TextView tvSecretGarden = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretGarden == null) {
        break missingId;
      }

      id = R.id.tv_secret_title;
      TextView tvSecretTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretTitle == null) {
        break missingId;
      }

      id = R.id.tv_social_characteristics;
      TextView tvSocialCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCharacteristics == null) {
        break missingId;
      }

      id = R.id.tv_social_title;
      TextView tvSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ConstellationBloodTypeFragmentBinding((RelativeLayout) rootView, imgConstellation, tvA, tvAb, tvB, tvCharacterDescribe, tvCharacterTitle, tvFortune, tvFortuneTitle, tvO, tvSecretGarden, tvSecretTitle, tvSocialCharacteristics, tvSocialTitle);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the id's resource name. A missing tv_social_title, the last of thirteen
    // lookups, would give a message ending in id/tv_social_title after twelve successful finds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
