/*
 * Inflates the my_lamp_desc_fragment layout and exposes its LinearLayout root along with two
 * TextViews and an ImageView. inflate forwards the new view to bind. bind looks up desc, then img,
 * then title, and returns a binding only when all three are present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MyLampDescFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lampDescDialogDesc;

  @NonNull
  public final ImageView lampDescDialogImg;

  @NonNull
  public final TextView lampDescDialogTitle;

  private MyLampDescFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lampDescDialogDesc, @NonNull ImageView lampDescDialogImg,
      @NonNull TextView lampDescDialogTitle) {
    this.rootView = rootView;
    this.lampDescDialogDesc = lampDescDialogDesc;
    this.lampDescDialogImg = lampDescDialogImg;
    this.lampDescDialogTitle = lampDescDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLampDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLampDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout parameters. addView attaches
    // the view once and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_lamp_desc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLampDescFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Checks run desc, img, title in that order; with img and title both absent, the exception
    // names lamp_desc_dialog_img.
    missingId: {
      id = R.id.lamp_desc_dialog_desc;
      // The target type comes from the variable, so a non-TextView under this id throws
      // ClassCastException instead of the missing-view error.
      TextView lampDescDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (lampDescDialogDesc == null) {
        break missingId;
      }

      id = R.id.lamp_desc_dialog_img;
      ImageView lampDescDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (lampDescDialogImg == null) {
        break missingId;
      }

      id = R.id.lamp_desc_dialog_title;
      TextView lampDescDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (lampDescDialogTitle == null) {
        break missingId;
      }

      return new MyLampDescFragmentBinding((LinearLayout) rootView, lampDescDialogDesc,
          lampDescDialogImg, lampDescDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
