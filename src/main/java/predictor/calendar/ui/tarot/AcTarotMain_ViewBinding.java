/*
 * Binds the views of the AcTarotMain layout to the activity's fields by resource id and wires two
 * of them, tarot_title_about and tarot_title_back, to the activity's onViewClicked. The
 * constructor does every lookup at once from a root view. unbind later clears every field and
 * detaches both click listeners, and it may run only once per binding.
 */
package predictor.calendar.ui.tarot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.view.SlowScrollView;

public class AcTarotMain_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AcTarotMain target;

  /**
   * Kept so that unbind can remove the click listener set on tarot_title_about.
   */
  private View view7f0a1074;

  /**
   * Holds tarot_title_back, which has no field on the activity, so this reference is the only way
   * unbind can reach its listener.
   */
  private View view7f0a1075;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public AcTarotMain_ViewBinding(AcTarotMain target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type,
   * and the quoted field or method appears in the message, so layout ids and activity fields must
   * change together.
   */
  public AcTarotMain_ViewBinding(final AcTarotMain target, View source) {
    this.target = target;

    View view;
    target.tarotTitleImg = Utils.findRequiredViewAsType(source, R.id.tarot_title_img, "field 'tarotTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tarot_title_about, "field 'tarotTitleAbout' and method 'onViewClicked'");
    target.tarotTitleAbout = Utils.castView(view, R.id.tarot_title_about, "field 'tarotTitleAbout'", TextView.class);
    view7f0a1074 = view;
    // The debounced listener turns quick repeated taps into one onViewClicked call and passes on
    // the clicked view, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tarotTitleBar = Utils.findRequiredViewAsType(source, R.id.tarot_title_bar, "field 'tarotTitleBar'", FrameLayout.class);
    target.frameLayoutTarot = Utils.findRequiredViewAsType(source, R.id.frame_layout_tarot, "field 'frameLayoutTarot'", FrameLayout.class);
    target.tarotMainText = Utils.findRequiredViewAsType(source, R.id.tarot_main_text, "field 'tarotMainText'", ImageView.class);
    // emptyView and alphaView are looked up without a cast, so their fields accept any View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FrameLayout.class);
    target.tarotHintIndicator = Utils.findRequiredViewAsType(source, R.id.tarot_hint_indicator, "field 'tarotHintIndicator'", FrameLayout.class);
    target.tarotHintTopTab = Utils.findRequiredViewAsType(source, R.id.tarot_hint_top_tab, "field 'tarotHintTopTab'", FrameLayout.class);
    target.tarotRg = Utils.findRequiredViewAsType(source, R.id.tarot_rg, "field 'tarotRg'", RadioGroup.class);
    target.tarotHintRg = Utils.findRequiredViewAsType(source, R.id.tarot_hint_rg, "field 'tarotHintRg'", RadioGroup.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", SlowScrollView.class);
    target.alphaView = Utils.findRequiredView(source, R.id.alpha_view, "field 'alphaView'");
    target.tarotMainFram = Utils.findRequiredViewAsType(source, R.id.tarot_main_fram, "field 'tarotMainFram'", FrameLayout.class);
    target.fl_vip = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'fl_vip'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tarot_title_back, "method 'onViewClicked'");
    view7f0a1075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcTarotMain target = this.target;
    // The check runs before anything is cleared, so a repeated unbind throws here and leaves
    // nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tarotTitleImg = null;
    target.tarotTitleAbout = null;
    target.tarotTitleBar = null;
    target.frameLayoutTarot = null;
    target.tarotMainText = null;
    target.emptyView = null;
    target.contentLayout = null;
    target.indicator = null;
    target.tarotHintIndicator = null;
    target.tarotHintTopTab = null;
    target.tarotRg = null;
    target.tarotHintRg = null;
    target.scrollview = null;
    target.alphaView = null;
    target.tarotMainFram = null;
    target.fl_vip = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f0a1074.setOnClickListener(null);
    view7f0a1074 = null;
    view7f0a1075.setOnClickListener(null);
    view7f0a1075 = null;
  }
}
