/*
 * Binds the my_collect_dream_item layout, a LinearLayout root with a NiceImageView, three
 * ImageViews and five TextViews below it. inflate builds the tree and forwards its root to bind.
 * bind resolves the child ids in a fixed order, takes the root itself as llMain, and builds the
 * instance only when every lookup succeeds. A missing id ends in a NullPointerException naming the
 * first one not found, so no partially filled binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NiceImageView;

public final class MyCollectDreamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NiceImageView, so the view with id img_head must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as the root; bind assigns it from rootView rather than looking up an id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private MyCollectDreamItemBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgHead,
      @NonNull ImageView imgHot, @NonNull ImageView imgReport, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llMain, @NonNull TextView tvContent, @NonNull TextView tvNick,
      @NonNull TextView tvReport, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgHot = imgHot;
    this.imgReport = imgReport;
    this.imgSelect = imgSelect;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvReport = tvReport;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectDreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static MyCollectDreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_collect_dream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that, on the first null, the labelled break leaves it naming
   * the missing view. For example, with tv_nick absent, the message names tv_nick, and tv_report,
   * tv_state and tv_time are not checked.
   */
  @NonNull
  public static MyCollectDreamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_head;
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Placed between lookups but does no search, so it never leads to the missing-id path; it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed; the root field and llMain end up as the
      // same instance.
      return new MyCollectDreamItemBinding((LinearLayout) rootView, imgHead, imgHot, imgReport,
          imgSelect, llMain, tvContent, tvNick, tvReport, tvState, tvTime);
    }
    // Builds the message from the resource name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
