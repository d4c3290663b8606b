/*
 * Binds the item_constellation_archives layout, two TextViews in a LinearLayout: inflate makes the
 * item and bind finds tv_content and tv_title beneath the root, or throws naming the first one
 * absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.item_constellation_archives: the root plus two required child views, all non-null once bound.
 */
public final class ItemConstellationArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments come content before title, the same order in which bind looks them up.
   */
  private ItemConstellationArchivesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstellationArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_constellation_archives, parent, false);
    if (attachToParent) {
      // Runs only when attaching is asked for; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationArchivesBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one id variable so the code after the block knows which id failed.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemConstellationArchivesBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // If tv_content is missing, the block breaks at once and the message names tv_content;
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
