/*
 * Inflates the my_open_vip_dialog_view layout and exposes its LinearLayout root plus one
 * ImageView. bind requires that single child and throws a NullPointerException naming
 * my_open_vip_cancel when it is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MyOpenVipDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myOpenVipCancel;

  private MyOpenVipDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myOpenVipCancel) {
    this.rootView = rootView;
    this.myOpenVipCancel = myOpenVipCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOpenVipDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOpenVipDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_open_vip_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOpenVipDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single break; leaving it skips the constructor and
    // falls through to the exception.
    missingId: {
      id = R.id.my_open_vip_cancel;
      ImageView myOpenVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipCancel == null) {
        break missingId;
      }

      return new MyOpenVipDialogViewBinding((LinearLayout) rootView, myOpenVipCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
