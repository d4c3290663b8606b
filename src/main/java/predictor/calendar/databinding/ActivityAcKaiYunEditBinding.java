/*
 * Gives typed access to the two edit fields, the images and the text views of the
 * activity_ac_kai_yun_edit layout. Either inflate overload inflates the layout and forwards its
 * root to bind, which resolves eight child IDs in order and builds the binding through the private
 * constructor. If any ID is absent, bind throws, naming the first missing one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcKaiYunEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtWish;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShare;

  private ActivityAcKaiYunEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtWish, @NonNull ImageView imgBack, @NonNull ImageView imgHead,
      @NonNull TextView tvBirthday, @NonNull TextView tvLength, @NonNull TextView tvOk,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtWish = edtWish;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.tvBirthday = tvBirthday;
    this.tvLength = tvLength;
    this.tvOk = tvOk;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcKaiYunEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places the returned root, e.g. via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcKaiYunEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout's
    // own root; with attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_ac_kai_yun_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcKaiYunEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null, leaving id set to that lookup's ID for
    // the error path.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_wish;
      EditText edtWish = ViewBindings.findChildViewById(rootView, id);
      if (edtWish == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, since it is cast for the root field after all
      // eight children are found.
      return new ActivityAcKaiYunEditBinding((LinearLayout) rootView, edtName, edtWish, imgBack,
          imgHead, tvBirthday, tvLength, tvOk, tvShare);
    }
    // Turns the failing integer ID into its full resource name, e.g.
    // "predictor.calendar:id/edt_wish", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
