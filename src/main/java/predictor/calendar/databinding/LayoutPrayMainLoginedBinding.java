/*
 * Binds the signed-in card layout, holding text views, a ProgressBar, a RoundImageView from
 * predictor.myview, and the root card. inflate builds the tree from
 * R.layout.layout_pray_main_logined and passes it to bind. bind resolves the seven children by id
 * and throws a NullPointerException naming the first one that is absent. If all are present, it
 * creates the binding with final references.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class LayoutPrayMainLoginedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnToDayTop;

  /**
   * The root card itself, assigned from the cast in bind; it is the same object getRoot() returns.
   */
  @NonNull
  public final CardView paryMainLogined;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final TextView userGongdeNext;

  @NonNull
  public final TextView userGongdeNum;

  /**
   * Typed as RoundImageView, so the element with id user_img must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTypeName;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutPrayMainLoginedBinding(@NonNull CardView rootView, @NonNull TextView btnToDayTop,
      @NonNull CardView paryMainLogined, @NonNull ProgressBar pbMain,
      @NonNull TextView userGongdeNext, @NonNull TextView userGongdeNum,
      @NonNull RoundImageView userImg, @NonNull TextView userName,
      @NonNull TextView userTypeName) {
    this.rootView = rootView;
    this.btnToDayTop = btnToDayTop;
    this.paryMainLogined = paryMainLogined;
    this.pbMain = pbMain;
    this.userGongdeNext = userGongdeNext;
    this.userGongdeNum = userGongdeNum;
    this.userImg = userImg;
    this.userName = userName;
    this.userTypeName = userTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrayMainLoginedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrayMainLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the card; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_pray_main_logined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrayMainLoginedBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_to_day_top;
      TextView btnToDayTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToDayTop == null) {
        break missingId;
      }

      // This cast runs after btn_to_day_top is found and before pb_main is searched. If the root
      // is not a CardView and btn_to_day_top exists, the result is ClassCastException; if
      // btn_to_day_top is missing, the missing-view exception comes first.
      CardView paryMainLogined = (CardView) rootView;

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.user_gongde_next;
      TextView userGongdeNext = ViewBindings.findChildViewById(rootView, id);
      if (userGongdeNext == null) {
        break missingId;
      }

      id = R.id.user_gongde_num;
      TextView userGongdeNum = ViewBindings.findChildViewById(rootView, id);
      if (userGongdeNum == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_type_name;
      TextView userTypeName = ViewBindings.findChildViewById(rootView, id);
      if (userTypeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new LayoutPrayMainLoginedBinding((CardView) rootView, btnToDayTop, paryMainLogined,
          pbMain, userGongdeNext, userGongdeNum, userImg, userName, userTypeName);
    }
    // id names the lookup that failed, for example pb_main when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
