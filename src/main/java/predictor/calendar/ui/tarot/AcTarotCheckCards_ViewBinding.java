/*
 * Connects the layout views of AcTarotCheckCards to its fields and sends taps on the back and next
 * views to its onViewClicked. It requires every bound view to be present in the source layout.
 * unbind undoes all of this exactly once.
 */
package predictor.calendar.ui.tarot;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcTarotCheckCards_ViewBinding implements Unbinder {
  private AcTarotCheckCards target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View tarotTitleBackView;

  private View tarotCheckNextButtonView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public AcTarotCheckCards_ViewBinding(AcTarotCheckCards target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcTarotCheckCards_ViewBinding(final AcTarotCheckCards target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing or the view has the wrong type, and the message
    // names the field that could not be bound.
    target.tarotCheckLayoutForAdd = Utils.findRequiredViewAsType(source, R.id.tarot_check_layout_for_add, "field 'tarotCheckLayoutForAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tarot_title_back, "field 'tarotTitleBack' and method 'onViewClicked'");
    target.tarotTitleBack = Utils.castView(view, R.id.tarot_title_back, "field 'tarotTitleBack'", ImageView.class);
    tarotTitleBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tarotTitleBar = Utils.findRequiredViewAsType(source, R.id.tarot_title_bar, "field 'tarotTitleBar'", FrameLayout.class);
    target.tarotTitleAbout = Utils.findRequiredViewAsType(source, R.id.tarot_title_about, "field 'tarotTitleAbout'", TextView.class);
    target.tarotCheckLayoutForCardsAnim = Utils.findRequiredViewAsType(source, R.id.tarot_check_layout_for_cards_anim, "field 'tarotCheckLayoutForCardsAnim'", FrameLayout.class);
    target.tarotCheckLayoutForAddBottom = Utils.findRequiredViewAsType(source, R.id.tarot_check_layout_for_add_bottom, "field 'tarotCheckLayoutForAddBottom'", LinearLayout.class);
    target.checkArraysTransname = Utils.findRequiredViewAsType(source, R.id.check_arrays_transname, "field 'checkArraysTransname'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tarot_check_next_button, "field 'tarotCheckNextButton' and method 'onViewClicked'");
    target.tarotCheckNextButton = Utils.castView(view, R.id.tarot_check_next_button, "field 'tarotCheckNextButton'", Button.class);
    tarotCheckNextButtonView = view;
    // The next button shares the same handler; onViewClicked tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkCardsNum = Utils.findRequiredViewAsType(source, R.id.check_cards_num, "field 'checkCardsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AcTarotCheckCards target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tarotCheckLayoutForAdd = null;
    target.tarotTitleBack = null;
    target.tarotTitleBar = null;
    target.tarotTitleAbout = null;
    target.tarotCheckLayoutForCardsAnim = null;
    target.tarotCheckLayoutForAddBottom = null;
    target.checkArraysTransname = null;
    target.tarotCheckNextButton = null;
    target.checkCardsNum = null;

    // Removing the listeners drops the references from the views back to the activity through the
    // anonymous classes.
    tarotTitleBackView.setOnClickListener(null);
    tarotTitleBackView = null;
    tarotCheckNextButtonView.setOnClickListener(null);
    tarotCheckNextButtonView = null;
  }
}
