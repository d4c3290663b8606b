/*
 * Gives typed access to four views of the heart_enter_ac_view layout under a RelativeLayout root:
 * a LinearLayout, two ImageViews and a Button. The single-argument inflate delegates with no
 * parent, and the three-argument inflate attaches to the parent by hand. Both pass the inflated
 * root to bind, which either fills every field or throws naming the first absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * View Binding implementation for heart_enter_ac_view.xml.
 */
public final class HeartEnterAcViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout heartTop;

  @NonNull
  public final ImageView heartWelcomeBack;

  @NonNull
  public final Button heartWelcomeStart;

  @NonNull
  public final ImageView transitionImg;

  private HeartEnterAcViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout heartTop, @NonNull ImageView heartWelcomeBack,
      @NonNull Button heartWelcomeStart, @NonNull ImageView transitionImg) {
    this.rootView = rootView;
    this.heartTop = heartTop;
    this.heartWelcomeBack = heartWelcomeBack;
    this.heartWelcomeStart = heartWelcomeStart;
    this.transitionImg = transitionImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartEnterAcViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartEnterAcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_enter_ac_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartEnterAcViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup stores its ID in id before testing, so the exception below reports exactly the
    // child that was null. For example, if heart_welcome_start is absent, heart_top and
    // heart_welcome_back are found first, and the break leaves id at R.id.heart_welcome_start.
    missingId: {
      id = R.id.heart_top;
      LinearLayout heartTop = ViewBindings.findChildViewById(rootView, id);
      if (heartTop == null) {
        break missingId;
      }

      id = R.id.heart_welcome_back;
      ImageView heartWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (heartWelcomeBack == null) {
        break missingId;
      }

      id = R.id.heart_welcome_start;
      Button heartWelcomeStart = ViewBindings.findChildViewById(rootView, id);
      if (heartWelcomeStart == null) {
        break missingId;
      }

      id = R.id.transitionImg;
      ImageView transitionImg = ViewBindings.findChildViewById(rootView, id);
      if (transitionImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // such as a view from another layout that happens to contain these IDs.
      return new HeartEnterAcViewBinding((RelativeLayout) rootView, heartTop, heartWelcomeBack,
          heartWelcomeStart, transitionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
