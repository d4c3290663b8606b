/*
 * Wraps the views of the ac_jieqian_result layout in typed fields so callers need no repeated
 * lookups. Either inflate method builds the layout and hands its top view to bind. bind looks up
 * every required child by ID, throws at the first one that is absent, and otherwise passes all of
 * them to the private constructor. The resulting object holds nothing but those final references,
 * so it stays tied to the one view tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Each instance is immutable: every field is assigned once in the constructor and points into the
 * same inflated tree whose top view getRoot returns.
 */
public final class AcJieqianResultBinding implements ViewBinding {

  /**
   * Top view of the tree; kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null once an instance exists, because bind
   * throws before construction if the matching ID is absent.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final FrameLayout adContainer3;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView godBg;

  @NonNull
  public final ImageView godBgGod;

  @NonNull
  public final TextView godDesc;

  @NonNull
  public final TextView godTitle;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgShiping;

  @NonNull
  public final ImageView jieqianLink;

  @NonNull
  public final RelativeLayout llExplain;

  @NonNull
  public final LinearLayout llMethed;

  @NonNull
  public final RelativeLayout llPoemExplain;

  @NonNull
  public final LinearLayout llQuess;

  @NonNull
  public final RelativeLayout llQuestion;

  @NonNull
  public final RelativeLayout llStory;

  @NonNull
  public final RelativeLayout rlShiping;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoemExplain;

  @NonNull
  public final TextView tvShiping;

  @NonNull
  public final TextView tvStory;

  /**
   * Declared as Button, so the view under worship_god_btn in this layout must be a Button or a
   * subclass; a view of another type raises ClassCastException when bind assigns it.
   */
  @NonNull
  public final Button worshipGodBtn;

  @NonNull
  public final RelativeLayout worshipGodBtnLayout;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * was found before it is stored.
   */
  private AcJieqianResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull FrameLayout adContainer2,
      @NonNull FrameLayout adContainer3, @NonNull Button btnHistory, @NonNull Button btnSave,
      @NonNull ImageView godBg, @NonNull ImageView godBgGod, @NonNull TextView godDesc,
      @NonNull TextView godTitle, @NonNull ImageView imgLevel, @NonNull ImageView imgShiping,
      @NonNull ImageView jieqianLink, @NonNull RelativeLayout llExplain,
      @NonNull LinearLayout llMethed, @NonNull RelativeLayout llPoemExplain,
      @NonNull LinearLayout llQuess, @NonNull RelativeLayout llQuestion,
      @NonNull RelativeLayout llStory, @NonNull RelativeLayout rlShiping,
      @NonNull TextView tvExplain, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPoem, @NonNull TextView tvPoemExplain, @NonNull TextView tvShiping,
      @NonNull TextView tvStory, @NonNull Button worshipGodBtn,
      @NonNull RelativeLayout worshipGodBtnLayout) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.btnHistory = btnHistory;
    this.btnSave = btnSave;
    this.godBg = godBg;
    this.godBgGod = godBgGod;
    this.godDesc = godDesc;
    this.godTitle = godTitle;
    this.imgLevel = imgLevel;
    this.imgShiping = imgShiping;
    this.jieqianLink = jieqianLink;
    this.llExplain = llExplain;
    this.llMethed = llMethed;
    this.llPoemExplain = llPoemExplain;
    this.llQuess = llQuess;
    this.llQuestion = llQuestion;
    this.llStory = llStory;
    this.rlShiping = rlShiping;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPoem = tvPoem;
    this.tvPoemExplain = tvPoemExplain;
    this.tvShiping = tvShiping;
    this.tvStory = tvStory;
    this.worshipGodBtn = worshipGodBtn;
    this.worshipGodBtnLayout = worshipGodBtnLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to show or attach when the
   * layout was inflated without a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root's layout params from the file are not
   * applied against any parent, and nothing is attached, so the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static AcJieqianResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJieqianResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own top view rather than the
    // parent; a given parent only supplies layout params for that view.
    View root = inflater.inflate(R.layout.ac_jieqian_result, parent, false);
    // Attaching happens by hand after inflation, so a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists; each lookup searches rootView and its descendants
   * via ViewBindings.findChildViewById, which returns null when no view carries the ID.
   */
  @NonNull
  public static AcJieqianResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID is reported below.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path after
    // it, and the return inside runs only when every view is found.
    missingId: {
      // id is updated before each lookup, so at a break it still names the view that was not
      // found, and only the first absence in this fixed order is reported. For example, if god_bg
      // is absent, the five lookups before it succeed, id becomes R.id.god_bg, and the block is
      // left without checking the rest.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_container_2;
      FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.ad_container_3;
      FrameLayout adContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer3 == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.god_bg;
      ImageView godBg = ViewBindings.findChildViewById(rootView, id);
      if (godBg == null) {
        break missingId;
      }

      id = R.id.god_bg_god;
      ImageView godBgGod = ViewBindings.findChildViewById(rootView, id);
      if (godBgGod == null) {
        break missingId;
      }

      id = R.id.god_desc;
      TextView godDesc = ViewBindings.findChildViewById(rootView, id);
      if (godDesc == null) {
        break missingId;
      }

      id = R.id.god_title;
      TextView godTitle = ViewBindings.findChildViewById(rootView, id);
      if (godTitle == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_shiping;
      ImageView imgShiping = ViewBindings.findChildViewById(rootView, id);
      if (imgShiping == null) {
        break missingId;
      }

      id = R.id.jieqian_link;
      ImageView jieqianLink = ViewBindings.findChildViewById(rootView, id);
      if (jieqianLink == null) {
        break missingId;
      }

      id = R.id.llExplain;
      RelativeLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.llMethed;
      LinearLayout llMethed = ViewBindings.findChildViewById(rootView, id);
      if (llMethed == null) {
        break missingId;
      }

      id = R.id.llPoemExplain;
      RelativeLayout llPoemExplain = ViewBindings.findChildViewById(rootView, id);
      if (llPoemExplain == null) {
        break missingId;
      }

      id = R.id.llQuess;
      LinearLayout llQuess = ViewBindings.findChildViewById(rootView, id);
      if (llQuess == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      RelativeLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llStory;
      RelativeLayout llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.rl_shiping;
      RelativeLayout rlShiping = ViewBindings.findChildViewById(rootView, id);
      if (rlShiping == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvPoemExplain;
      TextView tvPoemExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemExplain == null) {
        break missingId;
      }

      id = R.id.tv_shiping;
      TextView tvShiping = ViewBindings.findChildViewById(rootView, id);
      if (tvShiping == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.worship_god_btn;
      Button worshipGodBtn = ViewBindings.findChildViewById(rootView, id);
      if (worshipGodBtn == null) {
        break missingId;
      }

      id = R.id.worship_god_btn_layout;
      RelativeLayout worshipGodBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (worshipGodBtnLayout == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; it runs only after all lookups
      // succeed, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // error.
      return new AcJieqianResultBinding((LinearLayout) rootView, adContainer1, adContainer2,
          adContainer3, btnHistory, btnSave, godBg, godBgGod, godDesc, godTitle, imgLevel,
          imgShiping, jieqianLink, llExplain, llMethed, llPoemExplain, llQuess, llQuestion, llStory,
          rlShiping, tvExplain, tvName, tvNumber, tvPoem, tvPoemExplain, tvShiping, tvStory,
          worshipGodBtn, worshipGodBtnLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With god_bg absent, the message reads Missing required view with ID: followed by that
    // resource name, which ends in id/god_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
