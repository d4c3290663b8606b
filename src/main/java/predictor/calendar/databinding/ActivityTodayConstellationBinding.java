/*
 * Maps the today-constellation layout onto typed fields, among them a NestedScrollView, a
 * RecyclerView and a NoPaddingTextView. Inflation goes through the inflate methods into bind,
 * which checks that every required child exists, in the order written, and throws on the first
 * absence. Only when all children are found does bind call the private constructor. The root is
 * cast to RelativeLayout, so a different top element gives a ClassCastException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ActivityTodayConstellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as TextView despite its name, so code using it must treat it as text, not as an image.
   */
  @NonNull
  public final TextView imgConstellation;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfoBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  /**
   * Custom text view type; the lookup in bind casts to it, so the layout element with this id must
   * be of that class.
   */
  @NonNull
  public final NoPaddingTextView tvScore;

  @NonNull
  public final TextView tvTag;

  /**
   * Held only as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Invoked solely by bind, with views that have all passed their null checks.
   */
  private ActivityTodayConstellationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView imgConstellation, @NonNull ImageView imgInfo,
      @NonNull ImageView imgInfoBg, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTopTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDate, @NonNull NoPaddingTextView tvScore, @NonNull TextView tvTag,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgConstellation = imgConstellation;
    this.imgInfo = imgInfo;
    this.imgInfoBg = imgInfoBg;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.rlTopTitle = rlTopTitle;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so no container layout params apply and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTodayConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own root, then
   * adds it to parent by hand when requested; parent must be non-null in that case or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityTodayConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_today_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayConstellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was just searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_constellation;
      TextView imgConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_info_bg;
      ImageView imgInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // The generic lookup returns whatever type the assignment asks for, so a plain TextView
      // carrying tv_score would fail here with ClassCastException rather than with the missing-id
      // error.
      NoPaddingTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached once all thirteen lookups have returned non-null; rootView is cast to
      // RelativeLayout for the root parameter.
      return new ActivityTodayConstellationBinding((RelativeLayout) rootView, imgBack,
          imgConstellation, imgInfo, imgInfoBg, llContent, recyclerView, rlTitle, rlTopTitle,
          scrollView, tvDate, tvScore, tvTag, viewTitle);
    }
    // For example, if scroll_view is the first absent id, the eight earlier lookups pass, id
    // equals R.id.scroll_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
