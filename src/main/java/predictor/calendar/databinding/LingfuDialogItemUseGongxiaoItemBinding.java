/*
 * Binds the views of the lingfu_dialog_item_use_gongxiao_item layout to typed fields so callers
 * can reach them without their own id lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind finds each required child by id and throws a NullPointerException naming
 * the first one that is absent. Instances come only from bind, through the private constructor.
 * The root must be a LinearLayout, and it fills both rootView and lingfuLayoutGongxiao.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LingfuDialogItemUseGongxiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gx;

  @NonNull
  public final TextView lingfuDialogFunctionText;

  @NonNull
  public final TextView lingfuDialogUseWayText;

  @NonNull
  public final LinearLayout lingfuGongxiaoStore;

  @NonNull
  public final LinearLayout lingfuLayoutGongxiao;

  private LingfuDialogItemUseGongxiaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gx,
      @NonNull TextView lingfuDialogFunctionText, @NonNull TextView lingfuDialogUseWayText,
      @NonNull LinearLayout lingfuGongxiaoStore, @NonNull LinearLayout lingfuLayoutGongxiao) {
    this.rootView = rootView;
    this.gx = gx;
    this.lingfuDialogFunctionText = lingfuDialogFunctionText;
    this.lingfuDialogUseWayText = lingfuDialogUseWayText;
    this.lingfuGongxiaoStore = lingfuGongxiaoStore;
    this.lingfuLayoutGongxiao = lingfuLayoutGongxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogItemUseGongxiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogItemUseGongxiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.lingfu_dialog_item_use_gongxiao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already attached.
    return bind(root);
  }

  @NonNull
  public static LingfuDialogItemUseGongxiaoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gx;
      TextView gx = ViewBindings.findChildViewById(rootView, id);
      if (gx == null) {
        break missingId;
      }

      id = R.id.lingfu_dialog_function_text;
      TextView lingfuDialogFunctionText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuDialogFunctionText == null) {
        break missingId;
      }

      id = R.id.lingfu_dialog_use_way_text;
      TextView lingfuDialogUseWayText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuDialogUseWayText == null) {
        break missingId;
      }

      id = R.id.lingfu_gongxiao_store;
      LinearLayout lingfuGongxiaoStore = ViewBindings.findChildViewById(rootView, id);
      if (lingfuGongxiaoStore == null) {
        break missingId;
      }

      // The lookups above only search below rootView, so the view holding this id on the root is
      // taken by casting rootView.
      LinearLayout lingfuLayoutGongxiao = (LinearLayout) rootView;

      return new LingfuDialogItemUseGongxiaoItemBinding((LinearLayout) rootView, gx,
          lingfuDialogFunctionText, lingfuDialogUseWayText, lingfuGongxiaoStore,
          lingfuLayoutGongxiao);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
