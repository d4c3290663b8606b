/*
 * Wraps the fragment_east_item_adapter_layout layout in one object so callers reach its eleven
 * required child views through typed, non-null fields instead of repeated id lookups. Callers
 * either inflate the layout with an inflate overload or pass an already inflated root to bind, and
 * both routes end in bind. bind looks up each child id in a fixed order and builds the binding
 * only when all are found. A missing child stops the lookups and throws a NullPointerException
 * naming that id, so any binding that exists holds every view.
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

public final class FragmentEastItemAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout with another root
   * type fails with ClassCastException once the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eastImgOne;

  @NonNull
  public final ImageView eastImgOneImg;

  @NonNull
  public final ImageView eastImgThree;

  @NonNull
  public final ImageView eastImgTwo;

  @NonNull
  public final TextView eastTitleAuthor;

  @NonNull
  public final TextView eastTitleOneImgAuthor;

  @NonNull
  public final TextView eastTitleOneImgTv;

  @NonNull
  public final TextView eastTitleTv;

  @NonNull
  public final LinearLayout layoutOneImg;

  @NonNull
  public final LinearLayout layoutThreeImg;

  @NonNull
  public final LinearLayout newsContainer;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private FragmentEastItemAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eastImgOne, @NonNull ImageView eastImgOneImg,
      @NonNull ImageView eastImgThree, @NonNull ImageView eastImgTwo,
      @NonNull TextView eastTitleAuthor, @NonNull TextView eastTitleOneImgAuthor,
      @NonNull TextView eastTitleOneImgTv, @NonNull TextView eastTitleTv,
      @NonNull LinearLayout layoutOneImg, @NonNull LinearLayout layoutThreeImg,
      @NonNull LinearLayout newsContainer) {
    this.rootView = rootView;
    this.eastImgOne = eastImgOne;
    this.eastImgOneImg = eastImgOneImg;
    this.eastImgThree = eastImgThree;
    this.eastImgTwo = eastImgTwo;
    this.eastTitleAuthor = eastTitleAuthor;
    this.eastTitleOneImgAuthor = eastTitleOneImgAuthor;
    this.eastTitleOneImgTv = eastTitleOneImgTv;
    this.eastTitleTv = eastTitleTv;
    this.layoutOneImg = layoutOneImg;
    this.layoutThreeImg = layoutThreeImg;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEastItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEastItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done by hand below so
    // the inflater returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_east_item_adapter_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEastItemAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor; id still holds the
    // id that failed, because it is set before each lookup.
    missingId: {
      id = R.id.east_img_one;
      ImageView eastImgOne = ViewBindings.findChildViewById(rootView, id);
      if (eastImgOne == null) {
        break missingId;
      }

      id = R.id.east_img_one_img;
      ImageView eastImgOneImg = ViewBindings.findChildViewById(rootView, id);
      if (eastImgOneImg == null) {
        break missingId;
      }

      id = R.id.east_img_three;
      ImageView eastImgThree = ViewBindings.findChildViewById(rootView, id);
      if (eastImgThree == null) {
        break missingId;
      }

      id = R.id.east_img_two;
      ImageView eastImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (eastImgTwo == null) {
        break missingId;
      }

      id = R.id.east_title_author;
      TextView eastTitleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (eastTitleAuthor == null) {
        break missingId;
      }

      id = R.id.east_title_one_img_author;
      TextView eastTitleOneImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (eastTitleOneImgAuthor == null) {
        break missingId;
      }

      id = R.id.east_title_one_img_tv;
      TextView eastTitleOneImgTv = ViewBindings.findChildViewById(rootView, id);
      if (eastTitleOneImgTv == null) {
        break missingId;
      }

      id = R.id.east_title_tv;
      TextView eastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eastTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_one_img;
      LinearLayout layoutOneImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneImg == null) {
        break missingId;
      }

      id = R.id.layout_three_img;
      LinearLayout layoutThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeImg == null) {
        break missingId;
      }

      id = R.id.news_container;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      return new FragmentEastItemAdapterLayoutBinding((LinearLayout) rootView, eastImgOne,
          eastImgOneImg, eastImgThree, eastImgTwo, eastTitleAuthor, eastTitleOneImgAuthor,
          eastTitleOneImgTv, eastTitleTv, layoutOneImg, layoutThreeImg, newsContainer);
    }
    // Only the first missing view is reported, since later lookups never run; a missing
    // east_title_tv, say, gives a message ending in its resource name, such as
    // predictor.calendar:id/east_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
