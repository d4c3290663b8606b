/*
 * Inflates or wraps the activity_lotus_my_wish layout and keeps nine child views, including a
 * RecyclerView and several shape views, as final typed fields on one immutable holder. Both
 * inflate overloads create the tree and pass it to bind, which finds every id below the root and
 * returns the holder, or throws naming the first absent view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;

public final class ActivityLotusMyWishBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires the given view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView img1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgMountain;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind after all nine children resolved, so every field here is non-null for
   * the binding's lifetime.
   */
  private ActivityLotusMyWishBinding(@NonNull LinearLayout rootView, @NonNull ShapeView img1,
      @NonNull ImageView imgBack, @NonNull ImageView imgCloud, @NonNull ImageView imgMountain,
      @NonNull ShapeLinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdd, @NonNull ShapeTextView tvEdit, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.imgCloud = imgCloud;
    this.imgMountain = imgMountain;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotusMyWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotusMyWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout params; the addView
    // below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lotus_my_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotusMyWishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Writing id before each lookup means a break leaves id set to the view that was not found.
    // Lookups run in alphabetical order of id name, starting with img_1 and ending with tv_number,
    // so if tv_add and tv_number are both absent, only tv_add is reported.
    missingId: {
      id = R.id.img_1;
      // The generic lookup is cast to ShapeView by this declaration, so an img_1 of another view
      // class throws ClassCastException instead of the missing-view error.
      ShapeView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.img_mountain;
      ImageView imgMountain = ViewBindings.findChildViewById(rootView, id);
      if (imgMountain == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Runs only after nine successful lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityLotusMyWishBinding((LinearLayout) rootView, img1, imgBack, imgCloud,
          imgMountain, llContent, recyclerView, tvAdd, tvEdit, tvNumber);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
