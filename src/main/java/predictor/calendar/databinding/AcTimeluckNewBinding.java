/*
 * Gives typed access to sixteen views inside a view tree rooted in a LinearLayout: a grid, two
 * images, a nested LinearLayout, a scroll view and eleven text views. The inflate overloads
 * inflate the layout without attaching it, add the root to the parent only on request, then pass
 * it to bind. bind searches the ids one by one in a fixed order and calls the private constructor
 * only once every view was found. The first absent id ends the search and becomes part of the
 * exception message.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

/**
 * A view binding class for the layout file
 * {@code res/layout/ac_timeluck_new.xml}. Note that to
 * create an instance of this class, {@link #inflate(LayoutInflater)} (for Activities)
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} (for ViewGroups) should be used.
 */
public final class AcTimeluckNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GrapeGridview, so the view with this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final ScrollView slMain;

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
   * Reached only from bind after all sixteen lookups returned non-null, so every field is set
   * exactly once and never changes.
   */
  private AcTimeluckNewBinding(@NonNull LinearLayout rootView, @NonNull GrapeGridview gvTime,
      @NonNull ImageView imgBack, @NonNull ImageView imgHand, @NonNull LinearLayout llCompass,
      @NonNull ScrollView slMain, @NonNull TextView tvIsGood, @NonNull TextView tvJishen,
      @NonNull TextView tvNayin, @NonNull TextView tvPengzu, @NonNull TextView tvPengzuTitle,
      @NonNull TextView tvShengxiao, @NonNull TextView tvShiji, @NonNull TextView tvShiyi,
      @NonNull TextView tvTime, @NonNull TextView tvXingshen, @NonNull TextView tvXiongshen) {
    this.rootView = rootView;
    this.gvTime = gvTime;
    this.imgBack = imgBack;
    this.imgHand = imgHand;
    this.llCompass = llCompass;
    this.slMain = slMain;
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
   * Returns the root as the LinearLayout that bind cast it to: the same object the caller passed
   * in or the inflater produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeluckNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeluckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; parent, if given, still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.ac_timeluck_new, parent, false);
    if (attachToParent) {
      // Runs only when requested; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeluckNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return below and lands on the error path, carrying
    // whatever id was assigned last.
    missingId: {
      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      // Eleven TextView lookups follow. A view under any of these ids that is not a TextView or
      // subclass throws ClassCastException at its assignment instead of reaching the null check.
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

      // Casts the root to LinearLayout only after all children were found, so a missing child is
      // reported before a wrong root type would be.
      return new AcTimeluckNewBinding((LinearLayout) rootView, gvTime, imgBack, imgHand, llCompass,
          slMain, tvIsGood, tvJishen, tvNayin, tvPengzu, tvPengzuTitle, tvShengxiao, tvShiji,
          tvShiyi, tvTime, tvXingshen, tvXiongshen);
    }
    // For example, if every view up to tvShiyi exists but tvTime does not, id holds tvTime's id
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
