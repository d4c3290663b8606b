/*
 * Binds the pond_mine_activity layout: a RelativeLayout root and seven descendants, including a
 * RecyclerView, a FrameLayout, a LinearLayout and a nested RelativeLayout. inflate builds the tree
 * and passes its root to bind, which looks each view up by id in field order. The binding exists
 * only if every lookup succeeds; a missing view ends bind with a NullPointerException naming its
 * id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondMineActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNotdata;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView pondMineBtn;

  /**
   * Bound only to the view; this class sets no adapter or layout manager on it, so those must come
   * from elsewhere before any items appear.
   */
  @NonNull
  public final RecyclerView pondMineRv;

  /**
   * A RelativeLayout below the root, separate from rootView, because findChildViewById never
   * returns the view it starts from.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView topImgMine;

  private PondMineActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNotdata, @NonNull FrameLayout layoutTitle,
      @NonNull TextView pondMineBtn, @NonNull RecyclerView pondMineRv,
      @NonNull RelativeLayout rlMain, @NonNull ImageView topImgMine) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutNotdata = layoutNotdata;
    this.layoutTitle = layoutTitle;
    this.pondMineBtn = pondMineBtn;
    this.pondMineRv = pondMineRv;
    this.rlMain = rlMain;
    this.topImgMine = topImgMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondMineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root for bind; if
    // attachToParent is true the root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.pond_mine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondMineActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Lookups run in field order; if layout_notdata and top_img_mine are both missing, the
      // exception names layout_notdata because its break happens first.
      id = R.id.layout_notdata;
      LinearLayout layoutNotdata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotdata == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pond_mine_btn;
      TextView pondMineBtn = ViewBindings.findChildViewById(rootView, id);
      if (pondMineBtn == null) {
        break missingId;
      }

      id = R.id.pond_mine_rv;
      RecyclerView pondMineRv = ViewBindings.findChildViewById(rootView, id);
      if (pondMineRv == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.top_img_mine;
      ImageView topImgMine = ViewBindings.findChildViewById(rootView, id);
      if (topImgMine == null) {
        break missingId;
      }

      return new PondMineActivityBinding((RelativeLayout) rootView, imgBack, layoutNotdata,
          layoutTitle, pondMineBtn, pondMineRv, rlMain, topImgMine);
    }
    // getResourceName expands the int id to its package:type/entry name for the message. The label
    // and this local share the name missingId, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
