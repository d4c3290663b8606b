/*
 * Connects ShareFriendActivity's annotated fields to views in its layout and routes clicks on the
 * back, copy and share views to onViewClicked. The constructor looks up each view by id and casts
 * it to the field's type. It also keeps the three clickable views so unbind can detach their
 * listeners. unbind nulls every field and listener and may be called only once.
 */
package predictor.calendar.ui.share_friend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  private ShareFriendActivity target;

  /**
   * Held only so unbind can remove its click listener; the next two fields serve the same purpose.
   */
  private View view7f0a067a;

  private View view7f0a018b;

  private View view7f0a01f0;

  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    // With only the activity given, lookups run against the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message; a required view missing from the layout
    // throws instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked tells the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.textInviteCode = Utils.findRequiredViewAsType(source, R.id.text_invite_code, "field 'textInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'mainBg'", ImageView.class);
    target.constraintlayout = Utils.findRequiredViewAsType(source, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", ConstraintLayout.class);
    target.iconBig = Utils.findRequiredViewAsType(source, R.id.icon_big, "field 'iconBig'", ImageView.class);
    target.shareYb1 = Utils.findRequiredViewAsType(source, R.id.share_yb_1, "field 'shareYb1'", TextView.class);
    target.shareYb2 = Utils.findRequiredViewAsType(source, R.id.share_yb_2, "field 'shareYb2'", TextView.class);
    target.shareYb3 = Utils.findRequiredViewAsType(source, R.id.share_yb_3, "field 'shareYb3'", TextView.class);
    target.topLayoutTitle = Utils.findRequiredViewAsType(source, R.id.top_layout_title, "field 'topLayoutTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareFriendActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer points at the activity.
    this.target = null;

    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.tvCode = null;
    target.textInviteCode = null;
    target.btnCopy = null;
    target.btnShare = null;
    target.mainBg = null;
    target.constraintlayout = null;
    target.layoutShare = null;
    target.iconBig = null;
    target.shareYb1 = null;
    target.shareYb2 = null;
    target.shareYb3 = null;
    target.topLayoutTitle = null;

    // Removing the listeners drops their references to target, which the anonymous classes
    // capture.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
  }
}
