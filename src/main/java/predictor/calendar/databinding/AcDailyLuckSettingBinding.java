/*
 * Binds the ac_daily_luck_setting layout: a Button, an EditText, the app's TitleBarView2 and two
 * TextViews, all under a LinearLayout root. inflate leads into bind, which checks the five ids in
 * order and either builds the binding or throws with the name of the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcDailyLuckSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  /**
   * Private and reached only from bind after every lookup succeeded, so all five fields are
   * non-null.
   */
  private AcDailyLuckSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etUsername, @NonNull TitleBarView2 title, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etUsername = etUsername;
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
  public static AcDailyLuckSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDailyLuckSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, is what bind receives.
    // Any attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.ac_daily_luck_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDailyLuckSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both et_username and tv_gender are missing, the check order makes the exception name
    // et_username.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The same R.id.title constant is used in the daily-luck and add-member layouts, so each of
      // those layouts must declare a TitleBarView2 under it.
      id = R.id.title;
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

      // Casting to LinearLayout throws ClassCastException when the root comes from a layout with
      // another root class.
      return new AcDailyLuckSettingBinding((LinearLayout) rootView, btnOk, etUsername, title,
          tvBirthday, tvGender);
    }
    // The message carries the full resource name, for example one ending in id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
