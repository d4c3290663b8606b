/*
 * Binds the blessing card layout by holding four image views found by id, together with the root
 * card. inflate builds the tree from R.layout.layout_pray_main_blessing and passes it to bind.
 * bind stops with a NullPointerException that names the first missing id; otherwise it constructs
 * the binding. The root is exposed both through getRoot and as paryMainBlessing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutPrayMainBlessingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnImgToBlessing;

  @NonNull
  public final ImageView btnToFangsheng;

  @NonNull
  public final ImageView btnToQiujian;

  @NonNull
  public final ImageView btnToTaluopai;

  /**
   * The same object as rootView; bind assigns it from the cast root instead of looking it up by
   * id.
   */
  @NonNull
  public final CardView paryMainBlessing;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private LayoutPrayMainBlessingBinding(@NonNull CardView rootView,
      @NonNull ImageView btnImgToBlessing, @NonNull ImageView btnToFangsheng,
      @NonNull ImageView btnToQiujian, @NonNull ImageView btnToTaluopai,
      @NonNull CardView paryMainBlessing) {
    this.rootView = rootView;
    this.btnImgToBlessing = btnImgToBlessing;
    this.btnToFangsheng = btnToFangsheng;
    this.btnToQiujian = btnToQiujian;
    this.btnToTaluopai = btnToTaluopai;
    this.paryMainBlessing = paryMainBlessing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrayMainBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrayMainBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the result is the card itself. When attachToParent is
    // true, the view is added to parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_pray_main_blessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrayMainBlessingBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_img_to_blessing;
      ImageView btnImgToBlessing = ViewBindings.findChildViewById(rootView, id);
      if (btnImgToBlessing == null) {
        break missingId;
      }

      id = R.id.btn_to_fangsheng;
      ImageView btnToFangsheng = ViewBindings.findChildViewById(rootView, id);
      if (btnToFangsheng == null) {
        break missingId;
      }

      id = R.id.btn_to_qiujian;
      ImageView btnToQiujian = ViewBindings.findChildViewById(rootView, id);
      if (btnToQiujian == null) {
        break missingId;
      }

      id = R.id.btn_to_taluopai;
      ImageView btnToTaluopai = ViewBindings.findChildViewById(rootView, id);
      if (btnToTaluopai == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though all four
      // child lookups have already passed.
      CardView paryMainBlessing = (CardView) rootView;

      return new LayoutPrayMainBlessingBinding((CardView) rootView, btnImgToBlessing, btnToFangsheng,
          btnToQiujian, btnToTaluopai, paryMainBlessing);
    }
    // id still holds the lookup that failed, so the name reported is that of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
