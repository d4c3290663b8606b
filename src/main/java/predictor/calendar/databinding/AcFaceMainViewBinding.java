/*
 * Binds the ac_face_main_view layout to typed fields. Either inflate overload builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes it to bind. bind looks up
 * each required child by id and builds the binding. Callers that already hold an inflated view can
 * call bind directly. Each field is set once in the private constructor, so an instance exists
 * only after all four children were found.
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

public final class AcFaceMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnFace;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final ViewPager vpView;

  private AcFaceMainViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCollect,
      @NonNull Button btnFace, @NonNull FrameLayout indicator, @NonNull ViewPager vpView) {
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
  public static AcFaceMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attaching is done by hand below, so the returned root is the layout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.ac_face_main_view, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceMainViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null the break leaves it
    // naming the first missing view. For example, if btn_collect is found but btn_face is not, the
    // message names btn_face.
    int id;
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

      return new AcFaceMainViewBinding((LinearLayout) rootView, btnCollect, btnFace, indicator,
          vpView);
    }
    // The resource name, not the raw integer, goes into the exception message so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
