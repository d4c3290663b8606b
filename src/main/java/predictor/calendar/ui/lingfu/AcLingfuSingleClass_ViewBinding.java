/*
 * Binds the views of an AcLingfuSingleClass screen to the target's fields, attaches click
 * listeners, and reverses both in unbind. Lookups start at the view passed in, or at the window's
 * decor view when the one-argument constructor is used. Eleven clickable views each get a private
 * reference. The setting, way and gongxiao views send clicks to onDialogClicked, and the other
 * eight send clicks to onImgClicked. The remaining views are only assigned to fields: images, a
 * count text, a price text, a background layout and two SnowfallView instances. Every lookup is
 * required, so a missing id or an unexpected view type makes construction fail.
 */
package predictor.calendar.ui.lingfu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;

public class AcLingfuSingleClass_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that were already released, and unbind checks
   * for it before doing anything.
   */
  private AcLingfuSingleClass target;

  /**
   * One field per clickable view, held only so unbind can remove the listener the constructor
   * attached to it.
   */
  private View view7f0a09e5;

  private View view7f0a09f1;

  private View view7f0a09e4;

  private View view7f0a09f3;

  private View view7f0a09ed;

  private View view7f0a09ef;

  private View view7f0a09ec;

  private View view7f0a09f0;

  private View view7f0a09e7;

  private View view7f0a09e6;

  private View view7f0a09ee;

  public AcLingfuSingleClass_ViewBinding(AcLingfuSingleClass target) {
    // The activity's content must be set before this runs, because every lookup below is required
    // to find its view under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AcLingfuSingleClass_ViewBinding(final AcLingfuSingleClass target, View source) {
    this.target = target;

    View view;
    // These seven animation and hint images are only found and typed; they get no listener and no
    // private reference.
    target.lingfuHintText = Utils.findRequiredViewAsType(source, R.id.lingfu_hint_text, "field 'lingfuHintText'", ImageView.class);
    target.lingfuAnimCenter = Utils.findRequiredViewAsType(source, R.id.lingfu_anim_center, "field 'lingfuAnimCenter'", ImageView.class);
    target.lingfuAnimLeft = Utils.findRequiredViewAsType(source, R.id.lingfu_anim_left, "field 'lingfuAnimLeft'", ImageView.class);
    target.lingfuAnimRight = Utils.findRequiredViewAsType(source, R.id.lingfu_anim_right, "field 'lingfuAnimRight'", ImageView.class);
    target.lingfuAnimRightCenter = Utils.findRequiredViewAsType(source, R.id.lingfu_anim_right_center, "field 'lingfuAnimRightCenter'", ImageView.class);
    target.lingfuAnimLeftCenter = Utils.findRequiredViewAsType(source, R.id.lingfu_anim_left_center, "field 'lingfuAnimLeftCenter'", ImageView.class);
    target.lingfuAnimFinalText = Utils.findRequiredViewAsType(source, R.id.lingfu_anim_final_text, "field 'lingfuAnimFinalText'", ImageView.class);
    // Each clickable view follows the same steps: look it up as a View, cast it to the field's
    // type, remember it for unbind, then attach a listener that passes the clicked view to the
    // target.
    view = Utils.findRequiredView(source, R.id.lingfu_use_back, "field 'lingfuUseBack' and method 'onImgClicked'");
    target.lingfuUseBack = Utils.castView(view, R.id.lingfu_use_back, "field 'lingfuUseBack'", ImageView.class);
    view7f0a09e5 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a rapid double tap runs onImgClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    // onDialogClicked is shared by the setting, way and gongxiao views, so it must branch on the
    // view it receives to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.lingfu_use_setting, "field 'lingfuUseSetting' and method 'onDialogClicked'");
    target.lingfuUseSetting = Utils.castView(view, R.id.lingfu_use_setting, "field 'lingfuUseSetting'", ImageView.class);
    view7f0a09f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogClicked(p0);
      }
    });
    // onImgClicked serves eight views, including back, cancel and box, so its behaviour for each
    // depends entirely on the view passed in.
    view = Utils.findRequiredView(source, R.id.lingfu_use_ask, "field 'lingfuUseAsk' and method 'onImgClicked'");
    target.lingfuUseAsk = Utils.castView(view, R.id.lingfu_use_ask, "field 'lingfuUseAsk'", ImageView.class);
    view7f0a09e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_use_way, "field 'lingfuUseWay' and method 'onDialogClicked'");
    target.lingfuUseWay = Utils.castView(view, R.id.lingfu_use_way, "field 'lingfuUseWay'", ImageView.class);
    view7f0a09f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_use_gongxiao, "field 'lingfuUseGongxiao' and method 'onDialogClicked'");
    target.lingfuUseGongxiao = Utils.castView(view, R.id.lingfu_use_gongxiao, "field 'lingfuUseGongxiao'", ImageView.class);
    view7f0a09ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_use_hint, "field 'lingfuUseHint' and method 'onImgClicked'");
    target.lingfuUseHint = Utils.castView(view, R.id.lingfu_use_hint, "field 'lingfuUseHint'", ImageView.class);
    view7f0a09ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_use_cancel, "field 'lingfuUseCancel' and method 'onImgClicked'");
    target.lingfuUseCancel = Utils.castView(view, R.id.lingfu_use_cancel, "field 'lingfuUseCancel'", ImageView.class);
    view7f0a09ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_use_lingfu, "field 'lingfuUseLingfu' and method 'onImgClicked'");
    target.lingfuUseLingfu = Utils.castView(view, R.id.lingfu_use_lingfu, "field 'lingfuUseLingfu'", ImageView.class);
    view7f0a09f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    // Plain lookups are mixed in with the clickable ones. Since every lookup is required, their
    // order only decides which missing view is reported first.
    target.lingfuNumberFromNet = Utils.findRequiredViewAsType(source, R.id.lingfu_number_from_net, "field 'lingfuNumberFromNet'", TextView.class);
    target.lingfuUseText = Utils.findRequiredViewAsType(source, R.id.lingfu_use_text, "field 'lingfuUseText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lingfu_use_box, "field 'lingfuUseBox' and method 'onImgClicked'");
    target.lingfuUseBox = Utils.castView(view, R.id.lingfu_use_box, "field 'lingfuUseBox'", ImageView.class);
    view7f0a09e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    target.rlLingfuBg = Utils.findRequiredViewAsType(source, R.id.rl_lingfu_bg, "field 'rlLingfuBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lingfu_use_birthday, "field 'lingfuUseBirthday' and method 'onImgClicked'");
    target.lingfuUseBirthday = Utils.castView(view, R.id.lingfu_use_birthday, "field 'lingfuUseBirthday'", ImageView.class);
    view7f0a09e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    target.lingfuUseBtnText = Utils.findRequiredViewAsType(source, R.id.lingfu_use_btn_text, "field 'lingfuUseBtnText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lingfu_use_good, "field 'lingfuUseGood' and method 'onImgClicked'");
    // This is the only clickable view typed as a FrameLayout, so the whole container takes the
    // click. castView throws if the layout declares some other type under this id.
    target.lingfuUseGood = Utils.castView(view, R.id.lingfu_use_good, "field 'lingfuUseGood'", FrameLayout.class);
    view7f0a09ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked(p0);
      }
    });
    target.imgLingfuShine = Utils.findRequiredViewAsType(source, R.id.img_lingfu_shine, "field 'imgLingfuShine'", ImageView.class);
    target.lingfuUseBtnBgGood = Utils.findRequiredViewAsType(source, R.id.lingfu_use_btn_bg_good, "field 'lingfuUseBtnBgGood'", ImageView.class);
    target.imgLingfuBaguaBg = Utils.findRequiredViewAsType(source, R.id.img_lingfu_bagua_bg, "field 'imgLingfuBaguaBg'", ImageView.class);
    // The two SnowfallView fields use a library view class but are found and typed the same way as
    // any other view.
    target.snowfallView = Utils.findRequiredViewAsType(source, R.id.snowfallView, "field 'snowfallView'", SnowfallView.class);
    target.snowfallViewGood = Utils.findRequiredViewAsType(source, R.id.snowfallView_good, "field 'snowfallViewGood'", SnowfallView.class);
    target.lingfuUseBoxGood = Utils.findRequiredViewAsType(source, R.id.lingfu_use_box_good, "field 'lingfuUseBoxGood'", ImageView.class);
    target.lingfuUseBoxGoodShine = Utils.findRequiredViewAsType(source, R.id.lingfu_use_box_good_shine, "field 'lingfuUseBoxGoodShine'", ImageView.class);
    // Last lookup; once it returns, every one of the target's bound fields is non-null.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AcLingfuSingleClass target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty fields set by the constructor are cleared, including those that never had a
    // listener, so the target keeps no reference to the old layout.
    target.lingfuHintText = null;
    target.lingfuAnimCenter = null;
    target.lingfuAnimLeft = null;
    target.lingfuAnimRight = null;
    target.lingfuAnimRightCenter = null;
    target.lingfuAnimLeftCenter = null;
    target.lingfuAnimFinalText = null;
    target.lingfuUseBack = null;
    target.lingfuUseSetting = null;
    target.lingfuUseAsk = null;
    target.lingfuUseWay = null;
    target.lingfuUseGongxiao = null;
    target.lingfuUseHint = null;
    target.lingfuUseCancel = null;
    target.lingfuUseLingfu = null;
    target.lingfuNumberFromNet = null;
    target.lingfuUseText = null;
    target.lingfuUseBox = null;
    target.rlLingfuBg = null;
    target.lingfuUseBirthday = null;
    target.lingfuUseBtnText = null;
    target.lingfuUseGood = null;
    target.imgLingfuShine = null;
    target.lingfuUseBtnBgGood = null;
    target.imgLingfuBaguaBg = null;
    target.snowfallView = null;
    target.snowfallViewGood = null;
    target.lingfuUseBoxGood = null;
    target.lingfuUseBoxGoodShine = null;
    target.tvPrice = null;

    // Each listener holds the target, so removing all eleven stops the views from keeping the
    // target reachable after the screen is gone.
    view7f0a09e5.setOnClickListener(null);
    view7f0a09e5 = null;
    view7f0a09f1.setOnClickListener(null);
    view7f0a09f1 = null;
    view7f0a09e4.setOnClickListener(null);
    view7f0a09e4 = null;
    view7f0a09f3.setOnClickListener(null);
    view7f0a09f3 = null;
    view7f0a09ed.setOnClickListener(null);
    view7f0a09ed = null;
    view7f0a09ef.setOnClickListener(null);
    view7f0a09ef = null;
    view7f0a09ec.setOnClickListener(null);
    view7f0a09ec = null;
    view7f0a09f0.setOnClickListener(null);
    view7f0a09f0 = null;
    view7f0a09e7.setOnClickListener(null);
    view7f0a09e7 = null;
    view7f0a09e6.setOnClickListener(null);
    view7f0a09e6 = null;
    view7f0a09ee.setOnClickListener(null);
    view7f0a09ee = null;
  }
}
