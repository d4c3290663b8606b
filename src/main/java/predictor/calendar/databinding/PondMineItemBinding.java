/*
 * Holds typed references to the child views of the pond_mine_item layout, so callers can use them
 * without repeating ID lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind finds every required child by ID and then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. All fields are final, so a binding
 * never changes after bind returns it.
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

public final class PondMineItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the given
   * view to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layouLeft;

  @NonNull
  public final View lineBtn;

  @NonNull
  public final RelativeLayout pondLayoutBtn;

  @NonNull
  public final ImageView pondMineCoinImg;

  @NonNull
  public final TextView pondMineCoinName;

  @NonNull
  public final TextView pondMineContent;

  @NonNull
  public final LinearLayout pondMinePickBtn;

  @NonNull
  public final ImageView pondMinePickImg;

  @NonNull
  public final TextView pondMinePickNum;

  @NonNull
  public final TextView pondMineRightBtn;

  @NonNull
  public final TextView pondMineShareBtn;

  @NonNull
  public final TextView pondMineTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private PondMineItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layouLeft,
      @NonNull View lineBtn, @NonNull RelativeLayout pondLayoutBtn,
      @NonNull ImageView pondMineCoinImg, @NonNull TextView pondMineCoinName,
      @NonNull TextView pondMineContent, @NonNull LinearLayout pondMinePickBtn,
      @NonNull ImageView pondMinePickImg, @NonNull TextView pondMinePickNum,
      @NonNull TextView pondMineRightBtn, @NonNull TextView pondMineShareBtn,
      @NonNull TextView pondMineTime) {
    this.rootView = rootView;
    this.layouLeft = layouLeft;
    this.lineBtn = lineBtn;
    this.pondLayoutBtn = pondLayoutBtn;
    this.pondMineCoinImg = pondMineCoinImg;
    this.pondMineCoinName = pondMineCoinName;
    this.pondMineContent = pondMineContent;
    this.pondMinePickBtn = pondMinePickBtn;
    this.pondMinePickImg = pondMinePickImg;
    this.pondMinePickNum = pondMinePickNum;
    this.pondMineRightBtn = pondMineRightBtn;
    this.pondMineShareBtn = pondMineShareBtn;
    this.pondMineTime = pondMineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pond_mine_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondMineItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.layou_left;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the ID. Its generic return type is inferred from the variable, so a view
      // with this ID but another class fails with a ClassCastException.
      LinearLayout layouLeft = ViewBindings.findChildViewById(rootView, id);
      if (layouLeft == null) {
        break missingId;
      }

      id = R.id.line_btn;
      View lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }

      id = R.id.pond_layout_btn;
      RelativeLayout pondLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (pondLayoutBtn == null) {
        break missingId;
      }

      id = R.id.pond_mine_coin_img;
      ImageView pondMineCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (pondMineCoinImg == null) {
        break missingId;
      }

      id = R.id.pond_mine_coin_name;
      TextView pondMineCoinName = ViewBindings.findChildViewById(rootView, id);
      if (pondMineCoinName == null) {
        break missingId;
      }

      id = R.id.pond_mine_content;
      TextView pondMineContent = ViewBindings.findChildViewById(rootView, id);
      if (pondMineContent == null) {
        break missingId;
      }

      id = R.id.pond_mine_pick_btn;
      LinearLayout pondMinePickBtn = ViewBindings.findChildViewById(rootView, id);
      if (pondMinePickBtn == null) {
        break missingId;
      }

      id = R.id.pond_mine_pick_img;
      ImageView pondMinePickImg = ViewBindings.findChildViewById(rootView, id);
      if (pondMinePickImg == null) {
        break missingId;
      }

      id = R.id.pond_mine_pick_num;
      TextView pondMinePickNum = ViewBindings.findChildViewById(rootView, id);
      if (pondMinePickNum == null) {
        break missingId;
      }

      id = R.id.pond_mine_right_btn;
      TextView pondMineRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (pondMineRightBtn == null) {
        break missingId;
      }

      id = R.id.pond_mine_share_btn;
      TextView pondMineShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (pondMineShareBtn == null) {
        break missingId;
      }

      id = R.id.pond_mine_time;
      TextView pondMineTime = ViewBindings.findChildViewById(rootView, id);
      if (pondMineTime == null) {
        break missingId;
      }

      return new PondMineItemBinding((LinearLayout) rootView, layouLeft, lineBtn, pondLayoutBtn,
          pondMineCoinImg, pondMineCoinName, pondMineContent, pondMinePickBtn, pondMinePickImg,
          pondMinePickNum, pondMineRightBtn, pondMineShareBtn, pondMineTime);
    }
    // Reached only through a break. id still holds the failing ID, and getResourceName turns it
    // into a full resource name of the form package:id/line_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
