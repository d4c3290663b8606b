/*
 * Wraps an inflated view tree whose root is a RelativeLayout and holds typed references to
 * nineteen of its descendant views, so callers can reach them without doing their own lookups.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * looks up each id in a fixed order and stops at the first one it cannot find. It then either
 * builds the binding or throws. Every reference is final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.view.SlowScrollView;

/**
 * A view binding class for the layout file
 * {@code res/layout/ac_tarot_main_layout.xml}. Note that to
 * create an instance of this class, {@link #inflate(LayoutInflater)} (for Activities)
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} (for ViewGroups) should be used.
 */
public final class AcTarotMainLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept with its RelativeLayout type so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alphaView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final FrameLayout frameLayoutTarot;

  @NonNull
  public final FrameLayout indicator;

  /**
   * Declared as SlowScrollView, so the view under this id must be that class or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final SlowScrollView scrollview;

  @NonNull
  public final FrameLayout tarotHintIndicator;

  /**
   * bind finds this group and the three tarotHintTab buttons through separate lookups, and it does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup tarotHintRg;

  @NonNull
  public final RadioButton tarotHintTabFelling;

  @NonNull
  public final RadioButton tarotHintTabLive;

  @NonNull
  public final RadioButton tarotHintTabWork;

  @NonNull
  public final FrameLayout tarotHintTopTab;

  @NonNull
  public final FrameLayout tarotMainFram;

  @NonNull
  public final ImageView tarotMainText;

  @NonNull
  public final RadioGroup tarotRg;

  @NonNull
  public final RadioButton tarotTabFelling;

  @NonNull
  public final RadioButton tarotTabLive;

  @NonNull
  public final RadioButton tarotTabWork;

  /**
   * Private, so an instance exists only after bind has found every view; by the time the arguments
   * arrive here, none of them is null.
   */
  private AcTarotMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View alphaView,
      @NonNull LinearLayout contentLayout, @NonNull View emptyView, @NonNull FrameLayout flVip,
      @NonNull FrameLayout frameLayoutTarot, @NonNull FrameLayout indicator,
      @NonNull SlowScrollView scrollview, @NonNull FrameLayout tarotHintIndicator,
      @NonNull RadioGroup tarotHintRg, @NonNull RadioButton tarotHintTabFelling,
      @NonNull RadioButton tarotHintTabLive, @NonNull RadioButton tarotHintTabWork,
      @NonNull FrameLayout tarotHintTopTab, @NonNull FrameLayout tarotMainFram,
      @NonNull ImageView tarotMainText, @NonNull RadioGroup tarotRg,
      @NonNull RadioButton tarotTabFelling, @NonNull RadioButton tarotTabLive,
      @NonNull RadioButton tarotTabWork) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.flVip = flVip;
    this.frameLayoutTarot = frameLayoutTarot;
    this.indicator = indicator;
    this.scrollview = scrollview;
    this.tarotHintIndicator = tarotHintIndicator;
    this.tarotHintRg = tarotHintRg;
    this.tarotHintTabFelling = tarotHintTabFelling;
    this.tarotHintTabLive = tarotHintTabLive;
    this.tarotHintTabWork = tarotHintTabWork;
    this.tarotHintTopTab = tarotHintTopTab;
    this.tarotMainFram = tarotMainFram;
    this.tarotMainText = tarotMainText;
    this.tarotRg = tarotRg;
    this.tarotTabFelling = tarotTabFelling;
    this.tarotTabLive = tarotTabLive;
    this.tarotTabWork = tarotTabWork;
  }

  /**
   * Returns the same object that was handed to bind, typed as RelativeLayout because bind cast it
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTarotMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTarotMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root; parent, if given, only supplies the
    // root's layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.ac_tarot_main_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Hands the freshly inflated tree to bind, so a layout lacking any required id fails here with
    // the same exception bind throws.
    return bind(root);
  }

  @NonNull
  public static AcTarotMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with a single break; if no
    // break happens, the method returns from inside the block.
    missingId: {
      // id is assigned before each search so that, after a break, it still holds the id of the
      // first view that was not found.
      id = R.id.alpha_view;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.frame_layout_tarot;
      FrameLayout frameLayoutTarot = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTarot == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The generic lookup takes its type from this variable, so a view with this id that is of
      // another class throws ClassCastException at this assignment rather than failing the null
      // check.
      SlowScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tarot_hint_indicator;
      FrameLayout tarotHintIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tarotHintIndicator == null) {
        break missingId;
      }

      id = R.id.tarot_hint_rg;
      RadioGroup tarotHintRg = ViewBindings.findChildViewById(rootView, id);
      if (tarotHintRg == null) {
        break missingId;
      }

      id = R.id.tarot_hint_tab_felling;
      RadioButton tarotHintTabFelling = ViewBindings.findChildViewById(rootView, id);
      if (tarotHintTabFelling == null) {
        break missingId;
      }

      id = R.id.tarot_hint_tab_live;
      RadioButton tarotHintTabLive = ViewBindings.findChildViewById(rootView, id);
      if (tarotHintTabLive == null) {
        break missingId;
      }

      id = R.id.tarot_hint_tab_work;
      RadioButton tarotHintTabWork = ViewBindings.findChildViewById(rootView, id);
      if (tarotHintTabWork == null) {
        break missingId;
      }

      id = R.id.tarot_hint_top_tab;
      FrameLayout tarotHintTopTab = ViewBindings.findChildViewById(rootView, id);
      if (tarotHintTopTab == null) {
        break missingId;
      }

      id = R.id.tarot_main_fram;
      FrameLayout tarotMainFram = ViewBindings.findChildViewById(rootView, id);
      if (tarotMainFram == null) {
        break missingId;
      }

      id = R.id.tarot_main_text;
      ImageView tarotMainText = ViewBindings.findChildViewById(rootView, id);
      if (tarotMainText == null) {
        break missingId;
      }

      id = R.id.tarot_rg;
      RadioGroup tarotRg = ViewBindings.findChildViewById(rootView, id);
      if (tarotRg == null) {
        break missingId;
      }

      id = R.id.tarot_tab_felling;
      RadioButton tarotTabFelling = ViewBindings.findChildViewById(rootView, id);
      if (tarotTabFelling == null) {
        break missingId;
      }

      id = R.id.tarot_tab_live;
      RadioButton tarotTabLive = ViewBindings.findChildViewById(rootView, id);
      if (tarotTabLive == null) {
        break missingId;
      }

      id = R.id.tarot_tab_work;
      RadioButton tarotTabWork = ViewBindings.findChildViewById(rootView, id);
      if (tarotTabWork == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException here,
      // even when every child was found.
      return new AcTarotMainLayoutBinding((RelativeLayout) rootView, alphaView, contentLayout,
          emptyView, flVip, frameLayoutTarot, indicator, scrollview, tarotHintIndicator, tarotHintRg,
          tarotHintTabFelling, tarotHintTabLive, tarotHintTabWork, tarotHintTopTab, tarotMainFram,
          tarotMainText, tarotRg, tarotTabFelling, tarotTabLive, tarotTabWork);
    }
    // Turns the numeric id left by the break into its resource name. For example, if alpha_view
    // exists but content_layout does not, id holds content_layout's id and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the missing id's name, instead of
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
