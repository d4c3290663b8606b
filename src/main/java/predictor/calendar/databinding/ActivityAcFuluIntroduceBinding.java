/*
 * Binds the activity_ac_fulu_introduce layout, rooted at a RelativeLayout, to one ImageView and
 * four text views, one of which is a NoPaddingTextView. inflate creates the view tree, and bind
 * fills the final fields in a single pass. bind fails on the first child id it cannot find, so
 * every field of a returned binding is non-null.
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

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ActivityAcFuluIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFulu;

  @NonNull
  public final TextView tvExplain;

  /**
   * The declared type is NoPaddingTextView, so the view with R.id.tv_fulu_type must be of that
   * class or a subclass. A plain TextView there causes a ClassCastException in bind.
   */
  @NonNull
  public final NoPaddingTextView tvFuluType;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUserName;

  private ActivityAcFuluIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFulu, @NonNull TextView tvExplain,
      @NonNull NoPaddingTextView tvFuluType, @NonNull TextView tvOk,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgFulu = imgFulu;
    this.tvExplain = tvExplain;
    this.tvFuluType = tvFuluType;
    this.tvOk = tvOk;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcFuluIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFuluIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while still
    // returning the layout root for bind. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_fulu_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFuluIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and the first null breaks out with id pointing at that
    // view.
    missingId: {
      id = R.id.img_fulu;
      ImageView imgFulu = ViewBindings.findChildViewById(rootView, id);
      if (imgFulu == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_fulu_type;
      NoPaddingTextView tvFuluType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuluType == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException
      // after all the lookups pass.
      return new ActivityAcFuluIntroduceBinding((RelativeLayout) rootView, imgFulu, tvExplain,
          tvFuluType, tvOk, tvUserName);
    }
    // For example, a layout without tv_ok ends here with id equal to R.id.tv_ok and a message
    // naming ":id/tv_ok" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
