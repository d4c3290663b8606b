/*
 * Binds the views of the activity_lifetime_marriage_main layout, which include two text inputs, a
 * flexbox, a rating bar from predictor.myview, a comment list, two scroll views and two buttons,
 * to typed fields on one object. Callers go through inflate, which inflates the layout and
 * forwards its root, or call bind on a root they already have. bind resolves eighteen children in
 * a fixed order, stops with an exception naming the first missing id, and casts the root to
 * RelativeLayout only after all of them are found. Once constructed, the fields never change and
 * none is null.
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

public final class ActivityLifetimeMarriageMainBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. It is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as an EditText, so callers can read the typed name through getText().
   */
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
   * This is the predictor.myview RatingBar, not android.widget.RatingBar, so only that class's API
   * applies through this field.
   */
  @NonNull
  public final RatingBar ratingbarLevel;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Both scroll containers are required: scrollBuy is a HorizontalScrollView and scrollView is an
   * androidx NestedScrollView, so a layout that swaps their types fails at lookup.
   */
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
   * tvOk and tvOk2 are ShapeButtons despite the tv prefix, and bind requires both to be present.
   */
  @NonNull
  public final ShapeButton tvOk;

  @NonNull
  public final ShapeButton tvOk2;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ActivityLifetimeMarriageMainBinding(@NonNull RelativeLayout rootView,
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
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifetimeMarriageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMarriageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent for the
    // root's layout parameters without adding it yet. The optional addView below then attaches the
    // root.
    View root = inflater.inflate(R.layout.activity_lifetime_marriage_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMarriageMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so whichever lookup returns null leaves its own id for the
    // error path. For example, with tv_history missing, edt_name through tv_female are found, id
    // holds R.id.tv_history at the break, and tv_location, tv_male, tv_ok and tv_ok2 are never
    // searched.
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
      // findChildViewById returns the found view as the declared type, so a view with this id but
      // another class would fail here with a ClassCastException rather than a null.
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

      // Runs only after all eighteen lookups have succeeded. The cast still requires rootView to
      // be a RelativeLayout.
      return new ActivityLifetimeMarriageMainBinding((RelativeLayout) rootView, edtName, edtPhone,
          flexMark, imgBack, llBuyHistory, llExplain, ratingbarLevel, recyclerViewComment, rlTitle,
          scrollBuy, scrollView, tvBirthday, tvFemale, tvHistory, tvLocation, tvMale, tvOk, tvOk2);
    }
    // Turns the numeric id into its full resource name so the exception message points at a layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
