/*
 * Binds the activity_ac_animals_chong_sha layout, a LinearLayout root with seventeen child views:
 * a back image, two RecyclerViews, a ViewPager and thirteen text views. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds every view by id in declaration order
 * and builds the binding only once all of them exist; the first missing one makes it throw. After
 * that, callers work with the views only through the public fields and getRoot.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class ActivityAcAnimalsChongShaBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the inflated view to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * recycleView1 and recycleView2 are separate lists bound from different ids, recycle_view_1 and
   * recycle_view_2; neither has an adapter set by this class.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  /**
   * The thirteen TextView fields are held as plain references; this class sets no text on them, so
   * all content comes from the caller.
   */
  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAnimalLiuheExplain;

  @NonNull
  public final TextView tvAnimalLuck;

  @NonNull
  public final TextView tvChongTitle;

  @NonNull
  public final TextView tvCurrentAnimal;

  @NonNull
  public final TextView tvHaiTitle;

  @NonNull
  public final TextView tvLiuheTitle;

  @NonNull
  public final TextView tvSanheContent;

  @NonNull
  public final TextView tvSanheTitle;

  @NonNull
  public final TextView tvShaAge;

  @NonNull
  public final TextView tvShaAgeContent;

  @NonNull
  public final TextView tvShaContent;

  @NonNull
  public final TextView tvShaTitle;

  /**
   * A support-library ViewPager, not ViewPager2; it shows no pages until the caller gives it a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only caller, and each of the seventeen arguments has already been
   * checked non-null.
   */
  private ActivityAcAnimalsChongShaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView recycleView1,
      @NonNull RecyclerView recycleView2, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvAnimalLiuheExplain, @NonNull TextView tvAnimalLuck,
      @NonNull TextView tvChongTitle, @NonNull TextView tvCurrentAnimal,
      @NonNull TextView tvHaiTitle, @NonNull TextView tvLiuheTitle,
      @NonNull TextView tvSanheContent, @NonNull TextView tvSanheTitle, @NonNull TextView tvShaAge,
      @NonNull TextView tvShaAgeContent, @NonNull TextView tvShaContent,
      @NonNull TextView tvShaTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAnimalLiuheExplain = tvAnimalLiuheExplain;
    this.tvAnimalLuck = tvAnimalLuck;
    this.tvChongTitle = tvChongTitle;
    this.tvCurrentAnimal = tvCurrentAnimal;
    this.tvHaiTitle = tvHaiTitle;
    this.tvLiuheTitle = tvLiuheTitle;
    this.tvSanheContent = tvSanheContent;
    this.tvSanheTitle = tvSanheTitle;
    this.tvShaAge = tvShaAge;
    this.tvShaAgeContent = tvShaAgeContent;
    this.tvShaContent = tvShaContent;
    this.tvShaTitle = tvShaTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcAnimalsChongShaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attach, used when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcAnimalsChongShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it;
    // the explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac_animals_chong_sha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view error leaves the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain all seventeen ids; otherwise
   * this throws instead of returning.
   */
  @NonNull
  public static ActivityAcAnimalsChongShaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of the checks decides the error message: if both img_back and view_pager are
      // missing, the message names img_back.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycle_view_1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.recycle_view_2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_animal_liuhe_explain;
      TextView tvAnimalLiuheExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalLiuheExplain == null) {
        break missingId;
      }

      id = R.id.tv_animal_luck;
      TextView tvAnimalLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalLuck == null) {
        break missingId;
      }

      id = R.id.tv_chong_title;
      TextView tvChongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChongTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_animal;
      TextView tvCurrentAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAnimal == null) {
        break missingId;
      }

      id = R.id.tv_hai_title;
      TextView tvHaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaiTitle == null) {
        break missingId;
      }

      id = R.id.tv_liuhe_title;
      TextView tvLiuheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuheTitle == null) {
        break missingId;
      }

      id = R.id.tv_sanhe_content;
      TextView tvSanheContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSanheContent == null) {
        break missingId;
      }

      id = R.id.tv_sanhe_title;
      TextView tvSanheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSanheTitle == null) {
        break missingId;
      }

      // tv_sha_age and tv_sha_age_content are separate ids, each checked on its own, so either one
      // alone can stop the binding.
      id = R.id.tv_sha_age;
      TextView tvShaAge = ViewBindings.findChildViewById(rootView, id);
      if (tvShaAge == null) {
        break missingId;
      }

      id = R.id.tv_sha_age_content;
      TextView tvShaAgeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShaAgeContent == null) {
        break missingId;
      }

      id = R.id.tv_sha_content;
      TextView tvShaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShaContent == null) {
        break missingId;
      }

      id = R.id.tv_sha_title;
      TextView tvShaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShaTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seventeen views are found; the cast then throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAcAnimalsChongShaBinding((LinearLayout) rootView, imgBack, recycleView1,
          recycleView2, tvAgeTitle, tvAnimalLiuheExplain, tvAnimalLuck, tvChongTitle,
          tvCurrentAnimal, tvHaiTitle, tvLiuheTitle, tvSanheContent, tvSanheTitle, tvShaAge,
          tvShaAgeContent, tvShaContent, tvShaTitle, viewPager);
    }
    // id still holds the failed lookup's id; for example, with tv_hai_title missing, the message
    // shows its full package:id/tv_hai_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
