/*
 * Gives typed access to the seven TextViews of the ask_sign_list_item layout, under a FrameLayout
 * root. An instance comes from inflate, which inflates the layout and passes the result to bind,
 * or from bind on a tree inflated elsewhere; bind builds the object only after all seven lookups
 * succeed, so every field is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout R.layout.ask_sign_list_item.
 */
public final class AskSignListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, which therefore must be a
   * FrameLayout or the cast throws ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull
  public final TextView askSignTv1;

  @NonNull
  public final TextView askSignTv12;

  @NonNull
  public final TextView askSignTv2;

  @NonNull
  public final TextView askSignTv3;

  @NonNull
  public final TextView askSignTv4;

  @NonNull
  public final TextView askSignTv42;

  @NonNull
  public final TextView askSignTvDate;

  private AskSignListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView askSignTv1,
      @NonNull TextView askSignTv12, @NonNull TextView askSignTv2, @NonNull TextView askSignTv3,
      @NonNull TextView askSignTv4, @NonNull TextView askSignTv42, @NonNull TextView askSignTvDate) {
    this.rootView = rootView;
    this.askSignTv1 = askSignTv1;
    this.askSignTv12 = askSignTv12;
    this.askSignTv2 = askSignTv2;
    this.askSignTv3 = askSignTv3;
    this.askSignTv4 = askSignTv4;
    this.askSignTv42 = askSignTv42;
    this.askSignTvDate = askSignTvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskSignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskSignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not the parent; when
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.ask_sign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskSignListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so a break leaves it at the first absent
      // view; for example, if ask_sign_tv_3 is missing after tv_1, tv_1_2 and tv_2 succeed,
      // R.id.ask_sign_tv_3 is reported.
      id = R.id.ask_sign_tv_1;
      TextView askSignTv1 = ViewBindings.findChildViewById(rootView, id);
      if (askSignTv1 == null) {
        break missingId;
      }

      id = R.id.ask_sign_tv_1_2;
      TextView askSignTv12 = ViewBindings.findChildViewById(rootView, id);
      if (askSignTv12 == null) {
        break missingId;
      }

      id = R.id.ask_sign_tv_2;
      TextView askSignTv2 = ViewBindings.findChildViewById(rootView, id);
      if (askSignTv2 == null) {
        break missingId;
      }

      id = R.id.ask_sign_tv_3;
      TextView askSignTv3 = ViewBindings.findChildViewById(rootView, id);
      if (askSignTv3 == null) {
        break missingId;
      }

      id = R.id.ask_sign_tv_4;
      TextView askSignTv4 = ViewBindings.findChildViewById(rootView, id);
      if (askSignTv4 == null) {
        break missingId;
      }

      id = R.id.ask_sign_tv_4_2;
      TextView askSignTv42 = ViewBindings.findChildViewById(rootView, id);
      if (askSignTv42 == null) {
        break missingId;
      }

      id = R.id.ask_sign_tv_date;
      TextView askSignTvDate = ViewBindings.findChildViewById(rootView, id);
      if (askSignTvDate == null) {
        break missingId;
      }

      return new AskSignListItemBinding((FrameLayout) rootView, askSignTv1, askSignTv12,
          askSignTv2, askSignTv3, askSignTv4, askSignTv42, askSignTvDate);
    }
    // Reached only via a break; the resource name replaces the numeric ID in the message so the
    // failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
