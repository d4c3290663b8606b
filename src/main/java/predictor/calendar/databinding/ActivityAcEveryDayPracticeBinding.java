/*
 * Collects the views of the activity_ac_every_day_practice layout behind one object: the root
 * RelativeLayout plus fourteen children, namely four ImageViews, a LineChart from the imported
 * charting library, a RecyclerView, two nested RelativeLayouts, a SlowScrollView and five
 * TextViews. inflate creates the view tree and hands it to bind, bind finds each child by R.id in
 * a fixed order, and the private constructor stores the result. A lookup that fails stops the
 * process with an exception naming the id, so callers never see a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.view.SlowScrollView;

/**
 * Instances come only from bind, after all fourteen children were found; the fields are final and
 * are not reassigned afterwards.
 */
public final class ActivityAcEveryDayPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCenser;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgSmoke;

  /**
   * Typed as the charting library's LineChart, so the view with id lc_lineChart in the layout has
   * to be that class or a subclass.
   */
  @NonNull
  public final LineChart lcLineChart;

  /**
   * The field keeps the spelling of its id, recycleview, since each field name is derived from the
   * R.id name.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as the project's SlowScrollView rather than a platform scroll view, matching the type
   * bind expects for scroll_view.
   */
  @NonNull
  public final SlowScrollView scrollView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalVirtues;

  @NonNull
  public final TextView tvVirtues;

  @NonNull
  public final TextView tvVirtuesTop;

  /**
   * Assigns each argument to the field of the same name; bind passes them in this order, so a new
   * view needs a field, a parameter here, a lookup and an argument in the new call.
   */
  private ActivityAcEveryDayPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCenser, @NonNull ImageView imgLevel,
      @NonNull ImageView imgSmoke, @NonNull LineChart lcLineChart,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTitle, @NonNull SlowScrollView scrollView,
      @NonNull TextView tvHistory, @NonNull TextView tvRule, @NonNull TextView tvTotalVirtues,
      @NonNull TextView tvVirtues, @NonNull TextView tvVirtuesTop) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCenser = imgCenser;
    this.imgLevel = imgLevel;
    this.imgSmoke = imgSmoke;
    this.lcLineChart = lcLineChart;
    this.recycleview = recycleview;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvHistory = tvHistory;
    this.tvRule = tvRule;
    this.tvTotalVirtues = tvTotalVirtues;
    this.tvVirtues = tvVirtues;
    this.tvVirtuesTop = tvVirtuesTop;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View required
   * by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityAcEveryDayPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcEveryDayPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; it is honored by addView below, which needs
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_ac_every_day_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout and never returns null.
   */
  @NonNull
  public static ActivityAcEveryDayPracticeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById is generic, so the assignment itself casts the result; if a view with
      // this id exists but is not an ImageView, ClassCastException is thrown here rather than the
      // missing-view exception.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_censer;
      ImageView imgCenser = ViewBindings.findChildViewById(rootView, id);
      if (imgCenser == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_smoke;
      ImageView imgSmoke = ViewBindings.findChildViewById(rootView, id);
      if (imgSmoke == null) {
        break missingId;
      }

      id = R.id.lc_lineChart;
      // The id lc_lineChart is mixed case, and the R.id name has to match the layout id exactly.
      LineChart lcLineChart = ViewBindings.findChildViewById(rootView, id);
      if (lcLineChart == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SlowScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_total_virtues;
      TextView tvTotalVirtues = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVirtues == null) {
        break missingId;
      }

      id = R.id.tv_virtues;
      TextView tvVirtues = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues == null) {
        break missingId;
      }

      id = R.id.tv_virtues_top;
      TextView tvVirtuesTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtuesTop == null) {
        break missingId;
      }

      // Reached only after all fourteen checks passed; the root cast can still throw if the
      // layout's top element is not a RelativeLayout.
      return new ActivityAcEveryDayPracticeBinding((RelativeLayout) rootView, imgBack, imgCenser,
          imgLevel, imgSmoke, lcLineChart, recycleview, rlHead, rlTitle, scrollView, tvHistory,
          tvRule, tvTotalVirtues, tvVirtues, tvVirtuesTop);
    }
    // Example: if only tv_virtues_top is missing, every earlier lookup passes and the last break
    // fires with id equal to R.id.tv_virtues_top, which getResourceName turns into its full
    // package:id/tv_virtues_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
