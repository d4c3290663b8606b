/*
 * Inflates the activity_ac_new_palm_main layout and holds typed references to 25 of its child
 * views as final public fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child in a fixed order. It then either builds the holder through the
 * private constructor or throws, naming the first ID it could not find. Callers that already have
 * an inflated tree can call bind directly. Nothing changes after construction; every field is set
 * once and only read afterwards.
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

import predictor.calendar.R;
import predictor.util.ShadowContainer;

/**
 * Instances come only from bind, so each public field refers to a view inside the tree returned by
 * getRoot.
 */
public final class ActivityAcNewPalmMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to RelativeLayout, so a layout whose top element is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgIcon4;

  @NonNull
  public final ImageView imgQuestionTitle;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgWhatTitle;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llWhat;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShadowContainer shadowContainer;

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
  public final TextView tvCareful6;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvStart;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the 26
   * arguments can be null here.
   */
  private ActivityAcNewPalmMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2,
      @NonNull ImageView imgIcon3, @NonNull ImageView imgIcon4,
      @NonNull ImageView imgQuestionTitle, @NonNull ImageView imgTopBg,
      @NonNull ImageView imgWhatTitle, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llWhat, @NonNull RelativeLayout rlTitle,
      @NonNull ShadowContainer shadowContainer, @NonNull TextView tvCareful1,
      @NonNull TextView tvCareful2, @NonNull TextView tvCareful3, @NonNull TextView tvCareful4,
      @NonNull TextView tvCareful5, @NonNull TextView tvCareful6, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvHistory, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgQuestionTitle = imgQuestionTitle;
    this.imgTopBg = imgTopBg;
    this.imgWhatTitle = imgWhatTitle;
    this.llQuestion = llQuestion;
    this.llWhat = llWhat;
    this.rlTitle = rlTitle;
    this.shadowContainer = shadowContainer;
    this.tvCareful1 = tvCareful1;
    this.tvCareful2 = tvCareful2;
    this.tvCareful3 = tvCareful3;
    this.tvCareful4 = tvCareful4;
    this.tvCareful5 = tvCareful5;
    this.tvCareful6 = tvCareful6;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvHistory = tvHistory;
    this.tvStart = tvStart;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout class without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_width and layout_height
   * attributes have no container to turn them into layout parameters.
   */
  @NonNull
  public static ActivityAcNewPalmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcNewPalmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
    // lets the inflater build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.activity_ac_new_palm_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. The labeled block lets each missed lookup leave
   * with a single break instead of nesting 25 checks.
   */
  @NonNull
  public static ActivityAcNewPalmMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID whose lookup
    // returned null. The lookup order therefore decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.img_back;
      // Lookups are scoped to rootView, so an ID such as img_back that other layouts also use only
      // matches views in this tree.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon_2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.img_icon_3;
      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.img_icon_4;
      ImageView imgIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon4 == null) {
        break missingId;
      }

      id = R.id.img_question_title;
      ImageView imgQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionTitle == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_what_title;
      ImageView imgWhatTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatTitle == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_what;
      LinearLayout llWhat = ViewBindings.findChildViewById(rootView, id);
      if (llWhat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shadowContainer;
      // findChildViewById is generic and the target type comes from the variable, so a view with
      // this ID but of another class fails with a ClassCastException rather than returning null.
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

      id = R.id.tv_careful_6;
      TextView tvCareful6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful6 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Example: if every view except tv_start is present, the 24 earlier checks pass, id ends as
      // R.id.tv_start, and the exception message names tv_start.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have succeeded.
      return new ActivityAcNewPalmMainBinding((RelativeLayout) rootView, imgBack, imgIcon, imgIcon1,
          imgIcon2, imgIcon3, imgIcon4, imgQuestionTitle, imgTopBg, imgWhatTitle, llQuestion,
          llWhat, rlTitle, shadowContainer, tvCareful1, tvCareful2, tvCareful3, tvCareful4,
          tvCareful5, tvCareful6, tvContent1, tvContent2, tvContent3, tvContent4, tvHistory,
          tvStart);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller either gets a fully filled binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
