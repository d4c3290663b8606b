/*
 * Turns the activity_analysis_question_result layout into an object whose public fields point at
 * its views. Each inflate overload inflates the layout without letting the inflater attach it,
 * adds it to the parent itself if asked, and then passes the root to bind. bind looks up every
 * required child by id in a fixed order. It either builds the binding through the private
 * constructor or throws on the first id it cannot find. Callers keep the returned instance and
 * read its fields, and no lookup is repeated afterwards.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.activity_analysis_question_result: the root plus five required child views, all non-null once bound.
 */
public final class ActivityAnalysisQuestionResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with the LinearLayout type that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityAnalysisQuestionResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgBanner, @NonNull ImageView imgShare, @NonNull TextView tvBanner, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgShare = imgShare;
    this.tvBanner = tvBanner;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to build LayoutParams from, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_analysis_question_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisQuestionResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      // Lookups run in alphabetical id order, so when several views are missing, the error names
      // the earliest one, for example img_back before web_view.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAnalysisQuestionResultBinding((LinearLayout) rootView, imgBack, imgBanner, imgShare, tvBanner, webView);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only web_view is absent, the first four lookups succeed, id ends as
    // R.id.web_view, and the message ends with that id's name in package:id/web_view form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
