/*
 * Holds the views of layout ac_about: a LinearLayout root, the container app_use, two ImageViews,
 * the title bar rl_title and eight TextViews. Either inflate overload creates the tree, optionally
 * attaches it, and hands the root to bind. bind finds the twelve children one by one and creates
 * the binding only when all of them exist, so callers can use every field without null checks. The
 * first absent ID ends the search and is reported by resource name in a NullPointerException.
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

public final class AcAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appUse;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPersonalDetailsInventory;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThirdPartyInventory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private AcAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appUse,
      @NonNull ImageView imgBack, @NonNull ImageView imgLogo, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvContent, @NonNull TextView tvPersonalDetailsInventory,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone2, @NonNull TextView tvPrivacy,
      @NonNull TextView tvThirdPartyInventory, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.appUse = appUse;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvPersonalDetailsInventory = tvPersonalDetailsInventory;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPrivacy = tvPrivacy;
    this.tvThirdPartyInventory = tvThirdPartyInventory;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was cast in bind, typed more narrowly than the View that
    // ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while still returning the root; if the inflater attached it instead, it would return parent
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ac_about, parent, false);
    // attachToParent true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the message names the
      // earliest one: app_use before img_back, and so on down to tv_user.
      id = R.id.app_use;
      LinearLayout appUse = ViewBindings.findChildViewById(rootView, id);
      if (appUse == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root, so rl_title and tv_title need not be
      // direct children of the root.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_personal_details_inventory;
      TextView tvPersonalDetailsInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailsInventory == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_third_party_inventory;
      TextView tvThirdPartyInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyInventory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout raises a ClassCastException here and not the missing-view message.
      return new AcAboutBinding((LinearLayout) rootView, appUse, imgBack, imgLogo, rlTitle,
          tvContent, tvPersonalDetailsInventory, tvPhone1, tvPhone2, tvPrivacy, tvThirdPartyInventory,
          tvTitle, tvUser);
    }
    // id holds the ID that was last assigned: for example, R.id.tv_phone2 if every view up to
    // tv_phone1 was found. getResourceName turns it into the package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
