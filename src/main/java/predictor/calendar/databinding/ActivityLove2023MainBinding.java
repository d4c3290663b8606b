/*
 * Gives typed access to the twenty required child views of the activity_love_2023_main layout,
 * whose root must be a RelativeLayout. Either inflate overload builds the tree from that layout
 * and passes the root to bind. bind resolves every child id one after another and builds the
 * instance only when all twenty are found; otherwise it throws with the first absent id. Fields
 * are final and set once in the private constructor, so re-inflating yields a new binding rather
 * than updating this one.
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

public final class ActivityLove2023MainBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout, and returned as is by getRoot.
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
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llBuyHistory;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Declared as predictor.myview.RatingBar, not the platform widget, so the view with this id must
   * be that class or a subclass, or bind fails with ClassCastException.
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

  @NonNull
  public final ShapeButton tvOk;

  @NonNull
  public final ShapeButton tvOk2;

  /**
   * Arguments are matched by position only. Several share a type (the five TextViews, the two
   * ShapeButtons), so reordering them in the call from bind would still compile but attach views
   * to the wrong fields.
   */
  private ActivityLove2023MainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull FlexboxLayout flexMark,
      @NonNull ImageView imgBack, @NonNull ImageView imgTop, @NonNull LinearLayout llBuyHistory,
      @NonNull LinearLayout llExplain, @NonNull LinearLayout llInfo,
      @NonNull RatingBar ratingbarLevel, @NonNull RecyclerView recyclerViewComment,
      @NonNull RelativeLayout rlTitle, @NonNull HorizontalScrollView scrollBuy,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBirthday,
      @NonNull TextView tvFemale, @NonNull TextView tvHistory, @NonNull TextView tvLocation,
      @NonNull TextView tvMale, @NonNull ShapeButton tvOk, @NonNull ShapeButton tvOk2) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.flexMark = flexMark;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.llBuyHistory = llBuyHistory;
    this.llExplain = llExplain;
    this.llInfo = llInfo;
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
  public static ActivityLove2023MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored because no LayoutParams
    // can be built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLove2023MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root rather than parent.
    // parent is still passed so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.activity_love_2023_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLove2023MainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edt_name;
      // The search covers views beneath rootView, so children nested inside the scroll views are
      // found. If two views share an id, only one of them is bound.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        // Ids are checked in this fixed order, so when several are absent the earliest wins. With
        // both edt_phone and tv_ok missing, the message names edt_phone.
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

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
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

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ratingbar_level;
      // The generic lookup casts to the assigned type, so a view with this id of another class
      // throws ClassCastException rather than reaching the null check.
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
      // This is the last check; reaching the return below means all twenty lookups succeeded.
      ShapeButton tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a RelativeLayout, after
      // every child lookup has already run.
      return new ActivityLove2023MainBinding((RelativeLayout) rootView, edtName, edtPhone, flexMark,
          imgBack, imgTop, llBuyHistory, llExplain, llInfo, ratingbarLevel, recyclerViewComment,
          rlTitle, scrollBuy, scrollView, tvBirthday, tvFemale, tvHistory, tvLocation, tvMale,
          tvOk, tvOk2);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
