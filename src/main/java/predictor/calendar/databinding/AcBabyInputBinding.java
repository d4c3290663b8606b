/*
 * Binds the ac_baby_input layout, a LinearLayout root, to eight required children: two TextViews
 * btnFemale and btnMale, a Button, two ImageButtons, two ImageViews and tvTip. inflate builds the
 * tree from that layout and passes its root to bind. bind finds each child by id in declaration
 * order and either constructs the binding or throws with the name of the first missing id. Every
 * field is final and set once, so it keeps pointing at the same view even if the tree later
 * changes.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcBabyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton ibFemaleDelete;

  @NonNull
  public final ImageButton ibMaleDelete;

  @NonNull
  public final ImageView transBaby;

  @NonNull
  public final ImageView transBabyW;

  @NonNull
  public final TextView tvTip;

  private AcBabyInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFemale,
      @NonNull TextView btnMale, @NonNull Button btnOk, @NonNull ImageButton ibFemaleDelete,
      @NonNull ImageButton ibMaleDelete, @NonNull ImageView transBaby,
      @NonNull ImageView transBabyW, @NonNull TextView tvTip) {
    // Stores references without checks; bind has already confirmed each one is present.
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnOk = btnOk;
    this.ibFemaleDelete = ibFemaleDelete;
    this.ibMaleDelete = ibMaleDelete;
    this.transBaby = transBaby;
    this.transBabyW = transBabyW;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBabyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBabyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root as its starting point. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_baby_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBabyInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // For example, a layout without transBabyW passes the first six lookups, breaks with id equal
    // to R.id.transBabyW, and the message names that entry; tv_tip is never checked.
    missingId: {
      id = R.id.btn_female;
      // The assignment casts the found view to TextView, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      TextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ib_female_delete;
      ImageButton ibFemaleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibFemaleDelete == null) {
        break missingId;
      }

      id = R.id.ib_male_delete;
      ImageButton ibMaleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibMaleDelete == null) {
        break missingId;
      }

      // transBaby and transBabyW are distinct ids, each checked on its own.
      id = R.id.transBaby;
      ImageView transBaby = ViewBindings.findChildViewById(rootView, id);
      if (transBaby == null) {
        break missingId;
      }

      id = R.id.transBabyW;
      ImageView transBabyW = ViewBindings.findChildViewById(rootView, id);
      if (transBabyW == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Argument order must match the constructor. btnFemale and btnMale share a type, as do
      // ibFemaleDelete and ibMaleDelete, so swapping either pair would compile yet bind the wrong
      // views. The root must be a LinearLayout for the cast to succeed.
      return new AcBabyInputBinding((LinearLayout) rootView, btnFemale, btnMale, btnOk,
          ibFemaleDelete, ibMaleDelete, transBaby, transBabyW, tvTip);
    }
    // getResourceName gives the failed id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
