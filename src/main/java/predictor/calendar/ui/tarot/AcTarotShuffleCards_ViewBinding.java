/*
 * Connects AcTarotShuffleCards to its layout. It looks up seven views under a root view and
 * assigns them to the activity's package-visible fields. It routes clicks on the back image and
 * the shuffle button to onViewClicked, and unbind later clears those fields and listeners.
 */
package predictor.calendar.ui.tarot;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcTarotShuffleCards_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to detect a repeated unbind.
   */
  private AcTarotShuffleCards target;

  /**
   * The back and shuffle views are kept so that unbind can remove their click listeners.
   */
  private View tarotTitleBackView;

  private View tarotShuffleButtonView;

  public AcTarotShuffleCards_ViewBinding(AcTarotShuffleCards target) {
    // With no root given, views are searched from the window's decor view, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AcTarotShuffleCards_ViewBinding(final AcTarotShuffleCards target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tarot_title_back, "field 'tarotTitleBack' and method 'onViewClicked'");
    target.tarotTitleBack = Utils.castView(view, R.id.tarot_title_back, "field 'tarotTitleBack'", ImageView.class);
    tarotTitleBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tarotTitleBar = Utils.findRequiredViewAsType(source, R.id.tarot_title_bar, "field 'tarotTitleBar'", FrameLayout.class);
    target.tarotShuffleTips = Utils.findRequiredViewAsType(source, R.id.tarot_shuffle_tips, "field 'tarotShuffleTips'", TextView.class);
    target.tarotTitleAbout = Utils.findRequiredViewAsType(source, R.id.tarot_title_about, "field 'tarotTitleAbout'", TextView.class);
    target.tarotCardsShuffleLayout = Utils.findRequiredViewAsType(source, R.id.tarot_cards_shuffle_layout, "field 'tarotCardsShuffleLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tarot_shuffle_button, "field 'tarotShuffleButton' and method 'onViewClicked'");
    target.tarotShuffleButton = Utils.castView(view, R.id.tarot_shuffle_button, "field 'tarotShuffleButton'", Button.class);
    tarotShuffleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shuffleMainCards = Utils.findRequiredViewAsType(source, R.id.shuffle_main_cards, "field 'shuffleMainCards'", ImageView.class);
  }

  @Override
  public void unbind() {
    AcTarotShuffleCards target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tarotTitleBack = null;
    target.tarotTitleBar = null;
    target.tarotShuffleTips = null;
    target.tarotTitleAbout = null;
    target.tarotCardsShuffleLayout = null;
    target.tarotShuffleButton = null;
    target.shuffleMainCards = null;

    // The listeners are removed so that the views no longer reference the activity after
    // unbinding.
    tarotTitleBackView.setOnClickListener(null);
    tarotTitleBackView = null;
    tarotShuffleButtonView.setOnClickListener(null);
    tarotShuffleButtonView = null;
  }
}
