/*
 * Binds the ac_app_download layout: a ScrollView that holds a logo, a title, introduction text, a
 * horizontal LinearLayout, a download Button and a cancel TextView. inflate creates the view tree
 * and hands it to bind. bind looks up the six children in a fixed order and returns the binding
 * only when every one of them is present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAppDownloadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button download;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout llHorizontalscroll;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private AcAppDownloadBinding(@NonNull ScrollView rootView, @NonNull TextView cancel,
      @NonNull Button download, @NonNull TextView introduce,
      @NonNull LinearLayout llHorizontalscroll, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.download = download;
    this.introduce = introduce;
    this.llHorizontalscroll = llHorizontalscroll;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get LayoutParams derived from the
    // parent, while the branch below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppDownloadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download;
      // findChildViewById infers its return type from this variable. A view with this ID that is
      // not a Button therefore fails with ClassCastException rather than taking the null branch.
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ll_horizontalscroll;
      LinearLayout llHorizontalscroll = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalscroll == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root comes from the argument
      // itself, and the cast requires it to be a ScrollView.
      return new AcAppDownloadBinding((ScrollView) rootView, cancel, download, introduce,
          llHorizontalscroll, logo, title);
    }
    // The lookups run in alphabetical ID order. When several views are absent, the error names the
    // earliest of them, for example download rather than title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
