/*
 * Gives typed access to the tarot_list_item_layout views: a LinearLayout root holding four
 * TextViews and one FrameLayout. Either inflate overload produces a root view and hands it to
 * bind, which resolves all five child ids in a fixed order and only then calls the private
 * constructor, so a returned binding never has an unresolved field. The fields are final and set
 * once, so the binding reflects the tree as it was when bound.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TarotListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tarotItemNew;

  @NonNull
  public final FrameLayout tarotMainItemButtonTest;

  @NonNull
  public final TextView tarotMainItemButtonTv;

  @NonNull
  public final TextView tarotMainItemDescription;

  @NonNull
  public final TextView tarotMainItemTitle;

  /**
   * Private so the only way to get an instance is through bind, which checks each view first.
   */
  private TarotListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tarotItemNew, @NonNull FrameLayout tarotMainItemButtonTest,
      @NonNull TextView tarotMainItemButtonTv, @NonNull TextView tarotMainItemDescription,
      @NonNull TextView tarotMainItemTitle) {
    this.rootView = rootView;
    this.tarotItemNew = tarotItemNew;
    this.tarotMainItemButtonTest = tarotMainItemButtonTest;
    this.tarotMainItemButtonTv = tarotMainItemButtonTv;
    this.tarotMainItemDescription = tarotMainItemDescription;
    this.tarotMainItemTitle = tarotMainItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tarot_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are tried in the order listed; the first one that is absent ends the search, so if both
    // the description and title views were missing, the error would name
    // tarot_main_item_description.
    missingId: {
      id = R.id.tarot_item_new;
      TextView tarotItemNew = ViewBindings.findChildViewById(rootView, id);
      if (tarotItemNew == null) {
        break missingId;
      }

      id = R.id.tarot_main_item_button_test;
      FrameLayout tarotMainItemButtonTest = ViewBindings.findChildViewById(rootView, id);
      if (tarotMainItemButtonTest == null) {
        break missingId;
      }

      id = R.id.tarot_main_item_button_tv;
      TextView tarotMainItemButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (tarotMainItemButtonTv == null) {
        break missingId;
      }

      id = R.id.tarot_main_item_description;
      TextView tarotMainItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tarotMainItemDescription == null) {
        break missingId;
      }

      id = R.id.tarot_main_item_title;
      TextView tarotMainItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tarotMainItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new TarotListItemLayoutBinding((LinearLayout) rootView, tarotItemNew,
          tarotMainItemButtonTest, tarotMainItemButtonTv, tarotMainItemDescription,
          tarotMainItemTitle);
    }
    // getResourceName yields the full package:type/entry form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
