/*
 * Binds the appearance-analysis item layout, a LinearLayout holding an image, a title TextView and
 * a WebView, to typed fields. inflate builds the view from the layout and defers to bind, which
 * finds the three children by id in order and throws on the first one missing, naming its
 * resource.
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

public final class ItemAppearanceAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ItemAppearanceAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPicture, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppearanceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppearanceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView does the attaching only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_appearance_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppearanceAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the break leaves id set to that child's id, for example web_view when the
    // image and title were found, for the message built below.
    missingId: {
      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind gets a root that is not a LinearLayout.
      return new ItemAppearanceAnalysisBinding((LinearLayout) rootView, imgPicture, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
