/*
 * Binds the views of AcTarotArrayCards by id and routes back-button clicks through a debouncing
 * listener to onViewClicked. The one-argument constructor looks the views up in the window's decor
 * view. unbind nulls every bound field and detaches the click listener. It can run only once per
 * binding.
 */
package predictor.calendar.ui.tarot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcTarotArrayCards_ViewBinding implements Unbinder {
  private AcTarotArrayCards target;

  private View tarotTitleBackView;

  /**
   * Searches the whole window, so the content view must already be set when this runs.
   */
  public AcTarotArrayCards_ViewBinding(AcTarotArrayCards target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcTarotArrayCards_ViewBinding(final AcTarotArrayCards target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tarot_title_back, "field 'tarotTitleBack' and method 'onViewClicked'");
    target.tarotTitleBack = Utils.castView(view, R.id.tarot_title_back, "field 'tarotTitleBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    tarotTitleBackView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tarotTitleBar = Utils.findRequiredViewAsType(source, R.id.tarot_title_bar, "field 'tarotTitleBar'", FrameLayout.class);
    target.tarotTitleAbout = Utils.findRequiredViewAsType(source, R.id.tarot_title_about, "field 'tarotTitleAbout'", TextView.class);
    target.tarotArraysParentsLayout = Utils.findRequiredViewAsType(source, R.id.tarot_arrays_parents_layout, "field 'tarotArraysParentsLayout'", FrameLayout.class);
    target.tarotArraysBottomCards = Utils.findRequiredViewAsType(source, R.id.tarot_arrays_bottom_cards, "field 'tarotArraysBottomCards'", LinearLayout.class);
    target.tarotArraysBottomCardsBottom = Utils.findRequiredViewAsType(source, R.id.tarot_arrays_bottom_cards_bottom, "field 'tarotArraysBottomCardsBottom'", LinearLayout.class);
    target.tarotsTips = Utils.findRequiredViewAsType(source, R.id.tarots_tips, "field 'tarotsTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AcTarotArrayCards target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tarotTitleBack = null;
    target.tarotTitleBar = null;
    target.tarotTitleAbout = null;
    target.tarotArraysParentsLayout = null;
    target.tarotArraysBottomCards = null;
    target.tarotArraysBottomCardsBottom = null;
    target.tarotsTips = null;

    // Detaching the listener removes the view's last reference to the activity held by this
    // binding.
    tarotTitleBackView.setOnClickListener(null);
    tarotTitleBackView = null;
  }
}
