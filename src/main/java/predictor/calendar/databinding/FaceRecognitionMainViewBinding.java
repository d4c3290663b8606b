/*
 * Gives typed access to the face_recognition_main_view layout: two buttons, a frame named
 * indicator and a ViewPager, all under a LinearLayout root. inflate produces the tree and bind
 * finds the four children in order. bind constructs the object only when all four exist, otherwise
 * it throws NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

@SuppressWarnings("SpellCheckingInspection")
public final class FaceRecognitionMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnFace;

  @NonNull
  public final FrameLayout indicator;

  /**
   * A ViewPager from the androidx library. This class only holds the reference and sets no
   * adapter.
   */
  @NonNull
  public final ViewPager vpView;

  /**
   * Stores the references that bind has already checked, so none of the fields can be null.
   */
  private FaceRecognitionMainViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCollect, @NonNull Button btnFace, @NonNull FrameLayout indicator,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnFace = btnFace;
    this.indicator = indicator;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceRecognitionMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRecognitionMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout root that bind expects.
    // Attaching happens on the next lines, and only when asked; a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.face_recognition_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceRecognitionMainViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves the ID that
    // failed. For example, if btn_collect and btn_face are found but indicator is not, the error
    // reports indicator.
    missingId: {
      id = R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_face;
      Button btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is some
      // other type.
      return new FaceRecognitionMainViewBinding((LinearLayout) rootView, btnCollect, btnFace,
          indicator, vpView);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
