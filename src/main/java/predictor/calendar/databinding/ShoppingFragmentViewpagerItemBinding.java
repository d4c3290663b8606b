/*
 * Gives typed access to the five child views of the shopping_fragment_viewpager_item layout under
 * a FrameLayout root: two TextViews, a RelativeLayout, a ProgressBar and a WebView. Inflation
 * feeds bind, which looks each child up in a fixed order and stops at the first one absent. A
 * caller therefore gets either a holder with every field filled or an exception. The fields are
 * final and set once in the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShoppingFragmentViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noNet;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final WebView wvWeb;

  private ShoppingFragmentViewpagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noNet, @NonNull RelativeLayout noNetLayout, @NonNull ProgressBar pbProgress,
      @NonNull TextView refreshBtn, @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.noNet = noNet;
    this.noNetLayout = noNetLayout;
    this.pbProgress = pbProgress;
    this.refreshBtn = refreshBtn;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingFragmentViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingFragmentViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given. The parent only shapes layout parameters,
    // and attaching happens next.
    View root = inflater.inflate(R.layout.shopping_fragment_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingFragmentViewpagerItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order. For example, if noNetLayout is missing, no_net was already
    // found, id holds R.id.noNetLayout, and the break sends control to the exception that names
    // it.
    missingId: {
      id = R.id.no_net;
      TextView noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      id = R.id.noNetLayout;
      RelativeLayout noNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.wv_web;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      return new ShoppingFragmentViewpagerItemBinding((FrameLayout) rootView, noNet, noNetLayout,
          pbProgress, refreshBtn, wvWeb);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
