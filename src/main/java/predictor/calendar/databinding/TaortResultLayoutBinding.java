/*
 * Binds taort_result_layout, giving typed access to eleven children of its RelativeLayout root:
 * five LinearLayouts (two alpha layouts and three keyword lines), a ScrollView, an ImageView, and
 * four TextViews for the result description, name, position and question. The caller inflates or
 * supplies the root, bind resolves all eleven in a fixed sequence, and the private constructor
 * stores them in final public fields. No state is shared between instances; each bind call looks
 * the views up again and returns a new binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("unused")
public final class TaortResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alphaBottomLayout;

  @NonNull
  public final LinearLayout alphaTopLayout;

  @NonNull
  public final LinearLayout keywordsLine1Layout;

  @NonNull
  public final LinearLayout keywordsLine2Layout;

  @NonNull
  public final LinearLayout keywordsLine3Layout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tarotResultDescription;

  @NonNull
  public final ImageView tarotResultImg;

  @NonNull
  public final TextView tarotResultName;

  @NonNull
  public final TextView tarotResultPosition;

  @NonNull
  public final TextView tarotResultQuestion;

  /**
   * Twelve parameters: the root first, then the children alphabetically by field name, matching
   * the argument order in bind's return. Swapping two of the same type would still compile but
   * would bind the wrong views.
   */
  private TaortResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alphaBottomLayout, @NonNull LinearLayout alphaTopLayout,
      @NonNull LinearLayout keywordsLine1Layout, @NonNull LinearLayout keywordsLine2Layout,
      @NonNull LinearLayout keywordsLine3Layout, @NonNull ScrollView scrollview,
      @NonNull TextView tarotResultDescription, @NonNull ImageView tarotResultImg,
      @NonNull TextView tarotResultName, @NonNull TextView tarotResultPosition,
      @NonNull TextView tarotResultQuestion) {
    this.rootView = rootView;
    this.alphaBottomLayout = alphaBottomLayout;
    this.alphaTopLayout = alphaTopLayout;
    this.keywordsLine1Layout = keywordsLine1Layout;
    this.keywordsLine2Layout = keywordsLine2Layout;
    this.keywordsLine3Layout = keywordsLine3Layout;
    this.scrollview = scrollview;
    this.tarotResultDescription = tarotResultDescription;
    this.tarotResultImg = tarotResultImg;
    this.tarotResultName = tarotResultName;
    this.tarotResultPosition = tarotResultPosition;
    this.tarotResultQuestion = tarotResultQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaortResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaortResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taort_result_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as the parent's
    // last child through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaortResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups below run in sequence and each one leaves the block on null, so at most
    // one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.alpha_bottom_layout;
      LinearLayout alphaBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaBottomLayout == null) {
        break missingId;
      }

      id = R.id.alpha_top_layout;
      LinearLayout alphaTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaTopLayout == null) {
        break missingId;
      }

      // The three keyword line layouts follow one ID pattern but are separate required views;
      // removing any one of them from the layout makes bind throw, naming that line.
      id = R.id.keywords_line_1_layout;
      LinearLayout keywordsLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (keywordsLine1Layout == null) {
        break missingId;
      }

      id = R.id.keywords_line_2_layout;
      LinearLayout keywordsLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (keywordsLine2Layout == null) {
        break missingId;
      }

      id = R.id.keywords_line_3_layout;
      LinearLayout keywordsLine3Layout = ViewBindings.findChildViewById(rootView, id);
      if (keywordsLine3Layout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tarot_result_description;
      TextView tarotResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tarotResultDescription == null) {
        break missingId;
      }

      // The only ImageView in this binding; like the other children, it must exist under
      // tarot_result_img with a compatible type.
      id = R.id.tarot_result_img;
      ImageView tarotResultImg = ViewBindings.findChildViewById(rootView, id);
      if (tarotResultImg == null) {
        break missingId;
      }

      id = R.id.tarot_result_name;
      TextView tarotResultName = ViewBindings.findChildViewById(rootView, id);
      if (tarotResultName == null) {
        break missingId;
      }

      id = R.id.tarot_result_position;
      TextView tarotResultPosition = ViewBindings.findChildViewById(rootView, id);
      if (tarotResultPosition == null) {
        break missingId;
      }

      id = R.id.tarot_result_question;
      TextView tarotResultQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tarotResultQuestion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast requires the
      // layout's top element to be a RelativeLayout.
      return new TaortResultLayoutBinding((RelativeLayout) rootView, alphaBottomLayout,
          alphaTopLayout, keywordsLine1Layout, keywordsLine2Layout, keywordsLine3Layout, scrollview,
          tarotResultDescription, tarotResultImg, tarotResultName, tarotResultPosition, tarotResultQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a layout missing a view fails at
    // bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
