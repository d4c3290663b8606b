/*
 * Gives typed access to the animal2017_synthesize_view layout: a ScrollView root holding an ad
 * FrameLayout, the LinearLayout llMain and a title TextView. Its fields match the month-view
 * binding, but it inflates a different layout resource. Control runs from inflate to bind to the
 * private constructor, and bind fails fast with a NullPointerException naming the first child ID
 * it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017SynthesizeViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private because bind is the only entry point, and bind passes only views it
   * has found.
   */
  private Animal2017SynthesizeViewBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainer1, @NonNull LinearLayout llMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017SynthesizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017SynthesizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.animal2017_synthesize_view, parent, false);
    // The root is added after inflation, not attached by the inflater, so inflate keeps returning
    // the ScrollView rather than parent. Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017SynthesizeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Animal2017SynthesizeViewBinding((ScrollView) rootView, adContainer1, llMain,
          tvTitle);
    }
    // This line is reached only through a break, so id holds the first of ad_container_1, ll_main
    // and tv_title that was not found. getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
