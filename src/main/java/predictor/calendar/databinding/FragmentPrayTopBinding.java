/*
 * Wraps the view tree of the fragment_pray_top layout, whose root is a LinearLayout, and exposes
 * 19 typed child references. Both inflate methods create the tree and then call bind, which also
 * accepts a root inflated elsewhere. bind looks up each required id in a fixed order, throws
 * naming the first one it cannot find, and otherwise builds the binding through the private
 * constructor, with all fields final from then on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

/**
 * As a ViewBinding, it lets shared code reach the LinearLayout root through getRoot without
 * knowing the child views.
 */
public final class FragmentPrayTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgLevel1;

  @NonNull
  public final ImageView imgLevel2;

  @NonNull
  public final ImageView imgLevel3;

  /**
   * imgTop1 through imgTop3 and mineImg are declared as the project's CircleImageView. If the
   * layout's tag for any of them is a plain ImageView, bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgTop1;

  @NonNull
  public final CircleImageView imgTop2;

  @NonNull
  public final CircleImageView imgTop3;

  @NonNull
  public final TextView mineGongNum;

  @NonNull
  public final CircleImageView mineImg;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineTopImg;

  @NonNull
  public final TextView mineTopNum;

  /**
   * Only the list view itself is bound; its adapter and layout manager are left for the caller.
   */
  @NonNull
  public final RecyclerView rvPrayTop;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop1Virtues;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop2Virtues;

  @NonNull
  public final TextView tvTop3Name;

  @NonNull
  public final TextView tvTop3Virtues;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, because the many same-typed TextView parameters would compile
   * even if two were swapped.
   */
  private FragmentPrayTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLevel,
      @NonNull ImageView imgLevel1, @NonNull ImageView imgLevel2, @NonNull ImageView imgLevel3,
      @NonNull CircleImageView imgTop1, @NonNull CircleImageView imgTop2,
      @NonNull CircleImageView imgTop3, @NonNull TextView mineGongNum,
      @NonNull CircleImageView mineImg, @NonNull TextView mineName, @NonNull ImageView mineTopImg,
      @NonNull TextView mineTopNum, @NonNull RecyclerView rvPrayTop, @NonNull TextView tvTop1Name,
      @NonNull TextView tvTop1Virtues, @NonNull TextView tvTop2Name,
      @NonNull TextView tvTop2Virtues, @NonNull TextView tvTop3Name,
      @NonNull TextView tvTop3Virtues) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.imgLevel1 = imgLevel1;
    this.imgLevel2 = imgLevel2;
    this.imgLevel3 = imgLevel3;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.imgTop3 = imgTop3;
    this.mineGongNum = mineGongNum;
    this.mineImg = mineImg;
    this.mineName = mineName;
    this.mineTopImg = mineTopImg;
    this.mineTopNum = mineTopNum;
    this.rvPrayTop = rvPrayTop;
    this.tvTop1Name = tvTop1Name;
    this.tvTop1Virtues = tvTop1Virtues;
    this.tvTop2Name = tvTop2Name;
    this.tvTop2Virtues = tvTop2Virtues;
    this.tvTop3Name = tvTop3Name;
    this.tvTop3Virtues = tvTop3Virtues;
  }

  /**
   * Returns the root given to bind, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, while
    // a non-null parent still provides LayoutParams; attaching happens on the next line only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pray_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search beneath root only, so binding works the same whether or not the root was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrayTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Ids are checked in field order, so with img_top_2 and mine_name both absent, the error
      // names img_top_2.
      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_level_1;
      ImageView imgLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel1 == null) {
        break missingId;
      }

      id = R.id.img_level_2;
      ImageView imgLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel2 == null) {
        break missingId;
      }

      id = R.id.img_level_3;
      ImageView imgLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel3 == null) {
        break missingId;
      }

      id = R.id.img_top_1;
      CircleImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top_2;
      CircleImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.img_top_3;
      CircleImageView imgTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop3 == null) {
        break missingId;
      }

      id = R.id.mine_gong_num;
      TextView mineGongNum = ViewBindings.findChildViewById(rootView, id);
      if (mineGongNum == null) {
        break missingId;
      }

      id = R.id.mine_img;
      CircleImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_top_img;
      ImageView mineTopImg = ViewBindings.findChildViewById(rootView, id);
      if (mineTopImg == null) {
        break missingId;
      }

      id = R.id.mine_top_num;
      TextView mineTopNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTopNum == null) {
        break missingId;
      }

      id = R.id.rv_pray_top;
      RecyclerView rvPrayTop = ViewBindings.findChildViewById(rootView, id);
      if (rvPrayTop == null) {
        break missingId;
      }

      id = R.id.tv_top_1_name;
      TextView tvTop1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Name == null) {
        break missingId;
      }

      id = R.id.tv_top_1_virtues;
      TextView tvTop1Virtues = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Virtues == null) {
        break missingId;
      }

      id = R.id.tv_top_2_name;
      TextView tvTop2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Name == null) {
        break missingId;
      }

      id = R.id.tv_top_2_virtues;
      TextView tvTop2Virtues = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Virtues == null) {
        break missingId;
      }

      id = R.id.tv_top_3_name;
      TextView tvTop3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Name == null) {
        break missingId;
      }

      id = R.id.tv_top_3_virtues;
      TextView tvTop3Virtues = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Virtues == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentPrayTopBinding((LinearLayout) rootView, imgLevel, imgLevel1, imgLevel2,
          imgLevel3, imgTop1, imgTop2, imgTop3, mineGongNum, mineImg, mineName, mineTopImg,
          mineTopNum, rvPrayTop, tvTop1Name, tvTop1Virtues, tvTop2Name, tvTop2Virtues, tvTop3Name,
          tvTop3Virtues);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message;
    // bind therefore never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
