/*
 * Wraps the heart_title_bar layout, with a RelativeLayout root holding two ImageViews and two
 * TextViews. The layout is bound on its own through inflate or bind, and also nested inside the
 * record result layout's binding. bind checks the four children in order and throws a
 * NullPointerException naming the first missing one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView heartTitle;

  @NonNull
  public final ImageView heartTitleBack;

  @NonNull
  public final TextView heartTitleRecord;

  /**
   * The title field refers to the same object as rootView. bind fills it from the root instead of
   * by lookup, so the two fields are interchangeable.
   */
  @NonNull
  public final RelativeLayout title;

  private HeartTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnShare,
      @NonNull TextView heartTitle, @NonNull ImageView heartTitleBack,
      @NonNull TextView heartTitleRecord, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.heartTitle = heartTitle;
    this.heartTitleBack = heartTitleBack;
    this.heartTitleRecord = heartTitleRecord;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but detached. The step below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.heart_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartTitleBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, starting with btn_share, which decides which id is reported if
    // several are absent.
    missingId: {
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.heart_title;
      TextView heartTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartTitle == null) {
        break missingId;
      }

      id = R.id.heart_title_back;
      ImageView heartTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (heartTitleBack == null) {
        break missingId;
      }

      id = R.id.heart_title_record;
      TextView heartTitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (heartTitleRecord == null) {
        break missingId;
      }

      // The root itself is used for title with no id lookup, so there is no missing-view check for
      // it. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout title = (RelativeLayout) rootView;

      return new HeartTitleBarBinding((RelativeLayout) rootView, btnShare, heartTitle,
          heartTitleBack, heartTitleRecord, title);
    }
    // id holds the child that failed. When this binding is built from a containing layout, this
    // exception ends the outer bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
