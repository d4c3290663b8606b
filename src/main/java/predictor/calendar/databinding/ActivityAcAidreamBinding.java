/*
 * Binds the activity_ac_aidream layout, whose LinearLayout root holds a chat list, a text input, a
 * send control and back and share images. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves all seven views by id and either returns a fully populated binding
 * or throws naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcAidreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSend is typed TextView, not Button, so click handling has to be set on a TextView.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ListView lvChat;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final TextView tvPrex;

  /**
   * txtChat is the only editable field in this binding; btnSend and tvPrex are plain TextViews.
   */
  @NonNull
  public final EditText txtChat;

  private ActivityAcAidreamBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull ListView lvChat,
      @NonNull RelativeLayout rlControl, @NonNull TextView tvPrex, @NonNull EditText txtChat) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.lvChat = lvChat;
    this.rlControl = rlControl;
    this.tvPrex = tvPrex;
    this.txtChat = txtChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcAidreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcAidreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and never attaches here; with attachToParent
    // true, a null parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ac_aidream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; a root of another type passes every lookup and then fails at the
   * cast below.
   */
  @NonNull
  public static ActivityAcAidreamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the error reports btnSend
      // before img_back, and so on down the list.
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lvChat;
      ListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.rlControl;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.tvPrex;
      TextView tvPrex = ViewBindings.findChildViewById(rootView, id);
      if (tvPrex == null) {
        break missingId;
      }

      id = R.id.txtChat;
      EditText txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; every field of the new binding is therefore
      // non-null.
      return new ActivityAcAidreamBinding((LinearLayout) rootView, btnSend, imgBack, imgShare,
          lvChat, rlControl, tvPrex, txtChat);
    }
    // id keeps the value of the failed lookup, for example R.id.lvChat, and getResourceName turns
    // it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
