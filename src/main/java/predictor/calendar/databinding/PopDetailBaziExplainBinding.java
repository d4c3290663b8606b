/*
 * Connects the pop_detail_bazi_explain layout to typed fields. Either inflate overload builds the
 * tree and calls bind. bind finds seven descendant views by id and takes rlAll from the root
 * itself rather than by lookup, so rlAll and getRoot return the same RelativeLayout. Instances
 * exist only when every lookup succeeded; a missing id ends in a NullPointerException that names
 * it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopDetailBaziExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button explainBaziBtn;

  @NonNull
  public final ScrollView explainScroll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds the root itself, not a descendant; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind. Its first and seventh arguments are the same object.
   */
  private PopDetailBaziExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull ImageButton btnClose,
      @NonNull Button explainBaziBtn, @NonNull ScrollView explainScroll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btnClose = btnClose;
    this.explainBaziBtn = explainBaziBtn;
    this.explainScroll = explainScroll;
    this.llContent = llContent;
    this.llMain = llMain;
    this.rlAll = rlAll;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach getRoot to a hierarchy itself.
   */
  @NonNull
  public static PopDetailBaziExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailBaziExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so it returns the layout root. parent is used only for
    // LayoutParams, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.pop_detail_bazi_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView and stop at the first missing id; a found view of the wrong
   * class throws ClassCastException when assigned.
   */
  @NonNull
  public static PopDetailBaziExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.explain_bazi_btn;
      Button explainBaziBtn = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziBtn == null) {
        break missingId;
      }

      id = R.id.explain_scroll;
      ScrollView explainScroll = ViewBindings.findChildViewById(rootView, id);
      if (explainScroll == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The cast falls between the llMain and tvTip lookups, so a non-RelativeLayout root throws
      // ClassCastException here, before tvTip is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Passes the root twice, cast once here and once as rlAll, so rootView and rlAll refer to
      // the same object.
      return new PopDetailBaziExplainBinding((RelativeLayout) rootView, bottomBtn, btnClose,
          explainBaziBtn, explainScroll, llContent, llMain, rlAll, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
