/*
 * Binds the play_people_item layout, a LinearLayout row with a Button and two text views, to typed
 * final fields. inflate creates the view tree, optionally adds it to a parent, and always passes
 * it to bind. bind locates each child in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a caller either gets every field filled in or gets no binding
 * at all.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PlayPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a Button, so the view found at btnRemove must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvPeopleName;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private PlayPeopleItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull TextView tvBazi, @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvBazi = tvBazi;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's params are resolved against it, but the inflater never
    // attaches; a null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.play_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayPeopleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order btnRemove, tvBazi, tvPeopleName decides which id is reported when more than
    // one is missing.
    missingId: {
      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvBazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      return new PlayPeopleItemBinding((LinearLayout) rootView, btnRemove, tvBazi, tvPeopleName);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
