/*
 * Ties R.layout.activity_analysis_fate to typed fields. bind looks up img_back, img_share,
 * tv_content, tv_question and tv_title in that order and builds the binding only when all five are
 * present. Otherwise it throws NullPointerException naming the first id it could not find. Both
 * inflate overloads end in bind, so they fail the same way.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.activity_analysis_fate: the root plus five required child views, all non-null once bound.
 */
public final class ActivityAnalysisFateBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after it has confirmed each view is non-null.
   */
  private ActivityAnalysisFateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull TextView tvContent, @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisFateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching, when asked for, happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_analysis_fate, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisFateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    // A break anywhere inside jumps past the return to the exception code, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.img_back;
      // Views are searched under rootView, and the lookups stop at the first one that is absent.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // tv_title is the last of the five checks; passing it leads straight to the return.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAnalysisFateBinding((LinearLayout) rootView, imgBack, imgShare, tvContent, tvQuestion, tvTitle);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // The id is reported as a resource name rather than a number, which makes it easier to trace
    // in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
