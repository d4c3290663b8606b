package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout file {@code face_marriage_report_view.xml}.
 *
 * <p>The layout contains the single root element {@code <LinearLayout>},
 * and the view binding class name is formed from the file name
 * converted from snake case to Pascal case, plus the {@code Binding} suffix:
 * {@code face_marriage_report_view.xml} &rarr; {@code FaceMarriageReportViewBinding}.
 *
 * <p>The binding contains {@code public final} references to all
 * of the views in the layout that have {@code android:id} attributes.
 * The binding field names are formed by converting the view IDs from snake case to camel
 * case; e.g. {@code android:id="@+id/btn_submit"} &rarr; {@code btnSubmit}.
 *
 * <p>To create a binding object, use one of the {@code inflate} methods.
 *
 * <p>To get a binding object for views traversable from a parent view, call
 * the {@code bind} method.
 */
public final class FaceMarriageReportViewBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once built, because the constructor is private and bind
   * calls it only after each lookup has succeeded.
   */
  @NonNull
  public final ImageView marriageShareUser;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView txt;

  private FaceMarriageReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marriageShareUser, @NonNull Button share, @NonNull TextView txt) {
    this.rootView = rootView;
    this.marriageShareUser = marriageShareUser;
    this.share = share;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new binding object from the specified {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater
   *     a non-null layout inflater.
   * @return A new binding object for the root view of the inflated hierarchy.
   */
  @NonNull
  public static FaceMarriageReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new binding object from the specified {@link LayoutInflater},
   * attaches it to the parent passed to {@code parent},
   * or does not attach it (if {@code attachToParent} equals false).
   *
   * <p class="note">A non-null {@code parent} is required when
   * {@code attachToParent} equals {@code true}.
   *
   * @param inflater
   *     a non-null layout inflater.
   * @param parent
   *     an optional parent to be bound to the inflated views.
   * @param attachToParent
   *     a boolean to indicate whether the inflated hierarchy
   *     should be attached to the {@code parent}.
   * @return A new binding object for the root view of the inflated hierarchy.
   */
  @NonNull
  public static FaceMarriageReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added below so that bind always gets the layout's own root rather than the
    // parent the inflater would return.
    View root = inflater.inflate(R.layout.face_marriage_report_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException after the
      // view has been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView
   *     Root layout for this binding.
   * @return A new binding object.
   * @throws NullPointerException
   *     naming the first required view that is missing.
   */
  @NonNull
  public static FaceMarriageReportViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failure can name the missing view.
    int id;
    // A break leaves id set to the lookup that failed. The lookups follow the alphabetical order
    // of the IDs, so when several views are missing, the first in that order is the one reported.
    missingId: {
      id = R.id.marriage_share_user;
      ImageView marriageShareUser = ViewBindings.findChildViewById(rootView, id);
      if (marriageShareUser == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // This cast runs only after every lookup passes. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FaceMarriageReportViewBinding((LinearLayout) rootView, marriageShareUser, share,
          txt);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of the ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
