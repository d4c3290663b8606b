/*
 * Binds a view tree rooted in a LinearLayout to four typed child references: two RelativeLayouts
 * and two TextViews. Instances are created only through bind, either directly on an existing view
 * or through the inflate overloads. Those overloads inflate the layout, optionally add it to a
 * parent and then call bind. bind fails at the first missing id rather than returning a binding
 * with null fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/ac_time_luck_main.xml}. Note that to
 * create an instance of this class, {@link #inflate(LayoutInflater)} (for Activities)
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} (for ViewGroups) should be used.
 */
public final class AcTimeLuckMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlTimeList;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvLuck;

  private AcTimeLuckMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llTitle,
      @NonNull RelativeLayout rlTimeList, @NonNull TextView tvCurTime, @NonNull TextView tvLuck) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlTimeList = rlTimeList;
    this.tvCurTime = tvCurTime;
    this.tvLuck = tvLuck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeLuckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the other overload skips addView and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeLuckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_time_luck_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeLuckMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id at the first absent view. For example,
    // with tvCurTime missing, the block never reaches tvLuck and the message names tvCurTime.
    missingId: {
      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlTimeList;
      RelativeLayout rlTimeList = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeList == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found, so a missing
      // child is reported before a wrong root type would be.
      return new AcTimeLuckMainBinding((LinearLayout) rootView, llTitle, rlTimeList, tvCurTime,
          tvLuck);
    }
    // getResourceName turns the int id into the resource's full name, which is then appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
