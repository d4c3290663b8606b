/*
 * Binds the item_marks_chart_history row to a LinearLayout root and eight fields: three
 * ImageViews, three TextViews, a NoPaddingTextView and llContent. llContent is the root itself
 * rather than a child. inflate inflates the layout and passes the root to bind. bind looks up the
 * seven child ids in order and stops at the first one missing. A complete set goes to the private
 * constructor, so no field of a returned binding is null.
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
import predictor.myview.NoPaddingTextView;

public final class ItemMarksChartHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFemaleConstellation;

  @NonNull
  public final ImageView imgMaleConstellation;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Refers to the same object that getRoot returns, so changes to padding, children or visibility
   * made through one show through the other.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFemaleName;

  @NonNull
  public final TextView tvMaleName;

  /**
   * Typed as the app's NoPaddingTextView, so the view under tv_socre must be that class or the
   * assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView tvSocre;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as llContent.
   */
  private ItemMarksChartHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFemaleConstellation, @NonNull ImageView imgMaleConstellation,
      @NonNull ImageView imgSelect, @NonNull LinearLayout llContent,
      @NonNull TextView tvFemaleName, @NonNull TextView tvMaleName,
      @NonNull NoPaddingTextView tvSocre, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgFemaleConstellation = imgFemaleConstellation;
    this.imgMaleConstellation = imgMaleConstellation;
    this.imgSelect = imgSelect;
    this.llContent = llContent;
    this.tvFemaleName = tvFemaleName;
    this.tvMaleName = tvMaleName;
    this.tvSocre = tvSocre;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarksChartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarksChartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so root is the row view; addView attaches it afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marks_chart_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarksChartHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Before each lookup, id is set to the id about to be searched, so a break leaves it naming
    // the missing view.
    missingId: {
      id = R.id.img_female_constellation;
      ImageView imgFemaleConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgFemaleConstellation == null) {
        break missingId;
      }

      id = R.id.img_male_constellation;
      ImageView imgMaleConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgMaleConstellation == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      // The llContent step does no lookup and leaves id unchanged, so llContent can never be the
      // reported view. If tv_female_name is missing, id holds that id when the block is left.
      id = R.id.tv_female_name;
      TextView tvFemaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleName == null) {
        break missingId;
      }

      id = R.id.tv_male_name;
      TextView tvMaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleName == null) {
        break missingId;
      }

      id = R.id.tv_socre;
      NoPaddingTextView tvSocre = ViewBindings.findChildViewById(rootView, id);
      if (tvSocre == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; it is the same LinearLayout already stored
      // in llContent.
      return new ItemMarksChartHistoryBinding((LinearLayout) rootView, imgFemaleConstellation,
          imgMaleConstellation, imgSelect, llContent, tvFemaleName, tvMaleName, tvSocre, tvTime);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // id/tv_male_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
