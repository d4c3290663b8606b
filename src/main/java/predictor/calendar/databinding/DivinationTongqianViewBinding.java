/*
 * Binds the divination_tongqian_view layout to twelve typed fields: eight ImageViews, two
 * RelativeLayouts, one TextView and one ScrollView. inflate builds the tree without letting the
 * inflater attach it, then passes the root to bind. bind checks the twelve ids in field order and
 * constructs the binding only when all of them exist. The root must be a LinearLayout, and getRoot
 * returns it unchanged.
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

public final class DivinationTongqianViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bagua;

  @NonNull
  public final ImageView baguaImg;

  @NonNull
  public final RelativeLayout baguaLayout;

  /**
   * main is a RelativeLayout found by R.id.main below the root; getRoot returns the LinearLayout
   * root, not this view.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * money1 through money6 are six separate ImageViews with ids money1 to money6; nothing here
   * groups them, so code that handles them as a set must name all six.
   */
  @NonNull
  public final ImageView money1;

  @NonNull
  public final ImageView money2;

  @NonNull
  public final ImageView money3;

  @NonNull
  public final ImageView money4;

  @NonNull
  public final ImageView money5;

  @NonNull
  public final ImageView money6;

  @NonNull
  public final TextView remindTxt;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded. Eight parameters
   * are ImageViews, so swapping two of them in the call from bind would compile yet bind the wrong
   * views.
   */
  private DivinationTongqianViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bagua,
      @NonNull ImageView baguaImg, @NonNull RelativeLayout baguaLayout,
      @NonNull RelativeLayout main, @NonNull ImageView money1, @NonNull ImageView money2,
      @NonNull ImageView money3, @NonNull ImageView money4, @NonNull ImageView money5,
      @NonNull ImageView money6, @NonNull TextView remindTxt, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.bagua = bagua;
    this.baguaImg = baguaImg;
    this.baguaLayout = baguaLayout;
    this.main = main;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.money4 = money4;
    this.money5 = money5;
    this.money6 = money6;
    this.remindTxt = remindTxt;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivinationTongqianViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivinationTongqianViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which is what bind needs;
    // the parent, if given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.divination_tongqian_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivinationTongqianViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if money4 is missing, bagua through money3 are found, id holds R.id.money4 at the
    // break, and remind_txt and scrollview are never searched; the message then names money4.
    missingId: {
      id = R.id.bagua;
      ImageView bagua = ViewBindings.findChildViewById(rootView, id);
      if (bagua == null) {
        break missingId;
      }

      id = R.id.bagua_img;
      ImageView baguaImg = ViewBindings.findChildViewById(rootView, id);
      if (baguaImg == null) {
        break missingId;
      }

      id = R.id.bagua_layout;
      RelativeLayout baguaLayout = ViewBindings.findChildViewById(rootView, id);
      if (baguaLayout == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.money1;
      ImageView money1 = ViewBindings.findChildViewById(rootView, id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      ImageView money2 = ViewBindings.findChildViewById(rootView, id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money3;
      ImageView money3 = ViewBindings.findChildViewById(rootView, id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.money4;
      ImageView money4 = ViewBindings.findChildViewById(rootView, id);
      if (money4 == null) {
        break missingId;
      }

      id = R.id.money5;
      ImageView money5 = ViewBindings.findChildViewById(rootView, id);
      if (money5 == null) {
        break missingId;
      }

      id = R.id.money6;
      ImageView money6 = ViewBindings.findChildViewById(rootView, id);
      if (money6 == null) {
        break missingId;
      }

      id = R.id.remind_txt;
      TextView remindTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindTxt == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The search covers every descendant of rootView, so the ScrollView need not be a direct
      // child; the assignment casts it to ScrollView.
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all twelve lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new DivinationTongqianViewBinding((LinearLayout) rootView, bagua, baguaImg,
          baguaLayout, main, money1, money2, money3, money4, money5, money6, remindTxt, scrollview);
    }
    // getResourceName turns the id into its package:id/entry name, e.g. one ending in id/money4,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
