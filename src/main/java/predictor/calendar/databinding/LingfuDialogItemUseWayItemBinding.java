/*
 * Binds the lingfu_dialog_item_use_way_item layout: a LinearLayout root holding two LinearLayout
 * children found by id. inflate creates the view and hands it to bind. bind fails with a
 * NullPointerException naming the first missing child. The root fills both rootView and
 * lingfuLayoutAsk.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LingfuDialogItemUseWayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lingfuAskwayPhone;

  @NonNull
  public final LinearLayout lingfuAskwayWx;

  @NonNull
  public final LinearLayout lingfuLayoutAsk;

  private LingfuDialogItemUseWayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lingfuAskwayPhone, @NonNull LinearLayout lingfuAskwayWx,
      @NonNull LinearLayout lingfuLayoutAsk) {
    this.rootView = rootView;
    this.lingfuAskwayPhone = lingfuAskwayPhone;
    this.lingfuAskwayWx = lingfuAskwayWx;
    this.lingfuLayoutAsk = lingfuLayoutAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogItemUseWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogItemUseWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding it is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lingfu_dialog_item_use_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogItemUseWayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // lingfu_askway_phone is checked before lingfu_askway_wx, so when both are absent the
      // message names lingfu_askway_phone.
      id = R.id.lingfu_askway_phone;
      LinearLayout lingfuAskwayPhone = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAskwayPhone == null) {
        break missingId;
      }

      id = R.id.lingfu_askway_wx;
      LinearLayout lingfuAskwayWx = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAskwayWx == null) {
        break missingId;
      }

      // Child lookups do not match rootView itself, so the root's own field comes from a cast,
      // which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lingfuLayoutAsk = (LinearLayout) rootView;

      return new LingfuDialogItemUseWayItemBinding((LinearLayout) rootView, lingfuAskwayPhone,
          lingfuAskwayWx, lingfuLayoutAsk);
    }
    // Reached only through a break; id is the last value assigned, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
