/*
 * Binds the item_daily_history layout, a LinearLayout root with two text views, so callers can
 * reach those views directly. Either inflate overload creates the views and hands the root to
 * bind. bind looks up the two children by id and builds the instance, or throws if one is absent.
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

/**
 * Fields are set once by the private constructor, so a built instance always refers to both text
 * views.
 */
public final class ItemDailyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final TextView historyTime;

  private ItemDailyHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView historyName,
      @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.historyName = historyName;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only providing layout params, and then adds the root when
    // attachToParent is true. The parent must therefore be non-null in that case.
    View root = inflater.inflate(R.layout.item_daily_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // history_name is checked before history_time, so if both are absent the error names
      // history_name.
      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDailyHistoryBinding((LinearLayout) rootView, historyName, historyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
