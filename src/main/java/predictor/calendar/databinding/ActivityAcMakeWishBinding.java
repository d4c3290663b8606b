/*
 * Connects the activity_ac_make_wish layout to nine typed child views under a RelativeLayout root.
 * Either inflate overload creates the tree and routes it through bind, the one place that resolves
 * ids, checks each for null and builds the instance; a missing view ends with an exception instead
 * of a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcMakeWishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  /**
   * Held as a LinearLayout, so the layout must declare ll_type as that class or a subclass, or
   * bind fails.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvMarry;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores the arguments unchanged and checks none of them, because bind has already rejected
   * nulls.
   */
  private ActivityAcMakeWishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgTop, @NonNull LinearLayout llType, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCause, @NonNull TextView tvExplain, @NonNull TextView tvLife,
      @NonNull TextView tvMarry, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.llType = llType;
    this.recyclerview = recyclerview;
    this.tvCause = tvCause;
    this.tvExplain = tvExplain;
    this.tvLife = tvLife;
    this.tvMarry = tvMarry;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAcMakeWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcMakeWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the
    // layout's own root; had inflate been asked to attach, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ac_make_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcMakeWishBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Lookups run in field order, from img_back to tv_money, and the first null leaves the block
    // with id still set to that view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_life;
      TextView tvLife = ViewBindings.findChildViewById(rootView, id);
      if (tvLife == null) {
        break missingId;
      }

      id = R.id.tv_marry;
      TextView tvMarry = ViewBindings.findChildViewById(rootView, id);
      if (tvMarry == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityAcMakeWishBinding((RelativeLayout) rootView, imgBack, imgTop, llType,
          recyclerview, tvCause, tvExplain, tvLife, tvMarry, tvMoney);
    }
    // Example: if only recyclerview is missing, the first three lookups pass, the fourth breaks,
    // and getResourceName(id) gives the recyclerview name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
