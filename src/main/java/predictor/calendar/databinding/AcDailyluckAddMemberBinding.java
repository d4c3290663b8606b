/*
 * Binds the ac_dailyluck_add_member layout: a Button, a CheckBox, an EditText, the app's
 * RoundImageView and TitleBarView2, and two TextViews, under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up the seven ids in a fixed order. It builds the binding only
 * when all of them are found, and otherwise throws naming the first one that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;

public final class AcDailyluckAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbIspush;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  /**
   * Private, so bind is the only way to create an instance. The arguments are matched by position,
   * which means the two TextViews, tvBirthday and tvGender, must not be swapped.
   */
  private AcDailyluckAddMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbIspush, @NonNull EditText etName, @NonNull RoundImageView ivPortrait,
      @NonNull TitleBarView2 title, @NonNull TextView tvBirthday, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbIspush = cbIspush;
    this.etName = etName;
    this.ivPortrait = ivPortrait;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDailyluckAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false: the view is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDailyluckAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.ac_dailyluck_add_member, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDailyluckAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Seven lookups run in field order. On a break, id still holds the failed one, so with
    // cb_ispush and iv_portrait both absent the message names cb_ispush.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_ispush;
      CheckBox cbIspush = ViewBindings.findChildViewById(rootView, id);
      if (cbIspush == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // The assignment casts to RoundImageView, so a different view class under iv_portrait throws
      // ClassCastException rather than reaching the message below.
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is shared by name with the other bindings' layouts, and this layout must also
      // place a TitleBarView2 under it.
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new AcDailyluckAddMemberBinding((LinearLayout) rootView, btnOk, cbIspush, etName,
          ivPortrait, title, tvBirthday, tvGender);
    }
    // getResourceName gives the full package:id/entry name, so the thrown message identifies the
    // view, for example one ending in id/tv_birthday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
