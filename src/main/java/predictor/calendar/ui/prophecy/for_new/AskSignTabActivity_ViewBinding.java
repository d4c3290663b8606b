/*
 * Connects AskSignTabActivity to its layout: the constructor looks up each required view under a
 * root view and stores it in the activity's fields. Clicks on five views are routed to the
 * activity's single onViewClicked handler, which receives the clicked view. Those five views are
 * also kept in private fields so unbind can detach their listeners. unbind must run once; after it
 * the activity's view fields are null, and a second call throws.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.blog.www.guideview.CoverView;

import predictor.calendar.R;

public class AskSignTabActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private AskSignTabActivity target;

  /**
   * Holds the ask_sign_god_left view only so unbind can remove its click listener; the four view
   * fields below do the same for their views.
   */
  private View view7f0a00cd;

  private View view7f0a00ce;

  private View view7f0a0eff;

  private View view7f0a00cf;

  private View view7f0a0711;

  public AskSignTabActivity_ViewBinding(AskSignTabActivity target) {
    // Searches the whole window of the activity, so any view in its content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AskSignTabActivity_ViewBinding(final AskSignTabActivity target, View source) {
    this.target = target;

    // Utils throws IllegalStateException, quoting the description string, when the id is absent
    // from source. Every lookup below fails the same way, so the layout must contain every bound
    // id.
    target.askSignVp = Utils.findRequiredViewAsType(source, R.id.ask_sign_vp, "field 'askSignVp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ask_sign_god_left, "field 'askSignGodLeft' and method 'onViewClicked'");
    target.askSignGodLeft = Utils.castView(view, R.id.ask_sign_god_left, "field 'askSignGodLeft'", ImageView.class);
    view7f0a00cd = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the current one has
    // finished, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_sign_god_right, "field 'askSignGodRight' and method 'onViewClicked'");
    target.askSignGodRight = Utils.castView(view, R.id.ask_sign_god_right, "field 'askSignGodRight'", ImageView.class);
    view7f0a00ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.askSignCoverView = Utils.findRequiredViewAsType(source, R.id.ask_sign_cover_view, "field 'askSignCoverView'", CoverView.class);
    target.askSignCoverView2 = Utils.findRequiredViewAsType(source, R.id.ask_sign_cover_view2, "field 'askSignCoverView2'", CoverView.class);
    target.askSignCoverView3 = Utils.findRequiredViewAsType(source, R.id.ask_sign_cover_view3, "field 'askSignCoverView3'", CoverView.class);
    target.signCoverBeijiao = Utils.findRequiredViewAsType(source, R.id.sign_cover_beijiao, "field 'signCoverBeijiao'", ImageView.class);
    target.signCoverPray = Utils.findRequiredViewAsType(source, R.id.sign_cover_pray, "field 'signCoverPray'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_lucky_guide, "field 'rl_lucky_guide' and method 'onViewClicked'");
    target.rl_lucky_guide = Utils.castView(view, R.id.rl_lucky_guide, "field 'rl_lucky_guide'", RelativeLayout.class);
    view7f0a0eff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ask_sign_history and img_kaiyun are wired only for clicks. No activity field receives them,
    // so unbind clears just their listeners.
    view = Utils.findRequiredView(source, R.id.ask_sign_history, "method 'onViewClicked'");
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kaiyun, "method 'onViewClicked'");
    view7f0a0711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskSignTabActivity target = this.target;
    // Guards against a second call; target is nulled before anything else so this check trips on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askSignVp = null;
    target.askSignGodLeft = null;
    target.askSignGodRight = null;
    target.askSignCoverView = null;
    target.askSignCoverView2 = null;
    target.askSignCoverView3 = null;
    target.signCoverBeijiao = null;
    target.signCoverPray = null;
    target.rl_lucky_guide = null;

    // Removing each listener drops its reference to target, so these views no longer hold the
    // activity.
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
    view7f0a00ce.setOnClickListener(null);
    view7f0a00ce = null;
    view7f0a0eff.setOnClickListener(null);
    view7f0a0eff = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a0711.setOnClickListener(null);
    view7f0a0711 = null;
  }
}
