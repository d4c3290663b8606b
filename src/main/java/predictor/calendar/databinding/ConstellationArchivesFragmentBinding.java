/*
 * Wraps the constellation_archives_fragment layout in an object whose public fields reference
 * twenty-nine of its views: four ImageViews, one RecyclerView and twenty-four TextViews.
 * Construction goes through bind only, either directly on an existing view or through one of the
 * inflate overloads. bind resolves every id in alphabetical order and abandons the attempt at the
 * first gap, reporting that id by resource name. The root is then cast to LinearLayout, so a
 * successful bind guarantees a complete, correctly typed set of references that stays fixed for
 * the object's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.constellation_archives_fragment: the root plus twenty-nine required child views, all non-null once bound.
 */
public final class ConstellationArchivesFragmentBinding implements ViewBinding {
  /**
   * Private and final; callers reach it only through getRoot, which returns the same LinearLayout
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields fix which view is referenced, but callers can still change the view
   * itself, such as its image or visibility.
   */
  @NonNull
  public final ImageView imgFamousPerson1;

  @NonNull
  public final ImageView imgFamousPerson2;

  @NonNull
  public final ImageView imgFamousPerson3;

  @NonNull
  public final ImageView imgFamousPerson4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBadCharacter;

  @NonNull
  public final TextView tvCharacterTitle;

  @NonNull
  public final TextView tvCourtshipHandbook;

  @NonNull
  public final TextView tvCourtshipTitle;

  @NonNull
  public final TextView tvDemeritsDescribe;

  @NonNull
  public final TextView tvDemeritsKeyword;

  @NonNull
  public final TextView tvFamousPerson1;

  @NonNull
  public final TextView tvFamousPerson2;

  @NonNull
  public final TextView tvFamousPerson3;

  @NonNull
  public final TextView tvFamousPerson4;

  @NonNull
  public final TextView tvFamousPersonContent;

  @NonNull
  public final TextView tvFamousPersonTitle;

  @NonNull
  public final TextView tvGoodCharacter;

  @NonNull
  public final TextView tvInterpersonalRelationDescribe;

  @NonNull
  public final TextView tvInterpersonalRelationKeyword;

  @NonNull
  public final TextView tvInterpersonalTitle;

  @NonNull
  public final TextView tvMeritsDemerits;

  @NonNull
  public final TextView tvMeritsDescribe;

  @NonNull
  public final TextView tvMeritsKeyword;

  @NonNull
  public final TextView tvPrejudiceDescribe;

  @NonNull
  public final TextView tvPrejudiceKeyword;

  @NonNull
  public final TextView tvPrejudiceTitle;

  @NonNull
  public final TextView tvSaviorContent;

  @NonNull
  public final TextView tvSaviorTitle;

  /**
   * Twenty-four of the parameters are TextViews in alphabetical id order. Because they share a
   * type, a transposed argument in the call from bind would compile and silently bind the wrong
   * view to a field, so the call and this signature must be kept in the same order.
   */
  private ConstellationArchivesFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFamousPerson1, @NonNull ImageView imgFamousPerson2, @NonNull ImageView imgFamousPerson3, @NonNull ImageView imgFamousPerson4, @NonNull RecyclerView recyclerView, @NonNull TextView tvBadCharacter, @NonNull TextView tvCharacterTitle, @NonNull TextView tvCourtshipHandbook, @NonNull TextView tvCourtshipTitle, @NonNull TextView tvDemeritsDescribe, @NonNull TextView tvDemeritsKeyword, @NonNull TextView tvFamousPerson1, @NonNull TextView tvFamousPerson2, @NonNull TextView tvFamousPerson3, @NonNull TextView tvFamousPerson4, @NonNull TextView tvFamousPersonContent, @NonNull TextView tvFamousPersonTitle, @NonNull TextView tvGoodCharacter, @NonNull TextView tvInterpersonalRelationDescribe, @NonNull TextView tvInterpersonalRelationKeyword, @NonNull TextView tvInterpersonalTitle, @NonNull TextView tvMeritsDemerits, @NonNull TextView tvMeritsDescribe, @NonNull TextView tvMeritsKeyword, @NonNull TextView tvPrejudiceDescribe, @NonNull TextView tvPrejudiceKeyword, @NonNull TextView tvPrejudiceTitle, @NonNull TextView tvSaviorContent, @NonNull TextView tvSaviorTitle) {
    this.rootView = rootView;
    this.imgFamousPerson1 = imgFamousPerson1;
    this.imgFamousPerson2 = imgFamousPerson2;
    this.imgFamousPerson3 = imgFamousPerson3;
    this.imgFamousPerson4 = imgFamousPerson4;
    this.recyclerView = recyclerView;
    this.tvBadCharacter = tvBadCharacter;
    this.tvCharacterTitle = tvCharacterTitle;
    this.tvCourtshipHandbook = tvCourtshipHandbook;
    this.tvCourtshipTitle = tvCourtshipTitle;
    this.tvDemeritsDescribe = tvDemeritsDescribe;
    this.tvDemeritsKeyword = tvDemeritsKeyword;
    this.tvFamousPerson1 = tvFamousPerson1;
    this.tvFamousPerson2 = tvFamousPerson2;
    this.tvFamousPerson3 = tvFamousPerson3;
    this.tvFamousPerson4 = tvFamousPerson4;
    this.tvFamousPersonContent = tvFamousPersonContent;
    this.tvFamousPersonTitle = tvFamousPersonTitle;
    this.tvGoodCharacter = tvGoodCharacter;
    this.tvInterpersonalRelationDescribe = tvInterpersonalRelationDescribe;
    this.tvInterpersonalRelationKeyword = tvInterpersonalRelationKeyword;
    this.tvInterpersonalTitle = tvInterpersonalTitle;
    this.tvMeritsDemerits = tvMeritsDemerits;
    this.tvMeritsDescribe = tvMeritsDescribe;
    this.tvMeritsKeyword = tvMeritsKeyword;
    this.tvPrejudiceDescribe = tvPrejudiceDescribe;
    this.tvPrejudiceKeyword = tvPrejudiceKeyword;
    this.tvPrejudiceTitle = tvPrejudiceTitle;
    this.tvSaviorContent = tvSaviorContent;
    this.tvSaviorTitle = tvSaviorTitle;
  }

  /**
   * Covariant override returning LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params are not created
   * from any parent.
   */
  @NonNull
  public static ConstellationArchivesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationArchivesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create layout params; attachment is always done
    // separately with addView. This keeps the returned root the layout's own view instead of the
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.constellation_archives_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstellationArchivesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    // Each of the twenty-nine lookups searches rootView's tree afresh by id. The results live only
    // in locals, so if a break fires they are discarded and no binding object is created.
    missingId: {
      id = R.id.img_famous_person1;
      ImageView imgFamousPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPerson1 == null) {
        break missingId;
      }

      id = R.id.img_famous_person2;
      ImageView imgFamousPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPerson2 == null) {
        break missingId;
      }

      id = R.id.img_famous_person3;
      ImageView imgFamousPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPerson3 == null) {
        break missingId;
      }

      id = R.id.img_famous_person4;
      ImageView imgFamousPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPerson4 == null) {
        break missingId;
      }

      // If the view found under recycler_view is not a RecyclerView, the implicit cast on this
      // assignment throws ClassCastException, and the missing-id message is never built.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bad_character;
      TextView tvBadCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvBadCharacter == null) {
        break missingId;
      }

      id = R.id.tv_character_title;
      TextView tvCharacterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterTitle == null) {
        break missingId;
      }

      id = R.id.tv_courtship_handbook;
      TextView tvCourtshipHandbook = ViewBindings.findChildViewById(rootView, id);
      if (tvCourtshipHandbook == null) {
        break missingId;
      }

      id = R.id.tv_courtship_title;
      TextView tvCourtshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourtshipTitle == null) {
        break missingId;
      }

      id = R.id.tv_demerits_describe;
      TextView tvDemeritsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDemeritsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_demerits_keyword;
      TextView tvDemeritsKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvDemeritsKeyword == null) {
        break missingId;
      }

      // Alphabetical order keeps these digit-suffixed ids in numeric order only while each suffix
      // is a single digit. An id ending in person10 would sort between person1 and person2.
      id = R.id.tv_famous_person1;
      TextView tvFamousPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_famous_person2;
      TextView tvFamousPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPerson2 == null) {
        break missingId;
      }

      id = R.id.tv_famous_person3;
      TextView tvFamousPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPerson3 == null) {
        break missingId;
      }

      id = R.id.tv_famous_person4;
      TextView tvFamousPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPerson4 == null) {
        break missingId;
      }

      id = R.id.tv_famous_person_content;
      TextView tvFamousPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_famous_person_title;
      TextView tvFamousPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_character;
      TextView tvGoodCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCharacter == null) {
        break missingId;
      }

      id = R.id.tv_interpersonal_relation_describe;
      TextView tvInterpersonalRelationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpersonalRelationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_interpersonal_relation_keyword;
      TextView tvInterpersonalRelationKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpersonalRelationKeyword == null) {
        break missingId;
      }

      id = R.id.tv_interpersonal_title;
      TextView tvInterpersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpersonalTitle == null) {
        break missingId;
      }

      // merits_demerits comes before merits_describe because, after the shared prefix merits_de, m
      // sorts before s. That position decides which id is named when both are absent.
      id = R.id.tv_merits_demerits;
      TextView tvMeritsDemerits = ViewBindings.findChildViewById(rootView, id);
      if (tvMeritsDemerits == null) {
        break missingId;
      }

      id = R.id.tv_merits_describe;
      TextView tvMeritsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMeritsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_merits_keyword;
      TextView tvMeritsKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvMeritsKeyword == null) {
        break missingId;
      }

      id = R.id.tv_prejudice_describe;
      TextView tvPrejudiceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPrejudiceDescribe == null) {
        break missingId;
      }

      id = R.id.tv_prejudice_keyword;
      TextView tvPrejudiceKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvPrejudiceKeyword == null) {
        break missingId;
      }

      id = R.id.tv_prejudice_title;
      TextView tvPrejudiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrejudiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_savior_content;
      TextView tvSaviorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaviorContent == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all twenty-nine views were found and only the root
      // cast remains.
      id = R.id.tv_savior_title;
      TextView tvSaviorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaviorTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ConstellationArchivesFragmentBinding((LinearLayout) rootView, imgFamousPerson1, imgFamousPerson2, imgFamousPerson3, imgFamousPerson4, recyclerView, tvBadCharacter, tvCharacterTitle, tvCourtshipHandbook, tvCourtshipTitle, tvDemeritsDescribe, tvDemeritsKeyword, tvFamousPerson1, tvFamousPerson2, tvFamousPerson3, tvFamousPerson4, tvFamousPersonContent, tvFamousPersonTitle, tvGoodCharacter, tvInterpersonalRelationDescribe, tvInterpersonalRelationKeyword, tvInterpersonalTitle, tvMeritsDemerits, tvMeritsDescribe, tvMeritsKeyword, tvPrejudiceDescribe, tvPrejudiceKeyword, tvPrejudiceTitle, tvSaviorContent, tvSaviorTitle);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever named. For example, if tv_bad_character and tv_savior_content are both
    // missing, the message ends in id/tv_bad_character, because that lookup is sixth of
    // twenty-nine and the break stops everything after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
