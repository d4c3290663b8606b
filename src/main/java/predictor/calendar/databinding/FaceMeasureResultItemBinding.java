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
 * A view binding class for the layout file {@code face_measure_result_item.xml}.
 *
 * <p>The layout contains the single root element {@code <RelativeLayout>},
 * and the view binding class name is formed from the file name
 * converted from snake case to Pascal case, plus the {@code Binding} suffix:
 * {@code face_measure_result_item.xml} &rarr; {@code FaceMeasureResultItemBinding}.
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
public final class FaceMeasureResultItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is the same object as measureResultItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: the private constructor is only called after all lookups return
   * views.
   */
  @NonNull
  public final TextView meaAgeSex;

  @NonNull
  public final MyPositiveButton measureClllect;

  @NonNull
  public final ImageView measureItemIcon;

  @NonNull
  public final TextView measureResult1;

  @NonNull
  public final TextView measureResult2;

  @NonNull
  public final TextView measureResult3;

  @NonNull
  public final TextView measureResult4;

  @NonNull
  public final TextView measureResult5;

  @NonNull
  public final MyPositiveButton measureResultBtn;

  /**
   * This is the root itself rather than a child, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout measureResultItem;

  @NonNull
  public final TextView resultMeasure;

  /**
   * Most parameters are TextView, so reordering these arguments, here or in the call in bind,
   * still compiles and silently assigns the wrong views to fields.
   */
  private FaceMeasureResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView meaAgeSex, @NonNull MyPositiveButton measureClllect,
      @NonNull ImageView measureItemIcon, @NonNull TextView measureResult1,
      @NonNull TextView measureResult2, @NonNull TextView measureResult3,
      @NonNull TextView measureResult4, @NonNull TextView measureResult5,
      @NonNull MyPositiveButton measureResultBtn, @NonNull RelativeLayout measureResultItem,
      @NonNull TextView resultMeasure) {
    this.rootView = rootView;
    this.meaAgeSex = meaAgeSex;
    this.measureClllect = measureClllect;
    this.measureItemIcon = measureItemIcon;
    this.measureResult1 = measureResult1;
    this.measureResult2 = measureResult2;
    this.measureResult3 = measureResult3;
    this.measureResult4 = measureResult4;
    this.measureResult5 = measureResult5;
    this.measureResultBtn = measureResultBtn;
    this.measureResultItem = measureResultItem;
    this.resultMeasure = resultMeasure;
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
  public static FaceMeasureResultItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FaceMeasureResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the inflater returns the layout's root, not parent, which
    // bind needs. parent still provides layout params.
    View root = inflater.inflate(R.layout.face_measure_result_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes NullPointerException here, after inflation.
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
  public static FaceMeasureResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failure can name the missing view.
    int id;
    // A break leaves id at the lookup that failed. Blocks follow alphabetical ID order, so that
    // order picks which missing ID is named.
    missingId: {
      id = R.id.mea_age_sex;
      TextView meaAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (meaAgeSex == null) {
        break missingId;
      }

      id = R.id.measure_clllect;
      // A view with this ID that is not a MyPositiveButton throws ClassCastException at this
      // assignment rather than breaking.
      MyPositiveButton measureClllect = ViewBindings.findChildViewById(rootView, id);
      if (measureClllect == null) {
        break missingId;
      }

      id = R.id.measure_item_icon;
      ImageView measureItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (measureItemIcon == null) {
        break missingId;
      }

      // measure_result1 through measure_result5 are each required. When several are absent, the
      // lowest-numbered one is reported.
      id = R.id.measure_result1;
      TextView measureResult1 = ViewBindings.findChildViewById(rootView, id);
      if (measureResult1 == null) {
        break missingId;
      }

      id = R.id.measure_result2;
      TextView measureResult2 = ViewBindings.findChildViewById(rootView, id);
      if (measureResult2 == null) {
        break missingId;
      }

      id = R.id.measure_result3;
      TextView measureResult3 = ViewBindings.findChildViewById(rootView, id);
      if (measureResult3 == null) {
        break missingId;
      }

      id = R.id.measure_result4;
      TextView measureResult4 = ViewBindings.findChildViewById(rootView, id);
      if (measureResult4 == null) {
        break missingId;
      }

      id = R.id.measure_result5;
      TextView measureResult5 = ViewBindings.findChildViewById(rootView, id);
      if (measureResult5 == null) {
        break missingId;
      }

      id = R.id.measure_result_btn;
      MyPositiveButton measureResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (measureResultBtn == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView and would not find
      // the root's own ID. id is not updated because nothing can fail here.
      RelativeLayout measureResultItem = (RelativeLayout) rootView;

      id = R.id.result_measure;
      TextView resultMeasure = ViewBindings.findChildViewById(rootView, id);
      if (resultMeasure == null) {
        break missingId;
      }

      // Runs only once all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FaceMeasureResultItemBinding((RelativeLayout) rootView, meaAgeSex,
          measureClllect, measureItemIcon, measureResult1, measureResult2, measureResult3,
          measureResult4, measureResult5, measureResultBtn, measureResultItem, resultMeasure);
    }
    // Reached only via break; the resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
