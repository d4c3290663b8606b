/*
 * Binds image_and_text_paipan_item_qianzao, a LinearLayout holding four ImageViews and five
 * TextViews. inflate creates the views and calls bind. bind looks up all nine children by ID in a
 * fixed order and stops at the first one missing. A successful call returns a binding whose public
 * fields reference those views for the caller to fill.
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

public final class ImageAndTextPaipanItemQianzaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields pair with the year, month, day and hour text fields by name only;
   * nothing in this class links an image to its text.
   */
  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgHour;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgYear;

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

  private ImageAndTextPaipanItemQianzaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDay, @NonNull ImageView imgHour, @NonNull ImageView imgMonth,
      @NonNull ImageView imgYear, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgHour = imgHour;
    this.imgMonth = imgMonth;
    this.imgYear = imgYear;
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
  public static ImageAndTextPaipanItemQianzaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAndTextPaipanItemQianzaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates image_and_text_paipan_item_qianzao detached, using parent only for layout params,
    // then attaches it below if requested.
    View root = inflater.inflate(R.layout.image_and_text_paipan_item_qianzao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a missing child makes this method throw with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageAndTextPaipanItemQianzaoBinding bind(@NonNull View rootView) {
    int id;
    // The search order is img_day, img_hour, img_month, img_year, then tv_day, tv_hour, tv_month,
    // tv_title, tv_year. For example, a layout lacking img_month and tv_title reports img_month,
    // because the image lookups run first.
    missingId: {
      id = R.id.img_day;
      // findChildViewById is generic, so the assignment infers ImageView; a different view type
      // under this ID fails with ClassCastException.
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.img_hour;
      ImageView imgHour = ViewBindings.findChildViewById(rootView, id);
      if (imgHour == null) {
        break missingId;
      }

      id = R.id.img_month;
      ImageView imgMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth == null) {
        break missingId;
      }

      id = R.id.img_year;
      ImageView imgYear = ViewBindings.findChildViewById(rootView, id);
      if (imgYear == null) {
        break missingId;
      }

      // Text lookups begin only after all four images are found, so a missing TextView can only be
      // reported once every image is present.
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

      // Argument order must match the constructor's parameter order, images first and then texts;
      // swapping two of the same type would compile but bind the wrong views.
      return new ImageAndTextPaipanItemQianzaoBinding((LinearLayout) rootView, imgDay, imgHour,
          imgMonth, imgYear, tvDay, tvHour, tvMonth, tvTitle, tvYear);
    }
    // id names the first missing child, so the message reports one ID even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
