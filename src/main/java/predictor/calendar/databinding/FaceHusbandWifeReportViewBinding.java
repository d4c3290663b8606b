/*
 * Binds face_husband_wife_report_view, a LinearLayout root with seven required children, including
 * a CardView, a Button and three ImageViews. inflate builds the view tree and always ends in bind.
 * bind finds each child by id in the order of the constructor parameters and constructs the
 * binding only after all seven are present. The result cannot be reassigned, and its public fields
 * let callers fill the views directly.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceHusbandWifeReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView comes from the AndroidX cardview library, so the layout must use that class or a
   * subclass under card_layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView husbandFace;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView wifeFace;

  @NonNull
  public final ImageView yinzhang;

  private FaceHusbandWifeReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLayout, @NonNull TextView date, @NonNull ImageView husbandFace,
      @NonNull Button share, @NonNull TextView txt, @NonNull ImageView wifeFace,
      @NonNull ImageView yinzhang) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.date = date;
    this.husbandFace = husbandFace;
    this.share = share;
    this.txt = txt;
    this.wifeFace = wifeFace;
    this.yinzhang = yinzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceHusbandWifeReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceHusbandWifeReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params. The
    // attach step follows only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.face_husband_wife_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceHusbandWifeReportViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Example of a failure: if share is absent, card_layout, date and husband_face are found, the
    // break leaves id at share, and the exception message names it.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.husband_face;
      ImageView husbandFace = ViewBindings.findChildViewById(rootView, id);
      if (husbandFace == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.wife_face;
      ImageView wifeFace = ViewBindings.findChildViewById(rootView, id);
      if (wifeFace == null) {
        break missingId;
      }

      id = R.id.yinzhang;
      ImageView yinzhang = ViewBindings.findChildViewById(rootView, id);
      if (yinzhang == null) {
        break missingId;
      }

      // The root is cast only after all seven children resolve. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FaceHusbandWifeReportViewBinding((LinearLayout) rootView, cardLayout, date,
          husbandFace, share, txt, wifeFace, yinzhang);
    }
    // The id is turned into its resource name for the message. That lookup itself relies on the id
    // existing in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
