/*
 * Wraps the ac_godintroduce layout so callers get its RelativeLayout root and ten required child
 * views as typed, final fields. Both inflate overloads build the view tree detached and pass it to
 * bind. bind is the only place that constructs an instance. It resolves each child in a fixed
 * order and stops at the first absent id with a NullPointerException that names it, so any binding
 * that is returned has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcGodintroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivConsecrate;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWorshipProcess;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final ViewPager vpView;

  private AcGodintroduceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText etSearch, @NonNull ImageView ivConsecrate, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llWorshipProcess, @NonNull TextView tvExplain,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.ivConsecrate = ivConsecrate;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llWorshipProcess = llWorshipProcess;
    this.tvExplain = tvExplain;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGodintroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGodintroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach set to true would return the
    // parent instead of the layout root that bind expects; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ac_godintroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGodintroduceBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the current lookup, so after a break it identifies the
    // absent view. Lookups run in field order, so a layout missing several views reports only the
    // first: if both iv_left and tv_explain are absent, the message names iv_left and the later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_consecrate;
      ImageView ivConsecrate = ViewBindings.findChildViewById(rootView, id);
      if (ivConsecrate == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_worship_process;
      LinearLayout llWorshipProcess = ViewBindings.findChildViewById(rootView, id);
      if (llWorshipProcess == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout root
      // itself to be a RelativeLayout, otherwise a ClassCastException replaces the missing-view
      // message.
      return new AcGodintroduceBinding((RelativeLayout) rootView, btnCancel, etSearch, ivConsecrate,
          ivLeft, ivRight, ivSearch, llBottom, llWorshipProcess, tvExplain, vpView);
    }
    // Converts the numeric id into its full resource name so the exception shows which view a
    // layout edit dropped, rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
