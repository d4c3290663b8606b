/*
 * Binds layout activity_ac_strive_incense_affect, holding its RelativeLayout root and one required
 * text view, tvMyIncense. inflate builds the tree and passes its top view to bind. bind looks the
 * text view up by id and throws, naming that id, if it is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcStriveIncenseAffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMyIncense;

  private ActivityAcStriveIncenseAffectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMyIncense) {
    this.rootView = rootView;
    this.tvMyIncense = tvMyIncense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcStriveIncenseAffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcStriveIncenseAffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's top view for bind. If attachToParent is true
    // with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_ac_strive_incense_affect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcStriveIncenseAffectBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    // With a single lookup, a break can only leave id as R.id.tv_my_incense, so the exception
    // message always names that view.
    missingId: {
      id = R.id.tv_my_incense;
      TextView tvMyIncense = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncense == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityAcStriveIncenseAffectBinding((RelativeLayout) rootView, tvMyIncense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
