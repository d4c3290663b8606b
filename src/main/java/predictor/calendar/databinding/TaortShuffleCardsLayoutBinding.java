/*
 * Binds taort_shuffle_cards_layout, whose RelativeLayout root holds the shuffleMainCards image,
 * the tarotCardsShuffleLayout frame, the tarotShuffleButton button and the tarotShuffleTips text
 * view. Creating a binding runs inflate, then bind, then the private constructor. bind locates and
 * checks the four children, and the constructor only stores them.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("unused")
public final class TaortShuffleCardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shuffleMainCards;

  @NonNull
  public final FrameLayout tarotCardsShuffleLayout;

  @NonNull
  public final Button tarotShuffleButton;

  @NonNull
  public final TextView tarotShuffleTips;

  private TaortShuffleCardsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shuffleMainCards,
      @NonNull FrameLayout tarotCardsShuffleLayout, @NonNull Button tarotShuffleButton,
      @NonNull TextView tarotShuffleTips) {
    this.rootView = rootView;
    this.shuffleMainCards = shuffleMainCards;
    this.tarotCardsShuffleLayout = tarotCardsShuffleLayout;
    this.tarotShuffleButton = tarotShuffleButton;
    this.tarotShuffleTips = tarotShuffleTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaortShuffleCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing
    // getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaortShuffleCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the layout params; the boolean passed to inflate is
    // always false, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.taort_shuffle_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaortShuffleCardsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value can still be read at the throw
    // after a break.
    int id;
    missingId: {
      id = R.id.shuffle_main_cards;
      ImageView shuffleMainCards = ViewBindings.findChildViewById(rootView, id);
      if (shuffleMainCards == null) {
        break missingId;
      }

      id = R.id.tarot_cards_shuffle_layout;
      FrameLayout tarotCardsShuffleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tarotCardsShuffleLayout == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a Button, the typed assignment throws
      // ClassCastException instead of the missing-ID error.
      id = R.id.tarot_shuffle_button;
      Button tarotShuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (tarotShuffleButton == null) {
        break missingId;
      }

      id = R.id.tarot_shuffle_tips;
      TextView tarotShuffleTips = ViewBindings.findChildViewById(rootView, id);
      if (tarotShuffleTips == null) {
        break missingId;
      }

      return new TaortShuffleCardsLayoutBinding((RelativeLayout) rootView, shuffleMainCards,
          tarotCardsShuffleLayout, tarotShuffleButton, tarotShuffleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name; a missing tarot_shuffle_tips, for
    // example, gives a message ending in that ID's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
