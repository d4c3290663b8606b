/*
 * Wraps a view tree inflated from R.layout.divination_view and holds typed references to eleven of
 * its child views plus its LinearLayout root. Callers either get the tree from one of the two
 * inflate overloads, which both end in bind, or call bind directly on a tree they already have.
 * bind looks up each view by ID in a fixed order and builds an instance only once all eleven are
 * found, so every public field is non-null for the object's lifetime. If any ID is absent, bind
 * throws a NullPointerException naming that ID and returns no partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DivinationViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final RelativeLayout clickGuike;

  @NonNull
  public final RelativeLayout clickShicao;

  @NonNull
  public final RelativeLayout clickTongqian;

  @NonNull
  public final ImageView imgGuike;

  @NonNull
  public final ImageView imgShicao;

  @NonNull
  public final ImageView imgTongqian;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView textGuike;

  @NonNull
  public final TextView textShicao;

  @NonNull
  public final TextView textTongqian;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private DivinationViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLayout,
      @NonNull RelativeLayout clickGuike, @NonNull RelativeLayout clickShicao,
      @NonNull RelativeLayout clickTongqian, @NonNull ImageView imgGuike,
      @NonNull ImageView imgShicao, @NonNull ImageView imgTongqian, @NonNull ImageView imgVip,
      @NonNull TextView textGuike, @NonNull TextView textShicao, @NonNull TextView textTongqian) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.clickGuike = clickGuike;
    this.clickShicao = clickShicao;
    this.clickTongqian = clickTongqian;
    this.imgGuike = imgGuike;
    this.imgShicao = imgShicao;
    this.imgTongqian = imgTongqian;
    this.imgVip = imgVip;
    this.textGuike = textGuike;
    this.textShicao = textShicao;
    this.textTongqian = textTongqian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container, and the view comes back unattached.
   */
  @NonNull
  public static DivinationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, because true would make the inflater return parent instead
   * of the new root, and bind would then search the wrong tree. A given parent still supplies
   * layout parameters. Attaching is done afterwards by addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static DivinationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if click_shicao is missing, the first two lookups succeed and id holds
   * R.id.click_shicao at the break. The exception then names that resource in the form
   * package:id/click_shicao, and the eight lookups after it never run.
   */
  @NonNull
  public static DivinationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path
    // below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.click_guike;
      RelativeLayout clickGuike = ViewBindings.findChildViewById(rootView, id);
      if (clickGuike == null) {
        break missingId;
      }

      id = R.id.click_shicao;
      RelativeLayout clickShicao = ViewBindings.findChildViewById(rootView, id);
      if (clickShicao == null) {
        break missingId;
      }

      id = R.id.click_tongqian;
      RelativeLayout clickTongqian = ViewBindings.findChildViewById(rootView, id);
      if (clickTongqian == null) {
        break missingId;
      }

      id = R.id.img_guike;
      ImageView imgGuike = ViewBindings.findChildViewById(rootView, id);
      if (imgGuike == null) {
        break missingId;
      }

      id = R.id.img_shicao;
      ImageView imgShicao = ViewBindings.findChildViewById(rootView, id);
      if (imgShicao == null) {
        break missingId;
      }

      id = R.id.img_tongqian;
      ImageView imgTongqian = ViewBindings.findChildViewById(rootView, id);
      if (imgTongqian == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.text_guike;
      TextView textGuike = ViewBindings.findChildViewById(rootView, id);
      if (textGuike == null) {
        break missingId;
      }

      id = R.id.text_shicao;
      TextView textShicao = ViewBindings.findChildViewById(rootView, id);
      if (textShicao == null) {
        break missingId;
      }

      id = R.id.text_tongqian;
      TextView textTongqian = ViewBindings.findChildViewById(rootView, id);
      if (textTongqian == null) {
        break missingId;
      }

      return new DivinationViewBinding((LinearLayout) rootView, cardLayout, clickGuike, clickShicao,
          clickTongqian, imgGuike, imgShicao, imgTongqian, imgVip, textGuike, textShicao,
          textTongqian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
