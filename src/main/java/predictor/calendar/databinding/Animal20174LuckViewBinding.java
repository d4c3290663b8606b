/*
 * Binds the animal2017_4_luck_view layout, rooted at a LinearLayout, to typed references for seven
 * children, including a FrameLayout, a Button, an image, a LinearLayout and three texts. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal20174LuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private Animal20174LuckViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull Button btnButton, @NonNull ImageView ivImage,
      @NonNull LinearLayout llIndex, @NonNull TextView tvAnimal, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.btnButton = btnButton;
    this.ivImage = ivImage;
    this.llIndex = llIndex;
    this.tvAnimal = tvAnimal;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal20174LuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal20174LuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns this layout's root, while a non-null
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.animal2017_4_luck_view, parent, false);
    // A true flag requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal20174LuckViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each step records its id before looking up the view, so a break carries out the id of the
    // first null result. For example, if btn_button and tv_title are both absent, the message
    // names btn_button.
    missingId: {
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.btn_button;
      // The found view is cast to Button when assigned, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.tv_animal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout, or the
      // cast throws.
      return new Animal20174LuckViewBinding((LinearLayout) rootView, adContainer1, btnButton,
          ivImage, llIndex, tvAnimal, tvText, tvTitle);
    }
    // The numeric id is turned into its full resource name, so the failure message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
