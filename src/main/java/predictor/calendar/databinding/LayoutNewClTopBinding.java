/*
 * Wraps an inflated card layout and holds typed references to sixteen child views that it finds by
 * id, plus the root card. Either inflate overload builds the view tree from
 * R.layout.layout_new_cl_top and passes it to bind. bind resolves every child first and only then
 * runs the private constructor, so an instance never holds a null view. If a child is missing,
 * bind throws a NullPointerException that names its id. All references are final and are set once
 * at construction.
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

public final class LayoutNewClTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView advertisingHiti;

  @NonNull
  public final ImageView advertisingImg;

  @NonNull
  public final TextView advertisingTitle;

  @NonNull
  public final RelativeLayout btnGuanggao2;

  @NonNull
  public final ImageView btnGuanggaoImgTop;

  @NonNull
  public final RelativeLayout btnLayoutAdvertising;

  @NonNull
  public final LinearLayout btnNewToDay;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final ImageView newImgNong;

  @NonNull
  public final TextView newTypeContent;

  @NonNull
  public final TextView newTypeTv;

  /**
   * Not a child view: bind sets it to the root card itself, so it and getRoot() refer to one view.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvNewCurrentTerm;

  @NonNull
  public final TextView tvNewTodayOld;

  @NonNull
  public final TextView tvWeekNew;

  @NonNull
  public final TextView tvYi;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNewClTopBinding(@NonNull CardView rootView,
      @NonNull TextView advertisingHiti, @NonNull ImageView advertisingImg,
      @NonNull TextView advertisingTitle, @NonNull RelativeLayout btnGuanggao2,
      @NonNull ImageView btnGuanggaoImgTop, @NonNull RelativeLayout btnLayoutAdvertising,
      @NonNull LinearLayout btnNewToDay, @NonNull LinearLayout llClick,
      @NonNull ImageView newImgNong, @NonNull TextView newTypeContent,
      @NonNull TextView newTypeTv, @NonNull CardView shapeBgLayout, @NonNull TextView tvJi,
      @NonNull TextView tvNewCurrentTerm, @NonNull TextView tvNewTodayOld,
      @NonNull TextView tvWeekNew, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.advertisingHiti = advertisingHiti;
    this.advertisingImg = advertisingImg;
    this.advertisingTitle = advertisingTitle;
    this.btnGuanggao2 = btnGuanggao2;
    this.btnGuanggaoImgTop = btnGuanggaoImgTop;
    this.btnLayoutAdvertising = btnLayoutAdvertising;
    this.btnNewToDay = btnNewToDay;
    this.llClick = llClick;
    this.newImgNong = newImgNong;
    this.newTypeContent = newTypeContent;
    this.newTypeTv = newTypeTv;
    this.shapeBgLayout = shapeBgLayout;
    this.tvJi = tvJi;
    this.tvNewCurrentTerm = tvNewCurrentTerm;
    this.tvNewTodayOld = tvNewTodayOld;
    this.tvWeekNew = tvWeekNew;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewClTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewClTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterward keeps root as the inflated card rather
    // than the parent, which the cast in bind requires.
    View root = inflater.inflate(R.layout.layout_new_cl_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewClTopBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, which skips the return and falls through to the
    // throw with id still set to the failed lookup. Example: if llClick and tvYi are both absent,
    // the exit happens at llClick, so only that name is reported.
    missingId: {
      id = R.id.advertising_hiti;
      TextView advertisingHiti = ViewBindings.findChildViewById(rootView, id);
      if (advertisingHiti == null) {
        break missingId;
      }

      id = R.id.advertising_img;
      ImageView advertisingImg = ViewBindings.findChildViewById(rootView, id);
      if (advertisingImg == null) {
        break missingId;
      }

      id = R.id.advertising_title;
      TextView advertisingTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertisingTitle == null) {
        break missingId;
      }

      id = R.id.btn_guanggao_2;
      RelativeLayout btnGuanggao2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanggao2 == null) {
        break missingId;
      }

      id = R.id.btn_guanggao_img_top;
      ImageView btnGuanggaoImgTop = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanggaoImgTop == null) {
        break missingId;
      }

      id = R.id.btn_layout_advertising;
      RelativeLayout btnLayoutAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutAdvertising == null) {
        break missingId;
      }

      id = R.id.btn_new_to_day;
      LinearLayout btnNewToDay = ViewBindings.findChildViewById(rootView, id);
      if (btnNewToDay == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.new_img_nong;
      ImageView newImgNong = ViewBindings.findChildViewById(rootView, id);
      if (newImgNong == null) {
        break missingId;
      }

      id = R.id.new_type_content;
      TextView newTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (newTypeContent == null) {
        break missingId;
      }

      id = R.id.new_type_tv;
      TextView newTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (newTypeTv == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its previous value; this step can fail only with a
      // ClassCastException, never with the missing-view message.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_new_currentTerm;
      TextView tvNewCurrentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCurrentTerm == null) {
        break missingId;
      }

      id = R.id.tv_new_today_old;
      TextView tvNewTodayOld = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTodayOld == null) {
        break missingId;
      }

      id = R.id.tv_week_new;
      TextView tvWeekNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNew == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned non-null.
      return new LayoutNewClTopBinding((CardView) rootView, advertisingHiti, advertisingImg,
          advertisingTitle, btnGuanggao2, btnGuanggaoImgTop, btnLayoutAdvertising, btnNewToDay,
          llClick, newImgNong, newTypeContent, newTypeTv, shapeBgLayout, tvJi, tvNewCurrentTerm,
          tvNewTodayOld, tvWeekNew, tvYi);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
