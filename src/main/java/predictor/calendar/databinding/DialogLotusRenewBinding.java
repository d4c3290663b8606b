/*
 * Holds typed references for the dialog_lotus_renew layout, whose RelativeLayout root carries a
 * close image, a VIP row with its ShapeTextView, a RecyclerView, a name label and a confirm
 * ShapeTextView. inflate creates the view tree and delegates to bind, which resolves six child ids
 * in turn and assembles the binding only when all are found. rlRoot is not looked up by id: it is
 * the root itself, so rlRoot and getRoot() return the same RelativeLayout object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class DialogLotusRenewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so changes to its layout or background affect the whole dialog root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLotusName;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final ShapeTextView tvVip;

  private DialogLotusRenewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llVip, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvLotusName, @NonNull ShapeTextView tvOk,
      @NonNull ShapeTextView tvVip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llVip = llVip;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.tvLotusName = tvLotusName;
    this.tvOk = tvOk;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotusRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotusRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. Attaching is left to the check below,
    // which throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_lotus_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotusRenewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the id that was searched, so the code after
    // the block can name it in the message. Ids are checked in the order below, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view serves as rl_root, so this step has no lookup and cannot take the missing-id
      // path. A root of another type fails this cast instead.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_lotus_name;
      TextView tvLotusName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotusName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ShapeTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new DialogLotusRenewBinding((RelativeLayout) rootView, imgClose, llVip, recyclerView,
          rlRoot, tvLotusName, tvOk, tvVip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_ok is
    // reported by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
