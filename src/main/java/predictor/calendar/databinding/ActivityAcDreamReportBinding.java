/*
 * Binds the activity_ac_dream_report layout. The inflate methods build it and pass its root to
 * bind. bind looks up six child views by id and hands them, with the root cast to LinearLayout, to
 * the private constructor. bind either returns an instance whose fields all refer to views or
 * throws NullPointerException naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcDreamReportBinding implements ViewBinding {
  /**
   * Layout root. bind casts it to LinearLayout, so a root of another class gives
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView imgBack;

  /**
   * Held as RecyclerView, so any view found under recycle_view must be that class or a subclass,
   * or bind fails on the assignment.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  private ActivityAcDreamReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull ImageView imgBack,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvNumber, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcDreamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcDreamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.activity_ac_dream_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcDreamReportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id first. A break therefore leaves the id of the first missing view in
    // lookup order, which the throw below reports.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityAcDreamReportBinding((LinearLayout) rootView, edtContent, imgBack,
          recycleView, rlTitle, tvNumber, tvOk);
    }
    // Converts the int id into its package:id/entry name for the message, for example one ending
    // in id/tv_ok when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
