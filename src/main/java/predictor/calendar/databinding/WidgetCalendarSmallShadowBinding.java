/*
 * Binds the views of the widget_calendar_small_shadow layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds the seven required children
 * by ID and stores them, with the root, in a new instance whose fields never change. Callers
 * either inflate a fresh tree or bind a tree they already hold, and bind throws an exception
 * naming the first child it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WidgetCalendarSmallShadowBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot, typed as the
   * FrameLayout the layout is expected to start with.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private WidgetCalendarSmallShadowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLine, @NonNull LinearLayout llClick,
      @NonNull TextView tvDay, @NonNull TextView tvLunar, @NonNull TextView tvSolar,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivLine = ivLine;
    this.llClick = llClick;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarSmallShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarSmallShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching is done by hand below, so root stays the layout's own top view and never becomes
    // the parent.
    View root = inflater.inflate(R.layout.widget_calendar_small_shadow, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarSmallShadowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_background;
      // findChildViewById is generic, so a view that has this ID but is of another class fails
      // this assignment with ClassCastException instead of giving null.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root class makes
      // bind throw ClassCastException.
      return new WidgetCalendarSmallShadowBinding((FrameLayout) rootView, ivBackground, ivLine,
          llClick, tvDay, tvLunar, tvSolar, tvWeek);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, if iv_line is absent, id is R.id.iv_line, and getResourceName turns it into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
