/*
 * Connects AcFaceTestClass's fields and click handling to its inflated layout, and releases them
 * in unbind. The constructor first assigns the plain view fields, including a
 * CustomHorizontalProgres progress bar. It then binds the clickable views (back, marriage date,
 * marriage sex, get-result and post) and sends each one's clicks to the single
 * target.onViewClicked, which must tell them apart by id. Every lookup is required, so the layout
 * must hold each id with a matching view type, and unbind may run only once.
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

/**
 * Binds the annotated views and click handlers of AcFaceTestClass, as ButterKnife's processor would.
 */
public class AcFaceTestClass_ViewBinding implements Unbinder {
  private AcFaceTestClass target;

  /**
   * One field per clickable view, so unbind can remove each listener; back is not a target field,
   * so only this binding holds it.
   */
  private View acFaceMainBackView;
  private View faceMarriageDateView;
  private View faceMarriageSexView;
  private View faceGetResultBtnView;
  private View faceMeasurePostView;

  /**
   * Looks up views from the window's decor view, so setContentView must already have run.
   */
  public AcFaceTestClass_ViewBinding(AcFaceTestClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcFaceTestClass_ViewBinding(final AcFaceTestClass target, View source) {
    this.target = target;

    View view;
    // The progress bar is looked up as CustomHorizontalProgres, so a plain ProgressBar under this
    // id fails the type check when binding.
    target.acFaceProgress = Utils.findRequiredViewAsType(source, R.id.ac_face_progress, "field 'acFaceProgress'", CustomHorizontalProgres.class);
    target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
    target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.postAnimLayout = Utils.findRequiredViewAsType(source, R.id.post_anim_layout, "field 'postAnimLayout'", FrameLayout.class);
    target.faceButtonCircle = Utils.findRequiredViewAsType(source, R.id.face_button_circle, "field 'faceButtonCircle'", ImageView.class);
    target.acFaceProgressTv = Utils.findRequiredViewAsType(source, R.id.ac_face_progress_tv, "field 'acFaceProgressTv'", TextView.class);
    // inputDateLayout, finishAnimLayout and transBmp must each be a FrameLayout or a subclass; the
    // cast is checked when binding, not when the field is first used.
    target.inputDateLayout = Utils.findRequiredViewAsType(source, R.id.inputDateLayout, "field 'inputDateLayout'", FrameLayout.class);
    target.finishAnimLayout = Utils.findRequiredViewAsType(source, R.id.finish_anim_layout, "field 'finishAnimLayout'", FrameLayout.class);
    target.transBmp = Utils.findRequiredViewAsType(source, R.id.trans_bmp, "field 'transBmp'", FrameLayout.class);
    target.screat = Utils.findRequiredViewAsType(source, R.id.screat, "field 'screat'", TextView.class);
    target.screatScrollView = Utils.findRequiredViewAsType(source, R.id.screat_scrollView, "field 'screatScrollView'", ScrollView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", ImageView.class);
    target.faceAge = Utils.findRequiredViewAsType(source, R.id.face_age, "field 'faceAge'", TextView.class);
    target.faceSex = Utils.findRequiredViewAsType(source, R.id.face_sex, "field 'faceSex'", TextView.class);
    // The field name resultLayout differs from its id ac_face_result_layout; only the id is used
    // for the lookup.
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_result_layout, "field 'resultLayout'", LinearLayout.class);
    target.faceShapeLayout = Utils.findRequiredViewAsType(source, R.id.face_shape_layout, "field 'faceShapeLayout'", RelativeLayout.class);
    // Back is bound for its click only and has no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ac_face_main_back, "method 'onViewClicked'");
    acFaceMainBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date and sex TextViews are both fields and click sources: each is found once, cast for
    // its field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.face_marriage_date, "field 'faceMarriageDate' and method 'onViewClicked'");
    target.faceMarriageDate = Utils.castView(view, R.id.face_marriage_date, "field 'faceMarriageDate'", TextView.class);
    faceMarriageDateView = view;
    // Like the other listeners here, this one drops clicks that arrive before its posted re-enable
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_marriage_sex, "field 'faceMarriageSex' and method 'onViewClicked'");
    target.faceMarriageSex = Utils.castView(view, R.id.face_marriage_sex, "field 'faceMarriageSex'", TextView.class);
    faceMarriageSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The get-result button's clicks also go to onViewClicked, where only the view id separates it
    // from the other four.
    view = Utils.findRequiredView(source, R.id.face_get_result_btn, "field 'faceGetResultBtn' and method 'onViewClicked'");
    target.faceGetResultBtn = Utils.castView(view, R.id.face_get_result_btn, "field 'faceGetResultBtn'", Button.class);
    faceGetResultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Post uses the same id and field name as in AcChooseClass_ViewBinding, so a case on
    // R.id.face_measure_post refers to this button in both activities.
    view = Utils.findRequiredView(source, R.id.face_measure_post, "field 'post' and method 'onViewClicked'");
    target.post = Utils.castView(view, R.id.face_measure_post, "field 'post'", Button.class);
    faceMeasurePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcFaceTestClass target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity holds no view
    // references after unbinding.
    target.acFaceProgress = null;
    target.acFaceMainText = null;
    target.acFaceMainTitleLayout = null;
    target.faceImg = null;
    target.postAnimLayout = null;
    target.faceButtonCircle = null;
    target.acFaceProgressTv = null;
    target.inputDateLayout = null;
    target.finishAnimLayout = null;
    target.transBmp = null;
    target.screat = null;
    target.screatScrollView = null;
    target.gifView = null;
    target.faceMarriageDate = null;
    target.faceMarriageSex = null;
    target.faceAge = null;
    target.faceSex = null;
    target.faceGetResultBtn = null;
    target.resultLayout = null;
    target.post = null;
    target.faceShapeLayout = null;

    // Removing the listeners ends the anonymous listeners' reference to the target through these
    // views.
    acFaceMainBackView.setOnClickListener(null);
    acFaceMainBackView = null;
    faceMarriageDateView.setOnClickListener(null);
    faceMarriageDateView = null;
    faceMarriageSexView.setOnClickListener(null);
    faceMarriageSexView = null;
    faceGetResultBtnView.setOnClickListener(null);
    faceGetResultBtnView = null;
    faceMeasurePostView.setOnClickListener(null);
    faceMeasurePostView = null;
  }
}
