/*
 * Binds the ranking row and exposes eight children found by id, plus the root itself under a
 * second name. inflate builds the row and passes it to bind. bind searches the ids in a fixed
 * order and throws NullPointerException with the resource name of the first one missing. The root
 * fills two slots: getRoot returns it, and it is also stored as btnItem.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never searched for: bind stores the root view here, so btnItem and getRoot() are the same
   * object, and anything set on one shows on the other.
   */
  @NonNull
  public final RelativeLayout btnItem;

  @NonNull
  public final LinearLayout btnPick;

  /**
   * Declared as CircleImageView. Because the generic lookup result is cast on assignment, an
   * img_head view of another class raises ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final ImageView pickImg;

  @NonNull
  public final TextView pickNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserDr;

  @NonNull
  public final TextView tvUserName;

  private ItemRankingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnItem,
      @NonNull LinearLayout btnPick, @NonNull CircleImageView imgHead, @NonNull ImageView imgNum,
      @NonNull ImageView pickImg, @NonNull TextView pickNum, @NonNull TextView tvNum,
      @NonNull TextView tvUserDr, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.btnPick = btnPick;
    this.imgHead = imgHead;
    this.imgNum = imgNum;
    this.pickImg = pickImg;
    this.pickNum = pickNum;
    this.tvNum = tvNum;
    this.tvUserDr = tvUserDr;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only when asked, so the returned binding wraps the row root and not the parent.
   * Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another class fails with
      // ClassCastException even when every child exists. id is still unassigned at that point, and
      // no resource name is reported.
      RelativeLayout btnItem = (RelativeLayout) rootView;

      id = R.id.btn_pick;
      LinearLayout btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_num;
      ImageView imgNum = ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.pick_img;
      ImageView pickImg = ViewBindings.findChildViewById(rootView, id);
      if (pickImg == null) {
        break missingId;
      }

      id = R.id.pick_num;
      TextView pickNum = ViewBindings.findChildViewById(rootView, id);
      if (pickNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_dr;
      TextView tvUserDr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDr == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail once the first has succeeded.
      return new ItemRankingBinding((RelativeLayout) rootView, btnItem, btnPick, imgHead, imgNum,
          pickImg, pickNum, tvNum, tvUserDr, tvUserName);
    }
    // Example: if btn_pick and img_head exist but img_num does not, id holds R.id.img_num here,
    // and the five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
