/*
 * Binds the pop_luck_time layout: a close button, a GrapeGridview grid, a content LinearLayout, a
 * ScrollView and a tip TextView under a RelativeLayout root. Both inflate methods create the
 * layout and route its root through bind, which finds each child by id and throws naming the first
 * missing one. Every field is final and non-null, and getRoot gives back the same root that bind
 * received.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class PopLuckTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, after all five lookups succeed.
   */
  private PopLuckTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull GrapeGridview gvTime, @NonNull LinearLayout llContent, @NonNull ScrollView slMain,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gvTime = gvTime;
    this.llContent = llContent;
    this.slMain = slMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so inflate returns the new root for bind; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_luck_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnClose, gvTime, llContent, slMain, tvTip; the first absent id is the one
   * reported.
   */
  @NonNull
  public static PopLuckTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gvTime;
      // The generic lookup result is checked against GrapeGridview on assignment, so a different
      // widget class under gvTime throws ClassCastException here instead of reaching the caller.
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new PopLuckTimeBinding((RelativeLayout) rootView, btnClose, gvTime, llContent, slMain,
          tvTip);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
