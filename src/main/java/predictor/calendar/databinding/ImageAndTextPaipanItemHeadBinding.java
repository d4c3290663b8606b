/*
 * Binds image_and_text_paipan_item_head. It uses the same five TextView IDs and field names as the
 * plain paipan item binding but inflates a different layout file. inflate produces the view tree
 * and delegates to bind. bind resolves each text view under the root and builds the binding only
 * when all five are present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ImageAndTextPaipanItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five text views are found by searching the root's descendants, so they may sit at any
   * depth inside the layout.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ImageAndTextPaipanItemHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMonth, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAndTextPaipanItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent to size against and no attachment, so the caller adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAndTextPaipanItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates image_and_text_paipan_item_head, not the plain item layout, so views from one file
    // cannot be bound with the other binding's inflate.
    View root = inflater.inflate(R.layout.image_and_text_paipan_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAndTextPaipanItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call. Because id was assigned just before that
    // lookup, it identifies the failing view; later IDs are never checked.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView is cast without a type check and becomes the value getRoot returns.
      return new ImageAndTextPaipanItemHeadBinding((LinearLayout) rootView, tvDay, tvHour, tvMonth,
          tvTitle, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
