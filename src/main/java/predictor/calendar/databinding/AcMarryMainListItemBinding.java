/*
 * Binds the two children of the ac_marry_main_list_item layout, a TextView and an ImageView under
 * a RelativeLayout root. inflate builds the tree and hands its root to bind. bind finds both
 * children by id and throws, naming the first one that is absent.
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

public final class AcMarryMainListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acMarryMainTv;

  @NonNull
  public final ImageView leftImg;

  private AcMarryMainListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acMarryMainTv, @NonNull ImageView leftImg) {
    this.rootView = rootView;
    this.acMarryMainTv = acMarryMainTv;
    this.leftImg = leftImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarryMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarryMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the result is the item's own root, while the parent, if any, still supplies
    // layout params; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.ac_marry_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarryMainListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child, for example
    // R.id.left_img when only the text view exists.
    missingId: {
      id = R.id.ac_marry_main_tv;
      TextView acMarryMainTv = ViewBindings.findChildViewById(rootView, id);
      if (acMarryMainTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AcMarryMainListItemBinding((RelativeLayout) rootView, acMarryMainTv, leftImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
