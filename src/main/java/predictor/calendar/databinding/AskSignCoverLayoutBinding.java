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
 * A view binding class for the layout {@code ask_sign_cover_layout.xml}.
 */
public final class AskSignCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askSignCoverBtn;

  @NonNull
  public final ImageView askSignCoverImg;

  /**
   * Same object as rootView. The ask_sign_cover_layout1 id sits on the root, so bind() casts the
   * root instead of looking it up.
   */
  @NonNull
  public final FrameLayout askSignCoverLayout1;

  private AskSignCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView askSignCoverBtn, @NonNull ImageView askSignCoverImg,
      @NonNull FrameLayout askSignCoverLayout1) {
    this.rootView = rootView;
    this.askSignCoverBtn = askSignCoverBtn;
    this.askSignCoverImg = askSignCoverImg;
    this.askSignCoverLayout1 = askSignCoverLayout1;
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
  public static AskSignCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AskSignCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, which is what bind()
    // expects. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.ask_sign_cover_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AskSignCoverLayoutBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignCoverLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Only the button and the image are searched, button first. The first one missing is the one
    // named in the exception.
    missingId: {
      id = R.id.ask_sign_cover_btn;
      TextView askSignCoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverBtn == null) {
        break missingId;
      }

      id = R.id.ask_sign_cover_img;
      ImageView askSignCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both children
      // were found.
      FrameLayout askSignCoverLayout1 = (FrameLayout) rootView;

      return new AskSignCoverLayoutBinding((FrameLayout) rootView, askSignCoverBtn,
          askSignCoverImg, askSignCoverLayout1);
    }
    // A missing image, for example, gives a message ending in
    // predictor.calendar:id/ask_sign_cover_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
