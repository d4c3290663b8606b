/*
 * Wraps the electional info dialog layout: a LinearLayout root holding a Button, a close
 * ImageButton, three pairs of LinearLayouts (llBazi with llBaziMain, llParent with llParentMain,
 * llPeople with llPeopleMain) and a TextView tvTimeRange. Both inflate overloads build the tree
 * and delegate to bind. bind looks up all nine children by id in declaration order and throws on
 * the first absent one, so a returned binding always carries nine non-null views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ElectionalInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBazi;

  @NonNull
  public final LinearLayout llBaziMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentMain;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llPeopleMain;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private, so only bind constructs instances, passing views already verified to exist under
   * rootView.
   */
  private ElectionalInfoDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llBazi,
      @NonNull LinearLayout llBaziMain, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentMain, @NonNull LinearLayout llPeople,
      @NonNull LinearLayout llPeopleMain, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.button = button;
    this.ibClose = ibClose;
    this.llBazi = llBazi;
    this.llBaziMain = llBaziMain;
    this.llParent = llParent;
    this.llParentMain = llParentMain;
    this.llPeople = llPeople;
    this.llPeopleMain = llPeopleMain;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionalInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionalInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog root is inflated unattached so that root is the LinearLayout itself. When
    // attachToParent is true it is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.electional_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionalInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups proceed button, ib_close, ll_bazi, ll_bazi_main, ll_parent, ll_parent_main,
      // ll_people, ll_people_main, tv_timeRange. id is reassigned before each one so a break
      // leaves the failing id behind.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_bazi;
      LinearLayout llBazi = ViewBindings.findChildViewById(rootView, id);
      if (llBazi == null) {
        break missingId;
      }

      id = R.id.ll_bazi_main;
      LinearLayout llBaziMain = ViewBindings.findChildViewById(rootView, id);
      if (llBaziMain == null) {
        break missingId;
      }

      // Example: if ll_parent is missing, the four earlier lookups succeed, id becomes
      // R.id.ll_parent, and the last four children are never searched.
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_parent_main;
      LinearLayout llParentMain = ViewBindings.findChildViewById(rootView, id);
      if (llParentMain == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_people_main;
      LinearLayout llPeopleMain = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleMain == null) {
        break missingId;
      }

      // The id keeps its mixed-case form here, so the layout's id must match it exactly for this
      // lookup to succeed.
      id = R.id.tv_timeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after all
      // nine children were found.
      return new ElectionalInfoDialogLayoutBinding((LinearLayout) rootView, button, ibClose,
          llBazi, llBaziMain, llParent, llParentMain, llPeople, llPeopleMain, tvTimeRange);
    }
    // id holds the first child not found; its resource name completes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
