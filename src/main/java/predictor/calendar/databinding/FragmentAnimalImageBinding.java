/*
 * Wraps the fragment_animal_image layout: a LinearLayout root holding one ImageView. bind performs
 * the single required lookup, img_animal, and throws if it is missing. The root itself is exposed
 * both through getRoot and as llRoot.
 */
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

public final class FragmentAnimalImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnimal;

  @NonNull
  public final LinearLayout llRoot;

  private FragmentAnimalImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAnimal,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.imgAnimal = imgAnimal;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching, when requested, happens on the
    // next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_animal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimalImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_animal is the only ID ever looked up, so it is the only name the exception can report.
      id = R.id.img_animal;
      ImageView imgAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimal == null) {
        break missingId;
      }

      // llRoot is the root view itself, taken by cast because the child lookup does not examine
      // the root. It is the same object getRoot returns.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new FragmentAnimalImageBinding((LinearLayout) rootView, imgAnimal, llRoot);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
