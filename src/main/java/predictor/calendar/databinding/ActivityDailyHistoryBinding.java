/*
 * Binds the activity_daily_history layout to typed public final fields, with its RelativeLayout
 * root also exposed as layoutHistory. Six children are looked up by ID and must all exist; the
 * root needs no lookup, so layoutHistory can never be reported missing. inflate creates the tree
 * and calls bind, which throws on the first absent child.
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

import predictor.calendar.R;

public final class ActivityDailyHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnToEveryday;

  /**
   * Refers to the same object as rootView, so getRoot() and layoutHistory are interchangeable.
   */
  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final TextView notData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityDailyHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnToEveryday, @NonNull RelativeLayout layoutHistory,
      @NonNull TextView notData, @NonNull RecyclerView rvHistory,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView toolbarLeft,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnToEveryday = btnToEveryday;
    this.layoutHistory = layoutHistory;
    this.notData = notData;
    this.rvHistory = rvHistory;
    this.titleLayout = titleLayout;
    this.toolbarLeft = toolbarLeft;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_daily_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_to_everyday;
      TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnToEveryday == null) {
        break missingId;
      }

      // layoutHistory is the root itself, taken by casting rather than by lookup, so no null check
      // or id update is needed; a non-RelativeLayout root throws ClassCastException here, before
      // the later lookups run.
      RelativeLayout layoutHistory = (RelativeLayout) rootView;

      id = R.id.not_data;
      TextView notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This cast repeats the one made for layoutHistory, so by this point it cannot fail.
      return new ActivityDailyHistoryBinding((RelativeLayout) rootView, btnToEveryday,
          layoutHistory, notData, rvHistory, titleLayout, toolbarLeft, topLayout);
    }
    // Example: if btn_to_everyday exists but not_data does not, id is R.id.not_data and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
