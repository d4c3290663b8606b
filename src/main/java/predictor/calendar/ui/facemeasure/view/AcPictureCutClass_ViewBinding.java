/*
 * Connects AcPictureCutClass to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches a listener that forwards clicks to
 * onViewClicked for ten ids. Those ten clickable views are also kept here so unbind can detach
 * their listeners. unbind clears everything once and refuses a second call.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.cut_custom.SeniorCropImageView;

public class AcPictureCutClass_ViewBinding implements Unbinder {
  private AcPictureCutClass target;

  private View rb916View;
  private View rb34View;
  private View rb11View;
  private View rb43View;
  private View rb169View;
  private View rotationView;
  private View horizontalView;
  private View verticalView;
  private View cancelView;
  private View saveView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView.
   */
  public AcPictureCutClass_ViewBinding(AcPictureCutClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcPictureCutClass_ViewBinding(final AcPictureCutClass target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout without my_crop therefore fails here at bind time
    // instead of later with a null.
    target.myCrop = Utils.findRequiredViewAsType(source, R.id.my_crop, "field 'myCrop'", SeniorCropImageView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field and reused
    // for the listener. The description names both uses so an error mentions each.
    view = Utils.findRequiredView(source, R.id.rb_916, "field 'rb916' and method 'onViewClicked'");
    target.rb916 = Utils.castView(view, R.id.rb_916, "field 'rb916'", RadioButton.class);
    rb916View = view;
    // DebouncingOnClickListener shares one enabled flag across all instances. A second tap on any
    // bound button before the main thread re-enables it is dropped, which blocks double saves or
    // double toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_34, "field 'rb34' and method 'onViewClicked'");
    target.rb34 = Utils.castView(view, R.id.rb_34, "field 'rb34'", RadioButton.class);
    rb34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_11, "field 'rb11' and method 'onViewClicked'");
    target.rb11 = Utils.castView(view, R.id.rb_11, "field 'rb11'", RadioButton.class);
    rb11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_43, "field 'rb43' and method 'onViewClicked'");
    target.rb43 = Utils.castView(view, R.id.rb_43, "field 'rb43'", RadioButton.class);
    rb43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_169, "field 'rb169' and method 'onViewClicked'");
    target.rb169 = Utils.castView(view, R.id.rb_169, "field 'rb169'", RadioButton.class);
    rb169View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    target.img_oval = Utils.findRequiredViewAsType(source, R.id.img_oval, "field 'img_oval'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The rotate, flip, cancel and save buttons have no activity field; only the View is kept here
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_rotation, "method 'onViewClicked'");
    rotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_horizontal, "method 'onViewClicked'");
    horizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vertical, "method 'onViewClicked'");
    verticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_cut_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_cut_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcPictureCutClass target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so activity code
    // that reads them after unbind sees null.
    target.myCrop = null;
    target.rb916 = null;
    target.rb34 = null;
    target.rb11 = null;
    target.rb43 = null;
    target.rb169 = null;
    target.rg = null;
    target.img_oval = null;
    target.tv_tips = null;

    // The anonymous listeners capture target, so they are removed from the stored views to stop
    // the view tree from holding the activity.
    rb916View.setOnClickListener(null);
    rb916View = null;
    rb34View.setOnClickListener(null);
    rb34View = null;
    rb11View.setOnClickListener(null);
    rb11View = null;
    rb43View.setOnClickListener(null);
    rb43View = null;
    rb169View.setOnClickListener(null);
    rb169View = null;
    rotationView.setOnClickListener(null);
    rotationView = null;
    horizontalView.setOnClickListener(null);
    horizontalView = null;
    verticalView.setOnClickListener(null);
    verticalView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
