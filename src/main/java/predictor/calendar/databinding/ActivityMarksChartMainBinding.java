/*
 * Binds the views of the activity_marks_chart_main layout to typed, non-null fields, so callers
 * can reach them without doing their own lookups. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly when the layout is already
 * inflated. bind looks up fifteen child ids in a fixed order and calls the private constructor
 * only after all of them are found. As a result, every field of a returned object refers to a view
 * found under that root. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming that id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityMarksChartMainBinding implements ViewBinding {
  /**
   * This is the root the object was bound from. It is kept private and reached through getRoot,
   * and it is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor sets each public field once and never reassigns it. Each field holds the view
   * whose id matches its name under rootView.
   */
  @NonNull
  public final ShapeEditText edtOtherName;

  @NonNull
  public final ShapeEditText edtYourName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is bound from tv_ok. tvOk2 below is a separate lookup of tv_ok2 and is checked on its
   * own.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final ShapeTextView tvOk2;

  @NonNull
  public final ShapeTextView tvOtherBirthday;

  @NonNull
  public final ShapeTextView tvOtherFemale;

  @NonNull
  public final ShapeTextView tvOtherLocation;

  @NonNull
  public final ShapeTextView tvOtherMale;

  @NonNull
  public final ShapeTextView tvYourBirthday;

  @NonNull
  public final ShapeTextView tvYourFemale;

  @NonNull
  public final ShapeTextView tvYourLocation;

  @NonNull
  public final ShapeTextView tvYourMale;

  /**
   * The constructor is private, so the only way to get an instance is bind, called directly or
   * through inflate. bind passes in views it has already checked for null, and the constructor
   * itself checks nothing.
   */
  private ActivityMarksChartMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText edtOtherName, @NonNull ShapeEditText edtYourName,
      @NonNull ImageView imgBack, @NonNull ImageView imgHistory,
      @NonNull NestedScrollView scrollView, @NonNull ShapeTextView tvOk,
      @NonNull ShapeTextView tvOk2, @NonNull ShapeTextView tvOtherBirthday,
      @NonNull ShapeTextView tvOtherFemale, @NonNull ShapeTextView tvOtherLocation,
      @NonNull ShapeTextView tvOtherMale, @NonNull ShapeTextView tvYourBirthday,
      @NonNull ShapeTextView tvYourFemale, @NonNull ShapeTextView tvYourLocation,
      @NonNull ShapeTextView tvYourMale) {
    this.rootView = rootView;
    this.edtOtherName = edtOtherName;
    this.edtYourName = edtYourName;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.scrollView = scrollView;
    this.tvOk = tvOk;
    this.tvOk2 = tvOk2;
    this.tvOtherBirthday = tvOtherBirthday;
    this.tvOtherFemale = tvOtherFemale;
    this.tvOtherLocation = tvOtherLocation;
    this.tvOtherMale = tvOtherMale;
    this.tvYourBirthday = tvYourBirthday;
    this.tvYourFemale = tvYourFemale;
    this.tvYourLocation = tvYourLocation;
    this.tvYourMale = tvYourMale;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a parent and is not attached anywhere.
   * The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityMarksChartMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarksChartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the view will be attached. This way the
    // returned View is the layout's root rather than the parent. A non-null parent still supplies
    // layout params for the root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_marks_chart_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. If a lookup fails, the exception
    // comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can be used on any already inflated root of this layout. Lookups run in the order below. For
   * example, if both tv_ok and tv_your_male are absent, the exception names tv_ok because it is
   * checked first.
   */
  @NonNull
  public static ActivityMarksChartMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // This is a labeled block. Each failed null check breaks out to the throw after it and skips
    // the constructor, so only a full pass through all fifteen lookups reaches the return.
    missingId: {
      id = R.id.edt_other_name;
      ShapeEditText edtOtherName = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherName == null) {
        break missingId;
      }

      id = R.id.edt_your_name;
      ShapeEditText edtYourName = ViewBindings.findChildViewById(rootView, id);
      if (edtYourName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      ShapeTextView tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      id = R.id.tv_other_birthday;
      ShapeTextView tvOtherBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBirthday == null) {
        break missingId;
      }

      id = R.id.tv_other_female;
      ShapeTextView tvOtherFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFemale == null) {
        break missingId;
      }

      id = R.id.tv_other_location;
      ShapeTextView tvOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLocation == null) {
        break missingId;
      }

      id = R.id.tv_other_male;
      ShapeTextView tvOtherMale = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMale == null) {
        break missingId;
      }

      id = R.id.tv_your_birthday;
      ShapeTextView tvYourBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBirthday == null) {
        break missingId;
      }

      id = R.id.tv_your_female;
      ShapeTextView tvYourFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFemale == null) {
        break missingId;
      }

      id = R.id.tv_your_location;
      ShapeTextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      id = R.id.tv_your_male;
      ShapeTextView tvYourMale = ViewBindings.findChildViewById(rootView, id);
      if (tvYourMale == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // fails here with ClassCastException, even after all lookups have succeeded.
      return new ActivityMarksChartMainBinding((RelativeLayout) rootView, edtOtherName, edtYourName,
          imgBack, imgHistory, scrollView, tvOk, tvOk2, tvOtherBirthday, tvOtherFemale,
          tvOtherLocation, tvOtherMale, tvYourBirthday, tvYourFemale, tvYourLocation, tvYourMale);
    }
    // At this point id still holds the id whose lookup returned null. getResourceName turns that
    // number into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
