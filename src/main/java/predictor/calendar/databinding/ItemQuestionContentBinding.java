/*
 * Wraps an inflated question-content row and holds direct references to its sixteen child views,
 * so callers read fields instead of repeating id lookups. Both inflate overloads end in bind. bind
 * resolves each id under the root in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Instances come only from bind through the private constructor, and all
 * fields are final, so a binding keeps pointing at the same views for its whole life.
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

public final class ItemQuestionContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llStates;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPeople;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvYibi;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has passed its
   * null check.
   */
  private ItemQuestionContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgNew, @NonNull ImageView imgType, @NonNull View line,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llStates,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAnswer, @NonNull TextView tvPay,
      @NonNull TextView tvPayPeople, @NonNull TextView tvPayTips, @NonNull TextView tvPrice,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvStates, @NonNull TextView tvYibi) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgNew = imgNew;
    this.imgType = imgType;
    this.line = line;
    this.llPay = llPay;
    this.llQuestion = llQuestion;
    this.llStates = llStates;
    this.rlTop = rlTop;
    this.tvAnswer = tvAnswer;
    this.tvPay = tvPay;
    this.tvPayPeople = tvPayPeople;
    this.tvPayTips = tvPayTips;
    this.tvPrice = tvPrice;
    this.tvQuestionContent = tvQuestionContent;
    this.tvStates = tvStates;
    this.tvYibi = tvYibi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the row gets no parent-generated LayoutParams and stays
   * detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflation but never lets the inflater attach. The parent's LayoutParams
   * are still applied, and the result stays the row root rather than the parent that attaching
   * inflation would return. Passing attachToParent as true requires a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if img_icon is found but img_new is not, the break leaves id at R.id.img_new, the
   * remaining fourteen ids are never searched, and the message carries img_new's full resource
   * name.
   */
  @NonNull
  public static ItemQuestionContentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_states;
      LinearLayout llStates = ViewBindings.findChildViewById(rootView, id);
      if (llStates == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_people;
      TextView tvPayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeople == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tv_yibi;
      TextView tvYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The root cast happens here, after the
      // searches, so a wrong root class shows up as ClassCastException only when every child
      // exists.
      return new ItemQuestionContentBinding((LinearLayout) rootView, imgIcon, imgNew, imgType, line,
          llPay, llQuestion, llStates, rlTop, tvAnswer, tvPay, tvPayPeople, tvPayTips, tvPrice,
          tvQuestionContent, tvStates, tvYibi);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means bind and both inflate overloads never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
