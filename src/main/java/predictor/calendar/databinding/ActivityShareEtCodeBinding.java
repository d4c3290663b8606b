/*
 * Binds the share-code entry screen to an object holding its ConstraintLayout root and ten typed
 * child references, among them an EditText and, as etLayout, the root itself. The inflate methods
 * build the tree from R.layout.activity_share_et_code and pass it to bind. bind looks each child
 * up by ID in a fixed order and, on the first one absent, throws with that view's resource name;
 * otherwise it calls the private constructor, so every field is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityShareEtCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEtCode;

  @NonNull
  public final TextView btnEtShare;

  /**
   * The same object as rootView; bind stores the cast root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout etLayout;

  /**
   * The only editable view in this binding, held as an EditText; a view with ID et_share_code of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText etShareCode;

  @NonNull
  public final LinearLayout etTopLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  @NonNull
  public final TextView textCenter;

  /**
   * Private, so instances come only through bind after every lookup has returned a view.
   */
  private ActivityShareEtCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEtCode, @NonNull TextView btnEtShare,
      @NonNull ConstraintLayout etLayout, @NonNull EditText etShareCode,
      @NonNull LinearLayout etTopLayout, @NonNull ImageView imgBack,
      @NonNull FrameLayout layoutTitle, @NonNull FrameLayout mineLayoutTitle,
      @NonNull TextView mineLightTitle, @NonNull TextView textCenter) {
    this.rootView = rootView;
    this.btnEtCode = btnEtCode;
    this.btnEtShare = btnEtShare;
    this.etLayout = etLayout;
    this.etShareCode = etShareCode;
    this.etTopLayout = etTopLayout;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
    this.textCenter = textCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEtCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEtCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters; attaching happens below so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_share_et_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as it is cast to that type for both rootView and
   * etLayout.
   */
  @NonNull
  public static ActivityShareEtCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // The first null lookup breaks out to the throw below; later lookups never run, so one call
    // reports at most one missing view.
    missingId: {
      id = R.id.btn_et_code;
      TextView btnEtCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEtCode == null) {
        break missingId;
      }

      id = R.id.btn_et_share;
      TextView btnEtShare = ViewBindings.findChildViewById(rootView, id);
      if (btnEtShare == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused, and id stays at R.id.btn_et_share,
      // whose lookup already succeeded.
      ConstraintLayout etLayout = (ConstraintLayout) rootView;

      id = R.id.et_share_code;
      // Example: if btn_et_code and btn_et_share are found but et_share_code is not, id holds
      // R.id.et_share_code at the break, and the exception message names it.
      EditText etShareCode = ViewBindings.findChildViewById(rootView, id);
      if (etShareCode == null) {
        break missingId;
      }

      id = R.id.et_top_layout;
      LinearLayout etTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (etTopLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      // Reached only when all nine ID lookups succeeded; rootView is cast again for the rootView
      // field, giving the same object as etLayout.
      return new ActivityShareEtCodeBinding((ConstraintLayout) rootView, btnEtCode, btnEtShare,
          etLayout, etShareCode, etTopLayout, imgBack, layoutTitle, mineLayoutTitle, mineLightTitle,
          textCenter);
    }
    // Runs only after a break, turning the ID of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
