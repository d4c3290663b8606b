/*
 * Binds the views of the lifetime_marriage_main_content layout to typed fields. Both inflate
 * overloads inflate it and pass the root to bind. bind looks up a ShapeLinearLayout, three text
 * views and a WebView in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find. The binding stores those children and the root LinearLayout as final fields, and
 * getRoot returns that root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class LifetimeMarriageMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llChild is typed as the ShapeLinearLayout class, so the layout must declare that exact view
   * type for the id ll_child.
   */
  @NonNull
  public final ShapeLinearLayout llChild;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private LifetimeMarriageMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llChild, @NonNull TextView tvBoy, @NonNull TextView tvGril,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.tvBoy = tvBoy;
    this.tvGril = tvGril;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifetimeMarriageMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifetimeMarriageMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is a separate addView call, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.lifetime_marriage_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifetimeMarriageMainContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when a break exits the block it identifies the missing
    // view and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_child;
      ShapeLinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_gril;
      TextView tvGril = ViewBindings.findChildViewById(rootView, id);
      if (tvGril == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This resource id is web_view, while the field name is webView.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new LifetimeMarriageMainContentBinding((LinearLayout) rootView, llChild, tvBoy, tvGril,
          tvTitle, webView);
    }
    // Only runs after a failed lookup, turning the last id tried into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
