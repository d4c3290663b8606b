/*
 * Holds typed references to four required children of the ac_marry_result layout under a
 * LinearLayout root: a frame, a nested LinearLayout and two text views. inflate creates the tree
 * from R.layout.ac_marry_result and calls bind. bind searches for ad_container_1, ll_result,
 * tv_synthesize_explain and tv_synthesize_grade in that order and throws on the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMarryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AcMarryMainBinding uses the same id, ad_container_1. Each binding searches only under its own
   * root, so sharing the id across layouts causes no clash.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvSynthesizeExplain;

  @NonNull
  public final TextView tvSynthesizeGrade;

  private AcMarryResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer1,
      @NonNull LinearLayout llResult, @NonNull TextView tvSynthesizeExplain,
      @NonNull TextView tvSynthesizeGrade) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.llResult = llResult;
    this.tvSynthesizeExplain = tvSynthesizeExplain;
    this.tvSynthesizeGrade = tvSynthesizeGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_marry_result, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarryResultBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block goes to the resource-name lookup and throw below; the
    // successful path returns from inside.
    missingId: {
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tv_synthesize_explain;
      TextView tvSynthesizeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesizeExplain == null) {
        break missingId;
      }

      id = R.id.tv_synthesize_grade;
      TextView tvSynthesizeGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesizeGrade == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so swapping them would still compile but bind
      // each field to the other's view; the order must match the constructor.
      return new AcMarryResultBinding((LinearLayout) rootView, adContainer1, llResult,
          tvSynthesizeExplain, tvSynthesizeGrade);
    }
    // The name comes from rootView's resources, so the message shows the readable entry name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
