/*
 * Binds the item_quesion_chat layout, a LinearLayout holding an icon image and a question text
 * view, to typed fields. Either inflate overload creates the views and passes the root to bind.
 * bind checks img_icon and then tv_question, and throws NullPointerException naming the first
 * missing one, so a returned instance always holds both views.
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

public final class ItemQuesionChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuesionChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuesionChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuesionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quesion_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent cannot be null; the manual add means bind receives the
      // inflated item rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuesionChatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemQuesionChatBinding((LinearLayout) rootView, imgIcon, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
