/*
 * Binds the activity_comprehensive2023_main layout, a RelativeLayout root, to fifteen typed child
 * fields. The fields span text input, flexbox, recycler, horizontal and nested scroll views, and a
 * ShapeButton. The inflate overloads inflate the layout detached, attach it to the parent only on
 * request, and pass the root to bind. bind checks the fifteen ids in alphabetical order and stops
 * at the first one it cannot find, throwing NullPointerException with that id's name. Otherwise it
 * hands every view to the private constructor, and the fields never change after that.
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

/**
 * Typed handles to R.layout.activity_comprehensive2023_main: the root plus fifteen required child views, all non-null once bound.
 */
public final class ActivityComprehensive2023MainBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view given to bind, narrowed to RelativeLayout and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText, so the view with id edt_name must be an EditText or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final FlexboxLayout flexMark;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBuyHistory;

  @NonNull
  public final LinearLayout llExplain;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewComment;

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
   * Plain TextView, while tvOk2 below is a ShapeButton; both are looked up separately and must
   * both exist.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ShapeButton tvOk2;

  /**
   * Sixteen arguments matching the lookup order in bind; being private, it is reached only after
   * all fifteen null checks pass.
   */
  private ActivityComprehensive2023MainBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName, @NonNull FlexboxLayout flexMark, @NonNull ImageView imgBack, @NonNull LinearLayout llBuyHistory, @NonNull LinearLayout llExplain, @NonNull RecyclerView recyclerViewComment, @NonNull HorizontalScrollView scrollBuy, @NonNull NestedScrollView scrollView, @NonNull TextView tvBirthday, @NonNull TextView tvFemale, @NonNull TextView tvHistory, @NonNull TextView tvLocation, @NonNull TextView tvMale, @NonNull TextView tvOk, @NonNull ShapeButton tvOk2) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.flexMark = flexMark;
    this.imgBack = imgBack;
    this.llBuyHistory = llBuyHistory;
    this.llExplain = llExplain;
    this.recyclerViewComment = recyclerViewComment;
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
  public static ActivityComprehensive2023MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is left detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensive2023MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root; with true
    // the parent would come back and bind would search the parent instead.
    View root = inflater.inflate(R.layout.activity_comprehensive2023_main, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; with attachToParent true and a null parent
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensive2023MainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.edt_name;
      // The first lookup; storing the id before each search is what lets the failure path name the
      // exact view that was missing.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      id = R.id.recycler_view_comment;
      // findChildViewById infers RecyclerView from the variable, so a view with this id of another
      // type fails with ClassCastException here rather than being reported as missing.
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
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
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      // The last lookup, tv_ok2, sorts after tv_ok; reaching the return below means all fifteen
      // ids resolved.
      ShapeButton tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityComprehensive2023MainBinding((RelativeLayout) rootView, edtName, flexMark, imgBack, llBuyHistory, llExplain, recyclerViewComment, scrollBuy, scrollView, tvBirthday, tvFemale, tvHistory, tvLocation, tvMale, tvOk, tvOk2);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both scroll_buy and tv_history are missing, bind breaks at scroll_buy, the
    // seventh id, and never looks up tv_history, so only scroll_buy appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
