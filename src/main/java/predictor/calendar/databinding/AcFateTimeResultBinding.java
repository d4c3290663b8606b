/*
 * Binds the ac_fate_time_result layout, whose LinearLayout root contains one LinearLayout, six
 * RatingBars from predictor.myview and seven TextViews. The rating and text fields pair up by name
 * for career, character, love, money, more and position, with tvTitle and llMore besides. inflate
 * builds the layout and delegates to bind. bind looks up all fourteen views in field order and
 * either constructs the binding with every one or throws for the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RatingBar;

/**
 * 命格_时间结果
 */
public final class AcFateTimeResultBinding implements ViewBinding {
  /**
   * The top view, exposed through getRoot; bind casts the incoming view to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The six rb fields use the project class predictor.myview.RatingBar, not
   * android.widget.RatingBar; their API is whatever that class defines.
   */
  @NonNull
  public final RatingBar rbCareer;

  @NonNull
  public final RatingBar rbCharacter;

  @NonNull
  public final RatingBar rbLove;

  @NonNull
  public final RatingBar rbMoney;

  @NonNull
  public final RatingBar rbMore;

  @NonNull
  public final RatingBar rbPosition;

  /**
   * tv_career and tv_money are also looked up by AcFateResultBinding. Ids share one app-wide R.id
   * namespace, but each bind searches only under its own root, so the same id in two layouts does
   * not clash.
   */
  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private AcFateTimeResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RatingBar rbCareer, @NonNull RatingBar rbCharacter, @NonNull RatingBar rbLove,
      @NonNull RatingBar rbMoney, @NonNull RatingBar rbMore, @NonNull RatingBar rbPosition,
      @NonNull TextView tvCareer, @NonNull TextView tvCharacter, @NonNull TextView tvLove,
      @NonNull TextView tvMoney, @NonNull TextView tvMore, @NonNull TextView tvPosition,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rbCareer = rbCareer;
    this.rbCharacter = rbCharacter;
    this.rbLove = rbLove;
    this.rbMoney = rbMoney;
    this.rbMore = rbMore;
    this.rbPosition = rbPosition;
    this.tvCareer = tvCareer;
    this.tvCharacter = tvCharacter;
    this.tvLove = tvLove;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated layout root, not the parent, is what bind receives.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_fate_time_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateTimeResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rb_career;
      // A view with id rb_career that is an android.widget.RatingBar rather than
      // predictor.myview.RatingBar would be found but fail this assignment with
      // ClassCastException, not with the missing-id exception.
      RatingBar rbCareer = ViewBindings.findChildViewById(rootView, id);
      if (rbCareer == null) {
        break missingId;
      }

      id = R.id.rb_character;
      RatingBar rbCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter == null) {
        break missingId;
      }

      id = R.id.rb_love;
      RatingBar rbLove = ViewBindings.findChildViewById(rootView, id);
      if (rbLove == null) {
        break missingId;
      }

      id = R.id.rb_money;
      RatingBar rbMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rb_more;
      RatingBar rbMore = ViewBindings.findChildViewById(rootView, id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.rb_position;
      RatingBar rbPosition = ViewBindings.findChildViewById(rootView, id);
      if (rbPosition == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null.
      return new AcFateTimeResultBinding((LinearLayout) rootView, llMore, rbCareer, rbCharacter,
          rbLove, rbMoney, rbMore, rbPosition, tvCareer, tvCharacter, tvLove, tvMoney, tvMore,
          tvPosition, tvTitle);
    }
    // Example: a layout without tv_more gets past the first eleven lookups and breaks with id
    // equal to R.id.tv_more, so the message ends with id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
