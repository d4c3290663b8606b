/*
 * Binds the repent-type row and keeps typed references to two images, a content container and two
 * text views under a RelativeLayout root. inflate builds the row and bind looks up img_border,
 * img_stone, ll_content, tv_name and tv_price in that order. bind throws NullPointerException
 * naming the first id that is missing, so a returned binding has every field set.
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

public final class ItemRepentTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgStone;

  /**
   * A LinearLayout found by id under the root, separate from the RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemRepentTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBorder,
      @NonNull ImageView imgStone, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgStone = imgStone;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done with attachment off, so the result is the row root and not the parent. The
   * manual addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemRepentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repent_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with img_border and img_stone missing, only
   * img_border appears in the message, because the search stops at the first null.
   */
  @NonNull
  public static ItemRepentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.img_border;
      ImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.img_stone;
      ImageView imgStone = ViewBindings.findChildViewById(rootView, id);
      if (imgStone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast to RelativeLayout may still
      // throw ClassCastException.
      return new ItemRepentTypeBinding((RelativeLayout) rootView, imgBorder, imgStone, llContent,
          tvName, tvPrice);
    }
    // getResourceName maps the numeric id to its package:type/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
