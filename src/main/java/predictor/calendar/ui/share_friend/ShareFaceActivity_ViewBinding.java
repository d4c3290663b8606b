/*
 * Wires ShareFaceActivity's fields and click handler to its layout's views and clears them again
 * in unbind; the back and share views are kept here so their listeners can be detached.
 */
package predictor.calendar.ui.share_friend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ShareFaceActivity_ViewBinding implements Unbinder {
  private ShareFaceActivity target;

  /**
   * Back and share views, held so unbind can remove their listeners.
   */
  private View view7f0a067a;

  private View view7f0a0475;

  @UiThread
  public ShareFaceActivity_ViewBinding(ShareFaceActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFaceActivity_ViewBinding(final ShareFaceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested type;
    // layoutTitle is resolved as a RelativeLayout.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    // Both clickable views feed onViewClicked, which switches on the view id; debouncing drops a
    // click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.faceCode = Utils.findRequiredViewAsType(source, R.id.face_code, "field 'faceCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_btn_share, "field 'faceBtnShare' and method 'onViewClicked'");
    target.faceBtnShare = Utils.castView(view, R.id.face_btn_share, "field 'faceBtnShare'", TextView.class);
    view7f0a0475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.faceCodeImg = Utils.findRequiredViewAsType(source, R.id.face_code_img, "field 'faceCodeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFaceActivity target = this.target;
    // A second unbind fails, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.imgBack = null;
    target.faceCode = null;
    target.faceBtnShare = null;
    target.mineLayoutTitle = null;
    target.faceCodeImg = null;

    // Detaching the listeners stops these views from calling the activity once bindings are
    // cleared.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a0475.setOnClickListener(null);
    view7f0a0475 = null;
  }
}
