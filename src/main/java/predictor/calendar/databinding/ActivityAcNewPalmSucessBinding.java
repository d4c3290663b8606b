/*
 * Inflates the activity_ac_new_palm_sucess layout and binds five of its child views, among them a
 * CircleImageView, a LineView and a TextView. Both inflate overloads create the tree and hand it
 * to bind. bind looks up each ID in order and either constructs the holder or throws, naming the
 * first missing ID. The top element must be a LinearLayout, although rlResult inside it is a
 * RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.new_palm.LineView;

/**
 * Each public field points into the tree returned by getRoot; the references are set once and
 * never replaced.
 */
public final class ActivityAcNewPalmSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHand;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind calls it only after all five views have been found, so no argument is null.
   */
  private ActivityAcNewPalmSucessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHand, @NonNull LineView lineView,
      @NonNull RelativeLayout rlResult, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHand = imgHand;
    this.lineView = lineView;
    this.rlResult = rlResult;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcNewPalmSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller can add getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcNewPalmSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps derive layout parameters even when it is not attached. Attaching happens
    // only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_new_palm_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcNewPalmSucessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks to the throw after this block, with id left on that lookup. For
    // example, if only tv_ok is absent, the four earlier checks pass and tv_ok is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_hand;
      // The CircleImageView type comes from this variable, so a view with this ID of another class
      // fails with a ClassCastException instead of returning null.
      CircleImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the root is cast to LinearLayout here.
      return new ActivityAcNewPalmSucessBinding((LinearLayout) rootView, imgBack, imgHand, lineView,
          rlResult, tvOk);
    }
    // Maps the numeric ID to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
