/*
 * Binds the share layout, whose RelativeLayout root holds two images (imgDiaopan, imgLamp), the
 * llBankuai container and the tvIntroduce text. inflate creates the tree from
 * R.layout.blessing_lamp_share and passes it to bind. bind finds all four children in order and
 * builds the immutable binding. A tree inflated elsewhere can be handed straight to bind.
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

public final class BlessingLampShareBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout, and getRoot narrows its return type to match, so callers get
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDiaopan;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final LinearLayout llBankuai;

  @NonNull
  public final TextView tvIntroduce;

  private BlessingLampShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDiaopan, @NonNull ImageView imgLamp, @NonNull LinearLayout llBankuai,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.imgDiaopan = imgDiaopan;
    this.imgLamp = imgLamp;
    this.llBankuai = llBankuai;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessingLampShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessingLampShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating detached, so bind sees the RelativeLayout root
    // itself. A null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.blessing_lamp_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessingLampShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order img_diaopan, img_lamp, ll_bankuai, tv_introduce, and the first null
    // stops the search. If ll_bankuai and tv_introduce are both missing, the exception names only
    // ll_bankuai.
    missingId: {
      id = R.id.img_diaopan;
      ImageView imgDiaopan = ViewBindings.findChildViewById(rootView, id);
      if (imgDiaopan == null) {
        break missingId;
      }

      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.ll_bankuai;
      LinearLayout llBankuai = ViewBindings.findChildViewById(rootView, id);
      if (llBankuai == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The root cast is applied only after all four children are found, so a non-RelativeLayout
      // root fails here with ClassCastException.
      return new BlessingLampShareBinding((RelativeLayout) rootView, imgDiaopan, imgLamp, llBankuai,
          tvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
