/*
 * Binds the test_item layout, whose FrameLayout root contains eight required child views, among
 * them a NativeAdContainer from an ad library and an inner LinearLayout with id root. inflate
 * feeds the new tree into bind, which resolves the eight ids in declaration order and constructs
 * the binding only when every one is present; otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import predictor.calendar.R;

public final class TestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGg;

  @NonNull
  public final ImageView containerImg;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  /**
   * Not the layout's root: this is a child LinearLayout carrying the id root, while the outer
   * FrameLayout is held in rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; instances come only from bind, after all eight children have been found.
   */
  private TestItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnGg,
      @NonNull ImageView containerImg, @NonNull RelativeLayout containerLayout,
      @NonNull TextView containerText, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull LinearLayout root, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnGg = btnGg;
    this.containerImg = containerImg;
    this.containerLayout = containerLayout;
    this.containerText = containerText;
    this.nativeAdContainer = nativeAdContainer;
    this.root = root;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top view, unrelated to the root field. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_gg;
      Button btnGg = ViewBindings.findChildViewById(rootView, id);
      if (btnGg == null) {
        break missingId;
      }

      id = R.id.container_img;
      ImageView containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_text;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // The generic findChildViewById takes NativeAdContainer from the variable type; a view of
      // another class under this id would fail with ClassCastException rather than return null.
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.root;
      // findChildViewById searches the root's children, so this matches a descendant with id root,
      // not the FrameLayout passed in.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbours
      // share the TextView type and a swap would still compile.
      return new TestItemBinding((FrameLayout) rootView, btnGg, containerImg, containerLayout,
          containerText, nativeAdContainer, root, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
