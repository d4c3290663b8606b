/*
 * Binds the annotated fields of AcAgeBeautyClass to views found under a root view and sends back,
 * share, list_tv and collect clicks to onViewClicked. Each lookup throws if the id is missing or
 * the view has the wrong type, naming the field in the message. The clickable views are also kept
 * in fields, so unbind can later remove their listeners and clear every reference, which lets the
 * activity's views be garbage-collected.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.WithScrollViewListView;

public class AcAgeBeautyClass_ViewBinding implements Unbinder {
  private AcAgeBeautyClass target;

  private View viewBack;

  private View viewListTv;

  private View viewShare;

  private View viewCollect;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as onCreate
   * does through ButterKnife.bind.
   */
  public AcAgeBeautyClass_ViewBinding(AcAgeBeautyClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcAgeBeautyClass_ViewBinding(final AcAgeBeautyClass target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the expected class.
    target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
    target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);
    target.ageFaceImg = Utils.findRequiredViewAsType(source, R.id.age_face_img, "field 'ageFaceImg'", ImageView.class);
    target.ageEllipseBg = Utils.findRequiredViewAsType(source, R.id.age_ellipse_bg, "field 'ageEllipseBg'", ImageView.class);
    target.faceOneDescription = Utils.findRequiredViewAsType(source, R.id.face_one_description, "field 'faceOneDescription'", TextView.class);
    target.faceOneScore = Utils.findRequiredViewAsType(source, R.id.face_one_score, "field 'faceOneScore'", TextView.class);
    target.ageContent = Utils.findRequiredViewAsType(source, R.id.age_content, "field 'ageContent'", LinearLayout.class);
    target.ageResultBg = Utils.findRequiredViewAsType(source, R.id.age_result_bg, "field 'ageResultBg'", RelativeLayout.class);
    target.faceOneScoreDes = Utils.findRequiredViewAsType(source, R.id.face_one_score_des, "field 'faceOneScoreDes'", TextView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", ImageView.class);
    target.champImg = Utils.findRequiredViewAsType(source, R.id.champ_img, "field 'champImg'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WithScrollViewListView.class);
    target.onePerson = Utils.findRequiredViewAsType(source, R.id.one_person, "field 'onePerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.list_tv, "field 'listTv' and method 'onViewClicked'");
    target.listTv = Utils.castView(view, R.id.list_tv, "field 'listTv'", TextView.class);
    viewListTv = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables it, so quick repeated taps run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", Button.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", Button.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field in the activity; it is held only in viewBack so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ac_face_main_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AcAgeBeautyClass target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be garbage-collected, and any later use of
    // them fails with NullPointerException.
    target.acFaceMainText = null;
    target.acFaceMainTitleLayout = null;
    target.ageFaceImg = null;
    target.ageEllipseBg = null;
    target.faceOneDescription = null;
    target.faceOneScore = null;
    target.ageContent = null;
    target.ageResultBg = null;
    target.faceOneScoreDes = null;
    target.resultTitle = null;
    target.champImg = null;
    target.listView = null;
    target.onePerson = null;
    target.listTv = null;
    target.scrollView = null;
    target.share = null;
    target.collect = null;

    // The listeners are removed as well, because each one holds a reference to the activity
    // through target.
    viewListTv.setOnClickListener(null);
    viewListTv = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
