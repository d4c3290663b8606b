/*
 * Wraps the ac_main_dream layout: a chat list, a send button, a text field, a prefix label and
 * their enclosing control bar. inflate inflates the layout without attaching it, optionally adds
 * it to the parent, then calls bind. bind resolves the five children in a fixed order and fails
 * fast on the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMainDreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ListView lvChat;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final TextView tvPrex;

  @NonNull
  public final EditText txtChat;

  private AcMainDreamBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ListView lvChat, @NonNull RelativeLayout rlControl, @NonNull TextView tvPrex,
      @NonNull EditText txtChat) {
    this.rootView = rootView;
    this.btnSend = btnSend;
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
  public static AcMainDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout; passing parent here
    // only lets it supply layout params.
    View root = inflater.inflate(R.layout.ac_main_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainDreamBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run btnSend, lvChat, rlControl, tvPrex, txtChat. If both rlControl and tvPrex
    // were absent, only rlControl would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      // The cast requires the layout's top view to be a LinearLayout, matching the root field's
      // type.
      return new AcMainDreamBinding((LinearLayout) rootView, btnSend, lvChat, rlControl, tvPrex,
          txtChat);
    }
    // The exception message carries the full resource name of the last ID tried, which is the
    // first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
