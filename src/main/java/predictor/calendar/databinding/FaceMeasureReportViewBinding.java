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
 * A view binding class for the layout file {@code face_measure_report_view.xml}.
 *
 * <p>The layout contains the single root element {@code <LinearLayout>},
 * and the view binding class name is formed from the file name
 * converted from snake case to Pascal case, plus the {@code Binding} suffix:
 * {@code face_measure_report_view.xml} &rarr; {@code FaceMeasureReportViewBinding}.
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
public final class FaceMeasureReportViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are non-null, because bind builds the object only after every lookup
   * has found its view.
   */
  @NonNull
  public final Button share;

  @NonNull
  public final ImageView shareMeasureUser;

  @NonNull
  public final TextView txt;

  private FaceMeasureReportViewBinding(@NonNull LinearLayout rootView, @NonNull Button share,
      @NonNull ImageView shareMeasureUser, @NonNull TextView txt) {
    this.rootView = rootView;
    this.share = share;
    this.shareMeasureUser = shareMeasureUser;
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
  public static FaceMeasureReportViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FaceMeasureReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root, while
    // still using parent for layout params. Attachment happens in the next step.
    View root = inflater.inflate(R.layout.face_measure_report_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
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
  public static FaceMeasureReportViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failure can name the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, and id holds the current one. A break therefore
      // reports the first missing ID in that order.
      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_measure_user;
      ImageView shareMeasureUser = ViewBindings.findChildViewById(rootView, id);
      if (shareMeasureUser == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Cast only after every view is found. A non-LinearLayout root throws ClassCastException
      // here, not the missing-view error.
      return new FaceMeasureReportViewBinding((LinearLayout) rootView, share, shareMeasureUser, txt);
    }
    // Only a break reaches this; getResourceName supplies the readable ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
