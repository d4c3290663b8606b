/*
 * Binds the views of the AcTarotResults layout to that activity's fields by resource id. Clicks on
 * the card image, the share button and tarot_title_back all go to its onViewClicked, which
 * switches on the view id. Every lookup happens once in the constructor; unbind nulls every field,
 * detaches the three listeners through the stored views, and can run only once.
 */
package predictor.calendar.ui.tarot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcTarotResults_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private AcTarotResults target;

  /**
   * Holds tarot_title_back, which has no activity field, so unbind can still clear its listener.
   */
  private View view7f0a1075;

  /**
   * The card image view, kept so unbind can remove its click listener.
   */
  private View view7f0a106a;

  /**
   * The share button view, kept so unbind can remove its click listener.
   */
  private View view7f0a1056;

  /**
   * Searches from the window's decor view, so the layout must already be set before this runs.
   */
  public AcTarotResults_ViewBinding(AcTarotResults target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw, and the quoted field or
   * method appears in the message.
   */
  public AcTarotResults_ViewBinding(final AcTarotResults target, View source) {
    this.target = target;

    View view;
    target.tarotTitleBar = Utils.findRequiredViewAsType(source, R.id.tarot_title_bar, "field 'tarotTitleBar'", FrameLayout.class);
    target.tarotTitleAbout = Utils.findRequiredViewAsType(source, R.id.tarot_title_about, "field 'tarotTitleAbout'", TextView.class);
    // The card image is both a field and a click source, so it is found once and then cast, which
    // keeps one View for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tarot_result_img, "field 'tarotResultImg' and method 'onViewClicked'");
    target.tarotResultImg = Utils.castView(view, R.id.tarot_result_img, "field 'tarotResultImg'", ImageView.class);
    view7f0a106a = view;
    // Debounced: quick repeated taps reach onViewClicked once, with the clicked view passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tarotResultName = Utils.findRequiredViewAsType(source, R.id.tarot_result_name, "field 'tarotResultName'", TextView.class);
    target.tarotResultPosition = Utils.findRequiredViewAsType(source, R.id.tarot_result_position, "field 'tarotResultPosition'", TextView.class);
    target.tarotResultDescription = Utils.findRequiredViewAsType(source, R.id.tarot_result_description, "field 'tarotResultDescription'", TextView.class);
    target.keywordsLine1Layout = Utils.findRequiredViewAsType(source, R.id.keywords_line_1_layout, "field 'keywordsLine1Layout'", LinearLayout.class);
    target.keywordsLine2Layout = Utils.findRequiredViewAsType(source, R.id.keywords_line_2_layout, "field 'keywordsLine2Layout'", LinearLayout.class);
    target.keywordsLine3Layout = Utils.findRequiredViewAsType(source, R.id.keywords_line_3_layout, "field 'keywordsLine3Layout'", LinearLayout.class);
    target.tarotResultQuestion = Utils.findRequiredViewAsType(source, R.id.tarot_result_question, "field 'tarotResultQuestion'", TextView.class);
    target.alphaTopLayout = Utils.findRequiredViewAsType(source, R.id.alpha_top_layout, "field 'alphaTopLayout'", LinearLayout.class);
    target.alphaBottomLayout = Utils.findRequiredViewAsType(source, R.id.alpha_bottom_layout, "field 'alphaBottomLayout'", LinearLayout.class);
    // Cast to ScrollView, so the view with this id in the layout must be a ScrollView or a
    // subclass.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tarot_btn_share, "field 'tarotBtnShare' and method 'onViewClicked'");
    target.tarotBtnShare = Utils.castView(view, R.id.tarot_btn_share, "field 'tarotBtnShare'", ImageView.class);
    view7f0a1056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a cast because only its listener is needed.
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
    AcTarotResults target = this.target;
    // The check runs before anything is cleared, so a failed second call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tarotTitleBar = null;
    target.tarotTitleAbout = null;
    target.tarotResultImg = null;
    target.tarotResultName = null;
    target.tarotResultPosition = null;
    target.tarotResultDescription = null;
    target.keywordsLine1Layout = null;
    target.keywordsLine2Layout = null;
    target.keywordsLine3Layout = null;
    target.tarotResultQuestion = null;
    target.alphaTopLayout = null;
    target.alphaBottomLayout = null;
    target.scrollview = null;
    target.tarotBtnShare = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f0a106a.setOnClickListener(null);
    view7f0a106a = null;
    view7f0a1056.setOnClickListener(null);
    view7f0a1056 = null;
    view7f0a1075.setOnClickListener(null);
    view7f0a1075 = null;
  }
}
