/*
 * Binds the face_ab_one_view layout to typed fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up four required children by id and stores them, with the
 * root, in an immutable instance. A caller can also call bind directly on a root inflated
 * elsewhere. Either way, a missing child ends in a NullPointerException that names the id, so no
 * half-filled binding is ever returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceAbOneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageBeauIs;

  @NonNull
  public final TextView ageBeauTv;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final ScrollView mainBg;

  private FaceAbOneViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageBeauIs,
      @NonNull TextView ageBeauTv, @NonNull ImageView iconUser, @NonNull ScrollView mainBg) {
    this.rootView = rootView;
    this.ageBeauIs = ageBeauIs;
    this.ageBeauTv = ageBeauTv;
    this.iconUser = iconUser;
    this.mainBg = mainBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAbOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAbOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the next step. parent must be non-null whenever attachToParent is true,
    // because it is dereferenced there.
    View root = inflater.inflate(R.layout.face_ab_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAbOneViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.age_beau_is;
      TextView ageBeauIs = ViewBindings.findChildViewById(rootView, id);
      if (ageBeauIs == null) {
        break missingId;
      }

      id = R.id.age_beau_tv;
      TextView ageBeauTv = ViewBindings.findChildViewById(rootView, id);
      if (ageBeauTv == null) {
        break missingId;
      }

      id = R.id.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ScrollView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      return new FaceAbOneViewBinding((RelativeLayout) rootView, ageBeauIs, ageBeauTv, iconUser,
          mainBg);
    }
    // Reached only through a break, and id still holds the lookup that failed. For example, if
    // icon_user is absent, age_beau_is and age_beau_tv were found first, and the message names
    // icon_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
