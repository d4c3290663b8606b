/*
 * Binds the views of the ac_jishen_direction layout, whose root must be a LinearLayout, to 27
 * typed public fields so callers reach them without their own lookups. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind resolves every child id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws. The private constructor is reached
 * only from bind, so no field of an instance is ever null.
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
import predictor.myview.TitleBarView2;

public final class AcJishenDirectionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind obtains it by casting the root it was given, so a layout whose
   * root is not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomCenter;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRigth;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgHand;

  /**
   * One of five numbered image views, imgJishen1 through imgJishen5. bind requires each one
   * separately, and a missing one is reported by its own id.
   */
  @NonNull
  public final ImageView imgJishen1;

  @NonNull
  public final ImageView imgJishen2;

  @NonNull
  public final ImageView imgJishen3;

  @NonNull
  public final ImageView imgJishen4;

  @NonNull
  public final ImageView imgJishen5;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView rigth;

  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final RelativeLayout rlJishenViews;

  /**
   * Typed as the project's own title bar class. The lookup in bind casts to it, so the layout must
   * declare this class or a subclass under the title id.
   */
  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final ImageView topCenter;

  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  @NonNull
  public final TextView tvAspect;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJishen1;

  @NonNull
  public final TextView tvJishen2;

  @NonNull
  public final TextView tvJishen3;

  @NonNull
  public final TextView tvJishen4;

  @NonNull
  public final TextView tvJishen5;

  @NonNull
  public final TextView tvJishenExplain;

  @NonNull
  public final TextView tvSeat;

  private AcJishenDirectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomCenter,
      @NonNull ImageView bottomLeft, @NonNull ImageView bottomRigth, @NonNull ImageView imgCompass,
      @NonNull ImageView imgHand, @NonNull ImageView imgJishen1, @NonNull ImageView imgJishen2,
      @NonNull ImageView imgJishen3, @NonNull ImageView imgJishen4, @NonNull ImageView imgJishen5,
      @NonNull ImageView left, @NonNull ImageView rigth, @NonNull RelativeLayout rlCompass,
      @NonNull RelativeLayout rlJishenViews, @NonNull TitleBarView2 title,
      @NonNull ImageView topCenter, @NonNull ImageView topLeft, @NonNull ImageView topRight,
      @NonNull TextView tvAspect, @NonNull TextView tvJiShen, @NonNull TextView tvJishen1,
      @NonNull TextView tvJishen2, @NonNull TextView tvJishen3, @NonNull TextView tvJishen4,
      @NonNull TextView tvJishen5, @NonNull TextView tvJishenExplain, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.bottomCenter = bottomCenter;
    this.bottomLeft = bottomLeft;
    this.bottomRigth = bottomRigth;
    this.imgCompass = imgCompass;
    this.imgHand = imgHand;
    this.imgJishen1 = imgJishen1;
    this.imgJishen2 = imgJishen2;
    this.imgJishen3 = imgJishen3;
    this.imgJishen4 = imgJishen4;
    this.imgJishen5 = imgJishen5;
    this.left = left;
    this.rigth = rigth;
    this.rlCompass = rlCompass;
    this.rlJishenViews = rlJishenViews;
    this.title = title;
    this.topCenter = topCenter;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.tvAspect = tvAspect;
    this.tvJiShen = tvJiShen;
    this.tvJishen1 = tvJishen1;
    this.tvJishen2 = tvJishen2;
    this.tvJishen3 = tvJishen3;
    this.tvJishen4 = tvJishen4;
    this.tvJishen5 = tvJishen5;
    this.tvJishenExplain = tvJishenExplain;
    this.tvSeat = tvSeat;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJishenDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJishenDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater therefore
    // uses parent only to build layout params and returns the layout root itself rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.ac_jishen_direction, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static AcJishenDirectionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The return sits inside the block, so control only falls out of it through a break. At that
    // point id holds the first id, in this order, that could not be found. For example, if both
    // bottomLeft and tvSeat are absent, the message names only bottomLeft.
    missingId: {
      id = R.id.bottomCenter;
      // findChildViewById searches the views below rootView, not rootView itself. The assignment
      // casts the result, so a view of another type under this id throws ClassCastException
      // instead of taking the missing-view path.
      ImageView bottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenter == null) {
        break missingId;
      }

      id = R.id.bottomLeft;
      ImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottomRigth;
      ImageView bottomRigth = ViewBindings.findChildViewById(rootView, id);
      if (bottomRigth == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.imgJishen1;
      ImageView imgJishen1 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen1 == null) {
        break missingId;
      }

      id = R.id.imgJishen2;
      ImageView imgJishen2 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen2 == null) {
        break missingId;
      }

      id = R.id.imgJishen3;
      ImageView imgJishen3 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen3 == null) {
        break missingId;
      }

      id = R.id.imgJishen4;
      ImageView imgJishen4 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen4 == null) {
        break missingId;
      }

      id = R.id.imgJishen5;
      ImageView imgJishen5 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen5 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rigth;
      ImageView rigth = ViewBindings.findChildViewById(rootView, id);
      if (rigth == null) {
        break missingId;
      }

      id = R.id.rlCompass;
      RelativeLayout rlCompass = ViewBindings.findChildViewById(rootView, id);
      if (rlCompass == null) {
        break missingId;
      }

      id = R.id.rlJishenViews;
      RelativeLayout rlJishenViews = ViewBindings.findChildViewById(rootView, id);
      if (rlJishenViews == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCenter;
      ImageView topCenter = ViewBindings.findChildViewById(rootView, id);
      if (topCenter == null) {
        break missingId;
      }

      id = R.id.topLeft;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.topRight;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.tvAspect;
      TextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tvJiShen;
      TextView tvJiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShen == null) {
        break missingId;
      }

      id = R.id.tvJishen1;
      TextView tvJishen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen1 == null) {
        break missingId;
      }

      id = R.id.tvJishen2;
      TextView tvJishen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen2 == null) {
        break missingId;
      }

      id = R.id.tvJishen3;
      TextView tvJishen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen3 == null) {
        break missingId;
      }

      id = R.id.tvJishen4;
      TextView tvJishen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen4 == null) {
        break missingId;
      }

      id = R.id.tvJishen5;
      TextView tvJishen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen5 == null) {
        break missingId;
      }

      id = R.id.tvJishenExplain;
      TextView tvJishenExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenExplain == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root itself is cast, not looked up, so
      // it must be the layout's top view.
      return new AcJishenDirectionBinding((LinearLayout) rootView, bottomCenter, bottomLeft,
          bottomRigth, imgCompass, imgHand, imgJishen1, imgJishen2, imgJishen3, imgJishen4,
          imgJishen5, left, rigth, rlCompass, rlJishenViews, title, topCenter, topLeft, topRight,
          tvAspect, tvJiShen, tvJishen1, tvJishen2, tvJishen3, tvJishen4, tvJishen5,
          tvJishenExplain, tvSeat);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so a layout lacking any of these ids reaches their
    // callers as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
