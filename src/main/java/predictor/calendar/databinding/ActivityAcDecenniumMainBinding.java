/*
 * Binds the decennium main layout, whose root is a RelativeLayout and whose nineteen required
 * children include a GifImageView, a ShadowContainer, four LinearLayouts, a title bar and ten text
 * views. Callers get an instance through inflate, which builds the view tree from
 * R.layout.activity_ac_decennium_main, or through bind on a root they already have; both end in
 * the same lookup chain. That chain resolves each child by id in declaration order. On the first
 * miss it throws NullPointerException carrying the resource name, so a returned binding never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.felipecsl.gifimageview.library.GifImageView;

import predictor.calendar.R;
import predictor.util.ShadowContainer;

public final class ActivityAcDecenniumMainBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings in this package, so
   * getRoot narrows its return type to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * A GifImageView from the gif library rather than a plain ImageView; bind throws
   * ClassCastException if img_pic refers to a view of another type.
   */
  @NonNull
  public final GifImageView imgPic;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Looked up by R.id.shadowContainer, which is spelled in camelCase unlike the snake_case ids
   * around it, so the layout id must keep that exact spelling.
   */
  @NonNull
  public final ShadowContainer shadowContainer;

  /**
   * tvCareful1 to tvCareful5 map one to one onto ids tv_careful_1 to tv_careful_5; bind checks
   * them in ascending order.
   */
  @NonNull
  public final TextView tvCareful1;

  @NonNull
  public final TextView tvCareful2;

  @NonNull
  public final TextView tvCareful3;

  @NonNull
  public final TextView tvCareful4;

  @NonNull
  public final TextView tvCareful5;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private ActivityAcDecenniumMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull GifImageView imgPic, @NonNull ImageView imgTopBg,
      @NonNull LinearLayout llExplain, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llUrl,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlTitle,
      @NonNull ShadowContainer shadowContainer, @NonNull TextView tvCareful1,
      @NonNull TextView tvCareful2, @NonNull TextView tvCareful3, @NonNull TextView tvCareful4,
      @NonNull TextView tvCareful5, @NonNull TextView tvExample, @NonNull TextView tvHistory,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPic = imgPic;
    this.imgTopBg = imgTopBg;
    this.llExplain = llExplain;
    this.llQuestion = llQuestion;
    this.llUrl = llUrl;
    this.llVip = llVip;
    this.rlTitle = rlTitle;
    this.shadowContainer = shadowContainer;
    this.tvCareful1 = tvCareful1;
    this.tvCareful2 = tvCareful2;
    this.tvCareful3 = tvCareful3;
    this.tvCareful4 = tvCareful4;
    this.tvCareful5 = tvCareful5;
    this.tvExample = tvExample;
    this.tvHistory = tvHistory;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the returned root is detached and
   * carries no parent layout params.
   */
  @NonNull
  public static ActivityAcDecenniumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcDecenniumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params while leaving
    // attachment to the addView below, so the root is added only once.
    View root = inflater.inflate(R.layout.activity_ac_decennium_main, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcDecenniumMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nineteen lookups follow; id is reassigned before each, so a null result breaks out with the
    // offending id still set.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_pic;
      GifImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // As with every other lookup, a missing shadowContainer stops binding even if all later
      // views exist, since the later lookups never run.
      id = R.id.shadowContainer;
      ShadowContainer shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.tv_careful_1;
      TextView tvCareful1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful1 == null) {
        break missingId;
      }

      id = R.id.tv_careful_2;
      TextView tvCareful2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful2 == null) {
        break missingId;
      }

      id = R.id.tv_careful_3;
      TextView tvCareful3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful3 == null) {
        break missingId;
      }

      id = R.id.tv_careful_4;
      TextView tvCareful4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful4 == null) {
        break missingId;
      }

      id = R.id.tv_careful_5;
      TextView tvCareful5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful5 == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all nineteen views are found; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityAcDecenniumMainBinding((RelativeLayout) rootView, imgBack, imgPic, imgTopBg,
          llExplain, llQuestion, llUrl, llVip, rlTitle, shadowContainer, tvCareful1, tvCareful2,
          tvCareful3, tvCareful4, tvCareful5, tvExample, tvHistory, tvStart, tvTitle, tvVip);
    }
    // Example: with every view present except tv_history, id ends as R.id.tv_history and the
    // message is the fixed prefix followed by that id's package:id/tv_history name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
