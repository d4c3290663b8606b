/*
 * Binds the item_pray_top layout, a LinearLayout root, to a level image, a CircleImageView and
 * three text views. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves img_level, mine_gong_num, mine_img, mine_name and mine_top_num in that order and throws
 * on the first one that is missing, so a returned instance has every field set.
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
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemPrayTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView mineGongNum;

  @NonNull
  public final CircleImageView mineImg;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineTopNum;

  private ItemPrayTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLevel,
      @NonNull TextView mineGongNum, @NonNull CircleImageView mineImg, @NonNull TextView mineName,
      @NonNull TextView mineTopNum) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.mineGongNum = mineGongNum;
    this.mineImg = mineImg;
    this.mineName = mineName;
    this.mineTopNum = mineTopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pray_top, parent, false);
    // parent must be non-null when attachToParent is true; attaching by hand keeps the inflated
    // root, not parent, as the argument to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.mine_gong_num;
      TextView mineGongNum = ViewBindings.findChildViewById(rootView, id);
      if (mineGongNum == null) {
        break missingId;
      }

      id = R.id.mine_img;
      // mine_img must be a CircleImageView; a view of another type with that id throws
      // ClassCastException on this assignment instead of reaching the missing-id error.
      CircleImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_top_num;
      TextView mineTopNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTopNum == null) {
        break missingId;
      }

      return new ItemPrayTopBinding((LinearLayout) rootView, imgLevel, mineGongNum, mineImg,
          mineName, mineTopNum);
    }
    // For example, if mine_name is missing, the first three lookups pass, id stays R.id.mine_name,
    // and the NullPointerException text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
