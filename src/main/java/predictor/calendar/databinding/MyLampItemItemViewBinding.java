/*
 * Inflates the my_lamp_item_item_view layout and holds typed references to its LinearLayout root
 * and nine children: two FrameLayouts, a RelativeLayout, four TextViews, an ImageView and a
 * SeekBar. inflate inflates and optionally attaches, then defers to bind, which verifies every id
 * in a fixed order and only then constructs the binding. A single missing view aborts the whole
 * bind with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MyLampItemItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout myLampBgShape;

  @NonNull
  public final RelativeLayout myLampListItemBlank;

  @NonNull
  public final TextView myLampListItemDateReduce;

  @NonNull
  public final ImageView myLampListItemImg;

  /**
   * Declared as a SeekBar, so the element under my_lamp_list_item_progress must be a SeekBar or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SeekBar myLampListItemProgress;

  @NonNull
  public final TextView myLampListItemTitle;

  @NonNull
  public final TextView myLampListItemUser;

  @NonNull
  public final FrameLayout myLampMain;

  @NonNull
  public final TextView tvOver;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private MyLampItemItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout myLampBgShape, @NonNull RelativeLayout myLampListItemBlank,
      @NonNull TextView myLampListItemDateReduce, @NonNull ImageView myLampListItemImg,
      @NonNull SeekBar myLampListItemProgress, @NonNull TextView myLampListItemTitle,
      @NonNull TextView myLampListItemUser, @NonNull FrameLayout myLampMain,
      @NonNull TextView tvOver) {
    this.rootView = rootView;
    this.myLampBgShape = myLampBgShape;
    this.myLampListItemBlank = myLampListItemBlank;
    this.myLampListItemDateReduce = myLampListItemDateReduce;
    this.myLampListItemImg = myLampListItemImg;
    this.myLampListItemProgress = myLampListItemProgress;
    this.myLampListItemTitle = myLampListItemTitle;
    this.myLampListItemUser = myLampListItemUser;
    this.myLampMain = myLampMain;
    this.tvOver = tvOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLampItemItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLampItemItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment in one place. With
    // attachToParent true, the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_lamp_item_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLampItemItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups follow declaration order from my_lamp_bg_shape to tv_over. If my_lamp_main and
    // tv_over are both missing, the block is left at my_lamp_main, and only that id reaches the
    // message.
    missingId: {
      id = R.id.my_lamp_bg_shape;
      FrameLayout myLampBgShape = ViewBindings.findChildViewById(rootView, id);
      if (myLampBgShape == null) {
        break missingId;
      }

      id = R.id.my_lamp_list_item_blank;
      RelativeLayout myLampListItemBlank = ViewBindings.findChildViewById(rootView, id);
      if (myLampListItemBlank == null) {
        break missingId;
      }

      id = R.id.my_lamp_list_item_date_reduce;
      TextView myLampListItemDateReduce = ViewBindings.findChildViewById(rootView, id);
      if (myLampListItemDateReduce == null) {
        break missingId;
      }

      id = R.id.my_lamp_list_item_img;
      ImageView myLampListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (myLampListItemImg == null) {
        break missingId;
      }

      id = R.id.my_lamp_list_item_progress;
      SeekBar myLampListItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (myLampListItemProgress == null) {
        break missingId;
      }

      id = R.id.my_lamp_list_item_title;
      TextView myLampListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLampListItemTitle == null) {
        break missingId;
      }

      id = R.id.my_lamp_list_item_user;
      TextView myLampListItemUser = ViewBindings.findChildViewById(rootView, id);
      if (myLampListItemUser == null) {
        break missingId;
      }

      id = R.id.my_lamp_main;
      FrameLayout myLampMain = ViewBindings.findChildViewById(rootView, id);
      if (myLampMain == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // nine children were found.
      return new MyLampItemItemViewBinding((LinearLayout) rootView, myLampBgShape,
          myLampListItemBlank, myLampListItemDateReduce, myLampListItemImg, myLampListItemProgress,
          myLampListItemTitle, myLampListItemUser, myLampMain, tvOver);
    }
    // Runs only after a break; getResourceName converts the stored numeric id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
