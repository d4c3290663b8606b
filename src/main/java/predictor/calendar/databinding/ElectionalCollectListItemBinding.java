/*
 * Wraps the saved-electional list item layout: a FrameLayout root holding thirteen required
 * children, including LinearLayouts back, llBazi, llMain and llPage, a RelativeLayout front, a
 * delete Button, a more ImageButton, a logo ImageView and five TextViews. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by id in declaration order and stops
 * at the first one missing. Only when all thirteen are found does it build the instance, so every
 * public field is set once and non-null for the binding's lifetime.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 我收藏的择吉 单条
 */

public final class ElectionalCollectListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout so callers get the
   * concrete root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBazi;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvLiyue;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the sole creator. Each argument is a view already found beneath rootView,
   * and the thirteen assignments simply store them.
   */
  private ElectionalCollectListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout back, @NonNull Button btDelete, @NonNull RelativeLayout front,
      @NonNull ImageButton ibMore, @NonNull ImageView ivLogo, @NonNull LinearLayout llBazi,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPage, @NonNull TextView tvKind,
      @NonNull TextView tvLiyue, @NonNull TextView tvLunar, @NonNull TextView tvSolar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btDelete = btDelete;
    this.front = front;
    this.ibMore = ibMore;
    this.ivLogo = ivLogo;
    this.llBazi = llBazi;
    this.llMain = llMain;
    this.llPage = llPage;
    this.tvKind = tvKind;
    this.tvLiyue = tvLiyue;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionalCollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionalCollectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout item rather than parent while
    // still applying parent's layout params. Attaching afterwards requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.electional_collect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionalCollectListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds exactly the id that
      // failed. Lookups run back, bt_delete, front, ib_more, iv_logo, ll_bazi, ll_main, ll_page,
      // tv_kind, tv_liyue, tv_lunar, tv_solar, tv_title.
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.front;
      // The found view is cast to the declared type on assignment. A view with this id that is not
      // a RelativeLayout throws ClassCastException rather than taking the missing-view path.
      RelativeLayout front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bazi;
      LinearLayout llBazi = ViewBindings.findChildViewById(rootView, id);
      if (llBazi == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      // Example: if only tv_kind were absent, the eight lookups before it succeed, id becomes
      // R.id.tv_kind, the remaining four are skipped, and the exception names tv_kind.
      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_liyue;
      TextView tvLiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiyue == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all child
      // lookups have already succeeded.
      return new ElectionalCollectListItemBinding((FrameLayout) rootView, back, btDelete, front,
          ibMore, ivLogo, llBazi, llMain, llPage, tvKind, tvLiyue, tvLunar, tvSolar, tvTitle);
    }
    // getResourceName resolves the failed id to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
