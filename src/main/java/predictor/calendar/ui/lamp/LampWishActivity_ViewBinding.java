/*
 * Butter Knife-style binder for LampWishActivity. The constructor looks up each required view by
 * id in a source tree, casts it and stores it in the activity's fields. It also attaches debounced
 * click listeners that all forward to the activity's single onViewClicked(View) handler. unbind
 * reverses this by nulling every field and detaching every listener. Binding must happen after the
 * layout is inflated, and unbind may run only once per binding.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;

public class LampWishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Set to null by unbind, which marks this binding as cleared.
   */
  private LampWishActivity target;

  /**
   * Clickable views are also kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewLampWishBack;

  private View viewLampWishFunction;

  private View viewLampAddWishBtn;

  private View viewLampWishOpenLamp;

  private View viewLampWishCloseLamp;

  /**
   * The share button has no field on the activity, so this is the only reference used to detach
   * its listener.
   */
  private View viewLampShareBtn;

  public LampWishActivity_ViewBinding(LampWishActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LampWishActivity_ViewBinding(final LampWishActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message thrown when the id is missing. It
    // names both the field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.lamp_wish_back, "field 'lampWishBack' and method 'onViewClicked'");
    target.lampWishBack = Utils.castView(view, R.id.lamp_wish_back, "field 'lampWishBack'", ImageView.class);
    viewLampWishBack = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice. Every clickable view routes to the same handler, which must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup and cast in one call, for views that need a field but no click handler.
    target.lampWishLampName = Utils.findRequiredViewAsType(source, R.id.lamp_wish_lamp_name, "field 'lampWishLampName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lamp_wish_function, "field 'lampWishFunction' and method 'onViewClicked'");
    target.lampWishFunction = Utils.castView(view, R.id.lamp_wish_function, "field 'lampWishFunction'", TextView.class);
    viewLampWishFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lampWishTitleLayout = Utils.findRequiredViewAsType(source, R.id.lamp_wish_title_layout, "field 'lampWishTitleLayout'", FrameLayout.class);
    target.lampWishCloud = Utils.findRequiredViewAsType(source, R.id.lamp_wish_cloud, "field 'lampWishCloud'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lamp_add_wish_btn, "field 'lampAddWishBtn' and method 'onViewClicked'");
    target.lampAddWishBtn = Utils.castView(view, R.id.lamp_add_wish_btn, "field 'lampAddWishBtn'", ImageView.class);
    viewLampAddWishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lamp_wish_open_lamp, "field 'lampWishOpenLamp' and method 'onViewClicked'");
    target.lampWishOpenLamp = Utils.castView(view, R.id.lamp_wish_open_lamp, "field 'lampWishOpenLamp'", Button.class);
    viewLampWishOpenLamp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lampWishImg = Utils.findRequiredViewAsType(source, R.id.lamp_wish_img, "field 'lampWishImg'", ImageView.class);
    target.lampWishDate = Utils.findRequiredViewAsType(source, R.id.lamp_wish_date, "field 'lampWishDate'", TextView.class);
    target.lampWishDateProgress = Utils.findRequiredViewAsType(source, R.id.lamp_wish_date_progress, "field 'lampWishDateProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.lamp_wish_close_lamp, "field 'lampWishCloseLamp' and method 'onViewClicked'");
    target.lampWishCloseLamp = Utils.castView(view, R.id.lamp_wish_close_lamp, "field 'lampWishCloseLamp'", Button.class);
    viewLampWishCloseLamp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.lampWishCloseBlank = Utils.findRequiredView(source, R.id.lamp_wish_close_blank, "field 'lampWishCloseBlank'");
    target.ivWave1 = Utils.findRequiredViewAsType(source, R.id.iv_wave_1, "field 'ivWave1'", ImageView.class);
    target.ivWave2 = Utils.findRequiredViewAsType(source, R.id.iv_wave_2, "field 'ivWave2'", ImageView.class);
    target.ivWave3 = Utils.findRequiredViewAsType(source, R.id.iv_wave_3, "field 'ivWave3'", ImageView.class);
    target.lampFlowerLeftBottom = Utils.findRequiredViewAsType(source, R.id.lamp_flower_left_bottom, "field 'lampFlowerLeftBottom'", ImageView.class);
    target.lampFlowerLeftCenter = Utils.findRequiredViewAsType(source, R.id.lamp_flower_left_center, "field 'lampFlowerLeftCenter'", ImageView.class);
    target.lampFlowerLeftTop = Utils.findRequiredViewAsType(source, R.id.lamp_flower_left_top, "field 'lampFlowerLeftTop'", ImageView.class);
    target.lampFlowerRightBottom = Utils.findRequiredViewAsType(source, R.id.lamp_flower_right_bottom, "field 'lampFlowerRightBottom'", ImageView.class);
    target.lampFlowerRightTop = Utils.findRequiredViewAsType(source, R.id.lamp_flower_right_top, "field 'lampFlowerRightTop'", ImageView.class);
    target.lampWishImgLightLine = Utils.findRequiredViewAsType(source, R.id.lamp_wish_img_light_line, "field 'lampWishImgLightLine'", ImageView.class);
    target.lampWishImgLightShape = Utils.findRequiredViewAsType(source, R.id.lamp_wish_img_light_shape, "field 'lampWishImgLightShape'", ImageView.class);
    target.lampWishImgLightCircle = Utils.findRequiredViewAsType(source, R.id.lamp_wish_img_light_circle, "field 'lampWishImgLightCircle'", ImageView.class);
    // Snowfall views come from the snowfall library and are bound like any other typed view.
    target.snowfallViewLamp = Utils.findRequiredViewAsType(source, R.id.snowfallView_lamp, "field 'snowfallViewLamp'", SnowfallView.class);
    target.snowfallViewLampMoreLizi = Utils.findRequiredViewAsType(source, R.id.snowfallView_lamp_more_lizi, "field 'snowfallViewLampMoreLizi'", SnowfallView.class);
    target.snowfallViewLampFullscream = Utils.findRequiredViewAsType(source, R.id.snowfallView_lamp_fullscream, "field 'snowfallViewLampFullscream'", SnowfallView.class);
    target.snowfallViewLampPreview = Utils.findRequiredViewAsType(source, R.id.snowfallView_lamp_preview, "field 'snowfallViewLampPreview'", SnowfallView.class);
    target.snowfallViewLampPrevireMore = Utils.findRequiredViewAsType(source, R.id.snowfallView_lamp_previre_more, "field 'snowfallViewLampPrevireMore'", SnowfallView.class);
    target.moon = Utils.findRequiredViewAsType(source, R.id.moon, "field 'moon'", ImageView.class);
    target.lampAddWishBtnParent = Utils.findRequiredViewAsType(source, R.id.lamp_add_wish_btn_parent, "field 'lampAddWishBtnParent'", LinearLayout.class);
    // This view is bound only for its click; the description names just the method.
    view = Utils.findRequiredView(source, R.id.lamp_share_btn, "method 'onViewClicked'");
    viewLampShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LampWishActivity target = this.target;
    // A second unbind call fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first so the binding counts as released even though the field clearing
    // below follows.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the activity must not use
    // these fields after unbind.
    target.lampWishBack = null;
    target.lampWishLampName = null;
    target.lampWishFunction = null;
    target.lampWishTitleLayout = null;
    target.lampWishCloud = null;
    target.lampAddWishBtn = null;
    target.lampWishOpenLamp = null;
    target.lampWishImg = null;
    target.lampWishDate = null;
    target.lampWishDateProgress = null;
    target.lampWishCloseLamp = null;
    target.lampWishCloseBlank = null;
    target.ivWave1 = null;
    target.ivWave2 = null;
    target.ivWave3 = null;
    target.lampFlowerLeftBottom = null;
    target.lampFlowerLeftCenter = null;
    target.lampFlowerLeftTop = null;
    target.lampFlowerRightBottom = null;
    target.lampFlowerRightTop = null;
    target.lampWishImgLightLine = null;
    target.lampWishImgLightShape = null;
    target.lampWishImgLightCircle = null;
    target.snowfallViewLamp = null;
    target.snowfallViewLampMoreLizi = null;
    target.snowfallViewLampFullscream = null;
    target.snowfallViewLampPreview = null;
    target.snowfallViewLampPrevireMore = null;
    target.moon = null;
    target.lampAddWishBtnParent = null;

    // The anonymous listeners capture the activity. Detaching them ends the path from the views
    // back to it, and the view references are then dropped.
    viewLampWishBack.setOnClickListener(null);
    viewLampWishBack = null;
    viewLampWishFunction.setOnClickListener(null);
    viewLampWishFunction = null;
    viewLampAddWishBtn.setOnClickListener(null);
    viewLampAddWishBtn = null;
    viewLampWishOpenLamp.setOnClickListener(null);
    viewLampWishOpenLamp = null;
    viewLampWishCloseLamp.setOnClickListener(null);
    viewLampWishCloseLamp = null;
    viewLampShareBtn.setOnClickListener(null);
    viewLampShareBtn = null;
  }
}
