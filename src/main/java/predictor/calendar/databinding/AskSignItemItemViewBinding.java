package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout {@code ask_sign_item_item_view.xml}.
 */
public final class AskSignItemItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView askItemGod;

  @NonNull
  public final TextView askItemGodDesc;

  @NonNull
  public final TextView askItemGodTitle;

  @NonNull
  public final TextView askItemGodType1;

  @NonNull
  public final TextView askItemGodType2;

  @NonNull
  public final TextView askItemGodType3;

  /**
   * Same object as rootView. The ask_item_root id sits on the root, so bind() casts the root
   * instead of searching for it.
   */
  @NonNull
  public final FrameLayout askItemRoot;

  private AskSignItemItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView askItemGod, @NonNull TextView askItemGodDesc,
      @NonNull TextView askItemGodTitle, @NonNull TextView askItemGodType1,
      @NonNull TextView askItemGodType2, @NonNull TextView askItemGodType3,
      @NonNull FrameLayout askItemRoot) {
    this.rootView = rootView;
    this.askItemGod = askItemGod;
    this.askItemGodDesc = askItemGodDesc;
    this.askItemGodTitle = askItemGodTitle;
    this.askItemGodType1 = askItemGodType1;
    this.askItemGodType2 = askItemGodType2;
    this.askItemGodType3 = askItemGodType3;
    this.askItemRoot = askItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignItemItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group onto which the inflated layout will be
   * attached as the parent, or {@code null} if layout params should not be
   * obtained from the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignItemItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind() needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.ask_sign_item_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AskSignItemItemViewBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignItemItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in field order, ask_item_god first and ask_item_god_type3 last. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.ask_item_god;
      ImageView askItemGod = ViewBindings.findChildViewById(rootView, id);
      if (askItemGod == null) {
        break missingId;
      }

      id = R.id.ask_item_god_desc;
      TextView askItemGodDesc = ViewBindings.findChildViewById(rootView, id);
      if (askItemGodDesc == null) {
        break missingId;
      }

      id = R.id.ask_item_god_title;
      TextView askItemGodTitle = ViewBindings.findChildViewById(rootView, id);
      if (askItemGodTitle == null) {
        break missingId;
      }

      // The three type labels are separate required views. A layout with fewer of them cannot be
      // bound.
      id = R.id.ask_item_god_type1;
      TextView askItemGodType1 = ViewBindings.findChildViewById(rootView, id);
      if (askItemGodType1 == null) {
        break missingId;
      }

      id = R.id.ask_item_god_type2;
      TextView askItemGodType2 = ViewBindings.findChildViewById(rootView, id);
      if (askItemGodType2 == null) {
        break missingId;
      }

      id = R.id.ask_item_god_type3;
      TextView askItemGodType3 = ViewBindings.findChildViewById(rootView, id);
      if (askItemGodType3 == null) {
        break missingId;
      }

      // Cast, not looked up. A root that is not a FrameLayout fails here with ClassCastException,
      // after all six children were found.
      FrameLayout askItemRoot = (FrameLayout) rootView;

      return new AskSignItemItemViewBinding((FrameLayout) rootView, askItemGod, askItemGodDesc,
          askItemGodTitle, askItemGodType1, askItemGodType2, askItemGodType3, askItemRoot);
    }
    // A missing third label, for example, yields a message ending in
    // predictor.calendar:id/ask_item_god_type3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
