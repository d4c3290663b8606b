/*
 * Connects AcChooseClass's view fields and click handling to the views of its inflated layout, and
 * releases them again. The constructor looks up each view by id under a root view, assigns the
 * typed fields on the target, and routes the back, post and empty-area clicks to one
 * target.onViewClicked, which tells them apart by view id. unbind clears those fields and
 * listeners and may run only once per binding.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Binds the annotated views and click handlers of AcChooseClass, as ButterKnife's processor would.
 */
public class AcChooseClass_ViewBinding implements Unbinder {
  private AcChooseClass target;

  /**
   * Views that received click listeners are kept so unbind can detach them; back has no field on
   * the target, so this is its only reference.
   */
  private View acFaceMainBackView;
  private View faceMeasurePostView;
  private View viewEmptyView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public AcChooseClass_ViewBinding(AcChooseClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcChooseClass_ViewBinding(final AcChooseClass target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is of another type; the
    // quoted text names the field in that error.
    target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
    target.bottomBg = Utils.findRequiredViewAsType(source, R.id.bottomBg, "field 'bottomBg'", ImageView.class);
    target.faceMeasureTopImg = Utils.findRequiredViewAsType(source, R.id.face_measure_top_img, "field 'faceMeasureTopImg'", ImageView.class);
    target.faceMeasureTopBg = Utils.findRequiredViewAsType(source, R.id.face_measure_top_bg, "field 'faceMeasureTopBg'", RelativeLayout.class);
    target.vipForFaceTime = Utils.findRequiredViewAsType(source, R.id.vip_for_face_time, "field 'vipForFaceTime'", TextView.class);
    target.chooseMedia = Utils.findRequiredViewAsType(source, R.id.choose_media, "field 'chooseMedia'", Button.class);
    target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);
    target.faceMeasureTopLayout = Utils.findRequiredViewAsType(source, R.id.face_measure_top_layout, "field 'faceMeasureTopLayout'", FrameLayout.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_face_main_back, "method 'onViewClicked'");
    acFaceMainBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to the
    // main thread has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The post button is both a field and a click source: the view is found once, cast to Button
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.face_measure_post, "field 'post' and method 'onViewClicked'");
    target.post = Utils.castView(view, R.id.face_measure_post, "field 'post'", Button.class);
    faceMeasurePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty area is bound as a plain View, so any view type under that id passes the cast.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty' and method 'onViewClicked'");
    target.viewEmpty = Utils.castView(view, R.id.view_empty, "field 'viewEmpty'", View.class);
    viewEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcChooseClass target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acFaceMainText = null;
    target.bottomBg = null;
    target.faceMeasureTopImg = null;
    target.faceMeasureTopBg = null;
    target.vipForFaceTime = null;
    target.post = null;
    target.chooseMedia = null;
    target.acFaceMainTitleLayout = null;
    target.faceMeasureTopLayout = null;
    target.viewEmpty = null;
    target.img_vip = null;

    // Removing the listeners drops the anonymous listeners' hold on the target through these
    // views.
    acFaceMainBackView.setOnClickListener(null);
    acFaceMainBackView = null;
    faceMeasurePostView.setOnClickListener(null);
    faceMeasurePostView = null;
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
  }
}
