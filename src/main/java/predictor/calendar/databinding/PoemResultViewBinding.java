/*
 * Wraps the poem_result_view layout, a LinearLayout holding one image view and five text views, as
 * typed final fields. Both inflate overloads produce the view tree and pass it to bind. bind
 * resolves all six children one by one, stopping at the first absent id and throwing an exception
 * named after it, so getRoot and the public fields are only available once every child exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PoemResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named like a button, this field is typed as a TextView, and the lookup in bind casts
   * to that type.
   */
  @NonNull
  public final TextView btnJieqian;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes its arguments in the order bind finds them; bind is its only caller.
   */
  private PoemResultViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJieqian,
      @NonNull ImageView imgClose, @NonNull TextView tvContent, @NonNull TextView tvLevel,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJieqian = btnJieqian;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until someone adds
    // it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; the addView below does the attaching so
    // that bind receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.poem_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemResultViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share one id variable and one exit: whichever lookup fails first leaves its id
    // there. For example, with btnJieqian and img_close present but tvContent missing, the message
    // names tvContent and the three remaining ids are never searched.
    missingId: {
      id = R.id.btnJieqian;
      TextView btnJieqian = ViewBindings.findChildViewById(rootView, id);
      if (btnJieqian == null) {
        break missingId;
      }

      // Note the mixed id styles: img_close uses underscores while the others are camel case, and
      // each field must match its exact id.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout root being a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new PoemResultViewBinding((LinearLayout) rootView, btnJieqian, imgClose, tvContent,
          tvLevel, tvNumber, tvTitle);
    }
    // Only reached after a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
