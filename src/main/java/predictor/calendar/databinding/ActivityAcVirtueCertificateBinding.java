/*
 * Binds the activity_ac_virtue_certificate layout, a RelativeLayout root that holds twelve
 * required views: four image views (one of them a RoundImageView), three LinearLayouts, a
 * ScrollView and four text views. The inflate overloads create the tree and hand its root to bind.
 * bind resolves the twelve ids one after another and either builds the binding with all of them or
 * throws for the first one that is missing. The fields are public and final and are assigned once
 * in the private constructor, so callers read them directly once they have the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class ActivityAcVirtueCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgGod;

  /**
   * Typed as RoundImageView, not ImageView, so the lookup in bind requires the img_head view to be
   * of that class.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVirtueCertificateTitle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWish;

  /**
   * The parameter order matches the field order and the order of lookups in bind. Several
   * parameters share a type, such as the four TextViews, so reordering one list without the others
   * would still compile but hand views to the wrong fields.
   */
  private ActivityAcVirtueCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgErweima, @NonNull ImageView imgGod, @NonNull RoundImageView imgHead,
      @NonNull ImageView imgTopBg, @NonNull LinearLayout llHead, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVirtueCertificateTitle, @NonNull ScrollView scrollview,
      @NonNull TextView tvDetails, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgErweima = imgErweima;
    this.imgGod = imgGod;
    this.imgHead = imgHead;
    this.imgTopBg = imgTopBg;
    this.llHead = llHead;
    this.llShare = llShare;
    this.llVirtueCertificateTitle = llVirtueCertificateTitle;
    this.scrollview = scrollview;
    this.tvDetails = tvDetails;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcVirtueCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcVirtueCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is attached below only if
    // requested, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ac_virtue_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcVirtueCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_god;
      ImageView imgGod = ViewBindings.findChildViewById(rootView, id);
      if (imgGod == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic lookup casts to RoundImageView on assignment, so a plain ImageView with this
      // id throws ClassCastException instead of being reported as missing.
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_virtue_certificate_title;
      LinearLayout llVirtueCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVirtueCertificateTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, which matches the return type of getRoot; any other
      // root class throws ClassCastException.
      return new ActivityAcVirtueCertificateBinding((RelativeLayout) rootView, imgErweima, imgGod,
          imgHead, imgTopBg, llHead, llShare, llVirtueCertificateTitle, scrollview, tvDetails,
          tvSave, tvShare, tvWish);
    }
    // Example: if only scrollview is absent, seven lookups succeed and the eighth breaks out with
    // id set to R.id.scrollview. getResourceName then turns that number into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
