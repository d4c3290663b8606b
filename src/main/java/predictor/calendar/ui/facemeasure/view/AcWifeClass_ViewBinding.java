/*
 * Binds AcWifeClass's fields to views under a root view and routes clicks on seven of them to the
 * target's single onViewClicked handler. The constructor does every lookup and type check in one
 * pass. It also keeps the seven clickable views in its own fields. unbind then nulls every field
 * the constructor assigned on the target and detaches the seven listeners, and it may run only
 * once.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;

public class AcWifeClass_ViewBinding implements Unbinder {
  private AcWifeClass target;

  /**
   * Views that received listeners in the constructor; they are held so that unbind can call
   * setOnClickListener(null) on exactly the same instances.
   */
  private View postView;
  private View maleImgView;
  private View femaleImgView;
  private View getResultView;
  private View backView;
  private View shareView;
  private View collectView;

  /**
   * Uses the target window's decor view as root, so the layout must already be set before binding.
   */
  public AcWifeClass_ViewBinding(AcWifeClass target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or a view of a different class than its field expects, makes
   * the matching lookup throw IllegalStateException. The target then fails during binding, and the
   * description strings name the offending field or method in that error.
   */
  public AcWifeClass_ViewBinding(final AcWifeClass target, View source) {
    this.target = target;

    View view;
    // post is both a field and a click source: the view is found once with findRequiredView, then
    // castView checks that it is a Button before storing it.
    view = Utils.findRequiredView(source, R.id.face_measure_post, "field 'post' and method 'onViewClicked'");
    target.post = Utils.castView(view, R.id.face_measure_post, "field 'post'", Button.class);
    postView = view;
    // Every listener passes the clicked View itself, so onViewClicked has to tell its seven
    // sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field lookups: these views are type-checked and stored but get no listener, so this
    // binding routes no taps on them to onViewClicked.
    target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
    target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);
    target.acFaceProgress = Utils.findRequiredViewAsType(source, R.id.ac_face_progress, "field 'acFaceProgress'", CustomHorizontalProgres.class);
    target.acFaceProgressTv = Utils.findRequiredViewAsType(source, R.id.ac_face_progress_tv, "field 'acFaceProgressTv'", TextView.class);
    target.faceButtonCircle = Utils.findRequiredViewAsType(source, R.id.face_button_circle, "field 'faceButtonCircle'", ImageView.class);
    target.postAnimLayout = Utils.findRequiredViewAsType(source, R.id.post_anim_layout, "field 'postAnimLayout'", FrameLayout.class);
    target.finishAnimLayout = Utils.findRequiredViewAsType(source, R.id.finish_anim_layout, "field 'finishAnimLayout'", FrameLayout.class);
    target.faceShapeLayout = Utils.findRequiredViewAsType(source, R.id.face_shape_layout, "field 'faceShapeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.male_img, "field 'maleImg' and method 'onViewClicked'");
    target.maleImg = Utils.castView(view, R.id.male_img, "field 'maleImg'", ImageView.class);
    maleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.female_img, "field 'femaleImg' and method 'onViewClicked'");
    target.femaleImg = Utils.castView(view, R.id.female_img, "field 'femaleImg'", ImageView.class);
    femaleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maleResult = Utils.findRequiredViewAsType(source, R.id.male_result, "field 'maleResult'", TextView.class);
    target.femaleResult = Utils.findRequiredViewAsType(source, R.id.female_result, "field 'femaleResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_get_result_btn, "field 'faceGetResultBtn' and method 'onViewClicked'");
    target.faceGetResultBtn = Utils.castView(view, R.id.face_get_result_btn, "field 'faceGetResultBtn'", Button.class);
    getResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topDataLayout = Utils.findRequiredViewAsType(source, R.id.top_data_layout, "field 'topDataLayout'", LinearLayout.class);
    target.ellipseBg = Utils.findRequiredViewAsType(source, R.id.ellipse_bg, "field 'ellipseBg'", ImageView.class);
    target.wifePercent = Utils.findRequiredViewAsType(source, R.id.wife_percent, "field 'wifePercent'", TextView.class);
    target.wifeContentTv = Utils.findRequiredViewAsType(source, R.id.wife_content_tv, "field 'wifeContentTv'", TextView.class);
    target.shapeLayout = Utils.findRequiredViewAsType(source, R.id.shape_layout, "field 'shapeLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.maleTvFrame = Utils.findRequiredViewAsType(source, R.id.male_tv_frame, "field 'maleTvFrame'", FrameLayout.class);
    target.femaleTvFrame = Utils.findRequiredViewAsType(source, R.id.female_tv_frame, "field 'femaleTvFrame'", FrameLayout.class);
    // bg is requested as a bare View, so any view class at that id is accepted and no cast check
    // runs.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", LinearLayout.class);
    // Several ids end in an underscore (bottom_button_layout_, tips_, collect_, share_) while
    // their field names do not; only the id has to match the layout.
    target.bottomButtonLayout = Utils.findRequiredViewAsType(source, R.id.bottom_button_layout_, "field 'bottomButtonLayout'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips_, "field 'tips'", TextView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", ImageView.class);
    target.screatScrollView = Utils.findRequiredViewAsType(source, R.id.screat_scrollView, "field 'screatScrollView'", ScrollView.class);
    target.screat = Utils.findRequiredViewAsType(source, R.id.screat, "field 'screat'", TextView.class);
    target.tipman = Utils.findRequiredViewAsType(source, R.id.tipman, "field 'tipman'", TextView.class);
    target.tipwoman = Utils.findRequiredViewAsType(source, R.id.tipwoman, "field 'tipwoman'", TextView.class);
    target.maleTransBmp = Utils.findRequiredViewAsType(source, R.id.male_trans_bmp, "field 'maleTransBmp'", FrameLayout.class);
    target.femaleTransBmp = Utils.findRequiredViewAsType(source, R.id.female_trans_bmp, "field 'femaleTransBmp'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect_, "field 'collect'", Button.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and share views are click-only: they get no field on the target, just a view
    // retained here for unbinding.
    view = Utils.findRequiredView(source, R.id.ac_face_main_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcWifeClass target = this.target;
    // The target reference is the only record of whether the binding is still live, and it is
    // cleared before anything else, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every field the constructor assigned is null, so target code that reads one
    // of them after unbind hits a NullPointerException.
    target.post = null;
    target.acFaceMainText = null;
    target.acFaceMainTitleLayout = null;
    target.acFaceProgress = null;
    target.acFaceProgressTv = null;
    target.faceButtonCircle = null;
    target.postAnimLayout = null;
    target.finishAnimLayout = null;
    target.faceShapeLayout = null;
    target.maleImg = null;
    target.femaleImg = null;
    target.maleResult = null;
    target.femaleResult = null;
    target.faceGetResultBtn = null;
    target.topDataLayout = null;
    target.ellipseBg = null;
    target.wifePercent = null;
    target.wifeContentTv = null;
    target.shapeLayout = null;
    target.content = null;
    target.maleTvFrame = null;
    target.femaleTvFrame = null;
    target.bg = null;
    target.scrollView = null;
    target.child = null;
    target.bottomButtonLayout = null;
    target.tips = null;
    target.gifView = null;
    target.screatScrollView = null;
    target.screat = null;
    target.tipman = null;
    target.tipwoman = null;
    target.maleTransBmp = null;
    target.femaleTransBmp = null;
    target.collect = null;

    // Detaching the listeners removes the anonymous classes' captured reference to the target from
    // views that may outlive it.
    postView.setOnClickListener(null);
    postView = null;
    maleImgView.setOnClickListener(null);
    maleImgView = null;
    femaleImgView.setOnClickListener(null);
    femaleImgView = null;
    getResultView.setOnClickListener(null);
    getResultView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
