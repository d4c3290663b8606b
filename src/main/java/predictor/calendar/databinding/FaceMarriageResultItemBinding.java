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
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

/**
 * A view binding class for the layout file {@code face_marriage_result_item.xml}.
 *
 * <p>The layout contains the single root element {@code <RelativeLayout>},
 * and the view binding class name is formed from the file name
 * converted from snake case to Pascal case, plus the {@code Binding} suffix:
 * {@code face_marriage_result_item.xml} &rarr; {@code FaceMarriageResultItemBinding}.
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
public final class FaceMarriageResultItemBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to RelativeLayout. It is the same object as
   * marriageResultItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once built, since the private constructor is reached only after each lookup has
   * returned a view.
   */
  @NonNull
  public final TextView marrAgeSex;

  @NonNull
  public final MyPositiveButton marriageClllect;

  @NonNull
  public final MyPositiveButton marriageResultBtn;

  /**
   * Refers to the root itself, not to a child, so it and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout marriageResultItem;

  @NonNull
  public final ImageView marriageUser;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultPercent;

  private FaceMarriageResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView marrAgeSex, @NonNull MyPositiveButton marriageClllect,
      @NonNull MyPositiveButton marriageResultBtn, @NonNull RelativeLayout marriageResultItem,
      @NonNull ImageView marriageUser, @NonNull TextView result,
      @NonNull TextView resultPercent) {
    this.rootView = rootView;
    this.marrAgeSex = marrAgeSex;
    this.marriageClllect = marriageClllect;
    this.marriageResultBtn = marriageResultBtn;
    this.marriageResultItem = marriageResultItem;
    this.marriageUser = marriageUser;
    this.result = result;
    this.resultPercent = resultPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static FaceMarriageResultItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FaceMarriageResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.face_marriage_result_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation.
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
  public static FaceMarriageResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failure can name the missing view.
    int id;
    // Each break leaves id at the failed lookup. The order of the blocks decides which ID is named
    // when more than one is missing.
    missingId: {
      id = R.id.marr_age_sex;
      TextView marrAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (marrAgeSex == null) {
        break missingId;
      }

      id = R.id.marriage_clllect;
      // If a view with this ID exists but is not a MyPositiveButton, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      MyPositiveButton marriageClllect = ViewBindings.findChildViewById(rootView, id);
      if (marriageClllect == null) {
        break missingId;
      }

      id = R.id.marriage_result_btn;
      MyPositiveButton marriageResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (marriageResultBtn == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because findChildViewById searches
      // only beneath rootView. id is left unchanged because this step cannot fail.
      RelativeLayout marriageResultItem = (RelativeLayout) rootView;

      id = R.id.marriage_user;
      ImageView marriageUser = ViewBindings.findChildViewById(rootView, id);
      if (marriageUser == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_percent;
      TextView resultPercent = ViewBindings.findChildViewById(rootView, id);
      if (resultPercent == null) {
        break missingId;
      }

      // The cast is reached only when all lookups succeed. A root of another type throws
      // ClassCastException here.
      return new FaceMarriageResultItemBinding((RelativeLayout) rootView, marrAgeSex,
          marriageClllect, marriageResultBtn, marriageResultItem, marriageUser, result,
          resultPercent);
    }
    // Only reached through a break; the integer ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
