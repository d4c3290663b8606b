/*
 * Holds typed references to the views of the ac_jieqian_result_good layout. inflate creates the
 * layout without attaching it, optionally adds it to a parent, and then delegates to bind. bind
 * searches the tree for each required ID in a fixed order. It throws a NullPointerException naming
 * the first ID it cannot find, and otherwise builds the object through the private constructor.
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
 * Every field is final and set once by the constructor, so an instance always describes the single
 * tree rooted at rootView.
 */
public final class AcJieqianResultGoodBinding implements ViewBinding {

  /**
   * Only reachable through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Found under R.id.fl_Explain; the mixed-case resource name must match the layout exactly,
   * because bind looks it up through this constant.
   */
  @NonNull
  public final FrameLayout flExplain;

  @NonNull
  public final FrameLayout flPoemExplain;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final FrameLayout flStory;

  @NonNull
  public final ImageView godBgGod;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgShiping;

  @NonNull
  public final ImageView jieqianLink;

  @NonNull
  public final LinearLayout llQuess;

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
   * Typed as TextView here, so only TextView methods are available through it; a Button placed
   * under worship_god_btn would still bind, because Button extends TextView.
   */
  @NonNull
  public final TextView worshipGodBtn;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private AcJieqianResultGoodBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull FrameLayout adContainer2,
      @NonNull FrameLayout adContainer3, @NonNull Button btnHistory, @NonNull Button btnSave,
      @NonNull FrameLayout flExplain, @NonNull FrameLayout flPoemExplain,
      @NonNull FrameLayout flQuestion, @NonNull FrameLayout flStory, @NonNull ImageView godBgGod,
      @NonNull ImageView imgLevel, @NonNull ImageView imgShiping, @NonNull ImageView jieqianLink,
      @NonNull LinearLayout llQuess, @NonNull RelativeLayout rlShiping,
      @NonNull TextView tvExplain, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPoem, @NonNull TextView tvPoemExplain, @NonNull TextView tvShiping,
      @NonNull TextView tvStory, @NonNull TextView worshipGodBtn) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.btnHistory = btnHistory;
    this.btnSave = btnSave;
    this.flExplain = flExplain;
    this.flPoemExplain = flPoemExplain;
    this.flQuestion = flQuestion;
    this.flStory = flStory;
    this.godBgGod = godBgGod;
    this.imgLevel = imgLevel;
    this.imgShiping = imgShiping;
    this.jieqianLink = jieqianLink;
    this.llQuess = llQuess;
    this.rlShiping = rlShiping;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPoem = tvPoem;
    this.tvPoemExplain = tvPoemExplain;
    this.tvShiping = tvShiping;
    this.tvStory = tvStory;
    this.worshipGodBtn = worshipGodBtn;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view to attach when no parent was used
   * during inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot in a hierarchy.
   */
  @NonNull
  public static AcJieqianResultGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJieqianResultGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout's top view; a parent, if any, only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.ac_jieqian_result_good, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches rootView and its descendants and yields null
   * when nothing has the ID, which sends control out of the block below.
   */
  @NonNull
  public static AcJieqianResultGoodBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID is reported below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception;
    // finishing every lookup returns from inside it.
    missingId: {
      // Setting id before each search keeps it pointing at the view being sought, so on a break it
      // identifies the failure: if ad_container_2 is absent, the first search succeeds, id becomes
      // R.id.ad_container_2, and the remaining searches never run.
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

      id = R.id.fl_Explain;
      FrameLayout flExplain = ViewBindings.findChildViewById(rootView, id);
      if (flExplain == null) {
        break missingId;
      }

      id = R.id.fl_PoemExplain;
      FrameLayout flPoemExplain = ViewBindings.findChildViewById(rootView, id);
      if (flPoemExplain == null) {
        break missingId;
      }

      id = R.id.fl_Question;
      FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.fl_Story;
      FrameLayout flStory = ViewBindings.findChildViewById(rootView, id);
      if (flStory == null) {
        break missingId;
      }

      id = R.id.god_bg_god;
      ImageView godBgGod = ViewBindings.findChildViewById(rootView, id);
      if (godBgGod == null) {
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

      id = R.id.llQuess;
      LinearLayout llQuess = ViewBindings.findChildViewById(rootView, id);
      if (llQuess == null) {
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
      // The assignment to a TextView local fails with ClassCastException if the view found under
      // this ID is not a TextView.
      TextView worshipGodBtn = ViewBindings.findChildViewById(rootView, id);
      if (worshipGodBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new AcJieqianResultGoodBinding((LinearLayout) rootView, adContainer1, adContainer2,
          adContainer3, btnHistory, btnSave, flExplain, flPoemExplain, flQuestion, flStory,
          godBgGod, imgLevel, imgShiping, jieqianLink, llQuess, rlShiping, tvExplain, tvName,
          tvNumber, tvPoem, tvPoemExplain, tvShiping, tvStory, worshipGodBtn);
    }
    // Converts the ID saved at the break into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
