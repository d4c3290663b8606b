/*
 * Binds the activity_money_2023_main layout: a RelativeLayout root holding seventeen required
 * views, among them name and phone inputs, a flexbox, a rating bar, a comment list, two scroll
 * containers, several text views and two shape buttons. Either inflate method creates the tree and
 * delegates to bind. bind resolves each view by id in a fixed order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException that names the first missing id.
 * Callers keep the returned object and use getRoot as the screen content.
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

public final class ActivityMoney2023MainBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout. A layout whose root is another
   * class makes bind throw ClassCastException.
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

  @NonNull
  public final ShapeButton tvOk;

  @NonNull
  public final ShapeButton tvOk2;

  /**
   * Parameter order must match both the field list and the argument list in bind. Adding or
   * removing a view means changing all three together.
   */
  private ActivityMoney2023MainBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull FlexboxLayout flexMark, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBuyHistory, @NonNull LinearLayout llExplain,
      @NonNull RatingBar ratingbarLevel, @NonNull RecyclerView recyclerViewComment,
      @NonNull RelativeLayout rlTitle, @NonNull HorizontalScrollView scrollBuy,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBirthday, @NonNull TextView tvFemale,
      @NonNull TextView tvHistory, @NonNull TextView tvLocation, @NonNull TextView tvMale,
      @NonNull ShapeButton tvOk, @NonNull ShapeButton tvOk2) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoney2023MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney2023MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is always the layout root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_money_2023_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney2023MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each one records its id before searching. If several views
    // are missing, only the first is reported; for example, edt_name is reported before tv_ok2.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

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
      // The lookup result is cast to the declared type on assignment. A view with this id that is
      // not a predictor.myview.RatingBar therefore throws ClassCastException here, not the
      // missing-view error.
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
      // Both buttons are ShapeButton instances, so a plain Button with the tv_ok or tv_ok2 id
      // would fail the cast on assignment.
      ShapeButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      ShapeButton tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast on rootView is the
      // last point that can fail.
      return new ActivityMoney2023MainBinding((RelativeLayout) rootView, edtName, edtPhone,
          flexMark, imgBack, llBuyHistory, llExplain, ratingbarLevel, recyclerViewComment, rlTitle,
          scrollBuy, scrollView, tvBirthday, tvFemale, tvHistory, tvLocation, tvMale, tvOk, tvOk2);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing scroll_buy
    // yields a message ending in id/scroll_buy, which identifies the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
