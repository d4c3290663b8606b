/*
 * Holds typed references to the views of the item_my_fulu_list layout, so list code can set text,
 * images and progress without looking up ids again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and throws an exception naming it, and otherwise builds the holder through the private
 * constructor. The root must be a FrameLayout because bind casts it. The fields are set once and
 * stay tied to that one view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every field is non-null once a holder exists.
 */
public final class ItemMyFuluListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFulu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final NoPaddingTextView tvFuluName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the views that bind found without checking them again; bind has already turned any null
   * into an exception.
   */
  private ItemMyFuluListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFulu,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llExpire,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlTop, @NonNull TextView tvAddTime,
      @NonNull TextView tvCheck, @NonNull TextView tvDay, @NonNull TextView tvEdit,
      @NonNull TextView tvExpire, @NonNull NoPaddingTextView tvFuluName, @NonNull TextView tvName,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imgFulu = imgFulu;
    this.llContent = llContent;
    this.llExpire = llExpire;
    this.progressbar = progressbar;
    this.rlTop = rlTop;
    this.tvAddTime = tvAddTime;
    this.tvCheck = tvCheck;
    this.tvDay = tvDay;
    this.tvEdit = tvEdit;
    this.tvExpire = tvExpire;
    this.tvFuluName = tvFuluName;
    this.tvName = tvName;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same object that was passed to bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left detached and the root's layout_ attributes are
   * not resolved against any container; code that adds it later must supply layout params itself.
   */
  @NonNull
  public static ItemMyFuluListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFuluListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so bind always receives the
    // inflated root rather than the parent; passing parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_my_fulu_list, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in the order shown; a view of the wrong class under an id
   * fails with a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public static ItemMyFuluListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if img_fulu is found but ll_content is not, id holds R.id.ll_content when the
      // break runs, and the message ends with that id's resource name.
      id = R.id.img_fulu;
      ImageView imgFulu = ViewBindings.findChildViewById(rootView, id);
      if (imgFulu == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_expire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_fulu_name;
      NoPaddingTextView tvFuluName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuluName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws a ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ItemMyFuluListBinding((FrameLayout) rootView, imgFulu, llContent, llExpire,
          progressbar, rlTop, tvAddTime, tvCheck, tvDay, tvEdit, tvExpire, tvFuluName, tvName,
          tvUser);
    }
    // getResourceName gives a full name of the form package:id/entry, so the message names the
    // view even though only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
