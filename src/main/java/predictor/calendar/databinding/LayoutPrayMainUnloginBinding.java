/*
 * Binds the signed-out card layout, holding a prompt TextView, a RoundImageView and the root card.
 * inflate builds the tree from R.layout.layout_pray_main_unlogin and passes it to bind, which
 * finds the two children by id. If either is missing, bind throws a NullPointerException naming
 * it; otherwise it creates the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class LayoutPrayMainUnloginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnToUnlogin;

  /**
   * Holds the root card, assigned from the cast in bind rather than found by id.
   */
  @NonNull
  public final CardView paryMainUnlogin;

  /**
   * Declared as RoundImageView, so the view with id user_un_login_img must be of that type or bind
   * fails on the assignment.
   */
  @NonNull
  public final RoundImageView userUnLoginImg;

  private LayoutPrayMainUnloginBinding(@NonNull CardView rootView, @NonNull TextView btnToUnlogin,
      @NonNull CardView paryMainUnlogin, @NonNull RoundImageView userUnLoginImg) {
    this.rootView = rootView;
    this.btnToUnlogin = btnToUnlogin;
    this.paryMainUnlogin = paryMainUnlogin;
    this.userUnLoginImg = userUnLoginImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrayMainUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrayMainUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the card; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_pray_main_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrayMainUnloginBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_to_unlogin;
      TextView btnToUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToUnlogin == null) {
        break missingId;
      }

      // This line does no lookup, so id keeps pointing at btn_to_unlogin.
      CardView paryMainUnlogin = (CardView) rootView;

      id = R.id.user_un_login_img;
      RoundImageView userUnLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (userUnLoginImg == null) {
        break missingId;
      }

      return new LayoutPrayMainUnloginBinding((CardView) rootView, btnToUnlogin, paryMainUnlogin,
          userUnLoginImg);
    }
    // The name reported is that of the first null lookup, since the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
