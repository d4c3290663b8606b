/*
 * Binds the activity_dress_up layout, whose root is a RelativeLayout, to typed fields for two text
 * views, two images, a frame and a RecyclerView. The static inflate methods create the tree and
 * hand it to bind, which checks six ids in order. bind then either builds an instance from the
 * found views or throws an exception naming the first id it did not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implementation of the ViewBinding class for the activity_dress_up layout. It allows to bind
 * views to their ids without the need of implementing the {@code findViewById} method.
 */
public final class ActivityDressUpBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type, so callers need no cast. bind's cast
   * fails with ClassCastException if the layout root has any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dressBalance;

  @NonNull
  public final TextView dressTitle;

  @NonNull
  public final ImageView dressTopBg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * This class only finds the list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDress;

  private ActivityDressUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView dressBalance,
      @NonNull TextView dressTitle, @NonNull ImageView dressTopBg, @NonNull ImageView imgBack,
      @NonNull FrameLayout layoutTitle, @NonNull RecyclerView rvDress) {
    this.rootView = rootView;
    this.dressBalance = dressBalance;
    this.dressTitle = dressTitle;
    this.dressTopBg = dressTopBg;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.rvDress = rvDress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent used only for layout params. Attaching happens
    // next, and only when asked, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the declared order. A break leaves id at the missing view's id. So if
    // img_back were absent, the message names img_back even though dress_balance, dress_title and
    // dress_top_bg were all found.
    missingId: {
      id = R.id.dress_balance;
      TextView dressBalance = ViewBindings.findChildViewById(rootView, id);
      if (dressBalance == null) {
        break missingId;
      }

      id = R.id.dress_title;
      TextView dressTitle = ViewBindings.findChildViewById(rootView, id);
      if (dressTitle == null) {
        break missingId;
      }

      id = R.id.dress_top_bg;
      ImageView dressTopBg = ViewBindings.findChildViewById(rootView, id);
      if (dressTopBg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_dress;
      RecyclerView rvDress = ViewBindings.findChildViewById(rootView, id);
      if (rvDress == null) {
        break missingId;
      }

      return new ActivityDressUpBinding((RelativeLayout) rootView, dressBalance, dressTitle,
          dressTopBg, imgBack, layoutTitle, rvDress);
    }
    // Builds the error text from the id's resource name. This line runs only after a break, never
    // after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
