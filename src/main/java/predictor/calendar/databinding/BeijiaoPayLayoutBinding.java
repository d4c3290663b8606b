/*
 * Wraps one inflated copy of the beijiao_pay_layout resource, whose root is a ScrollView, and
 * keeps final references to its eleven numbered images, imgVip, a Spinner and a Button. The
 * inflate overloads create the tree and pass it to bind. bind casts the root, then requires each
 * child id in turn and throws with the name of the first missing id. The root and beijiaoPayView
 * are the same ScrollView object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class BeijiaoPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ScrollView beijiaoPayView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final Spinner spinnerSimple;

  @NonNull
  public final Button yibiPay;

  /**
   * Parameters follow the string order of the ids, so img10 and img11 come between img1 and img2;
   * callers of this private constructor must pass arguments in that order.
   */
  private BeijiaoPayLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView beijiaoPayView, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull ImageView imgVip, @NonNull Spinner spinnerSimple, @NonNull Button yibiPay) {
    this.rootView = rootView;
    this.beijiaoPayView = beijiaoPayView;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgVip = imgVip;
    this.spinnerSimple = spinnerSimple;
    this.yibiPay = yibiPay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijiaoPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijiaoPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent, when
    // given, only supplies layout parameters, and the addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.beijiao_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijiaoPayLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view. Lookups run img_1, img_10, img_11, img_2 and so on, so with img_2 and img_9
    // both absent only img_2 is reported.
    missingId: {
      // Runs before any lookup: a root that is not a ScrollView throws ClassCastException here and
      // no id is checked.
      ScrollView beijiaoPayView = (ScrollView) rootView;

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img_8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img_9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.spinner_simple;
      Spinner spinnerSimple = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSimple == null) {
        break missingId;
      }

      id = R.id.yibi_pay;
      Button yibiPay = ViewBindings.findChildViewById(rootView, id);
      if (yibiPay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new BeijiaoPayLayoutBinding((ScrollView) rootView, beijiaoPayView, img1, img10, img11,
          img2, img3, img4, img5, img6, img7, img8, img9, imgVip, spinnerSimple, yibiPay);
    }
    // Resolves the id to its package:type/entry name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
