/*
 * Binds the item_my_incense layout, a RelativeLayout root with one image and four text views, to
 * typed fields that list-item code fills in. inflate builds the tree and passes it to bind. bind
 * resolves the children by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMyIncenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVirtueCertificate;

  @NonNull
  public final TextView tvAddVirtue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvWish;

  private ItemMyIncenseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVirtueCertificate, @NonNull TextView tvAddVirtue,
      @NonNull TextView tvDate, @NonNull TextView tvGodName, @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgVirtueCertificate = imgVirtueCertificate;
    this.tvAddVirtue = tvAddVirtue;
    this.tvDate = tvDate;
    this.tvGodName = tvGodName;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached, without layout params taken from a parent; use the three-argument
   * overload to attach it or to size it against a container.
   */
  @NonNull
  public static ItemMyIncenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params; attaching happens below, so bind gets the
    // inflated root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_my_incense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the whole subtree under rootView, so the views need not
   * be direct children of the root.
   */
  @NonNull
  public static ItemMyIncenseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_virtue_certificate;
      ImageView imgVirtueCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgVirtueCertificate == null) {
        break missingId;
      }

      id = R.id.tv_add_virtue;
      TextView tvAddVirtue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVirtue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_god_name;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException after all five lookups succeed.
      return new ItemMyIncenseBinding((RelativeLayout) rootView, imgVirtueCertificate, tvAddVirtue,
          tvDate, tvGodName, tvWish);
    }
    // Only reached through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
