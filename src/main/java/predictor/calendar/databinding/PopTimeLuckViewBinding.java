/*
 * Holds typed references to the views of the pop_time_luck_view layout: an ImageView, a
 * LinearLayout and eleven TextViews under a LinearLayout root. Either inflate method creates the
 * layout and passes its root to bind. bind resolves each of the thirteen children by id in a fixed
 * order and stops at the first missing one, reporting it through a NullPointerException that
 * carries the resource name. A binding exists only when all thirteen children were found, and each
 * field then keeps that view for the binding's lifetime.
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

public final class PopTimeLuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final LinearLayout llCompass;

  /**
   * Field names are camel-cased from the layout ids, which mix styles: tv_jishen becomes tvJishen
   * while tvIsGood keeps its id spelling, so renaming an id also changes the R.id reference in
   * bind.
   */
  @NonNull
  public final TextView tvIsGood;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvPengzu;

  @NonNull
  public final TextView tvPengzuTitle;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvShiji;

  @NonNull
  public final TextView tvShiyi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXingshen;

  @NonNull
  public final TextView tvXiongshen;

  /**
   * Private so a binding can only come from bind with all thirteen views non-null.
   */
  private PopTimeLuckViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHand,
      @NonNull LinearLayout llCompass, @NonNull TextView tvIsGood, @NonNull TextView tvJishen,
      @NonNull TextView tvNayin, @NonNull TextView tvPengzu, @NonNull TextView tvPengzuTitle,
      @NonNull TextView tvShengxiao, @NonNull TextView tvShiji, @NonNull TextView tvShiyi,
      @NonNull TextView tvTime, @NonNull TextView tvXingshen, @NonNull TextView tvXiongshen) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.llCompass = llCompass;
    this.tvIsGood = tvIsGood;
    this.tvJishen = tvJishen;
    this.tvNayin = tvNayin;
    this.tvPengzu = tvPengzu;
    this.tvPengzuTitle = tvPengzuTitle;
    this.tvShengxiao = tvShengxiao;
    this.tvShiji = tvShiji;
    this.tvShiyi = tvShiyi;
    this.tvTime = tvTime;
    this.tvXingshen = tvXingshen;
    this.tvXiongshen = tvXiongshen;
  }

  /**
   * Returns the LinearLayout root itself, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because attaching inside inflate would return the parent rather than the root
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_time_luck_view, parent, false);
    // A true attachToParent calls addView on parent directly, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so after a break id names exactly the view that
   * failed; for example, with tvNayin and tvTime both missing, only tvNayin is reported.
   */
  @NonNull
  public static PopTimeLuckViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // A view of another class under this id fails with ClassCastException on assignment, not
      // with the missing-view exception.
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.ll_compass;
      LinearLayout llCompass = ViewBindings.findChildViewById(rootView, id);
      if (llCompass == null) {
        break missingId;
      }

      id = R.id.tvIsGood;
      TextView tvIsGood = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGood == null) {
        break missingId;
      }

      id = R.id.tv_jishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tvNayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tv_pengzu;
      TextView tvPengzu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengzu == null) {
        break missingId;
      }

      id = R.id.tv_pengzu_title;
      TextView tvPengzuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPengzuTitle == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_shiji;
      TextView tvShiji = ViewBindings.findChildViewById(rootView, id);
      if (tvShiji == null) {
        break missingId;
      }

      id = R.id.tv_shiyi;
      TextView tvShiyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyi == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXingshen;
      TextView tvXingshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingshen == null) {
        break missingId;
      }

      id = R.id.tv_xiongshen;
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PopTimeLuckViewBinding((LinearLayout) rootView, imgHand, llCompass, tvIsGood,
          tvJishen, tvNayin, tvPengzu, tvPengzuTitle, tvShengxiao, tvShiji, tvShiyi, tvTime,
          tvXingshen, tvXiongshen);
    }
    // Maps the failed numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
