/*
 * Binds the eight required child views of the marks_chart_celebrity_fragment layout, under a
 * NestedScrollView root, into public final fields. Both inflate overloads inflate the layout and
 * hand its root to bind, which can also take a root inflated elsewhere. bind returns an instance
 * only when every lookup succeeds, so no field is ever null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MarksChartCelebrityFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgStar;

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
  public final TextView tvMale;

  @NonNull
  public final TextView tvStarGender;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MarksChartCelebrityFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgStar, @NonNull RecyclerView recyclerView, @NonNull TextView tvBirthday,
      @NonNull TextView tvConstellation, @NonNull TextView tvExplain, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvStarGender) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.recyclerView = recyclerView;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvExplain = tvExplain;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvStarGender = tvStarGender;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarksChartCelebrityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarksChartCelebrityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.marks_chart_celebrity_fragment, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarksChartCelebrityFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which the error then names.
    int id;
    missingId: {
      // Ids are checked in field order, and the block is left at the first absent one, so only
      // that id is reported.
      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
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

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_star_gender;
      TextView tvStarGender = ViewBindings.findChildViewById(rootView, id);
      if (tvStarGender == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new MarksChartCelebrityFragmentBinding((NestedScrollView) rootView, imgStar,
          recyclerView, tvBirthday, tvConstellation, tvExplain, tvFemale, tvMale, tvStarGender);
    }
    // id holds the id whose lookup returned null; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
