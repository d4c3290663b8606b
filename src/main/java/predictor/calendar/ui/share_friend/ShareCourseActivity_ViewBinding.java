/*
 * Wires ShareCourseActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring in unbind. Construction looks up each view by id, casts it to the field's
 * type and stores it on the activity. The three clickable views are also kept here so their
 * listeners can be removed later.
 */
package predictor.calendar.ui.share_friend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felipecsl.gifimageview.library.GifImageView;

import predictor.calendar.R;

public class ShareCourseActivity_ViewBinding implements Unbinder {
  private ShareCourseActivity target;

  /**
   * The three fields hold the back, replay and save views so unbind can detach their listeners
   * after the activity's own references are cleared.
   */
  private View view7f0a067a;

  private View view7f0a0346;

  private View view7f0a0347;

  @UiThread
  public ShareCourseActivity_ViewBinding(ShareCourseActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCourseActivity_ViewBinding(final ShareCourseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, naming the field
    // in the message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    // Each clickable view routes to the single onViewClicked, which tells them apart by id; the
    // debouncing listener ignores a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.courseGif = Utils.findRequiredViewAsType(source, R.id.course_gif, "field 'courseGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.course_btn_agin, "field 'courseBtnAgin' and method 'onViewClicked'");
    target.courseBtnAgin = Utils.castView(view, R.id.course_btn_agin, "field 'courseBtnAgin'", TextView.class);
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_btn_ok, "field 'courseBtnOk' and method 'onViewClicked'");
    target.courseBtnOk = Utils.castView(view, R.id.course_btn_ok, "field 'courseBtnOk'", TextView.class);
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.courseLayout = Utils.findRequiredViewAsType(source, R.id.course_layout, "field 'courseLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCourseActivity target = this.target;
    // Calling unbind a second time fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.courseGif = null;
    target.courseBtnAgin = null;
    target.courseBtnOk = null;
    target.courseLayout = null;

    // Listeners are removed so the views no longer call back into the activity.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
  }
}
