/*
 * Binds image_and_text_paipan_item_zhisheng, a LinearLayout laid out as a grid of twelve
 * TextViews: three each for year, month, day and hour. inflate builds the views and hands the root
 * to bind. bind looks up all twelve by ID in a fixed order and constructs the binding only if
 * every lookup succeeds. Otherwise bind throws a NullPointerException carrying the resource name
 * of the first ID not found.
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

public final class ImageAndTextPaipanItemZhishengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by pillar and numbered 1 to 3 within each group; the numbering matches the
   * _1 to _3 suffix of the layout IDs.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvHour3;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvYear1;

  @NonNull
  public final TextView tvYear2;

  @NonNull
  public final TextView tvYear3;

  private ImageAndTextPaipanItemZhishengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvHour1, @NonNull TextView tvHour2, @NonNull TextView tvHour3,
      @NonNull TextView tvMonth1, @NonNull TextView tvMonth2, @NonNull TextView tvMonth3,
      @NonNull TextView tvYear1, @NonNull TextView tvYear2, @NonNull TextView tvYear3) {
    this.rootView = rootView;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvHour3 = tvHour3;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAndTextPaipanItemZhishengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAndTextPaipanItemZhishengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is left to the flag so the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.image_and_text_paipan_item_zhisheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already in parent when bind runs, so a missing ID
    // throws after the view was added.
    return bind(root);
  }

  @NonNull
  public static ImageAndTextPaipanItemZhishengBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go day 1 to 3, hour 1 to 3, month 1 to 3, year 1 to 3. For example, if tv_hour_2 and
    // tv_month_1 are both missing, the fifth lookup breaks out first and the message names
    // tv_hour_2.
    missingId: {
      id = R.id.tv_day_1;
      // The inferred type is TextView; a view of another type under this ID would fail with
      // ClassCastException.
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_hour_1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hour_3;
      TextView tvHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour3 == null) {
        break missingId;
      }

      id = R.id.tv_month_1;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month_2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month_3;
      TextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      // The year group is checked last, so a missing year view is reported only after all nine
      // day, hour and month views are found.
      id = R.id.tv_year_1;
      TextView tvYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear1 == null) {
        break missingId;
      }

      id = R.id.tv_year_2;
      TextView tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = R.id.tv_year_3;
      TextView tvYear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear3 == null) {
        break missingId;
      }

      // Twelve arguments of one type follow the constructor's order exactly; because the compiler
      // cannot tell TextViews apart, a reordering here would silently swap fields.
      return new ImageAndTextPaipanItemZhishengBinding((LinearLayout) rootView, tvDay1, tvDay2,
          tvDay3, tvHour1, tvHour2, tvHour3, tvMonth1, tvMonth2, tvMonth3, tvYear1, tvYear2,
          tvYear3);
    }
    // getResourceName turns the numeric ID left by the break into a readable name, for example the
    // full name of tv_year_3 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
