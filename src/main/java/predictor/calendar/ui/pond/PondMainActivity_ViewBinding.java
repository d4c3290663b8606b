/*
 * Binds PondMainActivity's views from its layout and wires click handling, using Butter Knife's
 * generated-binding pattern. The constructor looks up each view by resource id, casts it, and
 * stores it in the activity's fields. Seven of those views also get a debouncing click listener
 * that forwards to the activity's onViewClicked. Each of those seven views is kept in a field here
 * so that unbind can detach its listener later. unbind then clears every field it set and may be
 * called only once per binding.
 */
package predictor.calendar.ui.pond;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Holds the bound activity until unbind and keeps one view field for each view whose click
 * listener must be removed on unbind.
 */
public class PondMainActivity_ViewBinding implements Unbinder {
  private PondMainActivity target;

  /**
   * Each viewNNN field holds a view that received a click listener in the constructor, so unbind
   * can reach it without another lookup.
   */
  private View view2131298015;

  private View view2131298014;

  private View view2131298016;

  private View view2131297229;

  private View view2131297839;

  private View view2131297931;

  private View view2131297937;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window.
   */
  public PondMainActivity_ViewBinding(PondMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order against source. Any required id that is missing, or a view
   * of the wrong class, makes Utils throw an exception whose message includes the quoted field or
   * method description. The activity is then left partly bound.
   */
  public PondMainActivity_ViewBinding(final PondMainActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first because the same instance must be cast
    // into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.btn_set_pond, "field 'btnSetPond' and method 'onViewClicked'");
    target.btnSetPond = Utils.castView(view, R.id.btn_set_pond, "field 'btnSetPond'", ImageView.class);
    view2131298015 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every one of the seven listeners
    // calls the same onViewClicked, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_pond, "field 'btnMyPond' and method 'onViewClicked'");
    target.btnMyPond = Utils.castView(view, R.id.btn_my_pond, "field 'btnMyPond'", ImageView.class);
    view2131298014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ranking_pond, "field 'btnRankingPond' and method 'onViewClicked'");
    target.btnRankingPond = Utils.castView(view, R.id.btn_ranking_pond, "field 'btnRankingPond'", ImageView.class);
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_light_introduce, "field 'btnLightIntroduce' and method 'onViewClicked'");
    target.btnLightIntroduce = Utils.castView(view, R.id.btn_light_introduce, "field 'btnLightIntroduce'", TextView.class);
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated, with no click handler, are fetched and cast in one step
    // and are not kept in a viewNNN field.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    target.userBroadcast = Utils.findRequiredViewAsType(source, R.id.user_broadcast, "field 'userBroadcast'", TextView.class);
    target.pondViewpager = Utils.findRequiredViewAsType(source, R.id.pond_viewpager, "field 'pondViewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.layoutB = Utils.findRequiredViewAsType(source, R.id.layout_b, "field 'layoutB'", LinearLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    target.imgSmallCloud = Utils.findRequiredViewAsType(source, R.id.img_small_cloud, "field 'imgSmallCloud'", ImageView.class);
    target.imgBigCloud = Utils.findRequiredViewAsType(source, R.id.img_big_cloud, "field 'imgBigCloud'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pond_more, "field 'pondMore' and method 'onViewClicked'");
    target.pondMore = Utils.castView(view, R.id.pond_more, "field 'pondMore'", TextView.class);
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bImg = Utils.findRequiredViewAsType(source, R.id.b_img, "field 'bImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pond_sp_layout, "field 'pondSpLayout' and method 'onViewClicked'");
    target.pondSpLayout = Utils.castView(view, R.id.pond_sp_layout, "field 'pondSpLayout'", RelativeLayout.class);
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageNodata = Utils.findRequiredViewAsType(source, R.id.image_nodata, "field 'imageNodata'", ImageView.class);
    target.imageNodataW = Utils.findRequiredViewAsType(source, R.id.image_nodata_w, "field 'imageNodataW'", ImageView.class);
    // refreshLayout must be a PondSwipeRefreshLayout in the layout, not a plain swipe layout, or
    // the cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PondSwipeRefreshLayout.class);
    target.userBroadcastTwo = Utils.findRequiredViewAsType(source, R.id.user_broadcast_two, "field 'userBroadcastTwo'", TextView.class);
    target.pondSpTop = Utils.findRequiredViewAsType(source, R.id.pond_sp_top, "field 'pondSpTop'", ImageView.class);
    target.pondBtnGuideBtn = Utils.findRequiredViewAsType(source, R.id.pond_btn_guide_btn, "field 'pondBtnGuideBtn'", TextView.class);
    target.idG3 = Utils.findRequiredViewAsType(source, R.id.id_g_3, "field 'idG3'", ImageView.class);
  }

  @Override
  public void unbind() {
    PondMainActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a failure partway through still marks the
    // binding as cleared.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy. Code running
    // after unbind must not use these fields.
    target.btnSetPond = null;
    target.btnMyPond = null;
    target.btnRankingPond = null;
    target.imgBack = null;
    target.btnLightIntroduce = null;
    target.layoutTitle = null;
    target.userBroadcast = null;
    target.pondViewpager = null;
    target.indicator = null;
    target.layoutB = null;
    target.layoutNodata = null;
    target.imgSmallCloud = null;
    target.imgBigCloud = null;
    target.pondMore = null;
    target.bImg = null;
    target.pondSpLayout = null;
    target.imageNodata = null;
    target.imageNodataW = null;
    target.refreshLayout = null;
    target.userBroadcastTwo = null;
    target.pondSpTop = null;
    target.pondBtnGuideBtn = null;
    target.idG3 = null;

    // Removing each listener drops the anonymous listener, which holds the activity as target. The
    // view field is then nulled as well.
    view2131298015.setOnClickListener(null);
    view2131298015 = null;
    view2131298014.setOnClickListener(null);
    view2131298014 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
  }
}
