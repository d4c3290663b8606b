/*
 * Binds the activity_ac_make_repent layout, whose root is a RelativeLayout, to twelve named child
 * views: two EditTexts, four ImageViews, a RecyclerView, a nested RelativeLayout and four
 * TextViews. inflate builds the tree and passes it to bind, which finds each child by id in a
 * fixed order and either returns a new holder with final fields or throws, naming the first id it
 * could not find. Callers keep the instance and reach views through its fields instead of
 * repeating lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcMakeRepentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A RelativeLayout below the root and distinct from rootView itself; bind finds it under the id
   * rl_title.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  /**
   * Takes views that are already resolved; bind calls it only once none of the twelve lookups has
   * returned null.
   */
  private ActivityAcMakeRepentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull EditText edtName, @NonNull ImageView imgBack,
      @NonNull ImageView imgCheck, @NonNull ImageView imgPreview, @NonNull ImageView imgVip,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDisplay, @NonNull TextView tvExplain, @NonNull TextView tvNumber,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgPreview = imgPreview;
    this.imgVip = imgVip;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.tvDisplay = tvDisplay;
    this.tvExplain = tvExplain;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcMakeRepentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcMakeRepentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent only so the root's layout_ attributes become LayoutParams for that
    // container; the attaching is done by addView below, and an attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_make_repent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcMakeRepentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found; the only normal way out of the block is the return.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findChildViewById is generic, and this assignment casts its result to the declared type,
      // so a view of another class under recycle_view fails here with ClassCastException.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve checks pass.
      return new ActivityAcMakeRepentBinding((RelativeLayout) rootView, edtContent, edtName, imgBack,
          imgCheck, imgPreview, imgVip, recycleView, rlTitle, tvDisplay, tvExplain, tvNumber, tvOk);
    }
    // Example: a layout that has tv_ok but lacks tv_number stops at tv_number, and the message
    // ends with that view's full name in package:id/tv_number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
