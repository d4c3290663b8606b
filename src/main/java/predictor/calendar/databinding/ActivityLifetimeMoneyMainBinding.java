/*
 * Binds the views of the activity_lifetime_money_main layout into one object whose public final
 * fields give typed access to eighteen child views. Both inflate methods build the view tree from
 * that layout and pass its root to bind, which can also be called on a tree inflated elsewhere.
 * bind looks up every required id under the root in a fixed order. It then either hands all the
 * found views to the private constructor or throws on the first absent one, so an instance never
 * holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeButton;

import predictor.calendar.R;
import predictor.myview.RatingBar;

/**
 * Instances come only from bind, because the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class ActivityLifetimeMoneyMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind gets it by casting
   * the root it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final FlexboxLayout flexMark;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBuyHistory;

  @NonNull
  public final LinearLayout llExplain;

  /**
   * RatingBar is the app's own predictor.myview class, not the platform widget, so a view of
   * another class under this id would fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RatingBar ratingbarLevel;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final HorizontalScrollView scrollBuy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMale;

  /**
   * tvOk and tvOk2 are ShapeButton views despite the tv prefix, so button-specific calls on them
   * need no cast.
   */
  @NonNull
  public final ShapeButton tvOk;

  @NonNull
  public final ShapeButton tvOk2;

  private ActivityLifetimeMoneyMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull FlexboxLayout flexMark,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBuyHistory,
      @NonNull LinearLayout llExplain, @NonNull RatingBar ratingbarLevel,
      @NonNull RecyclerView recyclerViewComment, @NonNull RelativeLayout rlTitle,
      @NonNull HorizontalScrollView scrollBuy, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBirthday, @NonNull TextView tvFemale, @NonNull TextView tvHistory,
      @NonNull TextView tvLocation, @NonNull TextView tvMale, @NonNull ShapeButton tvOk,
      @NonNull ShapeButton tvOk2) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.flexMark = flexMark;
    this.imgBack = imgBack;
    this.llBuyHistory = llBuyHistory;
    this.llExplain = llExplain;
    this.ratingbarLevel = ratingbarLevel;
    this.recyclerViewComment = recyclerViewComment;
    this.rlTitle = rlTitle;
    this.scrollBuy = scrollBuy;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
    this.tvMale = tvMale;
    this.tvOk = tvOk;
    this.tvOk2 = tvOk2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without parent-derived layout params and is left
   * for the caller to attach.
   */
  @NonNull
  public static ActivityLifetimeMoneyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMoneyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so layout params can come from
    // parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_lifetime_money_main, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMoneyMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, leaving id set to the
    // resource that was not found.
    missingId: {
      id = R.id.edt_name;
      // findChildViewById searches the views below rootView rather than rootView itself, and
      // yields null when no view carries the id.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // Trace: if edt_name is found but edt_phone is not, id is now R.id.edt_phone and that name
      // goes into the exception; views after it are never searched.
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.flex_mark;
      FlexboxLayout flexMark = ViewBindings.findChildViewById(rootView, id);
      if (flexMark == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_buy_history;
      LinearLayout llBuyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBuyHistory == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ratingbar_level;
      RatingBar ratingbarLevel = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarLevel == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_buy;
      HorizontalScrollView scrollBuy = ViewBindings.findChildViewById(rootView, id);
      if (scrollBuy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      ShapeButton tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; it runs only after all
      // eighteen lookups succeed, so a missing child is reported before a wrong root type.
      return new ActivityLifetimeMoneyMainBinding((RelativeLayout) rootView, edtName, edtPhone,
          flexMark, imgBack, llBuyHistory, llExplain, ratingbarLevel, recyclerViewComment, rlTitle,
          scrollBuy, scrollView, tvBirthday, tvFemale, tvHistory, tvLocation, tvMale, tvOk, tvOk2);
    }
    // getResourceName turns the integer id into its full package:type/entry name, for example one
    // ending in id/tv_ok2, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
