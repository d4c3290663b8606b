/*
 * Binds the views of the marks_chart_base_fragment layout into one object whose public final
 * fields each hold one child view. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind checks all
 * eighteen child ids in a fixed order and builds the object only once every one is found, so no
 * field of an instance is ever null. The root must be a NestedScrollView, and getRoot returns it
 * as that type.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MarksChartBaseFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public field below is a view bind found under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each view field is assigned once in the constructor, so a binding keeps pointing at the views
   * of the one tree it was bound from; binding again yields a new object rather than updating
   * these.
   */
  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final ImageView imgBanner2;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ProgressBar progressLove;

  @NonNull
  public final ProgressBar progressSuitable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLoveScore;

  @NonNull
  public final TextView tvLoveTitle;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOneWord;

  @NonNull
  public final TextView tvStarGender;

  @NonNull
  public final TextView tvSuitableScore;

  @NonNull
  public final WebView webLoveExplain;

  @NonNull
  public final WebView webSuitableExplain;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without checking again.
   */
  private MarksChartBaseFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgBanner1, @NonNull ImageView imgBanner2, @NonNull ImageView imgStar,
      @NonNull ProgressBar progressLove, @NonNull ProgressBar progressSuitable,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBirthday,
      @NonNull TextView tvConstellation, @NonNull TextView tvExplain, @NonNull TextView tvFemale,
      @NonNull TextView tvLoveScore, @NonNull TextView tvLoveTitle, @NonNull TextView tvMale,
      @NonNull TextView tvOneWord, @NonNull TextView tvStarGender, @NonNull TextView tvSuitableScore,
      @NonNull WebView webLoveExplain, @NonNull WebView webSuitableExplain) {
    this.rootView = rootView;
    this.imgBanner1 = imgBanner1;
    this.imgBanner2 = imgBanner2;
    this.imgStar = imgStar;
    this.progressLove = progressLove;
    this.progressSuitable = progressSuitable;
    this.recyclerView = recyclerView;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvExplain = tvExplain;
    this.tvFemale = tvFemale;
    this.tvLoveScore = tvLoveScore;
    this.tvLoveTitle = tvLoveTitle;
    this.tvMale = tvMale;
    this.tvOneWord = tvOneWord;
    this.tvStarGender = tvStarGender;
    this.tvSuitableScore = tvSuitableScore;
    this.webLoveExplain = webLoveExplain;
    this.webSuitableExplain = webSuitableExplain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarksChartBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarksChartBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent; a non-null parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.marks_chart_base_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root without inflating anything, and throws rather
   * than return an object with a null field.
   */
  @NonNull
  public static MarksChartBaseFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which the error then names.
    int id;
    missingId: {
      // Lookups run in field order; if, say, tv_birthday and tv_male are both absent, leaving at
      // the first null means the error names only tv_birthday.
      id = R.id.img_banner_1;
      // findChildViewById searches the views under rootView and returns null for an absent id,
      // which sends control to the error below; a view of another type with this id fails the
      // assignment with ClassCastException instead.
      ImageView imgBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner1 == null) {
        break missingId;
      }

      id = R.id.img_banner_2;
      ImageView imgBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner2 == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.progress_love;
      ProgressBar progressLove = ViewBindings.findChildViewById(rootView, id);
      if (progressLove == null) {
        break missingId;
      }

      id = R.id.progress_suitable;
      ProgressBar progressSuitable = ViewBindings.findChildViewById(rootView, id);
      if (progressSuitable == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_love_score;
      TextView tvLoveScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveScore == null) {
        break missingId;
      }

      id = R.id.tv_love_title;
      TextView tvLoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_one_word;
      TextView tvOneWord = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWord == null) {
        break missingId;
      }

      id = R.id.tv_star_gender;
      TextView tvStarGender = ViewBindings.findChildViewById(rootView, id);
      if (tvStarGender == null) {
        break missingId;
      }

      id = R.id.tv_suitable_score;
      TextView tvSuitableScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableScore == null) {
        break missingId;
      }

      id = R.id.web_love_explain;
      WebView webLoveExplain = ViewBindings.findChildViewById(rootView, id);
      if (webLoveExplain == null) {
        break missingId;
      }

      id = R.id.web_suitable_explain;
      WebView webSuitableExplain = ViewBindings.findChildViewById(rootView, id);
      if (webSuitableExplain == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; a root that is not a NestedScrollView
      // fails this cast with ClassCastException, not the missing-view error.
      return new MarksChartBaseFragmentBinding((NestedScrollView) rootView, imgBanner1, imgBanner2,
          imgStar, progressLove, progressSuitable, recyclerView, tvBirthday, tvConstellation,
          tvExplain, tvFemale, tvLoveScore, tvLoveTitle, tvMale, tvOneWord, tvStarGender,
          tvSuitableScore, webLoveExplain, webSuitableExplain);
    }
    // id still holds the value from the lookup that returned null; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes on this path; callers that catch the failure must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
