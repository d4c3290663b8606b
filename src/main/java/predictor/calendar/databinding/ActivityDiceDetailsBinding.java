/*
 * Wraps the activity_dice_details layout so callers reach its image and text views through typed
 * final fields instead of repeated lookups. A caller gets an instance from one of the two inflate
 * methods, which build the view tree and hand its root to bind, or calls bind directly on a tree
 * that already exists. bind looks up every required id in a fixed order and, if all are found,
 * passes the views to the private constructor. The first missing id ends the search with an
 * exception. The mentor section is held as its own nested binding rather than as a plain view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

/**
 * Implementation of the ViewBinding class for the activity_dice_details layout. It allows to bind
 * views to their ids without the need of implementing the {@code findViewById} method.
 */
public final class ActivityDiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to LinearLayout,
   * so a layout whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgConstellation;

  @NonNull
  public final ImageView imgConstellation2;

  @NonNull
  public final ImageView imgHouse;

  @NonNull
  public final ImageView imgHouse2;

  @NonNull
  public final ImageView imgPlanet;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStar;

  /**
   * Unlike the other fields this is a nested binding, built in bind from the view found under
   * ll_mentor, so its children are reached as llMentor's own fields.
   */
  @NonNull
  public final QuestionDetailsMentorBinding llMentor;

  @NonNull
  public final NoPaddingTextView tvConstellation;

  @NonNull
  public final TextView tvConstellation2;

  @NonNull
  public final TextView tvConstellationExplain;

  @NonNull
  public final NoPaddingTextView tvHouse;

  @NonNull
  public final TextView tvHouse2;

  @NonNull
  public final TextView tvHouseExplain;

  @NonNull
  public final TextView tvPlanet;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final NoPaddingTextView tvStar;

  @NonNull
  public final TextView tvStarExplain;

  @NonNull
  public final TextView tvSynthesize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * looked-up arguments is null.
   */
  private ActivityDiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgConstellation, @NonNull ImageView imgConstellation2,
      @NonNull ImageView imgHouse, @NonNull ImageView imgHouse2, @NonNull ImageView imgPlanet,
      @NonNull ImageView imgShare, @NonNull ImageView imgStar, @NonNull QuestionDetailsMentorBinding llMentor,
      @NonNull NoPaddingTextView tvConstellation, @NonNull TextView tvConstellation2,
      @NonNull TextView tvConstellationExplain, @NonNull NoPaddingTextView tvHouse,
      @NonNull TextView tvHouse2, @NonNull TextView tvHouseExplain, @NonNull TextView tvPlanet,
      @NonNull TextView tvQuestion, @NonNull NoPaddingTextView tvStar,
      @NonNull TextView tvStarExplain, @NonNull TextView tvSynthesize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgConstellation = imgConstellation;
    this.imgConstellation2 = imgConstellation2;
    this.imgHouse = imgHouse;
    this.imgHouse2 = imgHouse2;
    this.imgPlanet = imgPlanet;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.llMentor = llMentor;
    this.tvConstellation = tvConstellation;
    this.tvConstellation2 = tvConstellation2;
    this.tvConstellationExplain = tvConstellationExplain;
    this.tvHouse = tvHouse;
    this.tvHouse2 = tvHouse2;
    this.tvHouseExplain = tvHouseExplain;
    this.tvPlanet = tvPlanet;
    this.tvQuestion = tvQuestion;
    this.tvStar = tvStar;
    this.tvStarExplain = tvStarExplain;
    this.tvSynthesize = tvSynthesize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
   * attributes get no container to produce layout params, and the caller must add the root to a
   * container itself if needed.
   */
  @NonNull
  public static ActivityDiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. The parent, when given, only supplies layout params
    // for the root. Attaching is done by hand below so that bind still receives this layout's root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_dice_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was not
    // found, so the code after the block can name it. Reaching the return inside the block means
    // every view was found.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_constellation;
      ImageView imgConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation == null) {
        break missingId;
      }

      id = R.id.img_constellation2;
      ImageView imgConstellation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation2 == null) {
        break missingId;
      }

      id = R.id.img_house;
      ImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
        break missingId;
      }

      id = R.id.img_house2;
      ImageView imgHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse2 == null) {
        break missingId;
      }

      id = R.id.img_planet;
      ImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.ll_mentor;
      View llMentor = ViewBindings.findChildViewById(rootView, id);
      if (llMentor == null) {
        break missingId;
      }
      // Binding the included mentor layout is handed to its own binding class. Any exception it
      // throws leaves this method before the remaining ids are checked.
      QuestionDetailsMentorBinding binding_llMentor = QuestionDetailsMentorBinding.bind(llMentor);

      id = R.id.tv_constellation;
      // The generic lookup returns whatever type the target variable asks for, so a view under
      // this id that is not a NoPaddingTextView fails here with ClassCastException rather than
      // giving null.
      NoPaddingTextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation2;
      TextView tvConstellation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation2 == null) {
        break missingId;
      }

      id = R.id.tv_constellation_explain;
      TextView tvConstellationExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationExplain == null) {
        break missingId;
      }

      id = R.id.tv_house;
      NoPaddingTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_house2;
      TextView tvHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse2 == null) {
        break missingId;
      }

      id = R.id.tv_house_explain;
      TextView tvHouseExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseExplain == null) {
        break missingId;
      }

      id = R.id.tv_planet;
      TextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_star;
      NoPaddingTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_explain;
      TextView tvStarExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvStarExplain == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      TextView tvSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded, and the root itself is cast rather than looked up. The
      // arguments follow the constructor's order exactly, so reordering either side swaps views of
      // the same type without any error.
      return new ActivityDiceDetailsBinding((LinearLayout) rootView, imgBack, imgConstellation,
          imgConstellation2, imgHouse, imgHouse2, imgPlanet, imgShare, imgStar, binding_llMentor,
          tvConstellation, tvConstellation2, tvConstellationExplain, tvHouse, tvHouse2,
          tvHouseExplain, tvPlanet, tvQuestion, tvStar, tvStarExplain, tvSynthesize, tvTime);
    }
    // Only reached through a break. getResourceName gives the full package:type/entry form. For
    // example, if img_back is found but img_constellation is not, id still holds img_constellation
    // and the message ends in id/img_constellation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
