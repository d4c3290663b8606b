/*
 * Binds the activity_consult_type layout, a RelativeLayout root, to eleven required children held
 * in public final fields, including two separate HandyGridViews, mineGridView and moreGridView.
 * inflate produces the view tree and forwards it to bind. bind checks the children one by one in
 * alphabetical ID order and throws a NullPointerException naming the first missing ID, so a
 * returned binding never carries a null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huxq17.handygridview.HandyGridView;

import predictor.calendar.R;

public final class ActivityConsultTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDel;

  /**
   * Typed as TextView despite the btn prefix; the same holds for btnMineTitle.
   */
  @NonNull
  public final TextView btnEt;

  @NonNull
  public final TextView btnMineTitle;

  @NonNull
  public final RelativeLayout layoutMineConsult;

  @NonNull
  public final RelativeLayout layoutMoreConsult;

  @NonNull
  public final TextView mineConsult;

  /**
   * mineGridView and moreGridView are independent instances; each needs its own setup by the
   * caller, and the binding does not link them.
   */
  @NonNull
  public final HandyGridView mineGridView;

  @NonNull
  public final TextView moreConsult;

  @NonNull
  public final HandyGridView moreGridView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind is the only path that creates a binding, after all eleven child lookups succeed.
   */
  private ActivityConsultTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDel,
      @NonNull TextView btnEt, @NonNull TextView btnMineTitle,
      @NonNull RelativeLayout layoutMineConsult, @NonNull RelativeLayout layoutMoreConsult,
      @NonNull TextView mineConsult, @NonNull HandyGridView mineGridView,
      @NonNull TextView moreConsult, @NonNull HandyGridView moreGridView,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnEt = btnEt;
    this.btnMineTitle = btnMineTitle;
    this.layoutMineConsult = layoutMineConsult;
    this.layoutMoreConsult = layoutMoreConsult;
    this.mineConsult = mineConsult;
    this.mineGridView = mineGridView;
    this.moreConsult = moreConsult;
    this.moreGridView = moreGridView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_consult_type, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // Each null result breaks out of this block; only when all eleven lookups succeed is the
    // return reached.
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_et;
      TextView btnEt = ViewBindings.findChildViewById(rootView, id);
      if (btnEt == null) {
        break missingId;
      }

      id = R.id.btn_mine_title;
      TextView btnMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnMineTitle == null) {
        break missingId;
      }

      id = R.id.layout_mine_consult;
      RelativeLayout layoutMineConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineConsult == null) {
        break missingId;
      }

      id = R.id.layout_more_consult;
      RelativeLayout layoutMoreConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreConsult == null) {
        break missingId;
      }

      id = R.id.mine_consult;
      TextView mineConsult = ViewBindings.findChildViewById(rootView, id);
      if (mineConsult == null) {
        break missingId;
      }

      id = R.id.mine_grid_view;
      HandyGridView mineGridView = ViewBindings.findChildViewById(rootView, id);
      if (mineGridView == null) {
        break missingId;
      }

      id = R.id.more_consult;
      TextView moreConsult = ViewBindings.findChildViewById(rootView, id);
      if (moreConsult == null) {
        break missingId;
      }

      id = R.id.more_grid_view;
      HandyGridView moreGridView = ViewBindings.findChildViewById(rootView, id);
      if (moreGridView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here.
      return new ActivityConsultTypeBinding((RelativeLayout) rootView, btnDel, btnEt, btnMineTitle,
          layoutMineConsult, layoutMoreConsult, mineConsult, mineGridView, moreConsult, moreGridView,
          titleLayout, topLayout);
    }
    // Example: if the first nine views exist but title_layout is absent, id equals
    // R.id.title_layout and the message ends with that name, even if top_layout is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
