/*
 * Collects the views of a small layout with a LinearLayout root, three ImageViews and five
 * RelativeLayouts. inflate builds the layout and passes it to bind, which looks up all eight
 * children by id in declaration order and fails on the first one it cannot find. A caller that
 * already holds an inflated view may call bind directly. The resulting fields are final and fixed
 * to that one view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNotePopItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBir;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgRecycle;

  @NonNull
  public final RelativeLayout popBirth;

  @NonNull
  public final RelativeLayout popDelete;

  @NonNull
  public final RelativeLayout popNew;

  @NonNull
  public final RelativeLayout popRecycle;

  @NonNull
  public final RelativeLayout popUpd;

  /**
   * Stores the looked-up views as given. bind only calls this once none of them is null.
   */
  private CalendarNotePopItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBir,
      @NonNull ImageView imgNew, @NonNull ImageView imgRecycle, @NonNull RelativeLayout popBirth,
      @NonNull RelativeLayout popDelete, @NonNull RelativeLayout popNew,
      @NonNull RelativeLayout popRecycle, @NonNull RelativeLayout popUpd) {
    this.rootView = rootView;
    this.imgBir = imgBir;
    this.imgNew = imgNew;
    this.imgRecycle = imgRecycle;
    this.popBirth = popBirth;
    this.popDelete = popDelete;
    this.popNew = popNew;
    this.popRecycle = popRecycle;
    this.popUpd = popUpd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNotePopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. Attaching is done here by hand, and it needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CalendarNotePopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_pop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNotePopItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the id that failed, so the message after this
    // block names the first absent view. For example, if only pop_new is missing, the three image
    // lookups, pop_birth and pop_delete all pass. The break then leaves id at R.id.pop_new.
    missingId: {
      id = R.id.img_bir;
      ImageView imgBir = ViewBindings.findChildViewById(rootView, id);
      if (imgBir == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_recycle;
      ImageView imgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycle == null) {
        break missingId;
      }

      id = R.id.pop_birth;
      RelativeLayout popBirth = ViewBindings.findChildViewById(rootView, id);
      if (popBirth == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      RelativeLayout popDelete = ViewBindings.findChildViewById(rootView, id);
      if (popDelete == null) {
        break missingId;
      }

      id = R.id.pop_new;
      RelativeLayout popNew = ViewBindings.findChildViewById(rootView, id);
      if (popNew == null) {
        break missingId;
      }

      id = R.id.pop_recycle;
      RelativeLayout popRecycle = ViewBindings.findChildViewById(rootView, id);
      if (popRecycle == null) {
        break missingId;
      }

      id = R.id.pop_upd;
      RelativeLayout popUpd = ViewBindings.findChildViewById(rootView, id);
      if (popUpd == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new CalendarNotePopItemViewBinding((LinearLayout) rootView, imgBir, imgNew,
          imgRecycle, popBirth, popDelete, popNew, popRecycle, popUpd);
    }
    // Converts the numeric id into its resource name, so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
