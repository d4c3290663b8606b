package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Binds the shengbei_choose_view layout, a LinearLayout root with an ImageView btnWhat and two
 * LinearLayouts, llBigThing and llLitterThing. Callers get a binding from either inflate overload,
 * which inflates the layout and delegates to bind, or by calling bind on an existing root. bind
 * verifies all three children before constructing the binding, so every public field is non-null
 * once a binding exists.
 */
public final class ShengbeiChooseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final LinearLayout llBigThing;

  @NonNull
  public final LinearLayout llLitterThing;

  private ShengbeiChooseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnWhat,
      @NonNull LinearLayout llBigThing, @NonNull LinearLayout llLitterThing) {
    this.rootView = rootView;
    this.btnWhat = btnWhat;
    this.llBigThing = llBigThing;
    this.llLitterThing = llLitterThing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengbei_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiChooseViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Checks run as btnWhat, llBigThing, then llLitterThing. If btnWhat is present but the other
    // two are absent, the exception names llBigThing, because the break comes before llLitterThing
    // is looked up.
    missingId: {
      id = R.id.btnWhat;
      ImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat == null) {
        break missingId;
      }

      id = R.id.llBigThing;
      LinearLayout llBigThing = ViewBindings.findChildViewById(rootView, id);
      if (llBigThing == null) {
        break missingId;
      }

      id = R.id.llLitterThing;
      LinearLayout llLitterThing = ViewBindings.findChildViewById(rootView, id);
      if (llLitterThing == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last step; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ShengbeiChooseViewBinding((LinearLayout) rootView, btnWhat, llBigThing,
          llLitterThing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
