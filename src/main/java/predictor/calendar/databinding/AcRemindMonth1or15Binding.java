/*
 * Holds the views of the ac_remind_month1or15 layout as final fields. They form two parallel
 * groups whose names end in 1 and 2: a row, a forward row and text, a time row and text, a
 * ToggleButton with its text. A TitleBarView2 from predictor.myview sits alongside them. inflate
 * builds the tree and hands it to bind, and bind is the only caller of the private constructor.
 * bind looks up fifteen children in a fixed order and either returns a fully populated binding or
 * throws naming the first one it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcRemindMonth1or15Binding implements ViewBinding {
  /**
   * Returned by getRoot and taken from bind's argument by a cast. The layout's outer element must
   * therefore be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llForward1;

  @NonNull
  public final LinearLayout llForward2;

  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final ToggleButton tbOpen1;

  @NonNull
  public final ToggleButton tbOpen2;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvForward1;

  @NonNull
  public final TextView tvForward2;

  @NonNull
  public final TextView tvOpen1;

  @NonNull
  public final TextView tvOpen2;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Stores the views exactly as bind found them. The 1 and 2 groups are independent fields, and
   * nothing here links a toggle to its rows.
   */
  private AcRemindMonth1or15Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llForward1,
      @NonNull LinearLayout llForward2, @NonNull LinearLayout llTime1,
      @NonNull LinearLayout llTime2, @NonNull ToggleButton tbOpen1, @NonNull ToggleButton tbOpen2,
      @NonNull TitleBarView2 title, @NonNull TextView tvForward1, @NonNull TextView tvForward2,
      @NonNull TextView tvOpen1, @NonNull TextView tvOpen2, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llForward1 = llForward1;
    this.llForward2 = llForward2;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.tbOpen1 = tbOpen1;
    this.tbOpen2 = tbOpen2;
    this.title = title;
    this.tvForward1 = tvForward1;
    this.tvForward2 = tvForward2;
    this.tvOpen1 = tvOpen1;
    this.tvOpen2 = tvOpen2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRemindMonth1or15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRemindMonth1or15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself. Attaching is done separately
    // below, so bind always receives the layout root and not parent.
    View root = inflater.inflate(R.layout.ac_remind_month1or15, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRemindMonth1or15Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id holding the identifier that was being
    // searched. That is how the error path below knows which view was missing.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_forward1;
      LinearLayout llForward1 = ViewBindings.findChildViewById(rootView, id);
      if (llForward1 == null) {
        break missingId;
      }

      id = R.id.ll_forward2;
      LinearLayout llForward2 = ViewBindings.findChildViewById(rootView, id);
      if (llForward2 == null) {
        break missingId;
      }

      id = R.id.ll_time1;
      LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.ll_time2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.tb_open1;
      ToggleButton tbOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen1 == null) {
        break missingId;
      }

      id = R.id.tb_open2;
      ToggleButton tbOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen2 == null) {
        break missingId;
      }

      // findChildViewById is generic and infers TitleBarView2 from the assignment. A view of
      // another type under R.id.title would raise ClassCastException here rather than the
      // missing-view exception.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_forward1;
      TextView tvForward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForward1 == null) {
        break missingId;
      }

      id = R.id.tv_forward2;
      TextView tvForward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForward2 == null) {
        break missingId;
      }

      id = R.id.tv_open1;
      TextView tvOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen1 == null) {
        break missingId;
      }

      id = R.id.tv_open2;
      TextView tvOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen2 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups, from ll_1 through tv_time2, returned non-null views.
      return new AcRemindMonth1or15Binding((LinearLayout) rootView, ll1, ll2, llForward1,
          llForward2, llTime1, llTime2, tbOpen1, tbOpen2, title, tvForward1, tvForward2, tvOpen1,
          tvOpen2, tvTime1, tvTime2);
    }
    // Example: if every view through tb_open2 is found but title is missing, id equals R.id.title
    // and the message names that entry. Later ids such as tv_forward1 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
