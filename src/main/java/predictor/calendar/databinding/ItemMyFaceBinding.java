/*
 * Wraps the item_my_face layout, whose root is a RelativeLayout holding a CardView, an image, four
 * text views and a plain View. Both inflate methods build the tree and pass it to bind. bind looks
 * up all seven children by id, in a fixed order, and fails on the first one absent. The resulting
 * binding gives callers typed, fixed references to those views, with getRoot returning the
 * RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMyFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CardView from the androidx card library, looked up by id like the other children.
   */
  @NonNull
  public final CardView cardviewHead;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget under view_line satisfies the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View viewLine;

  private ItemMyFaceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewHead,
      @NonNull ImageView imgHead, @NonNull TextView tvExplain, @NonNull TextView tvGenderAge,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardviewHead = cardviewHead;
    this.imgHead = imgHead;
    this.tvExplain = tvExplain;
    this.tvGenderAge = tvGenderAge;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent means no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the item root, which bind must receive; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_my_face, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFaceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    // Example: if tv_type is missing, five views were already found, id is left at R.id.tv_type,
    // and view_line is never looked up.
    missingId: {
      id = R.id.cardview_head;
      CardView cardviewHead = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHead == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven children exist; throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new ItemMyFaceBinding((RelativeLayout) rootView, cardviewHead, imgHead, tvExplain,
          tvGenderAge, tvTime, tvType, viewLine);
    }
    // The exception names the resource of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
