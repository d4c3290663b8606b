/*
 * Wraps one inflated app_index_content layout rooted at a RelativeLayout and exposes typed
 * references to twenty-two child views plus the root as rlParent. Its fields match
 * AppIndexContentBigBinding's and add five LinearLayouts: llFir, llFiv, llFor, llSec and llThir.
 * Callers get an instance from inflate, which inflates then binds, or from bind on an existing
 * tree. bind gathers every reference before construction, so fields are never null; the first
 * child it cannot find aborts with a NullPointerException carrying that child's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalJiShenDirectionView;
import predictor.myview.CalLunalView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;

public final class AppIndexContentBinding implements ViewBinding {
  /**
   * Top view handed to bind; getRoot returns it and rlParent refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalAstroView calAstro;

  @NonNull
  public final CalBasicView calBazi;

  @NonNull
  public final CalChongShaView calChongSha;

  /**
   * calHuangheidao is one of six CalBasicView fields that only their IDs keep apart, so swapping
   * two IDs in the layout would bind them crosswise without any error.
   */
  @NonNull
  public final CalBasicView calHuangheidao;

  @NonNull
  public final CalYiJiView calJi;

  @NonNull
  public final CalBasicView calJiShen;

  @NonNull
  public final CalJiShenDirectionView calJishenDirection;

  @NonNull
  public final CalLunalView calLunal;

  @NonNull
  public final CalBasicView calShengxiao;

  @NonNull
  public final CalBasicView calTaiShen;

  @NonNull
  public final CalTimeLuckView calTime;

  @NonNull
  public final CalBasicView calXiongShen;

  @NonNull
  public final CalYiJiView calYi;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llFir, llFiv, llFor, llSec and llThir are required like every other child, so a layout lacking
   * any one of them cannot be bound.
   */
  @NonNull
  public final LinearLayout llFir;

  @NonNull
  public final LinearLayout llFiv;

  @NonNull
  public final LinearLayout llFor;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llThir;

  @NonNull
  public final RelativeLayout rlCalMain;

  @NonNull
  public final RelativeLayout rlJGFX;

  /**
   * Set by casting the root, not by a lookup, so it equals getRoot() and is never the view
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private AppIndexContentBinding(@NonNull RelativeLayout rootView, @NonNull CalAstroView calAstro,
      @NonNull CalBasicView calBazi, @NonNull CalChongShaView calChongSha,
      @NonNull CalBasicView calHuangheidao, @NonNull CalYiJiView calJi,
      @NonNull CalBasicView calJiShen, @NonNull CalJiShenDirectionView calJishenDirection,
      @NonNull CalLunalView calLunal, @NonNull CalBasicView calShengxiao,
      @NonNull CalBasicView calTaiShen, @NonNull CalTimeLuckView calTime,
      @NonNull CalBasicView calXiongShen, @NonNull CalYiJiView calYi,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent, @NonNull LinearLayout llFir,
      @NonNull LinearLayout llFiv, @NonNull LinearLayout llFor, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llThir, @NonNull RelativeLayout rlCalMain,
      @NonNull RelativeLayout rlJGFX, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.calAstro = calAstro;
    this.calBazi = calBazi;
    this.calChongSha = calChongSha;
    this.calHuangheidao = calHuangheidao;
    this.calJi = calJi;
    this.calJiShen = calJiShen;
    this.calJishenDirection = calJishenDirection;
    this.calLunal = calLunal;
    this.calShengxiao = calShengxiao;
    this.calTaiShen = calTaiShen;
    this.calTime = calTime;
    this.calXiongShen = calXiongShen;
    this.calYi = calYi;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llFir = llFir;
    this.llFiv = llFiv;
    this.llFor = llFor;
    this.llSec = llSec;
    this.llThir = llThir;
    this.rlCalMain = rlCalMain;
    this.rlJGFX = rlJGFX;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached and the root element's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIndexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's RelativeLayout root; with true
    // it would return parent, which bind cannot cast or search correctly.
    View root = inflater.inflate(R.layout.app_index_content, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so an exception from bind leaves the inflated view attached to
    // parent.
    return bind(root);
  }

  /**
   * Any view tree with the required IDs can be bound, but rootView itself must be a RelativeLayout
   * or the root cast throws ClassCastException after all lookups.
   */
  @NonNull
  public static AppIndexContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On each break id names the lookup that just returned null; success leaves through the
    // return, so the throw after the block runs only on failure.
    missingId: {
      id = R.id.calAstro;
      CalAstroView calAstro = ViewBindings.findChildViewById(rootView, id);
      if (calAstro == null) {
        break missingId;
      }

      id = R.id.calBazi;
      CalBasicView calBazi = ViewBindings.findChildViewById(rootView, id);
      if (calBazi == null) {
        break missingId;
      }

      id = R.id.calChongSha;
      CalChongShaView calChongSha = ViewBindings.findChildViewById(rootView, id);
      if (calChongSha == null) {
        break missingId;
      }

      id = R.id.calHuangheidao;
      CalBasicView calHuangheidao = ViewBindings.findChildViewById(rootView, id);
      if (calHuangheidao == null) {
        break missingId;
      }

      id = R.id.calJi;
      CalYiJiView calJi = ViewBindings.findChildViewById(rootView, id);
      if (calJi == null) {
        break missingId;
      }

      id = R.id.calJiShen;
      CalBasicView calJiShen = ViewBindings.findChildViewById(rootView, id);
      if (calJiShen == null) {
        break missingId;
      }

      id = R.id.calJishenDirection;
      // The ID has a lowercase s in Jishen and is separate from calJiShen; the assignment also
      // casts, so another view class under this ID throws ClassCastException.
      CalJiShenDirectionView calJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (calJishenDirection == null) {
        break missingId;
      }

      id = R.id.calLunal;
      CalLunalView calLunal = ViewBindings.findChildViewById(rootView, id);
      if (calLunal == null) {
        break missingId;
      }

      id = R.id.calShengxiao;
      CalBasicView calShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (calShengxiao == null) {
        break missingId;
      }

      id = R.id.calTaiShen;
      CalBasicView calTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (calTaiShen == null) {
        break missingId;
      }

      id = R.id.calTime;
      CalTimeLuckView calTime = ViewBindings.findChildViewById(rootView, id);
      if (calTime == null) {
        break missingId;
      }

      id = R.id.calXiongShen;
      CalBasicView calXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (calXiongShen == null) {
        break missingId;
      }

      id = R.id.calYi;
      CalYiJiView calYi = ViewBindings.findChildViewById(rootView, id);
      if (calYi == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The five ll lookups run in name order llFir, llFiv, llFor, llSec, llThir, so if llSec and
      // llFir are both absent the message names llFir.
      id = R.id.llFir;
      LinearLayout llFir = ViewBindings.findChildViewById(rootView, id);
      if (llFir == null) {
        break missingId;
      }

      id = R.id.llFiv;
      LinearLayout llFiv = ViewBindings.findChildViewById(rootView, id);
      if (llFiv == null) {
        break missingId;
      }

      id = R.id.llFor;
      LinearLayout llFor = ViewBindings.findChildViewById(rootView, id);
      if (llFor == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llThir;
      LinearLayout llThir = ViewBindings.findChildViewById(rootView, id);
      if (llThir == null) {
        break missingId;
      }

      id = R.id.rlCalMain;
      RelativeLayout rlCalMain = ViewBindings.findChildViewById(rootView, id);
      if (rlCalMain == null) {
        break missingId;
      }

      // Last lookup, reported only when all twenty-one earlier children were found.
      id = R.id.rlJGFX;
      RelativeLayout rlJGFX = ViewBindings.findChildViewById(rootView, id);
      if (rlJGFX == null) {
        break missingId;
      }

      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Reached only with all twenty-two lookups non-null; rootView is cast again for the rootView
      // field, and rlParent is that same view.
      return new AppIndexContentBinding((RelativeLayout) rootView, calAstro, calBazi, calChongSha,
          calHuangheidao, calJi, calJiShen, calJishenDirection, calLunal, calShengxiao, calTaiShen,
          calTime, calXiongShen, calYi, llCenter, llContent, llFir, llFiv, llFor, llSec, llThir,
          rlCalMain, rlJGFX, rlParent);
    }
    // getResourceName yields the package:type/entry form, so a missing llThir produces a message
    // ending in :id/llThir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
