/*
 * Keeps typed references to the divination_guike_view layout: a LinearLayout root holding two
 * image views, a frame layout, a button and a text view. inflate creates the tree and passes its
 * root to bind. bind resolves the five children by id one after another and constructs the binding
 * only if all are present, so every public field is non-null once an instance exists.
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

public final class DivinationGuikeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView guike;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView tips;

  private DivinationGuikeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView fire,
      @NonNull FrameLayout frameLayout, @NonNull ImageView guike, @NonNull Button startBtn,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.fire = fire;
    this.frameLayout = frameLayout;
    this.guike = guike;
    this.startBtn = startBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivinationGuikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivinationGuikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divination_guike_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivinationGuikeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when one returns null and the block is left early,
    // that view's id goes into the error message; for example, a missing start_btn means tips is
    // never searched for.
    missingId: {
      id = R.id.fire;
      ImageView fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guike;
      ImageView guike = ViewBindings.findChildViewById(rootView, id);
      if (guike == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; getRoot returns this same object.
      return new DivinationGuikeViewBinding((LinearLayout) rootView, fire, frameLayout, guike,
          startBtn, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with a resource name such as predictor.calendar:id/tips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
