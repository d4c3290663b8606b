/*
 * Wraps the ac_godintroduce_new layout so callers get its RelativeLayout root plus seventeen
 * required child views as typed, final fields. Both inflate overloads build the view tree detached
 * and pass it to bind. bind resolves the children in a fixed sequence inside a labeled block: the
 * first null lookup breaks out to a single failure path, which throws a NullPointerException
 * carrying that view's resource name. Only a full set of found views reaches the private
 * constructor, so a returned binding never holds a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcGodintroduceNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hscvCorrelative;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgProcess;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCorrelative;

  @NonNull
  public final RelativeLayout rlGod;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvConsecrate;

  @NonNull
  public final TextView tvConsecrate2;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager vpView;

  @NonNull
  public final RelativeLayout worshipGuide3;

  private AcGodintroduceNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull HorizontalScrollView hscvCorrelative, @NonNull ImageView imgCancel,
      @NonNull ImageView imgProcess, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llCorrelative,
      @NonNull RelativeLayout rlGod, @NonNull ScrollView scrollview, @NonNull TextView tvConsecrate,
      @NonNull TextView tvConsecrate2, @NonNull TextView tvExplain, @NonNull TextView tvNumber,
      @NonNull TextView tvRecommend, @NonNull ViewPager vpView,
      @NonNull RelativeLayout worshipGuide3) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so each
    // field here is non-null for the lifetime of the binding.
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hscvCorrelative = hscvCorrelative;
    this.imgCancel = imgCancel;
    this.imgProcess = imgProcess;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.llCorrelative = llCorrelative;
    this.rlGod = rlGod;
    this.scrollview = scrollview;
    this.tvConsecrate = tvConsecrate;
    this.tvConsecrate2 = tvConsecrate2;
    this.tvExplain = tvExplain;
    this.tvNumber = tvNumber;
    this.tvRecommend = tvRecommend;
    this.vpView = vpView;
    this.worshipGuide3 = worshipGuide3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument; this is the view a caller
    // attaches to a window or container.
    return rootView;
  }

  @NonNull
  public static AcGodintroduceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves attaching getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGodintroduceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach set to true would return the
    // parent rather than the layout root that bind needs; when attachToParent is true, the root is
    // added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.ac_godintroduce_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGodintroduceNewBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the seventeen lookups, so after a break it still holds the
    // id that returned null. Only the first absent view in this order is reported: if img_cancel
    // and tv_number are both missing, the message names img_cancel and tv_number is never looked
    // up.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hscv_correlative;
      // The generic lookup takes its return type from this variable, so a view that exists under
      // this id but has another class fails here with ClassCastException instead of returning
      // null.
      HorizontalScrollView hscvCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (hscvCorrelative == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_process;
      ImageView imgProcess = ViewBindings.findChildViewById(rootView, id);
      if (imgProcess == null) {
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

      id = R.id.ll_correlative;
      LinearLayout llCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (llCorrelative == null) {
        break missingId;
      }

      id = R.id.rl_god;
      RelativeLayout rlGod = ViewBindings.findChildViewById(rootView, id);
      if (rlGod == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_consecrate;
      TextView tvConsecrate = ViewBindings.findChildViewById(rootView, id);
      if (tvConsecrate == null) {
        break missingId;
      }

      id = R.id.tv_consecrate2;
      TextView tvConsecrate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsecrate2 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.worship_guide3;
      RelativeLayout worshipGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide3 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the inflated root to
      // be a RelativeLayout.
      return new AcGodintroduceNewBinding((RelativeLayout) rootView, etSearch, hscvCorrelative,
          imgCancel, imgProcess, ivLeft, ivRight, ivSearch, llCorrelative, rlGod, scrollview,
          tvConsecrate, tvConsecrate2, tvExplain, tvNumber, tvRecommend, vpView, worshipGuide3);
    }
    // getResourceName produces the full resource name for the id left by the failed lookup, which
    // makes the exception point to the exact view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
