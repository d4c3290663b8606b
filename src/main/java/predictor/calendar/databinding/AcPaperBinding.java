/*
 * Binds the ac_paper layout to eighteen typed child views plus its RelativeLayout root. The views
 * are three Buttons, four ImageButtons, three ImageViews, a ScrollView and seven TextViews. The
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * then delegate to bind. bind looks up each id in turn and builds the binding only when every view
 * is present. Otherwise it throws, naming the first id not found. All fields are final references
 * set once in the constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Only bind constructs instances, so each public field is non-null for the life of the binding.
 */
public final class AcPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageButton btnGoods;

  @NonNull
  public final Button btnUseHide;

  @NonNull
  public final ImageView imgBigFont;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgPaper123;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * An ImageButton, not a TextView, despite sharing the tv prefix. tvOther and tvTel are
   * ImageButtons as well, so code must not cast these three to TextView.
   */
  @NonNull
  public final ImageButton tvKefuOnline;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final ImageButton tvOther;

  @NonNull
  public final ImageButton tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and eighteen view references unchanged; the argument order must match the call
   * in bind, which is the only caller.
   */
  private AcPaperBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnGo, @NonNull ImageButton btnGoods, @NonNull Button btnUseHide,
      @NonNull ImageView imgBigFont, @NonNull ImageView imgGoods, @NonNull ImageView imgPaper123,
      @NonNull ScrollView sv, @NonNull TextView tvFunction, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsTitle, @NonNull ImageButton tvKefuOnline,
      @NonNull TextView tvMethod, @NonNull TextView tvMethodTitle, @NonNull ImageButton tvOther,
      @NonNull ImageButton tvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.btnGoods = btnGoods;
    this.btnUseHide = btnUseHide;
    this.imgBigFont = imgBigFont;
    this.imgGoods = imgGoods;
    this.imgPaper123 = imgPaper123;
    this.sv = sv;
    this.tvFunction = tvFunction;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvGoods = tvGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvKefuOnline = tvKefuOnline;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
    this.tvOther = tvOther;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind, so a binding made from an existing tree returns that
   * tree's root rather than a new one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from the XML are not turned into LayoutParams,
   * because the inflater has no parent type to build them against.
   */
  @NonNull
  public static AcPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false for attachToRoot makes the inflater return the layout root with
    // LayoutParams suited to parent, without adding it there.
    View root = inflater.inflate(R.layout.ac_paper, parent, false);
    // parent is dereferenced here, so a null parent with attachToParent set throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup leaves this block with id set to the failing id. Falling out
    // of the block is therefore only possible on failure.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnGoods;
      // The result is cast to ImageButton. A view with this id but another class throws
      // ClassCastException rather than going down the missing-view path.
      ImageButton btnGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.btnUseHide;
      Button btnUseHide = ViewBindings.findChildViewById(rootView, id);
      if (btnUseHide == null) {
        break missingId;
      }

      id = R.id.imgBigFont;
      ImageView imgBigFont = ViewBindings.findChildViewById(rootView, id);
      if (imgBigFont == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.imgPaper123;
      ImageView imgPaper123 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper123 == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvFunctionTitle;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // This is the only id in this layout written with underscores; the field name is
      // tvKefuOnline, so searches for the field will not find the id.
      id = R.id.tv_kefu_online;
      ImageButton tvKefuOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuOnline == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvOther;
      ImageButton tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTel;
      ImageButton tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded. The root is cast to RelativeLayout here,
      // so a root of another type fails only after the lookups.
      return new AcPaperBinding((RelativeLayout) rootView, btnCancel, btnGo, btnGoods, btnUseHide,
          imgBigFont, imgGoods, imgPaper123, sv, tvFunction, tvFunctionTitle, tvGoods, tvGoodsTitle,
          tvKefuOnline, tvMethod, tvMethodTitle, tvOther, tvTel, tvTitle);
    }
    // For an unknown id, getResourceName itself throws Resources.NotFoundException before this
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as one ending in id/tvTitle if that view
    // alone were absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
